/*
 * Fills the header of a live page from LiveData: title, anchor, anchor summary and an optional
 * summary line. The summary TextView is shown only when the summary is non-empty, while the other
 * three fields are set unconditionally. No click listener is attached, and the divider field is
 * bound but left unchanged by bind.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.LiveData;

public class LiveHeader extends BaseAdapterItemView4RL<LiveData> {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_anchor)
    TextView mTvAnchor;
    @BindView(R.id.tv_anchor_summary)
    TextView mTvAnchorSummary;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;
    @BindView(R.id.divider)
    View     mDivider;

    public LiveHeader(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_header_item;
    }

    @Override
    public void bind(LiveData data) {
        // These three are set without checks; a null value leaves the TextView empty.
        mTvAnchor.setText(data.getAnchor());
        mTitle.setText(data.getTitle());
        mTvAnchorSummary.setText(data.getAnchor_summary());
        // The empty branch hides the summary and the non-empty branch sets it back to VISIBLE,
        // so a recycled header that once had no summary shows it again.
        if (!StringUtils.isEmpty(data.getSummary())) {
            mTvSummary.setText(data.getSummary());
            mTvSummary.setVisibility(View.VISIBLE);
        } else {
            mTvSummary.setVisibility(View.GONE);
        }

    }
}
