/*
 * Extends ViewPager without adding any behaviour; both constructors only pass their arguments to
 * ViewPager.
 */
package cn.melvavio.support.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager the library's screens lay out.
 */
public class NeoViewPager extends ViewPager {

    public NeoViewPager(Context context) {
        super(context);
    }

    public NeoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
