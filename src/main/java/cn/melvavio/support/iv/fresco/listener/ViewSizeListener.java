package cn.melvavio.support.iv.fresco.listener;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Once the image is set, gives the view the image's aspect ratio: the view keeps its width (or its
 * parent's, before it is laid out) and takes the height that matches.
 */
public class ViewSizeListener extends BaseControllerListener<ImageInfo> {

    private final View view;

    public ViewSizeListener(View view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        // Without a positive width and height there is no ratio to keep, and a zero image width
        // would divide by zero below.
        if (imageInfo == null || imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0) {
            return;
        }
        int width = view.getWidth();
        // Before layout the view's width is still 0, so the parent's stands in. A parent that is
        // not a View gives none.
        if (width <= 0 && view.getParent() instanceof View) {
            width = ((View) view.getParent()).getWidth();
        }
        if (width <= 0) {
            width = imageInfo.getWidth();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        // Integer maths, rounded down: a view 1080 wide showing an 800x600 image gets 1080 * 600 /
        // 800 = 810.
        params.height = width * imageInfo.getHeight() / imageInfo.getWidth();
        view.setLayoutParams(params);
    }
}
