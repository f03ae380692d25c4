/*
 * Carousel view made of a ViewPager plus a translucent strip holding page-indicator dots and a
 * one-line description. These come either from a layout resource given to setLoopLayout or from
 * views built in code. The overridden hooks supply the adapter, rebuild the dots for a page count
 * and attach a page listener. That listener maps the pager's raw position to an item index with a
 * modulo over data.items, moves the enabled state from the old dot to the new one, and shows the
 * item's title or hides the description. It then tells listener when the first or last item is
 * reached.
 */
package cn.melvavio.support.loopview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.melvavio.support.R;
import cn.melvavio.support.loopview.internal.BaseLoopAdapter;
import cn.melvavio.support.loopview.internal.BaseLoopView;

public class AdLoopView extends BaseLoopView {
    public AdLoopView(Context context) {
        this(context, null);
    }

    public AdLoopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AdLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the resource; it is read in setupViews, so it must be set before that runs to
     * have any effect.
     */
    public void setLoopLayout(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected void setupViews() {
        View view = null;
        // A custom layout must contain views with ids support_loop_view_pager, support_loop_view_dots and
        // support_loop_view_desc; any missing one leaves that field null, and the dot and description code
        // checks for null.
        if (layoutRes != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            pager = (ViewPager) view.findViewById(R.id.support_loop_view_pager);
            dots = (LinearLayout) view.findViewById(R.id.support_loop_view_dots);
            descView = (TextView) view.findViewById(R.id.support_loop_view_desc);
        }

        // view is still null only when layoutRes is 0, and then the views are built in code.
        if(view == null){
            view = createDefaultLayout();
        }

        setScrollDuration(1000);

        addView(view);
    }

    private View createDefaultLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams);

        pager = new ViewPager(getContext());
        // The pager needs an id so that the strip's ALIGN_BOTTOM rule below can refer to it.
        pager.setId(R.id.support_loop_view_pager);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(pager, layoutParams2);

        RelativeLayout relativeLayout2 = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.ALIGN_BOTTOM, pager.getId());

        Drawable background = new ColorDrawable(Color.DKGRAY);
        // An alpha of 76 out of 255 makes the dark grey about 30% opaque, so the page shows
        // through the strip.
        background.setAlpha(76);
        relativeLayout2.setBackgroundDrawable(background);

        relativeLayout2.setGravity(Gravity.CENTER_VERTICAL);
        addView(relativeLayout2, layoutParams3);

        dots = new LinearLayout(getContext());
        // The id lets descView be placed LEFT_OF the dots, so a long title stops short of them
        // instead of running under them.
        dots.setId(R.id.support_loop_view_dots);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout2.addView(dots, layoutParams4);

        descView = new TextView(getContext());
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.LEFT_OF, dots.getId());
        descView.setSingleLine(true);
        // Converts 14sp to pixels with the display metrics; for example, a scaled density of 2
        // gives 28, which is truncated to int below.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        descView.getPaint().setTextSize((int) textSize);
        descView.setTextColor(Color.WHITE);
        descView.setGravity(Gravity.LEFT);
        // Converts 5dp to whole pixels; for example, a density of 3 gives 15 on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        descView.setPadding(padding, padding, padding, padding);
        relativeLayout2.addView(descView, layoutParams5);

        return relativeLayout;
    }

    @Override
    protected BaseLoopAdapter createAdapter() {
        return new AdLoopAdapter(getContext(), data, pager);
    }

    /**
     * Rebuilds every dot from scratch on each call, with the first dot enabled and the rest
     * disabled. A count of 1 leaves the row empty, as does 0. The float dotMargin is truncated and
     * applied to the top, right and bottom only, so the gap between dots comes from the right
     * margins.
     */
    @Override
    protected void updateDots(int count) {
        if (dots != null) {
            dots.removeAllViews();
            if (count != 1) {
                for (int i = 0; i < count; i++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setBackgroundResource(dotBackground);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, (int) dotMargin, (int) dotMargin, (int) dotMargin);
                    if (i == 0) {
                        imageView.setEnabled(true);
                    } else {
                        imageView.setEnabled(false);
                    }
                    dots.addView(imageView, params);
                }
            }
        }
    }

    @Override
    protected void addPageListener() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // data.items must not be empty here, since % by zero throws; for example, 5 items
                // and raw position 12 give 2.
                int realPosition = position % data.items.size();

                // The null checks cover positions with no dot, as when a single item leaves the
                // row empty.
                if (dots != null && dots.getChildAt(realPosition) != null) dots.getChildAt(realPosition).setEnabled(true);

                // selectedDot of -1 means no page has been selected yet, so there is no previous
                // dot to disable.
                if (dots != null && !(selectedDot == -1) && dots.getChildAt(selectedDot) != null)
                    dots.getChildAt(selectedDot).setEnabled(false);

                // Remembered so that the next selection can disable this dot.
                selectedDot = realPosition;

                if (descView != null) {
                    String desc = data.items.get(realPosition).title;
                    // A null or empty title hides the description with GONE, so the strip takes no
                    // space for it; a non-empty title shows it again.
                    if (!TextUtils.isEmpty(desc)) {
                        if (descView.getVisibility() != View.VISIBLE) {
                            descView.setVisibility(VISIBLE);
                        }
                        descView.setText(desc);
                    } else {
                        if (descView.getVisibility() == VISIBLE)
                            descView.setVisibility(GONE);
                    }
                }

                // the listener receives the raw pager position
                if(listener != null){
                    // With a single item, realPosition is always 0, so only onFirstPage is ever
                    // called.
                    if(realPosition == 0){
                        listener.onFirstPage(position);
                    }else if(realPosition == data.items.size() - 1){
                        listener.onLastPage(position);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
