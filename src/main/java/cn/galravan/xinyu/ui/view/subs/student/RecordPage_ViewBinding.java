/*
 * Binds RecordPage's radio group and view pager from its decor view, and both must exist. unbind
 * clears them before the base bindings, and a second call throws.
 */
package cn.galravan.xinyu.ui.view.subs.student;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordPage_ViewBinding extends BaseActivity_ViewBinding {
    private RecordPage target;

    @UiThread
    public RecordPage_ViewBinding(RecordPage target) {
        // The activity case searches the whole window decor view and then hands off to the
        // two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        RecordPage target = this.target;
        // target is nulled at the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rgType = null;
        target.mViewPager = null;
        super.unbind();
    }

    @UiThread
    public RecordPage_ViewBinding(RecordPage target, View source) {
        super(target, source);
        this.target = target;
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type,
                "field 'rgType'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'mViewPager'", ViewPager.class);
    }
}
