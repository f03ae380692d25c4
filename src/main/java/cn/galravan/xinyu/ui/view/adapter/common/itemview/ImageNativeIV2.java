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
 * Image cell for a local or remote path string, with a remove button; unlike ImageNativeItemView,
 * the picture size is computed from 40 and 4.
 */
public class ImageNativeIV2 extends BaseAdapterItemView4FL<String> {

    Context context;

    @BindView(R.id.sdv_pic)
    SimpleDraweeView mSdvPic;
    @BindView(R.id.iv_remove)
    AppCompatImageView mIvRemove;

    public ImageNativeIV2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_image_percent100_2;
    }

    @Override
    public void bindData(String o) {

        // Side length is computed for the cell with the arguments 40 and 4; the picture is decoded
        // at that width and height.
        int side = ImageSizeUtils.computeSize(mSdvPic, 40, 4);

        FrescoLoader.load(mSdvPic)
                .width(side)
                .height(side)
                .url(o);

        mSdvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event 1005 is sent when the picture is tapped, and event 1006 when the remove
                // button is tapped; the listener tells them apart by code.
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
