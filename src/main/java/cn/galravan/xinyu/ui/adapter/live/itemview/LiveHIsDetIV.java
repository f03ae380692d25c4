package cn.galravan.xinyu.ui.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Relates;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows a related video (Relates) as a vertical item. bind sets the cover URI built by
 * ImageUrlUtils.getCoverUrl on a SimpleDraweeView, shows the title, and makes a tap report code
 * 1001 through notifyItemAction. The layout is about_video, laid out vertically because
 * getOrientation returns VERTICAL.
 */
public class LiveHIsDetIV extends BaseAdapterItemView4LL<Relates> {

    @BindView(R.id.video_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public LiveHIsDetIV(Context context) {
        super(context);
    }

    @Override
    public void bind(Relates data) {
        // Fresco loads the image for the given URI asynchronously, so bind returns before the
        // cover appears.
        mVideoCover
                .setImageURI(ImageUrlUtils.getCoverUrl(data.getCover()));
        mTvName.setText(data.getTitle());
        // The listener is replaced on each bind instead of being added, and it always reports the
        // same code whichever Relates item is shown.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_video;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
