package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.ImageSizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Same layout as ImageNativeIV2, but the picture size is computed from 18 and 3; events 1005
 * and 1006 have the same meaning.
 */
public class ImageNativeItemView extends BaseAdapterItemView4FL<String> {

    Context context;

    @BindView(R.id.sdv_pic)
    SimpleDraweeView mSdvPic;
    @BindView(R.id.iv_remove)
    AppCompatImageView mIvRemove;

    public ImageNativeItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_image_percent100_2;
    }

    @Override
    public void bindData(String o) {

        // These arguments differ from those in ImageNativeIV2, so the two cells size their
        // pictures differently.
        int side = ImageSizeUtils.computeSize(mSdvPic, 18, 3);

        FrescoLoader.load(mSdvPic)
                .width(side)
                .height(side)
                .url(o);

        mSdvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent on tapping the picture; event 1006 below is sent on tapping remove.
                sendEvent(1005);
            }
        });

        mIvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEvent(1006);
            }
        });
    }
}
