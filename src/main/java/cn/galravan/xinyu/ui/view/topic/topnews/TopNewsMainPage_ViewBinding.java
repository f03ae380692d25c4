/*
 * Binds TopNewsMainPage's tab strip, pager, state view and back button to its layout, and releases
 * them on unbind. The constructor runs the base binding before the lookups, and unbind nulls the
 * fields before calling the base unbind.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.melvavio.support.view.NeoViewPager;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TopNewsMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private TopNewsMainPage target;

    @UiThread
    public TopNewsMainPage_ViewBinding(TopNewsMainPage target) {
        // Without an explicit root, the activity's decor view is the view that is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopNewsMainPage_ViewBinding(TopNewsMainPage target, View source) {
        super(target, source);

        this.target = target;

        // All four ids must exist with the stated types, or the lookup throws and the page cannot
        // bind.
        target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NeoViewPager.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    }

    @Override
    public void unbind() {
        TopNewsMainPage target = this.target;
        // Guards against a second unbind after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpagerTab = null;
        target.mViewpager = null;
        target.mMultiStateView = null;
        target.btnBack = null;

        super.unbind();
    }
}
