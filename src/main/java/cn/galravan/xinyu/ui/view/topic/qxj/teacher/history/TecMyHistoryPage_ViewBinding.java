/*
 * Binds the tab strip, back button and pager of TecMyHistoryPage after the base activity binding,
 * and nulls the same three fields in unbind(). A missing or mistyped id fails the constructor,
 * naming the quoted field.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher.history;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TecMyHistoryPage_ViewBinding<T extends TecMyHistoryPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TecMyHistoryPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mTabLayout'"
                , SmartTabLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so the three fields can still be
        // cleared after the base class has done its own release.
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.btnBack = null;
        target.mViewPager = null;
    }
}
