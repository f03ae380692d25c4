/*
 * Links RecordPage's four view fields to views in the inflated layout by resource id and clears
 * them again on unbind, after the base binding has handled its own fields.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

@SuppressWarnings("ALL")
public class RecordPage_ViewBinding<T extends RecordPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public RecordPage_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class, so a layout without any of these views fails here rather than later.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvMenu'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() so its fields can still be nulled
        // afterwards.
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
        target.btnBack = null;
        target.tvMenu = null;
    }
}
