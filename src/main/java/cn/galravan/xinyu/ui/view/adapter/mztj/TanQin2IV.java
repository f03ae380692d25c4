/*
 * Shows one activity plan as a full-width row: title, start, end and deadline times, the sign-up
 * count, and a status with matching controls. showTanqin fills the texts first, then uses the
 * status string to choose between showing the action button and the download link. Clicks are
 * reported as item actions: 1011 from the action button, 1010 from the download link and 1001 from
 * the rest of the row.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

public class TanQin2IV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_deadline_time)
    TextView tvDeadlineTime;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TanQin2IV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_tanqin2_iv;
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
        // A join count of 12 shows as "12人报名".
        this.tvNumber.setText(TextUtils.concat(String.valueOf(item.getJoinNum()), "人报名"));
        // Only two status strings change the controls. "已发布" shows the download link and hides the
        // action button. "未发布" shows as "待发布" in blue, with a clickable action button and no
        // download link. Any other non-empty status leaves the status, action and download views
        // as they were. An empty or null status only hides the action button.
        if (!TextUtils.isEmpty(item.getStatus())) {
            String status = item.getStatus();
            if ("已发布".equals(status)) {
                this.tvStatus.setText("已发布");
                this.tvAction.setBackgroundResource(R.drawable.dot_bg_blue_48);
                this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.tvAction.setVisibility(View.GONE);
                this.tvDownload.setVisibility(View.VISIBLE);
            } else if ("未发布".equals(status)) {
                this.tvStatus.setText("待发布");
                this.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_200));
                this.tvAction.setBackgroundResource(R.drawable.dot_bg_blue_48);
                this.tvAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.tvAction.setVisibility(View.VISIBLE);
                this.tvAction.setOnClickListener(view -> notifyItemAction(1011));
                this.tvDownload.setVisibility(View.GONE);
            }
        } else {
            this.tvAction.setVisibility(View.GONE);
        }
        // setFlags replaces all paint flags rather than adding to them.
        this.tvDownload.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The download and row listeners are set on every bind, whichever status branch ran.
        this.tvDownload.setOnClickListener(view -> notifyItemAction(1010));
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
