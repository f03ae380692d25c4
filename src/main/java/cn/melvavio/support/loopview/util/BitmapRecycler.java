/*
 * Walks a view tree depth first and recycles the bitmaps behind ImageViews. recycle dispatches on
 * view type, recursing through ViewGroups and, for each ImageView, recycling the bitmap of its
 * BitmapDrawable content and, when withBackground was set at construction, of its background.
 * Other views and drawable types are left alone. An already recycled bitmap is skipped, so running
 * it twice over the same tree does nothing more.
 */
package cn.melvavio.support.loopview.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BitmapRecycler {

    private boolean withBackground = false;

    public BitmapRecycler(boolean withBackground) {
        this.withBackground = withBackground;
    }

    public void recycle(View view) {
        if (view instanceof ViewGroup) {
            recycleChildren((ViewGroup) view);
        } else if (view instanceof ImageView) {
            recycleImage((ImageView) view);
        }
    }

    public void recycleChildren(ViewGroup viewGroup) {
        // The child count is read on each pass, and recycling leaves the children in place, so
        // every child is visited once.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            recycle(viewGroup.getChildAt(i));
        }
    }

    public void recycleImage(ImageView imageView) {
        recycleContent(imageView);
        if (withBackground) {
            recycleBackground(imageView);
        }
    }

    private void recycleBackground(ImageView imageView) {
        if (imageView != null) {
            // Only a BitmapDrawable holds a bitmap to recycle; other drawable types are
            // skipped.
            if (imageView.getBackground() instanceof BitmapDrawable) {
                recycleBitmapDrawable((BitmapDrawable) imageView.getBackground());
            }
        }
    }

    private void recycleContent(ImageView imageView) {
        if (imageView != null) {
            if (imageView.getDrawable() instanceof BitmapDrawable) {
                recycleBitmapDrawable((BitmapDrawable) imageView.getDrawable());
            }
        }
    }

    private void recycleBitmapDrawable(BitmapDrawable drawable) {
        if (drawable != null) {
            recycleBitmap(drawable.getBitmap());
        }
    }

    private void recycleBitmap(Bitmap bitmap) {
        // The isRecycled check makes a second call on a bitmap shared by several views a no-op.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
