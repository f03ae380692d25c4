/*
 * Binds the SmartTabLayout and NeoViewPager fields of a ScoreCardPage from the activity's view and
 * clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.me.scorecard;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ScoreCardPage_ViewBinding<T extends ScoreCardPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ScoreCardPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NeoViewPager.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before the base unbind, so both fields can still be nulled afterwards.
        T target = this.target;

        super.unbind();

        target.mViewpagerTab = null;
        target.mViewpager = null;
    }
}
