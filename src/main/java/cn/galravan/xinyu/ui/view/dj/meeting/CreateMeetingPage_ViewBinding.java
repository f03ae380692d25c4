/*
 * Fills the ten view fields of CreateMeetingPage from a view hierarchy and clears them again on
 * unbind. Each constructor looks up every field by id and expected type, after the base binding
 * has done its own setup. unbind sets target to null first, so a second call fails instead of
 * clearing the fields twice.
 */
package cn.galravan.xinyu.ui.view.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateMeetingPage_ViewBinding extends BaseActivity_ViewBinding {
    private CreateMeetingPage target;

    @UiThread
    public CreateMeetingPage_ViewBinding(CreateMeetingPage target) {
        // Uses the activity window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateMeetingPage_ViewBinding(CreateMeetingPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // view type, so the layout must contain all ten ids. submitButton is not bound here.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time, "field 'clBeginTime'", ConstraintLayout.class);
        target.clEndTime = Utils.findRequiredViewAsType(source, R.id.cl_end_time, "field 'clEndTime'", ConstraintLayout.class);
        target.clActivityBelong = Utils.findRequiredViewAsType(source, R.id.cl_activity_belong, "field 'clActivityBelong'", ConstraintLayout.class);
        target.clPlace = Utils.findRequiredViewAsType(source, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.clToTime = Utils.findRequiredViewAsType(source, R.id.cl_to_time, "field 'clToTime'", ConstraintLayout.class);
        target.clParticipants = Utils.findRequiredViewAsType(source, R.id.cl_participants, "field 'clParticipants'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CreateMeetingPage target = this.target;
        // Guards against unbinding twice, since target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeToolbar = null;
        target.clBeginTime = null;
        target.clEndTime = null;
        target.clActivityBelong = null;
        target.clPlace = null;
        target.clTitle = null;
        target.clContent = null;
        target.etContent = null;
        target.clToTime = null;
        target.clParticipants = null;

        // The base binding is released only after this class has cleared its own fields.
        super.unbind();
    }
}
