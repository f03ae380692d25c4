/*
 * Binds the QJTecListPage activity's tab strip, pager and back button to views found by id, and
 * clears those fields on unbind. Binding can start from the activity alone or from an explicit
 * root view, and unbind may run only once.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class QJTecListPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private QJTecListPage target;

    @UiThread
    public QJTecListPage_ViewBinding(QJTecListPage target) {
        // Uses the window's decor view as the lookup root, so the activity's content view has to
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QJTecListPage_ViewBinding(QJTecListPage target, View source) {
        super(target, source);
        this.target = target;

        // Throws naming the field if an id is absent or its view has another class, so a layout
        // change that drops a view fails at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    }

    @Override
    public void unbind() {
        QJTecListPage target = this.target;
        if (target == null) {
            // Thrown on a repeated unbind, since the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTabLayout = null;
            target.mViewPager = null;
            target.btnBack = null;
            // The base class releases its bindings last, after this class's fields are cleared.
            super.unbind();
        }
    }
}
