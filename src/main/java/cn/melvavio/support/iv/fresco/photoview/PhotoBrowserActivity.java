/*
 * Shows the photo URLs from the intent's extras as full-screen, zoomable pages of a ViewPager on
 * black, starting at the given index. Each page is a PhotoDraweeView, created when the pager asks
 * for it and loaded through Fresco. Once the final image is set, the page passes the image's size
 * to its view. A tap on a page and the back key both go through close(). If the intent asked for a
 * transition, close() runs the transition manager's exit; otherwise it finishes at once.
 */
package cn.melvavio.support.iv.fresco.photoview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;

import cn.melvavio.support.iv.fresco.photoview.anim.PhotoViewTransitionManager;
import cn.melvavio.support.iv.fresco.photoview.photodraweeview.OnViewTapListener;
import cn.melvavio.support.iv.fresco.photoview.photodraweeview.PhotoDraweeView;

/**
 * The photo browser {@link PhotoBrowser} opens: the photos side by side in a pager, each zoomable;
 * a tap or back closes it (shrinking into the thumbnail when opened with a transition).
 */
public class PhotoBrowserActivity extends Activity {

    private ViewPager pager;
    private PhotoViewTransitionManager transitionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing URL list is tolerated: the adapter then reports zero pages, so instantiateItem
        // never indexes into null.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(PhotoBrowser.EXTRA_URLS);
        final boolean placeholder = getIntent().getBooleanExtra(PhotoBrowser.EXTRA_PLACEHOLDER, false);
        int index = getIntent().getIntExtra(PhotoBrowser.EXTRA_INDEX, 0);

        pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so a page matches its
                // key by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final PhotoDraweeView view = new PhotoDraweeView(PhotoBrowserActivity.this);
                if (placeholder) {
                    // Only when the caller asked for a placeholder: a dark gray fill shows until
                    // the photo arrives.
                    view.getHierarchy().setPlaceholderImage(new android.graphics.drawable.ColorDrawable(Color.DKGRAY));
                }
                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                        .setUri(urls.get(position))
                        .setAutoPlayAnimations(true)
                        .setOldController(view.getController());
                builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null) {
                            // The view gets the decoded width and height once the final image is
                            // set; a null info is skipped.
                            view.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                    }
                });
                view.setController(builder.build());
                view.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View v, float x, float y) {
                        close();
                    }
                });
                // The page fills the pager; destroyItem removes this same view when the pager
                // drops the page.
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Without smooth scrolling, the pager opens directly on the chosen page instead of
        // scrolling past the ones before it.
        pager.setCurrentItem(index, false);
        setContentView(pager);

        if (getIntent().getBooleanExtra(PhotoBrowser.EXTRA_TRANSITION, false)) {
            // The manager exists only when PhotoBrowser attached transition extras, and close()
            // uses its presence to choose between exit() and finish().
            transitionManager = new PhotoViewTransitionManager(this);
            transitionManager.setCurrentIndex(index);
            transitionManager.enter();
        }
    }

    private void close() {
        if (transitionManager != null) {
            // The page now shown is handed over before exit(), not the opening index, since the
            // user may have swiped to another page.
            transitionManager.setCurrentIndex(pager.getCurrentItem());
            transitionManager.exit();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through close() instead of the default finish, so it ends the same way as
        // a tap.
        close();
    }
}
