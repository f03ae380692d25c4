/*
 * Finds the three action views of JXJMainPage by id and stores them in its fields, and clears them
 * on unbind so the page drops its view references.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class JXJMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private JXJMainPage target;

    @UiThread
    public JXJMainPage_ViewBinding(JXJMainPage target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JXJMainPage_ViewBinding(JXJMainPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if its id is missing,
        // or fails the cast if the view is not a ConstraintLayout.
        target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1,
                "field 'clAction1'", ConstraintLayout.class);
        target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2,
                "field 'clAction2'", ConstraintLayout.class);
        target.clAction3 = Utils.findRequiredViewAsType(source, R.id.cl_action_3,
                "field 'clAction3'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        JXJMainPage target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clAction1 = null;
        target.clAction2 = null;
        target.clAction3 = null;

        super.unbind();
    }
}
