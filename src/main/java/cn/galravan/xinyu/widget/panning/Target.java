package cn.galravan.xinyu.widget.panning;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Callback for an image load: exactly one of loaded or failed follows the prepare call for each
 * request.
 */
public interface Target {
    /**
     * 位图加载后调用。
     *
     * @param bitmap    位图
     * @param imagePath 位图在sd卡中的路径
     */
    void onBitmapLoaded(Bitmap bitmap, String imagePath);

    /**
     * 位图加载失败时调用。Drawable 参数可能是 null。
     *
     * @param errorDrawable 加载图片失败后显示的图片
     */
    void onBitmapFailed(Drawable errorDrawable);

    /**
     * 在开始加载目标图像时调用。Drawable 参数
     * 可能是 null。
     */
    void onPrepareLoad(Drawable placeHolderDrawable);
}
