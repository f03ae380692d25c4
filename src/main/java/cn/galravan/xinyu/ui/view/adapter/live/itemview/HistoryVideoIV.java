/*
 * Shows one LiveHistoryVideo in a vertical linear item: a thumbnail loaded from the video path and
 * a part label made from the last character of its name. A tap reports action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.LiveHistoryVideo;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

public class HistoryVideoIV extends BaseAdapterItemView4LL<LiveHistoryVideo> {
    @BindView(R.id.iv_video_cover)
    ImageView mVideoCover;
    @BindView(R.id.v_name)
    TextView  mTvName;

    public HistoryVideoIV(Context context) {
        super(context);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_history_video_iv;
    }

    @Override
    public void bind(LiveHistoryVideo entity) {
        // The name must be non-empty, because substring(length - 1) on an empty name throws. For a
        // name like "Lecture 3", only the final character is kept and the label becomes "第3部分".
        int length = entity.getName().length();
        mTvName.setText("第" + entity.getName().substring(length - 1) + "部分");
        // The thumbnail URL comes from buildResourceUrl on the stored path;
        // AsyncTaskUtil.loadingThumbnails fills mVideoCover with it.
        AsyncTaskUtil.loadingThumbnails(mVideoCover, AppViewUtils.buildResourceUrl(entity.getPath()));
        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }
}
