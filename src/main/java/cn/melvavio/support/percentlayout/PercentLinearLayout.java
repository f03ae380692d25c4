/*
 * Lets the children of a LinearLayout give sizes and margins as percentages of the parent, through
 * the support library's PercentLayoutHelper. Params inflated from XML carry a PercentLayoutInfo
 * parsed from the child's attributes. During measure the helper rewrites child params from the
 * parent's measure spec, the layout measures normally, and after layout the helper restores the
 * original params so the next pass starts again from the XML values.
 */
package cn.melvavio.support.percentlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.percent.PercentLayoutHelper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout which extends {@link android.widget.LinearLayout} and adds support for percentage
 * based dimensions and margins.
 */
public class PercentLinearLayout extends LinearLayout {
    /**
     * The helper works on this layout's children and their PercentLinearLayoutParams across both
     * onMeasure and onLayout.
     */
    private final PercentLayoutHelper layoutHelper = new PercentLayoutHelper(this);

    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public PercentLinearLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PercentLinearLayoutParams(getContext(), attrs);
    }

    @Override protected PercentLinearLayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent in both directions and carry no percentage
        // info.
        return new PercentLinearLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run before the normal measure so that children are measured with their
        // percentage-derived sizes.
        layoutHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A second measure runs only when the helper reports that it changed params of children
        // that came back measured too small.
        if (layoutHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutHelper.restoreOriginalParams();
    }

    public static class PercentLinearLayoutParams extends LinearLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams {

        private PercentLayoutHelper.PercentLayoutInfo layoutInfo;

        /**
         * Params built in code start with no layoutInfo; getPercentLayoutInfo creates an empty one
         * on first use.
         */
        public PercentLinearLayoutParams(int width, int height) {
            super(width, height);
        }

        public PercentLinearLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            layoutInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            // The helper always gets a non-null info object, even for params that were not
            // inflated from XML.
            if (layoutInfo == null) {
                layoutInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return layoutInfo;
        }

        @SuppressWarnings("deprecation")
        @Override protected void setBaseAttributes(TypedArray a,
                int widthAttr, int heightAttr) {
            // Lets layout_width and layout_height be left out in XML, which the base
            // implementation would reject, so a percentage can stand in for them.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
