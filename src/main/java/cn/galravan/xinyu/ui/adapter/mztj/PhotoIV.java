/*
 * Photo tile with a remove icon: bind loads the picture as a square sized from the drawee view. A
 * tap on the picture reports action 1005 and a tap on the icon reports 1006.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.iv.loader.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoIV extends BaseAdapterItemView4FL<Photo> {
    @BindView(R.id.sdv_pic)
    SimpleDraweeView mSdvPic;
    @BindView(R.id.iv_remove)
    AppCompatImageView mIvRemove;

    public PhotoIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_image_percent100_2;
    }

    @Override
    public void bind(Photo entity) {
        // The size is recomputed on each bind from mSdvPic, then used for both width and height.
        int px = SizeUtils.calculateSize(mSdvPic, 40, 4);
        FrescoLoader
                .load(mSdvPic)
                .width(px).height(px)
                .url(entity.getUrl());

        // The listeners sit on the two child views, not on the tile itself.
        mSdvPic.setOnClickListener(view -> notifyItemAction(1005));
        mIvRemove.setOnClickListener(view -> notifyItemAction(1006));
    }
}
