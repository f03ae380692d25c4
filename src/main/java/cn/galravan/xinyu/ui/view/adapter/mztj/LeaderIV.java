/*
 * Row view for a Leader item. Binding writes the teacher name and four labelled times, then styles
 * one action button according to the plan status string. "未签到" gives a red 签到 button that raises
 * action 1019. "已签到" gives a yellow 签退 button that raises action 1018. "已签退" gives a white button
 * with no listener, and any other status hides the button. Each named case sets the text,
 * background, colour and listener, so a reused row keeps nothing from its last item.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Leader;

public class LeaderIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jhdd_time)
    TextView tvJhddTime;
    @BindView(R.id.tv_jhfc_time)
    TextView tvJhfcTime;
    @BindView(R.id.tv_sjdd_time)
    TextView tvSjddTime;
    @BindView(R.id.tv_action)
    Button tvAction;
    @BindView(R.id.tv_sign_out_time)
    TextView tvSignOutTime;

    public LeaderIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_leader_iv;
    }

    @Override
    public void bind(Object data) {
        bindLeader((Leader) data);
    }

    public void bindLeader(Leader leader) {
        tvTitle.setText(leader.getTeacher_name());
        tvJhddTime.setText("计划到达时间：" + leader.getGo_time());
        tvJhfcTime.setText("计划返程时间:" + leader.getBack_time());
        // TextUtils.isEmpty covers both null and "", so a missing actual time shows only the label
        // instead of the word null from string concatenation.
        tvSjddTime.setText("实际到达时间:" + (TextUtils.isEmpty(leader.getTrue_gotime()) ? "" : leader.getTrue_gotime()));
        tvSignOutTime.setText("实际签退时间:" + (TextUtils.isEmpty(leader.getTru_backtime()) ? "" : leader.getTru_backtime()));
        tvAction.setVisibility(View.VISIBLE);
        // The status must not be null, because a switch on a null String throws
        // NullPointerException. Cases match only on exact string equality.
        switch (leader.getPlan_status()) {
            case "已签到":
                tvAction.setText("签退");
                tvAction.setBackgroundResource(R.drawable.btn_yellow);
                tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_500));
                tvAction.setOnClickListener(v -> notifyItemAction(1018));
                break;
            case "未签到":
                tvAction.setText("签到");
                tvAction.setBackgroundResource(R.drawable.btn_red);
                tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvAction.setOnClickListener(v -> notifyItemAction(1019));
                break;
            case "已签退":
                tvAction.setText("已签退");
                tvAction.setBackgroundResource(R.drawable.btn_white);
                // setBackgroundColor replaces the drawable set on the line above, so the button
                // ends with a plain white background.
                tvAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
                // Clearing the listener stops a signed-out row from still firing the 1018 or 1019
                // action left over from its previous item.
                tvAction.setOnClickListener(null);
                break;
            default:
                // An unknown status hides the button; every bind shows it again before the switch,
                // so a recycled view does not stay hidden afterwards.
                tvAction.setVisibility(View.GONE);
                break;
        }
    }
}
