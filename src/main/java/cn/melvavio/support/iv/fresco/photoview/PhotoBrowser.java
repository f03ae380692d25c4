package cn.melvavio.support.iv.fresco.photoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import cn.melvavio.support.iv.fresco.photoview.anim.TransitionUtils;

/**
 * Opens {@link PhotoBrowserActivity} on a set of photo URLs at one of them. With transitions on,
 * the photo grows out of the thumbnail it was opened from (the source view, or the list's item at
 * each position) and shrinks back into it on closing.
 */
public class PhotoBrowser {

    /**
     * The keys PhotoBrowserActivity reads these extras by, so both sides must use the same names.
     */
    static final String EXTRA_URLS = "photo_browser_urls";
    static final String EXTRA_INDEX = "photo_browser_index";
    static final String EXTRA_TRANSITION = "photo_browser_transition";
    static final String EXTRA_PLACEHOLDER = "photo_browser_placeholder";

    private final Context context;
    /**
     * Starts empty, so show() always sends a list, even when no urls were set.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private LinearLayoutManager layoutManager;
    private View sourceView;
    private boolean transitionEnabled;
    private boolean placeholderDraw;

    private PhotoBrowser(Context context) {
        this.context = context;
    }

    public static PhotoBrowser with(Context context) {
        return new PhotoBrowser(context);
    }

    /**
     * A null list becomes an empty one, so the activity always gets a list.
     */
    public PhotoBrowser setUrls(ArrayList<String> urls) {
        this.urls = urls == null ? new ArrayList<String>() : urls;
        return this;
    }

    public PhotoBrowser setUrl(String url) {
        urls = new ArrayList<>();
        urls.add(url);
        // setUrl resets the index to 0, so setCurrentIndex must be called after it to take effect.
        currentIndex = 0;
        return this;
    }

    public PhotoBrowser setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** The list the thumbnails are in, item i showing url i; for the transitions. */
    public PhotoBrowser setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** The one thumbnail the photo is opened from; for the transitions. */
    public PhotoBrowser setSourceView(View sourceView) {
        this.sourceView = sourceView;
        return this;
    }

    public PhotoBrowser setTransitionEnabled(boolean transitionEnabled) {
        this.transitionEnabled = transitionEnabled;
        return this;
    }

    /** Whether a placeholder shows while a photo loads. */
    public PhotoBrowser setPlaceholderDraw(boolean placeholderDraw) {
        this.placeholderDraw = placeholderDraw;
        return this;
    }

    public void show() {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_INDEX, currentIndex);
        intent.putExtra(EXTRA_PLACEHOLDER, placeholderDraw);
        boolean transition = false;
        // A layout manager takes precedence over a source view when both are set. A single source
        // view is paired with the first url.
        if (transitionEnabled && layoutManager != null) {
            intent.putExtras(TransitionUtils.buildBundleForList(layoutManager, urls));
            transition = true;
        } else if (transitionEnabled && sourceView != null && !urls.isEmpty()) {
            intent.putExtras(TransitionUtils.buildBundle(sourceView, urls.get(0)));
            transition = true;
        }
        // False when transitions are on but neither a list nor a source view with at least one url
        // was given, so the activity only animates when the bundle holds transition data.
        intent.putExtra(EXTRA_TRANSITION, transition);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Turns off the system's window animation, so only the photo's own enter animation is
        // seen.
        if (transition && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
