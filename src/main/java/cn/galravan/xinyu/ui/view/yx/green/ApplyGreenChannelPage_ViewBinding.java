/*
 * Binds the nine views that ApplyGreenChannelPage uses: eight row containers and the submit
 * button. They are looked up from a source view and cleared again on unbind. The single-argument
 * constructor uses the activity window's decor view as the source, so the rows must be in the
 * activity's own layout.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplyGreenChannelPage_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyGreenChannelPage target;

    @UiThread
    public ApplyGreenChannelPage_ViewBinding(ApplyGreenChannelPage target) {
        // Delegates to the two-argument constructor, passing the window's decor view as the root
        // to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyGreenChannelPage_ViewBinding(ApplyGreenChannelPage target, View source) {
        // The base binding runs first, before this class looks up its own views.
        super(target, source);
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing or the view
        // is not a ConstraintLayout. The rows therefore have to exist in the yx_green_apply
        // layout.
        target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
        target.clStudentNumber = Utils.findRequiredViewAsType(source, R.id.cl_student_number, "field 'clStudentNumber'", ConstraintLayout.class);
        target.clMajorClazz = Utils.findRequiredViewAsType(source, R.id.cl_major_clazz, "field 'clMajorClazz'", ConstraintLayout.class);
        target.clCollegeRoot = Utils.findRequiredViewAsType(source, R.id.cl_college_root, "field 'clCollegeRoot'", ConstraintLayout.class);
        target.clMzRoot = Utils.findRequiredViewAsType(source, R.id.cl_mz_root, "field 'clMzRoot'", ConstraintLayout.class);
        target.clPhoneRoot = Utils.findRequiredViewAsType(source, R.id.cl_phone_root, "field 'clPhoneRoot'", ConstraintLayout.class);
        target.clProjectRoot = Utils.findRequiredViewAsType(source, R.id.cl_project_root, "field 'clProjectRoot'", ConstraintLayout.class);
        target.clReasonRoot = Utils.findRequiredViewAsType(source, R.id.cl_reason_root, "field 'clReasonRoot'", ConstraintLayout.class);
        // The submit button is bound as a Button, so the click listener set in setUpListener
        // attaches to this view.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        ApplyGreenChannelPage target = this.target;
        // Guards against a second unbind: once target is cleared, calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null releases the activity's references to its views once binding
        // ends.
        target.clNameRoot = null;
        target.clStudentNumber = null;
        target.clMajorClazz = null;
        target.clCollegeRoot = null;
        target.clMzRoot = null;
        target.clPhoneRoot = null;
        target.clProjectRoot = null;
        target.clReasonRoot = null;
        target.btnSubmit = null;

        // The base class is unbound last, after all of this class's fields have been cleared.
        super.unbind();
    }
}
