/*
 * A main-thread Handler drives the loop: startAutoLoop posts one Runnable that moves the pager
 * forward a page and posts itself again, and stopAutoLoop, detaching or a failed loop condition
 * ends that chain. setLoopData swaps in a new adapter from createAdapter and starts the pager far
 * into its range so it can be swiped both ways. The constructor calls setupViews and
 * addPageListener, so pager must be assigned in setupViews before any other method runs.
 */
package cn.melvavio.support.loopview.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.lang.reflect.Field;

import cn.melvavio.support.R;

/**
 * A ViewPager of images that loops: the pages of {@link LoopData} repeat without end, advance by
 * themselves every few seconds once {@link #startAutoLoop()} is called, and are marked by dots.
 * Subclasses lay out the pager, dots and title ({@link #setupViews()}), make the adapter
 * ({@link #createAdapter()}), the dots ({@link #updateDots(int)}) and follow page changes
 * ({@link #addPageListener()}).
 */
public abstract class BaseLoopView extends RelativeLayout {

    /** Told when the loop comes to its first or last page (the pager's position). */
    public interface OnLoopListener {
        void onFirstPage(int position);

        void onLastPage(int position);
    }

    /**
     * Delay between automatic page turns, and before the first one after startAutoLoop.
     */
    private static final long INTERVAL_MILLIS = 4000;

    protected ViewPager pager;
    protected LinearLayout dots;
    protected TextView descView;
    protected int layoutRes;
    protected float dotMargin;
    protected int dotBackground = R.drawable.support_loop_dot;
    protected LoopData data;
    protected BaseLoopAdapter adapter;
    /**
     * -1 means no dot is selected yet; setLoopData resets it for each new data set.
     */
    protected int selectedDot = -1;
    protected OnLoopListener listener;

    private BaseLoopAdapter.OnItemClickListener clickListener;
    /**
     * Survives detaching, so onAttachedToWindow can restart a loop that was running.
     */
    private boolean autoLoop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages or no adapter the runnable does not repost, so the loop
            // stays stopped until startAutoLoop is called again.
            if (autoLoop && pager != null && adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public BaseLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in pixels, e.g. 8px at a density of 2.
        dotMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // Runs inside BaseLoopView's constructor, before a subclass's own field initializers and
        // constructor body, so these methods must not depend on them.
        setupViews();
        addPageListener();
    }

    protected abstract void setupViews();

    protected abstract BaseLoopAdapter createAdapter();

    protected abstract void updateDots(int count);

    protected abstract void addPageListener();

    /** Shows data's pages, from the first. */
    public void setLoopData(LoopData data) {
        this.data = data;
        selectedDot = -1;
        // The old adapter is released only once the pager has handed back its pages.
        BaseLoopAdapter old = adapter;
        adapter = createAdapter();
        adapter.setOnItemClickListener(clickListener);
        pager.setAdapter(adapter);
        if (old != null) {
            old.release();
        }
        // data and its items list must be non-null.
        int count = data.items.size();
        updateDots(count);
        if (count > 1) {
            // start in the middle of the endless range, on a first page
            int middle = Integer.MAX_VALUE / 2;
            // middle is 1073741823; with 5 pages the pager goes to 1073741820, the nearest
            // multiple of 5 below. With one page it stays at 0.
            pager.setCurrentItem(middle - middle % count, false);
        }
    }

    public void refreshData(LoopData data) {
        setLoopData(data);
    }

    public void setData(LoopData data) {
        setLoopData(data);
    }

    public LoopData getLoopData() {
        return data;
    }

    /** Told when a page is tapped. */
    public void setOnClickListener(BaseLoopAdapter.OnItemClickListener listener) {
        // Kept so that each adapter made later by setLoopData gets it too.
        this.clickListener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setOnLoopListener(OnLoopListener listener) {
        this.listener = listener;
    }

    /** Advances a page every few seconds while the view is shown. */
    public void startAutoLoop() {
        autoLoop = true;
        // Removing first keeps a single chain running when start is called twice.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL_MILLIS);
    }

    public void start() {
        startAutoLoop();
    }

    public void stopAutoLoop() {
        autoLoop = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is dropped; autoLoop stays set so attaching again resumes.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoLoop) {
            startAutoLoop();
        }
    }

    /** How long (ms) the pager takes to scroll to the next page. */
    public void setScrollDuration(final long duration) {
        try {
            // Swaps the pager's private scroller for one that ignores the duration it is asked
            // for. The pager's own interpolator is reused, so only the speed changes. Works only
            // once setupViews has set pager.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Scroller scroller = new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    // Every scroll, swipes included, now takes duration milliseconds, cast to int.
                    super.startScroll(startX, startY, dx, dy, (int) duration);
                }
            };
            field.set(pager, scroller);
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own speed
        }
    }
}
