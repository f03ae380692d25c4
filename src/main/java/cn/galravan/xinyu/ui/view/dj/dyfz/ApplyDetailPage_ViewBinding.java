/*
 * Connects the detail page's row containers and its video player view to the page's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root. Both first let the base binding fill its own
 * fields, then look up the 32 views here by id and store each in the matching field of the page.
 * unbind must run at most once: it drops the stored page, nulls every field the constructor set,
 * and then lets the base binding clear its own part.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplyDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Page whose fields are filled. It is kept so unbind can reach them, and it is set to null
     * there to mark this binding as used up.
     */
    private ApplyDetailPage target;

    /**
     * Uses the activity's decor view as the root, so every id below is looked up across the whole
     * window's view tree.
     */
    @UiThread
    public ApplyDetailPage_ViewBinding(ApplyDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root may be any view that holds these ids. A missing id, or a view of another class,
     * makes Utils.findRequiredViewAsType throw an IllegalStateException whose message carries the
     * quoted field description.
     */
    @UiThread
    public ApplyDetailPage_ViewBinding(ApplyDetailPage target, View source) {
        // The base binding runs first, so fields the base page declares are set before this
        // class's own lookups.
        super(target, source);

        this.target = target;

        // Field names and ids do not always match: clExecutorRecord comes from cl_talk_record,
        // clDevRoot from cl_dev_record, clVideo from cl_file and clContentFormal from
        // cl_formal_content. Search by id when tracing a row to the layout.
        target.clCreate = Utils.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'", ConstraintLayout.class);
        target.clFzdx = Utils.findRequiredViewAsType(source, R.id.cl_fzdx, "field 'clFzdx'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
        target.clTalkPlace = Utils.findRequiredViewAsType(source, R.id.cl_talk_place, "field 'clTalkPlace'", ConstraintLayout.class);
        target.clTalkTime = Utils.findRequiredViewAsType(source, R.id.cl_talk_time, "field 'clTalkTime'", ConstraintLayout.class);
        target.clTalkContent = Utils.findRequiredViewAsType(source, R.id.cl_talk_content, "field 'clTalkContent'", ConstraintLayout.class);
        target.clExecutorRecord = Utils.findRequiredViewAsType(source, R.id.cl_talk_record, "field 'clExecutorRecord'", ConstraintLayout.class);
        target.clTalkered = Utils.findRequiredViewAsType(source, R.id.cl_talkered, "field 'clTalkered'", ConstraintLayout.class);
        target.clTalkeredTime = Utils.findRequiredViewAsType(source, R.id.cl_talkered_time, "field 'clTalkeredTime'", ConstraintLayout.class);
        target.clExamineRecord = Utils.findRequiredViewAsType(source, R.id.cl_examine_record, "field 'clExamineRecord'", ConstraintLayout.class);
        target.clCulturers = Utils.findRequiredViewAsType(source, R.id.cl_culturers, "field 'clCulturers'", ConstraintLayout.class);
        target.clCulturersTime = Utils.findRequiredViewAsType(source, R.id.cl_culturers_time, "field 'clCulturersTime'", ConstraintLayout.class);
        target.clCulturersResult = Utils.findRequiredViewAsType(source, R.id.cl_culturers_result, "field 'clCulturersResult'", ConstraintLayout.class);
        target.clCulturersNoPassReason = Utils.findRequiredViewAsType(source, R.id.cl_culturers_no_pass_reason, "field 'clCulturersNoPassReason'", ConstraintLayout.class);
        target.clDevRoot = Utils.findRequiredViewAsType(source, R.id.cl_dev_record, "field 'clDevRoot'", ConstraintLayout.class);
        target.clIntroduceName = Utils.findRequiredViewAsType(source, R.id.cl_introduce_name, "field 'clIntroduceName'", ConstraintLayout.class);
        target.clPartyApplyContent = Utils.findRequiredViewAsType(source, R.id.cl_party_apply_content, "field 'clPartyApplyContent'", ConstraintLayout.class);
        target.clProRoot = Utils.findRequiredViewAsType(source, R.id.cl_pro_root, "field 'clProRoot'", ConstraintLayout.class);
        target.clChecker = Utils.findRequiredViewAsType(source, R.id.cl_checker, "field 'clChecker'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
        target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'clVideo'", ConstraintLayout.class);
        // This is the only binding here that is not a ConstraintLayout. The view at exo_player
        // must be a VideoPlayerView or a subclass, or the lookup fails.
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
        target.clCheckerFormal = Utils.findRequiredViewAsType(source, R.id.cl_checker_formal, "field 'clCheckerFormal'", ConstraintLayout.class);
        target.clTimeFormal = Utils.findRequiredViewAsType(source, R.id.cl_time_formal, "field 'clTimeFormal'", ConstraintLayout.class);
        target.clReasonFormal = Utils.findRequiredViewAsType(source, R.id.cl_reason_formal, "field 'clReasonFormal'", ConstraintLayout.class);
        target.clResultFormal = Utils.findRequiredViewAsType(source, R.id.cl_result_formal, "field 'clResultFormal'", ConstraintLayout.class);
        target.clContentFormal = Utils.findRequiredViewAsType(source, R.id.cl_formal_content, "field 'clContentFormal'", ConstraintLayout.class);
        target.clFormalRoot = Utils.findRequiredViewAsType(source, R.id.cl_formal_root, "field 'clFormalRoot'", ConstraintLayout.class);
    }

    /**
     * Reverses the constructor in the opposite order: this class's fields are cleared first, then
     * the base class's.
     */
    @Override
    public void unbind() {
        ApplyDetailPage target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches every later call.
        this.target = null;

        // Nulling each view reference means the page no longer holds the view tree after
        // unbinding. Reading one of these fields afterwards gives null.
        target.clCreate = null;
        target.clFzdx = null;
        target.clContent = null;
        target.clType = null;
        target.clStatus = null;
        target.clTalkPlace = null;
        target.clTalkTime = null;
        target.clTalkContent = null;
        target.clExecutorRecord = null;
        target.clTalkered = null;
        target.clTalkeredTime = null;
        target.clExamineRecord = null;
        target.clCulturers = null;
        target.clCulturersTime = null;
        target.clCulturersResult = null;
        target.clCulturersNoPassReason = null;
        target.clDevRoot = null;
        target.clIntroduceName = null;
        target.clPartyApplyContent = null;
        target.clProRoot = null;
        target.clChecker = null;
        target.clTime = null;
        target.clReason = null;
        target.clResult = null;
        target.clVideo = null;
        target.videoPlayerView = null;
        target.clCheckerFormal = null;
        target.clTimeFormal = null;
        target.clReasonFormal = null;
        target.clResultFormal = null;
        target.clContentFormal = null;
        target.clFormalRoot = null;

        // Runs last, so the base binding's own fields are cleared only after this subclass has
        // finished.
        super.unbind();
    }
}
