/*
 * ButterKnife binding that finds MeetingDetailPage's seven bound views in its layout, assigns them
 * to the activity's fields and clears them on unbind. The base binding runs first in the
 * constructor and last in unbind, so the parent's views are bound before these and cleared after
 * them.
 */
package cn.galravan.xinyu.ui.view.dj.meeting;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class MeetingDetailPage_ViewBinding
        extends BaseActivity_ViewBinding {
    private MeetingDetailPage target;

    @UiThread
    public MeetingDetailPage_ViewBinding(MeetingDetailPage target) {
        // Uses the activity's decor view as the root, so the views are searched for in the whole
        // window.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MeetingDetailPage_ViewBinding(MeetingDetailPage target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the description
        // string names the field in that error.
        target.clBeginTime = Utils.findRequiredViewAsType(view, R.id.cl_begin_time, "field 'clBeginTime'", ConstraintLayout.class);
        target.clEndTime = Utils.findRequiredViewAsType(view, R.id.cl_end_time, "field 'clEndTime'", ConstraintLayout.class);
        target.clPlace = Utils.findRequiredViewAsType(view, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
        target.clTitle = Utils.findRequiredViewAsType(view, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(view, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.clParticipants = Utils.findRequiredViewAsType(view, R.id.cl_participants, "field 'clParticipants'", ConstraintLayout.class);
        target.tvSign = Utils.findRequiredViewAsType(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingDetailPage target = this.target;
        // A second unbind fails fast, because target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clBeginTime = null;
        target.clEndTime = null;
        target.clPlace = null;
        target.clTitle = null;
        target.clContent = null;
        target.clParticipants = null;
        target.tvSign = null;

        super.unbind();
    }
}
