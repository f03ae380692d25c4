/*
 * Shows an activity plan as a full-width row with its title, three labelled times, a sign-up
 * status and one action button. showTanqin fills the times, then branches on the item's join state
 * and the plan's status. Those set the status text, the button's look and the button's click
 * action. The button reports 1018 when it reads "报名" and 1019 when it reads "取消"; this method sets
 * no row-level click.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

public class TanQinIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_deadline_time)
    TextView tvDeadlineTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TanQinIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_tanqin_iv;
    }

    @Override
    public void bind(Object item) {
        showTanqin((Tanqin) item);
    }

    public void showTanqin(Tanqin item) {
        this.tvTitle.setText(item.getTitle());
        this.tvBeginTime.setText("活动开始时间：" + item.getBeginTime());
        this.tvEndTime.setText("活动结束时间：" + item.getEndTime());
        this.tvDeadlineTime.setText("报名截止时间：" + item.getDeadlineTime());
        // Join states 0, 1 and 2 set the status to "未报名", "已报名" and "已取消报名"; any other value
        // leaves the status and button as they were.
        switch (item.getIsJoin()) {
            case 0:
                this.tvStatus.setText("未报名");
                // In every join state, a plan status of exactly "报名截止" comes first: the button
                // turns white with dark text, reads "报名已截止" and loses its click listener, and the
                // method returns.
                if (TextUtils.equals(item.getPlanStatus(), "报名截止")) {
                    this.tvAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
                    this.tvAction.setText(item.getPlanStatus());
                    this.tvAction.setText("报名已截止");
                    this.tvAction.setOnClickListener(null);
                    return;
                }
                // Not joined and not closed: a red "报名" button that reports action 1018.
                this.tvAction.setText("报名");
                this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.tvAction.setBackgroundResource(R.drawable.dot_bg_red_48);
                this.tvAction.setOnClickListener(view -> notifyItemAction(1018));
                return;
            case 1:
                this.tvStatus.setText("已报名");
                if (TextUtils.equals(item.getPlanStatus(), "报名截止")) {
                    this.tvAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
                    this.tvAction.setText(item.getPlanStatus());
                    this.tvAction.setText("报名已截止");
                    this.tvAction.setOnClickListener(null);
                    return;
                }
                // Joined and not closed: a yellow "取消" button with dark text that reports 1019;
                // this is the only branch that makes the button visible.
                this.tvAction.setText("取消");
                this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
                this.tvAction.setBackgroundResource(R.drawable.dot_bg_yellow_48);
                this.tvAction.setOnClickListener(view -> notifyItemAction(1019));
                this.tvAction.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.tvStatus.setText("已取消报名");
                if (TextUtils.equals(item.getPlanStatus(), "报名截止")) {
                    this.tvAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
                    this.tvAction.setText(item.getPlanStatus());
                    this.tvAction.setText("报名已截止");
                    this.tvAction.setOnClickListener(null);
                    return;
                }
                // Cancelled and not closed: the same red "报名" button as state 0, reporting 1018.
                this.tvAction.setText("报名");
                this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.tvAction.setBackgroundResource(R.drawable.dot_bg_red_48);
                this.tvAction.setOnClickListener(view -> notifyItemAction(1018));
                return;
            default:
                return;
        }
    }
}
