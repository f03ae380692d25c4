/*
 * Binds ViolateMainPage's back button, pager and radio group to the views with matching ids and
 * clears them on unbind. The base binding runs first on bind and last on unbind.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ViolateMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private ViolateMainPage target;

    @UiThread
    public ViolateMainPage_ViewBinding(ViolateMainPage target) {
        // The decor view is the lookup root when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViolateMainPage_ViewBinding(ViolateMainPage target, View source) {
        super(target, source);
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ViolateMainPage target = this.target;
        if (target == null) {
            // A second unbind throws, because the target was already dropped.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the three fields drops the activity's references to its views.
        target.btnBack = null;
        target.mViewPager = null;
        target.rgType = null;

        super.unbind();
    }
}
