/*
 * Full-screen image viewer that shows either a bitmap passed in the intent or an image that Fresco
 * loads from a URL or local path into a zoomable PhotoDraweeView. getIntentData fills url and
 * bitmap, and setContentViewBefore makes the window full screen. initView then picks the source,
 * and a bitmap that is present always wins. On the Fresco path, a controller listener passes the
 * final image's size to the view once it is set.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.photoview.photodraweeview.OnPhotoTapListener;
import cn.melvavio.support.iv.fresco.photoview.photodraweeview.OnViewTapListener;
import cn.melvavio.support.iv.fresco.photoview.photodraweeview.PhotoDraweeView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Description: 图片查看页面
 *
 */
public class AvatarBrowserPage extends BaseActivity {

    /**
     * The bitmap travels inside the intent as a Parcelable, so a large bitmap makes the intent
     * large.
     */
    public static String EXTRA_URL = AvatarBrowserPage.class.getSimpleName() + ".Url";
    public static String EXTRA_BITMAP = AvatarBrowserPage.class.getSimpleName() + ".Bitmap";

    @BindView(R.id.photo_drawee_view)
    PhotoDraweeView photoDraweeView;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    String url;
    Bitmap bitmap;

    @Override
    protected CharSequence getTitleName() {
        return "浏览";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.avatar_browser;
    }

    /**
     * url or bitmap may be null, but not both: initView parses url whenever bitmap is null, and
     * Uri.parse fails on a null string.
     */
    public static Intent createIntent(Context context,
                                      String url,
                                      Bitmap bitmap) {

        Intent intent = new Intent(context, AvatarBrowserPage.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_BITMAP, bitmap);
        return intent;
    }

    @Override
    protected void getIntentData() {
        url = getIntent().getStringExtra(EXTRA_URL);
        bitmap = getIntent().getParcelableExtra(EXTRA_BITMAP);
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // 全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initView() {
        if (bitmap != null) {
            photoDraweeView.setImageBitmap(bitmap);
        } else {
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // A value such as "/sdcard/a.jpg" has no http or https scheme, so it is rebuilt below
            // as a URI with the file scheme and that path; an https address is used unchanged.
            Uri imageUrl = Uri.parse(url);
            // 非网络地址按本地文件处理
            if (!UriUtil.isNetworkUri(imageUrl)) {
                imageUrl = new Uri.Builder().scheme("file").path(url).build();
            }

            // This factory reports no supported image type, so Fresco uses its default drawable
            // creation and createDrawable is not reached.
            builder.setCustomDrawableFactory(new DrawableFactory() {
                @Override
                public boolean supportsImageType(CloseableImage image) {
                    return false;
                }

                @Override
                public Drawable createDrawable(CloseableImage image) {
                    return null;
                }
            });
            builder.setUri(imageUrl);
            // Passing the current controller lets Fresco reuse it instead of building a fresh one.
            builder.setOldController(photoDraweeView.getController());
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // imageInfo can be null, so only a decoded image updates the view, using its
                    // pixel width and height.
                    if (imageInfo != null) {
                        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });

            photoDraweeView.setController(builder.build());
            photoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {

                }
            });
            photoDraweeView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {

                }
            });
        }
    }

    @Override
    protected void onLoadingTask() {
        // Runs when the base class calls its loading hook, without waiting for the Fresco image to
        // arrive.
        mProgressBar.setVisibility(View.GONE);
    }
}
