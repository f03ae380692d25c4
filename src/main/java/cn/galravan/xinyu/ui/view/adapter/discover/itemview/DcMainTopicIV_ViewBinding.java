/*
 * Connects DcMainTopicIV's four section fields to views looked up by id under a source view, each
 * one cast to LinearLayout. unbind then clears those fields and drops the reference to the target,
 * and it may only be called once.
 */
package cn.galravan.xinyu.ui.view.adapter.discover.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * The generic bound lets subclasses of DcMainTopicIV reuse the same binding.
 */
public class DcMainTopicIV_ViewBinding<T extends DcMainTopicIV> implements Unbinder {
    protected T target;

    @UiThread
    public DcMainTopicIV_ViewBinding(T target, View source) {
        this.target = target;

        target.llSection1 = Utils.findRequiredViewAsType(source, R.id.ll_section_1, "field 'llSection1'", LinearLayout.class);
        target.llSection2 = Utils.findRequiredViewAsType(source, R.id.ll_section_2, "field 'llSection2'", LinearLayout.class);
        target.llSection3 = Utils.findRequiredViewAsType(source, R.id.ll_section_3, "field 'llSection3'", LinearLayout.class);
        target.llSection4 = Utils.findRequiredViewAsType(source, R.id.ll_section_4, "field 'llSection4'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the end of the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the view references held by the target once its views are
        // released.
        target.llSection1 = null;
        target.llSection2 = null;
        target.llSection3 = null;
        target.llSection4 = null;

        this.target = null;
    }
}
