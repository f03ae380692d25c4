/*
 * Adapts Fresco to the banner library's ImageLoader contract: createImageView supplies
 * SimpleDraweeView instances, and displayImage loads a path string into them through FrescoLoader.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.widget.ImageView;

import cn.melvavio.support.iv.fresco.FrescoLoader;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class FrescoBannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner data must be strings. The view cast holds for views created by
        // createImageView below; any other path type or view type throws ClassCastException.
        String pathStr = (String) path;
        FrescoLoader.with((SimpleDraweeView) imageView).load(pathStr);
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView draweeView = new SimpleDraweeView(context);
        // FIT_CENTER scales the whole image to fit inside the banner without cropping.
        draweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return draweeView;
    }
}
