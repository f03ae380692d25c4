/*
 * News list row that fills the width and wraps its height. bind writes the title and a relative
 * time into two text views and hooks up a click that reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.topnews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.common.News;

public class NewsIV extends BaseAdapterItemView4CL<News> {

    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NewsIV(Context context) {
        super( context );
        setLayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        setBackgroundResource( R.drawable.item_sel_white_gray );

    }

    @Override
    public int getLayoutId() {
        return R.layout.topnews_iv;
    }

    @Override
    public void bind(News ds) {
        topicTitle.setText( ds.getTitle() );
        // Every space is removed from the time text TimeUtils returns, so a phrase with spaces is
        // shown run together.
        tvTime.setText( TimeUtils.formatPrettyTime( getContext(),
                ds.getInTime() ).replace( " ", "" ) );
        // Registered again on each bind, so a reused row never keeps the previous item's listener.
        setOnClickListener( v -> notifyItemAction( 1001 ) );
    }

}
