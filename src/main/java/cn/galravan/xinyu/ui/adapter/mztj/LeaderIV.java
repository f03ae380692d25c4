/*
 * Renders one leader's plan as a row with the teacher name, the planned arrival and return times,
 * the actual arrival and sign-out times, and an action button. The button's label, style and click
 * action follow the plan status string: two statuses report different action codes to the adapter,
 * the "已签退" status shows a button with no listener, and any other value hides it.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Leader;

public class LeaderIV extends BaseAdapterItemView4CL<Leader> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jhdd_time)
    TextView tvJhddTime;
    @BindView(R.id.tv_jhfc_time)
    TextView tvJhfcTime;
    @BindView(R.id.tv_sjdd_time)
    TextView tvSjddTime;
    @BindView(R.id.tv_sign_out_time)
    TextView tvSignOutTime;
    @BindView(R.id.tv_action)
    Button tvAction;

    public LeaderIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_leader_iv;
    }

    @Override
    public void bind(Leader item) {
        tvTitle.setText(item.getTeacher_name());

        tvJhddTime.setText("计划到达时间：" + item.getGo_time());
        tvJhfcTime.setText("计划返程时间:" + item.getBack_time());
        // A missing actual time shows as an empty value after its label rather than as the text
        // null.
        tvSjddTime.setText("实际到达时间:" + (TextUtils.isEmpty(item.getTrue_gotime()) ?
                "" :
                item.getTrue_gotime())
        );
        tvSignOutTime.setText("实际签退时间:" + (TextUtils.isEmpty(item.getTru_backtime()) ?
                "" :
                item.getTru_backtime()));

        tvAction.setVisibility(VISIBLE);
        // The plan status must be non-null, because a switch on a null string throws
        // NullPointerException.
        switch (item.getPlan_status()) {
            // Status "已签到" makes the button report 1018, and status "未签到" below makes it report
            // 1019.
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
                tvAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
                // Clearing the listener keeps a reused button from still sending an earlier row's
                // action.
                tvAction.setOnClickListener(null);
                break;
            default:
                // Unknown status hides the button; every bind makes it visible again first.
                tvAction.setVisibility(GONE);
        }
    }
}
