/*
 * Shows an image loaded off the UI thread. Each request becomes an ImageLoadTask run on a pool of
 * four threads shared by every instance, and the task's callback sets the bitmap or an error
 * drawable. Each view keeps only its latest task and calls cancel on the previous one before
 * starting another. setImageUrl is the short form with no placeholder or error image.
 */
package cn.melvavio.support.loopview.internal.loopimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoopImageView extends ImageView {
    private ImageLoadTask currentTask;
    // 固定4个线程
    private static ExecutorService threadPool = Executors.newFixedThreadPool(4);

    public LoopImageView(Context context) { super(context); }

    public LoopImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LoopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        loadImage(new ImageRequest(this, url), null, null);
    }

    public void loadImage(ImageRequest request, final Integer holderId, final Integer errorId) {
        // A null or zero placeholder id leaves the current image showing while the load runs.
        if (holderId != null && holderId != 0)
            setImageResource(holderId);

        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
        currentTask = new ImageLoadTask(getContext(), request);
        currentTask.setCallback(new ImageLoadTask.ImageLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // A null bitmap counts as failure. With no usable error id, the view keeps
                // whatever it showed before.
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                } else {
                    if (errorId != null && errorId != 0)
                        setImageResource(errorId);
                }
            }
        });
        threadPool.execute(currentTask);
    }

    // 获取线程池
    public static ExecutorService getThreadPool() {
        return threadPool;
    }

}
