/*
 * Binds SCardRecordMainPage's tab layout and view pager to its fields, and nulls both in unbind.
 * Binding from the activity alone looks views up in its window decor view. A second unbind throws
 * IllegalStateException, because target is cleared on the first call.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SCardRecordMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private SCardRecordMainPage target;

    @UiThread
    public SCardRecordMainPage_ViewBinding(SCardRecordMainPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCardRecordMainPage_ViewBinding(SCardRecordMainPage target, View source) {
        super(target, source);
        this.target = target;

        // Lookup fails with the quoted field name if the id is absent or has another view type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SCardRecordMainPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
