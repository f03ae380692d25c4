/*
 * Shows one LiveHistoryVideo as a vertically stacked item. bind labels the item with the last
 * character of the video name, placed between a fixed prefix and suffix. It starts a thumbnail
 * load from the video path into the cover ImageView, and makes a tap report code 1001.
 * getOrientation returns VERTICAL for the linear base layout.
 */
package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.LiveHistoryVideo;

public class HistoryVideoIV extends BaseAdapterItemView4LL<LiveHistoryVideo> {

    @BindView(R.id.video_cover)
    ImageView mVideoCover;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public HistoryVideoIV(Context context) {
        super(context);
    }

    @Override
    public void bind(LiveHistoryVideo data) {
        // The name must be non-null and non-empty: a null name throws at length(), and an empty
        // one makes substring(-1) throw.
        int length = data.getName().length();
        // Only the final character is kept; for a name of length 5 this is substring(4). That
        // character is shown between the two fixed text pieces.
        mTvName.setText("第" + data.getName().substring(length - 1) + "部分");
        // The thumbnail source is the URL that ImageUrlUtils.getVideoUrl builds from the stored
        // path; AsyncTaskUtil fills mVideoCover from it.
        AsyncTaskUtil
                .loadingThumbnails(mVideoCover, ImageUrlUtils.getVideoUrl(data.getPath()));
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_history_video_iv;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
