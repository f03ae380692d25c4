/*
 * Shows an Album as a history row inside a constraint-layout-based item view. The constructor
 * makes the row full width and content height with a white selector background. bind loads the
 * cover into a SimpleDraweeView, fills name, author and click count, and makes a tap report code
 * 1001 through notifyItemAction. The layout is live_history_item.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Album;

import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryIV extends BaseAdapterItemView4CL<Album> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;

    public HistoryIV(Context context) {
        super(context);
        // ConstraintLayout.LayoutParams are set here so the row is as wide as its parent and as
        // tall as its content.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public void bind(Album data) {
        // The stored cover value is passed through UriUtils.addHostPrefix before FrescoLoader
        // loads it into sdvCover.
        FrescoLoader.with(sdvCover)
                .load(UriUtils.addHostPrefix(data.getCover()));
        tvName.setText(data.getName());
        // The view named tvScore displays the album's author.
        tvScore.setText(data.getAuthor());
        // String.valueOf hands setText the count as text; an int passed straight to setText would
        // be taken as a string resource id.
        tvPlayTime.setText(String.valueOf(data.getClicks()));

        // The lambda captures no album data, so rebinding only swaps in an identical listener that
        // passes code 1001.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_history_item;
    }
}
