/*
 * Sets view sizes in dp, converts dp to pixels, reads the screen width, turns off RecyclerView
 * change animations, grabs a video frame and throttles repeated clicks. isFastClick, isFast and
 * isFastRepeatClick share one static lastClickTime. An accepted call to any of them restarts the
 * window for all three, while a rejected call leaves the time unchanged. They are synchronized on
 * the class, so each check-and-update runs as one step.
 */
package cn.galravan.xinyu.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import cn.melvavio.support.util.DensityUtils;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;

public class ViewUtils {

    /**
     * Time in ms of the last accepted click. It starts at 0, so the first check always passes.
     */
    private static long lastClickTime;


    /**
     * A value of -1 leaves that dimension as it is; other values are taken as dp and converted to
     * pixels. For example, setViewWH(v, 100, -1) changes only the width.
     */
    public static void setViewWH(View awv, int width, int height) {
        ViewGroup.LayoutParams layoutParams = awv.getLayoutParams();

        if (layoutParams != null) {
            if (width != -1) {
                layoutParams.width = DensityUtils.dipToPx(awv.getContext(), width);
                awv.setLayoutParams(layoutParams);
            }
            if (height != -1) {
                layoutParams.height = DensityUtils.dipToPx(awv.getContext(), height);
                awv.setLayoutParams(layoutParams);
            }
        } else {
            // A view with no layout params is logged and left unchanged.
            Logger.e("设置View的宽高失败，此View还没有过初始化LayoutParams");
        }
    }

    public synchronized static boolean isFastClick(Context context) {
        long nowTime = System.currentTimeMillis();
        // Clicks within 800 ms of the last accepted one are rejected with a toast. Accepting at 0
        // ms and clicking at 500 and 1000 rejects the 500 click and accepts the 1000 click.
        if (nowTime - lastClickTime < 800) {
            Toast.makeText(context, "你慢点，亲~(-。—)", Toast.LENGTH_SHORT)
                    .show();
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    /**
     * This uses the same 800 ms window, with no toast; context is not used.
     */
    public synchronized static boolean isFast(Context context) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 800) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    public synchronized static boolean isFastRepeatClick(Context context) {
        long nowTime = System.currentTimeMillis();
        // This uses a 2000 ms window, with a toast on rejection.
        if (nowTime - lastClickTime < 2000) {
            Toast.makeText(context, "你慢点，亲~(-。—)", Toast.LENGTH_SHORT).show();
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    public static void setRecyclerViewNoBlink(RecyclerView recyclerView) {
        // The item animator must be a DefaultItemAnimator or the cast throws. Turning off change
        // animations stops the cross-fade when an item is updated in place.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context mContext
     * @return 屏幕宽度（像素）
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // Returns the width of the default display in pixels.
        return display.getWidth();
    }

    /**
     * 转换dp到Px.
     *
     * @param dp      dips
     * @param mContext 当前上下文
     * @return px int
     */
    public static int dpToPx(int dp, Context mContext) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // applyDimension returns a float that the cast truncates. At density 2.625, 10 dp gives
        // 26.25, which becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * 获取视频略缩图
     *
     * @param videoPath 视频地址
     * @return bitmap
     * @throws IOException IO Exception
     */

    public static Bitmap createVideoThumbnail(String videoPath) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed. Any failure in setting the source or grabbing the
            // frame is printed, and null is returned.
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release runs in finally to free the retriever whatever happened, and a failure
                // there is ignored.
                retriever.release();
            } catch (RuntimeException io) {
                // ignore
            }
        }
        return bitmap;
    }

}
