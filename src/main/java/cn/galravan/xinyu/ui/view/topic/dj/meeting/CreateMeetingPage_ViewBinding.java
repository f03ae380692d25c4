/*
 * Looks up each of the eleven views CreateMeetingPage marks with @BindView by its id in the source
 * view, casts it to the field's type and stores it on the target. unbind later sets every one of
 * them to null. Any view that is missing or of the wrong type makes the lookup fail with the
 * quoted field name in the message. Some field names differ from their ids, so a layout change
 * must keep the ids in step with these lookups.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateMeetingPage_ViewBinding<T extends CreateMeetingPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CreateMeetingPage_ViewBinding(T target, View source) {
        // The base binding runs first, so the inherited views are set before this form's rows.
        super(target, source);
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clBeginTime = Utils.findRequiredViewAsType(source, R.id.cl_begin_time, "field 'clBeginTime'", ConstraintLayout.class);
        target.clEndTime = Utils.findRequiredViewAsType(source, R.id.cl_end_time, "field 'clEndTime'", ConstraintLayout.class);
        target.clActivityBelong = Utils.findRequiredViewAsType(source, R.id.cl_activity_belong, "field 'clActivityBelong'", ConstraintLayout.class);
        target.clPlace = Utils.findRequiredViewAsType(source, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.clToTime = Utils.findRequiredViewAsType(source, R.id.cl_to_time, "field 'clToTime'", ConstraintLayout.class);
        // The participant row is looked up by the id cl_attend, and tvExecutors below by
        // tv_attends, so renaming the field alone does not change which view is bound.
        target.clParticipant = Utils.findRequiredViewAsType(source, R.id.cl_attend, "field 'clParticipant'", ConstraintLayout.class);
        target.tvExecutors = Utils.findRequiredViewAsType(source, R.id.tv_attends, "field 'tvExecutors'", TextView.class);
    }

    @Override
    public void unbind() {
        // Keeps its own copy of target before super.unbind, so all eleven fields can still be
        // cleared even if the base drops its reference.
        T target = this.target;

        super.unbind();
        // After this, code still holding the activity finds these fields null instead of stale
        // views.
        target.mFakeToolbar = null;
        target.clBeginTime = null;
        target.clEndTime = null;
        target.clActivityBelong = null;
        target.clPlace = null;
        target.clTitle = null;
        target.clContent = null;
        target.etContent = null;
        target.clToTime = null;
        target.clParticipant = null;
        target.tvExecutors = null;
    }
}
