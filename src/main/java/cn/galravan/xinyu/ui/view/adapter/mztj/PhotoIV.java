/*
 * Grid cell for a Photo with a remove control. Binding loads the picture at a computed square
 * size; a tap on the picture raises action 1005 and a tap on the remove icon raises action 1006.
 * The base class is typed on Photo, so bind receives a Photo with no cast.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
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
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_image_percent100_2;
    }

    @Override
    public void bind(Photo data) {
        // The size is computed again on every bind from the picture view and passed as both the
        // width and the height of the request.
        int size = SizeUtils.imageSize(mSdvPic, 40, 4);
        FrescoLoader.load(mSdvPic)
                .width(size)
                .height(size)
                .url(data.getUrl());
        mSdvPic.setOnClickListener(v -> notifyItemAction(1005));
        mIvRemove.setOnClickListener(v -> notifyItemAction(1006));
    }
}
