/*
 * Records, for a single view or for the visible rows of a linear list, where each view sits on
 * screen, its size, its image url and some window state. It packs these into a bundle under the
 * key that PhotoViewTransitionManager reads. It also provides the visibility, orientation and
 * full-screen checks used both when building the options and when replaying them.
 */
package cn.melvavio.support.iv.fresco.photoview.anim;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * 用于判断View的状态信息，构建进入大图查看Activity传递参数
 */
public class TransitionUtils {

    public static Bundle buildBundleForList(LinearLayoutManager layoutManager, ArrayList<String> layoutViewIdList) {
        SparseArray<ViewOptions> optionsList = new SparseArray<>();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // 只为当前可见的位置记录ViewOptions
        for (int position = 0; position < layoutViewIdList.size(); ++position) {
            if (position >= firstPosition && position <= lastPosition) {
                View view = layoutManager.findViewByPosition(position);
                if (view != null) {
                    optionsList.put(position, createViewOptions(view, layoutViewIdList.get(position)));
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray("view_option_list", optionsList);
        return bundle;
    }

    public static Bundle buildBundle(View view, String url) {
        SparseArray<ViewOptions> optionsList = new SparseArray<>();
        optionsList.put(0, createViewOptions(view, url));
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray("view_option_list", optionsList);
        return bundle;
    }

    private static ViewOptions createViewOptions(View view, String url) {
        ViewOptions viewOptions = new ViewOptions();
        viewOptions.url = url;
        // The view's context is cast to Activity, so the view must belong to an activity window.
        viewOptions.fullScreen = isFullScreen((Activity) view.getContext());
        viewOptions.hasOrientation = hasOrientation((Activity) view.getContext());
        viewOptions.visibleEnough = isViewVisibleEnough(view);
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        viewOptions.x = locations[0];
        viewOptions.y = locations[1];
        // Measured sizes give the thumbnail width and height, and screen coordinates give its
        // origin, which is the rectangle the manager later animates to and from.
        viewOptions.width = view.getMeasuredWidth();
        viewOptions.height = view.getMeasuredHeight();
        return viewOptions;
    }

    /**
     * True only when some part of the view is visible and that part is at least 30% of the view's
     * width and of its height; for example a 200 px wide view showing 50 px fails, since 50 is
     * below 60.
     */
    public static boolean isViewVisibleEnough(View view) {
        Rect globalVisibleRect = new Rect();
        return view.getGlobalVisibleRect(globalVisibleRect)
                && !(globalVisibleRect.width() < view.getWidth() * 0.3f)
                && !(globalVisibleRect.height() < view.getHeight() * 0.3f);
    }

    public static boolean hasOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_UNDEFINED;
    }

    /**
     * True only when the window's flags include FLAG_FULLSCREEN.
     */
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

}
