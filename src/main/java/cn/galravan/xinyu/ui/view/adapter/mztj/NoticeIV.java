/*
 * Row view for a Notice item, at least 72 dp tall. Binding shows the content, then uses the
 * numeric status to choose which time to show and whether a publish button or a tip appears.
 * Status 1 shows the creation time with the publish button; status 2 shows the notice time with
 * the tip. A tap on the publish button raises action 1011.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;

public class NoticeIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_publish)
    Button tvPublish;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    public NoticeIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dp2px converts 72 dp to pixels for the screen density, so the row stays at least that
        // tall even when its text is short.
        setMinHeight(DensityUtils.dp2px(getContext(), 72.0F));
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_notice_iv;
    }

    @Override
    public void bind(Object data) {
        bindNotice((Notice) data);
    }

    public void bindNotice(Notice notice) {
        tvTitle.setText(notice.getContent());
        // Cases 1 and 2 each set the time and both visibilities, so a reused row shows nothing
        // from its previous notice.
        switch (notice.getStatus()) {
            case 1:
                tvTime.setText(notice.getCreateTime());
                tvPublish.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                break;
            case 2:
                tvTime.setText(notice.getNoticeTime());
                tvPublish.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                break;
            // Other statuses clear the time and hide both, so nothing of the last bind remains.
            default:
                tvTime.setText("");
                tvPublish.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                break;
        }
        // The listener is set for any status; with the button hidden it cannot fire.
        tvPublish.setOnClickListener(v -> notifyItemAction(1011));
    }
}
