/*
 * Binds ScoreCardPage's tab strip and pager, taking views from the activity's decor view unless a
 * root is given. Lookups fail immediately if an id is absent or its view is of another type.
 * unbind nulls both fields before the base binding releases its own.
 */
package cn.galravan.xinyu.ui.view.me.scorecard;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ScoreCardPage_ViewBinding extends BaseActivity_ViewBinding {

    private ScoreCardPage target;

    @UiThread
    public ScoreCardPage_ViewBinding(ScoreCardPage target) {
        // The one-argument form searches the whole window, so both ids must exist in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreCardPage_ViewBinding(ScoreCardPage target, View source) {
        super(target, source);

        this.target = target;

        target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab,
                "field 'mViewpagerTab'",
                SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'mViewpager'",
                NeoViewPager.class);
    }

    @Override
    public void unbind() {
        ScoreCardPage target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewpagerTab = null;
        target.mViewpager = null;

        super.unbind();
    }
}
