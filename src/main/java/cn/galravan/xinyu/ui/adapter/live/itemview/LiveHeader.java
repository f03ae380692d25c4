/*
 * Fills the header of a live page from LiveData. bind sets anchor, title and anchor summary
 * unconditionally. The summary view is shown only when the summary text is non-empty and is hidden
 * otherwise. bind sets no click listener, so the header reports no item actions.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.LiveData;

public class LiveHeader extends BaseAdapterItemView4RL<LiveData> {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.tv_anchor)
    TextView mTvAnchor;
    @BindView(R.id.tv_anchor_summary)
    TextView mTvAnchorSummary;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;

    public LiveHeader(Context context) {
        super(context);
    }

    @Override
    public void bind(LiveData data) {
        // These three views are written on every bind, even with empty values, so they never keep
        // text from an earlier item.
        mTvAnchor.setText(data.getAnchor());
        mTitle.setText(data.getTitle());
        mTvAnchorSummary.setText(data.getAnchor_summary());
        // StringUtils.isEmpty decides the summary branch. Text is set only when the summary is
        // non-empty, so a hidden summary view keeps whatever text an earlier bind left in it.
        if (!StringUtils.isEmpty(data.getSummary())) {
            mTvSummary.setText(data.getSummary());
            mTvSummary.setVisibility(View.VISIBLE);
        } else {
            // GONE is reset to VISIBLE above, so a view reused for data that has a summary
            // shows it again.
            mTvSummary.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.live_header_item;
    }
}
