/*
 * Finds FindFragment's header, state view, tab strip and ViewPager by id under the given root, and
 * unbind nulls those four fields again. The base fragment binding runs before the lookups and
 * after the clearing.
 */
package cn.galravan.xinyu.ui.view.index;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FindFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FindFragment target;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        super(target, source);
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has
        // another type, so the find layout must contain all four ids with these view classes.
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // The target is nulled on the first unbind, so any second call throws here rather than
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clHeader = null;
        target.mMultiStateView = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Base bindings are released last, after this class has dropped its own four references.
        super.unbind();
    }
}
