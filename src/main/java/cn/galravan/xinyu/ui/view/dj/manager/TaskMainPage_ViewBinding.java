/*
 * ButterKnife binding that fills TaskMainPage's four row fields from the view tree and clears them
 * on unbind. The base binding first handles the superclass's views through super(target, source).
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TaskMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private TaskMainPage target;

    @UiThread
    public TaskMainPage_ViewBinding(TaskMainPage target) {
        // With no source view given, lookups start at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskMainPage_ViewBinding(TaskMainPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view is not a ConstraintLayout,
        // so a wrong layout fails when bound.
        target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
        target.clMyList = Utils.findRequiredViewAsType(source, R.id.cl_my_list, "field 'clMyList'", ConstraintLayout.class);
        target.clMyWait = Utils.findRequiredViewAsType(source, R.id.cl_my_wait, "field 'clMyWait'", ConstraintLayout.class);
        target.clMyFinish = Utils.findRequiredViewAsType(source, R.id.cl_my_finish, "field 'clMyFinish'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TaskMainPage target = this.target;
        // target doubles as the bound flag, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.clCreate = null;
        target.clMyList = null;
        target.clMyWait = null;
        target.clMyFinish = null;

        super.unbind();
    }
}
