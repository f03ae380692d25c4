package cn.galravan.xinyu.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.galravan.xinyu.R;

/**
 * The title bar of the pages with a collapsing header: a back button (R.id.back) on the left,
 * optional search and share buttons on the right and a divider at the bottom, over the title views
 * the layout puts in it. Expanded (over the header picture) it is transparent with white icons and
 * no divider; collapsed it is white with black icons. The builds of the pages name the two states
 * in several ways (expand/setExpanded/setExpandedStyle/applyExpandedStyle/onExpanded/
 * setTransparentMode and the collapsed counterparts); they do the same.
 */
public class NeoToolbar extends FrameLayout {
    private final ImageButton backButton;
    private final ImageButton searchButton;
    private final ImageButton shareButton;
    private final View divider;
    /**
     * The toolbar starts collapsed. The constructor applies that style once all the views exist.
     */
    private boolean collapsed = true;

    public NeoToolbar(Context context) {
        this(context, null);
    }

    public NeoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every button is a 48dp square.
        int size = dp(48);

        backButton = iconButton(context);
        // The back button gets R.id.back so pages can find it by that id.
        backButton.setId(R.id.back);
        // All three buttons stay hidden until the matching set...Open call.
        backButton.setVisibility(GONE);
        addView(backButton, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        searchButton = iconButton(context);
        searchButton.setVisibility(GONE);
        actions.addView(searchButton, new LinearLayout.LayoutParams(size, size));
        shareButton = iconButton(context);
        // Share uses the platform icon and is tinted with a color filter in each state. Back and
        // search swap their images instead.
        shareButton.setImageResource(android.R.drawable.ic_menu_share);
        shareButton.setVisibility(GONE);
        actions.addView(shareButton, new LinearLayout.LayoutParams(size, size));
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.black_opacity_12));
        // The divider is 1 pixel high, not 1dp.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // The style is applied last because it touches all the views made above.
        applyCollapsedStyle();
    }

    private ImageButton iconButton(Context context) {
        ImageButton button = new ImageButton(context);
        // The transparent background lets the toolbar's own color show behind the icons.
        button.setBackgroundColor(0);
        button.setScaleType(ImageButton.ScaleType.CENTER);
        return button;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    // 按钮 ======================================================================================

    /**
     * Shows the back button; it acts like the back key of the page.
     */
    public void setBackOpen(final Activity activity) {
        backButton.setVisibility(VISIBLE);
        // The listener keeps a reference to the activity as long as the button does.
        backButton.setOnClickListener(v -> activity.onBackPressed());
    }

    public void setShareOpen(OnClickListener listener) {
        shareButton.setVisibility(VISIBLE);
        shareButton.setOnClickListener(listener);
    }

    public void setSearchOpen(OnClickListener listener) {
        searchButton.setVisibility(VISIBLE);
        searchButton.setOnClickListener(listener);
    }

    /**
     * Gives the back button its icon for the current state again (after a page changed it).
     */
    public void resetNavigation() {
        // The icon follows the collapsed flag set by the last apply...Style call.
        backButton.setImageResource(collapsed ? R.mipmap.ic_back_black : R.mipmap.ic_back_white);
    }

    /**
     * The next apply...Style call overrides this choice.
     */
    public void setDividerVisable(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    // 标题 ======================================================================================

    public void showTitle() {
        setTitleVisibility(VISIBLE);
    }

    public void hideTitle() {
        // INVISIBLE keeps the title's space, so the rest of the bar does not shift.
        setTitleVisibility(INVISIBLE);
    }

    private void setTitleVisibility(int visibility) {
        // The title is looked up among the layout's children. If there is none, nothing happens.
        View title = findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setVisibility(visibility);
        }
    }

    // 展开：透明底、白色图标、无分割线 ============================================================

    public void applyExpandedStyle() {
        collapsed = false;
        // A color of 0 makes the background fully transparent.
        setBackgroundColor(0);
        backButton.setImageResource(R.mipmap.ic_back_white);
        searchButton.setImageResource(R.mipmap.ic_search_white_24dp);
        // The share icon is tinted opaque white.
        shareButton.setColorFilter(0xFFFFFFFF);
        divider.setVisibility(GONE);
    }

    public void setExpandedStyle() {
        applyExpandedStyle();
    }

    public void setExpanded() {
        applyExpandedStyle();
    }

    public void expand() {
        applyExpandedStyle();
    }

    public void onExpanded() {
        applyExpandedStyle();
    }

    public void setTransparentMode() {
        applyExpandedStyle();
    }

    // 折叠：白底、黑色图标、有分割线 ==============================================================

    public void applyCollapsedStyle() {
        collapsed = true;
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        backButton.setImageResource(R.mipmap.ic_back_black);
        searchButton.setImageResource(R.mipmap.ic_search_black_24dp);
        // The share icon is tinted black at 0xDE alpha, about 87%.
        shareButton.setColorFilter(0xDE000000);
        divider.setVisibility(VISIBLE);
    }

    public void setCollapsedStyle() {
        applyCollapsedStyle();
    }

    public void setCollapsed() {
        applyCollapsedStyle();
    }

    public void collapse() {
        applyCollapsedStyle();
    }

    public void onCollapsed() {
        applyCollapsedStyle();
    }

    public void setNormalMode() {
        applyCollapsedStyle();
    }
}
