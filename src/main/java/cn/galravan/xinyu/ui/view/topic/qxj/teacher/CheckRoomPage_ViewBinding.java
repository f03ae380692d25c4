/*
 * Binds CheckRoomPage's Butter Knife fields. The constructor looks up each view by id in source,
 * casts it to the field's type and assigns it to target. unbind later sets those same fields back
 * to null, so a destroyed activity holds no view references. The superclass call in each method
 * handles the fields declared in BaseActivity_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckRoomPage_ViewBinding<T extends CheckRoomPage> extends BaseActivity_ViewBinding<T> {
    /**
     * findRequiredViewAsType throws if an id is missing from the layout or has the wrong type. The
     * quoted field name goes into that error message.
     */
    @UiThread
    public CheckRoomPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clManagerRoot = Utils.findRequiredViewAsType(source, R.id.cl_manager_root, "field 'clManagerRoot'", ConstraintLayout.class);
        target.clBuildnumberRoot = Utils.findRequiredViewAsType(source, R.id.cl_buildnumber_root, "field 'clBuildnumberRoot'", ConstraintLayout.class);
        target.clTimeRoot = Utils.findRequiredViewAsType(source, R.id.cl_time_root, "field 'clTimeRoot'", ConstraintLayout.class);
        target.clLateRoot = Utils.findRequiredViewAsType(source, R.id.cl_late_root, "field 'clLateRoot'", ConstraintLayout.class);
        target.tvLate = Utils.findRequiredViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
        target.clNoComeRoot = Utils.findRequiredViewAsType(source, R.id.cl_no_come_root, "field 'clNoComeRoot'", ConstraintLayout.class);
        target.tvNoCome = Utils.findRequiredViewAsType(source, R.id.tv_no_come, "field 'tvNoCome'", TextView.class);
    }

    /**
     * target is copied to a local before super.unbind(), so the fields can still be cleared
     * afterwards whatever the superclass does with its own reference.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;

        target.clManagerRoot = null;
        target.clBuildnumberRoot = null;
        target.clTimeRoot = null;
        target.clLateRoot = null;
        target.tvLate = null;
        target.clNoComeRoot = null;
        target.tvNoCome = null;
    }
}
