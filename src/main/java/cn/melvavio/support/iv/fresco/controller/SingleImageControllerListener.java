/*
 * After Fresco sets the final image, resizes the given drawee view to the display width less 16
 * dp. The height follows the image's aspect ratio, and a new layout is then requested.
 */
package cn.melvavio.support.iv.fresco.controller;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.utils.DensityUtil;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 单个图片加载之后，自动更改大小的监听器
 */

public class SingleImageControllerListener extends BaseControllerListener<ImageInfo> {

    private final SimpleDraweeView draweeView;

    public SingleImageControllerListener(SimpleDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
        // Without image info no size is known, so the view keeps its current layout.
        if (imageInfo == null || draweeView == null) {
            return;
        }

        ViewGroup.LayoutParams vp = draweeView.getLayoutParams();
        int maxWidth = DensityUtil.getDisplayWidth(draweeView.getContext()) - DensityUtil
                .dipToPixels(draweeView.getContext(), 16);
        int maxHeight = DensityUtil.getDisplayHeight(draweeView.getContext());

        int width = imageInfo.getWidth();
        int height = imageInfo.getHeight();
        float ratio = (float) width / height;
        // 以最大宽度为准，按原图比例计算高度
        width = maxWidth;
        // For example, a 400x300 image gives a ratio of about 1.33, so a maxWidth of 1064 px gives
        // a height of 798 px.
        height = (int) (width / ratio);

        vp.height = height;
        vp.width = width;
        draweeView.requestLayout();
    }
}
