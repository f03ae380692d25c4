/*
 * Full-screen image viewer. newIntent packs an image URL or path string and a Bitmap into the
 * Intent, and getIntentData unpacks both. initView shows the Bitmap directly when one is present;
 * otherwise it loads the string through a Fresco controller into the zoomable PhotoDraweeView and
 * passes the decoded size to the view once loading finishes. onLoadingTask hides the progress bar,
 * and setContentViewBefore requests full-screen window mode.
 */
package cn.galravan.xinyu.ui.view.common;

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

public class AvatarBrowserPage extends BaseActivity {
    /**
     * These keys are public and non-final; newIntent and getIntentData must see the same values
     * for the extras to round-trip.
     */
    public static String URL_KEY = AvatarBrowserPage.class.getSimpleName() + ".Url";
    public static String BITMAP_KEY = AvatarBrowserPage.class.getSimpleName() + ".Bitmap";

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.photo_drawee_view)
    PhotoDraweeView photoDraweeView;

    String url;
    Bitmap bitmap;

    public static Intent newIntent(Context context, String bmpUrls, Bitmap bitmap) {
        Intent intent = new Intent(context, AvatarBrowserPage.class);
        intent.putExtra(URL_KEY, bmpUrls);
        // Either argument may be null; initView prefers the bitmap whenever it is set.
        intent.putExtra(BITMAP_KEY, bitmap);
        return intent;
    }

    @Override
    protected void getIntentData() {
        url = getIntent().getStringExtra(URL_KEY);
        bitmap = getIntent().getParcelableExtra(BITMAP_KEY);
    }

    @Override
    protected void initView() {
        // A passed Bitmap takes precedence and bypasses Fresco entirely, so the size callback and
        // tap listeners below are never installed for it.
        if (bitmap != null) {
            photoDraweeView.setImageBitmap(bitmap);
        } else {
            PipelineDraweeControllerBuilder controller =
                    Fresco.newDraweeControllerBuilder();
            Uri uri = Uri.parse(url);
            // Strings without a network scheme are treated as local file paths: e.g.
            // "/sdcard/a.jpg" becomes a file-scheme Uri with that path, which Fresco can then
            // load.
            if (!UriUtil.isNetworkUri(uri)) {
                uri = new Uri.Builder().scheme(UriUtil.LOCAL_FILE_SCHEME)
                        .path(url)
                        .build();
            }
            // This factory reports no image type as supported, so it never supplies drawables
            // itself.
            controller.setCustomDrawableFactory(new DrawableFactory() {
                @Override
                public boolean supportsImageType(CloseableImage image) {
                    return false;
                }

                @Override
                public Drawable createDrawable(CloseableImage image) {
                    return null;
                }
            });
            controller.setUri(uri);
            // Passing the current controller lets Fresco reuse it instead of building a new one
            // from scratch.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id,
                                            ImageInfo imageInfo,
                                            Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // Image info can be absent on this callback; in that case the view is not
                    // given new dimensions.
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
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
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // The full-screen flag is set in the pre-content-view hook, after the base step has run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.avatar_browser;
    }

    @Override
    protected CharSequence getTitleName() {
        return "浏览";
    }
}
