/*
 * Shows one image URL in a Fresco drawee, with a separate remove button, inside a frame-based
 * adapter item view. bind loads the image as a square whose side comes from SizeUtils applied to
 * the drawee. Tapping the picture sends event 1005 through the inherited notifyEvent, and tapping
 * the remove button sends event 1006.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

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
    public void bind(String url) {
        // The single computed size is used for both width and height, so the image is requested
        // square; ImageNativeItemView uses 18 and 3 here instead of 40 and 4.
        int size = SizeUtils.getSize(mSdvPic, 40, 4);
        FrescoLoader.with(mSdvPic)
                .width(size)
                .height(size)
                .load(url);
        // setOnClickListener replaces any earlier listener, so re-binding a recycled view does not
        // stack handlers.
        mSdvPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyEvent(1005);
            }
        });
        mIvRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyEvent(1006);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Shares this layout with ImageNativeItemView, which is why both bind the same two ids.
        return R.layout.view_image_percent100_2;
    }

}
