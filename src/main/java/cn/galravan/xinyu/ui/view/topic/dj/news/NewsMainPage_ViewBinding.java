/*
 * Connects NewsMainPage's four view fields to views in its layout. The constructor looks up each
 * id in the given root view and casts the view to the field's type, and unbind clears the same
 * fields. The base class's constructor and unbind run first, so its own bindings are handled
 * before these.
 */
package cn.galravan.xinyu.ui.view.topic.dj.news;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.view.NeoViewPager;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class NewsMainPage_ViewBinding<T extends NewsMainPage>
        extends BaseActivity_ViewBinding<T> {

    @UiThread
    public NewsMainPage_ViewBinding(T target, View view) {
        super(target, view);

        // The lookup fails with an error naming the field if the id is missing or the view has
        // another class, so layout mismatches show up at bind time.
        target.mFakeToolbar = Utils.findRequiredViewAsType(view,
                R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mViewpagerTab = Utils.findRequiredViewAsType(view,
                R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(view,
                R.id.viewpager, "field 'mViewpager'", NeoViewPager.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(view,
                R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind, so the fields below can still be
        // cleared even if the base drops its reference.
        T target = this.target;
        super.unbind();

        target.mFakeToolbar = null;
        target.mViewpagerTab = null;
        target.mViewpager = null;
        target.mMultiStateView = null;
    }
}
