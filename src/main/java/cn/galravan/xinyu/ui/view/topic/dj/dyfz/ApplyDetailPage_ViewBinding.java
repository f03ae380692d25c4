/*
 * Connects ApplyDetailPage's view fields to the views in its inflated layout, and disconnects them
 * again. The constructor lets the superclass bind first, then looks up each id under the source
 * view and assigns the result straight to the matching package-private field. unbind reverses this
 * by clearing every field after the superclass has unbound. Both methods must cover the same
 * fields as the @BindView annotations in ApplyDetailPage.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets a subclass of ApplyDetailPage reuse this binding unchanged.
 */
public class ApplyDetailPage_ViewBinding<T extends ApplyDetailPage> extends BaseActivity_ViewBinding<T> {

    /**
     * Must run on the UI thread. Utils.findRequiredViewAsType throws IllegalStateException, naming
     * the field in its message, when an id is missing under source or the view is not of the
     * requested class. A layout that lacks any of these ids therefore fails at bind time rather
     * than later.
     */
    @UiThread
    public ApplyDetailPage_ViewBinding( T target , View source ) {
        // The base binding runs first, so inherited fields are set before the fields of this
        // class.
        super(target, source);

        target.clCreate = Utils.findRequiredViewAsType(source,
                R.id.cl_create,
                "field 'clCreate'",
                ConstraintLayout.class);
        target.clFzdx = Utils.findRequiredViewAsType(source,
                R.id.cl_fzdx,
                "field 'clFzdx'",
                ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source,
                R.id.cl_content,
                "field 'clContent'",
                ConstraintLayout.class);
        target.clType = Utils.findRequiredViewAsType(source,
                R.id.cl_type,
                "field 'clType'",
                ConstraintLayout.class);
        target.clStatus = Utils.findRequiredViewAsType(source,
                R.id.cl_status,
                "field 'clStatus'",
                ConstraintLayout.class);
        target.clTalkRecord = Utils.findRequiredViewAsType(source,
                R.id.cl_talk_record,
                "field 'clTalkRecord'",
                ConstraintLayout.class);
        target.clTalkPlace = Utils.findRequiredViewAsType(source,
                R.id.cl_talk_place,
                "field 'clTalkPlace'",
                ConstraintLayout.class);
        target.clTalkTime = Utils.findRequiredViewAsType(source,
                R.id.cl_talk_time,
                "field 'clTalkTime'",
                ConstraintLayout.class);
        target.clTalkContent = Utils.findRequiredViewAsType(source,
                R.id.cl_talk_content,
                "field 'clTalkContent'",
                ConstraintLayout.class);
        target.clExecutorRecord = Utils.findRequiredViewAsType(source,
                R.id.cl_executor_record,
                "field 'clExecutorRecord'",
                ConstraintLayout.class);
        target.clTalkered = Utils.findRequiredViewAsType(source,
                R.id.cl_talkered,
                "field 'clTalkered'",
                ConstraintLayout.class);
        target.clTalkeredTime = Utils.findRequiredViewAsType(source,
                R.id.cl_talkered_time,
                "field 'clTalkeredTime'",
                ConstraintLayout.class);
        target.clExamineRecord = Utils.findRequiredViewAsType(source,
                R.id.cl_examine_record,
                "field 'clExamineRecord'",
                ConstraintLayout.class);
        target.clCulturers = Utils.findRequiredViewAsType(source,
                R.id.cl_culturers,
                "field 'clCulturers'",
                ConstraintLayout.class);
        target.clCulturersTime = Utils.findRequiredViewAsType(source,
                R.id.cl_culturers_time,
                "field 'clCulturersTime'",
                ConstraintLayout.class);
        target.clCulturersResult = Utils.findRequiredViewAsType(source,
                R.id.cl_culturers_result,
                "field 'clCulturersResult'",
                ConstraintLayout.class);
        target.clCulturersNoPassReason = Utils.findRequiredViewAsType(source,
                R.id.cl_culturers_no_pass_reason,
                "field 'clCulturersNoPassReason'",
                ConstraintLayout.class);
        // clDevRoot is looked up by R.id.cl_dev_record, so renaming that id in the layout must be
        // mirrored here and in the @BindView on the field.
        target.clDevRoot = Utils.findRequiredViewAsType(source,
                R.id.cl_dev_record,
                "field 'clDevRoot'",
                ConstraintLayout.class);
        target.clIntroduceName = Utils.findRequiredViewAsType(source,
                R.id.cl_introduce_name,
                "field 'clIntroduceName'",
                ConstraintLayout.class);
        target.clPartyApplyContent = Utils.findRequiredViewAsType(source,
                R.id.cl_party_apply_content,
                "field 'clPartyApplyContent'",
                ConstraintLayout.class);
        target.clProRoot = Utils.findRequiredViewAsType(source,
                R.id.cl_pro_root,
                "field 'clProRoot'",
                ConstraintLayout.class);
        target.clChecker = Utils.findRequiredViewAsType(source,
                R.id.cl_checker,
                "field 'clChecker'",
                ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source,
                R.id.cl_time,
                "field 'clTime'",
                ConstraintLayout.class);
        target.clReason = Utils.findRequiredViewAsType(source,
                R.id.cl_reason,
                "field 'clReason'",
                ConstraintLayout.class);
        target.clResult = Utils.findRequiredViewAsType(source,
                R.id.cl_result,
                "field 'clResult'",
                ConstraintLayout.class);
        // clVideo maps to R.id.cl_file, and videoPlayerView to R.id.exo_player; only the latter is
        // requested as VideoPlayerView rather than as ConstraintLayout.
        target.clVideo = Utils.findRequiredViewAsType(source,
                R.id.cl_file,
                "field 'clVideo'",
                ConstraintLayout.class);
        target.videoPlayerView = Utils.findRequiredViewAsType(source,
                R.id.exo_player,
                "field 'videoPlayerView'",
                VideoPlayerView.class);
        target.clCheckerFormal = Utils.findRequiredViewAsType(source,
                R.id.cl_checker_formal,
                "field 'clCheckerFormal'",
                ConstraintLayout.class);
        target.clTimeFormal = Utils.findRequiredViewAsType(source,
                R.id.cl_time_formal,
                "field 'clTimeFormal'",
                ConstraintLayout.class);
        target.clReasonFormal = Utils.findRequiredViewAsType(source,
                R.id.cl_reason_formal,
                "field 'clReasonFormal'",
                ConstraintLayout.class);
        target.clResultFormal = Utils.findRequiredViewAsType(source,
                R.id.cl_result_formal,
                "field 'clResultFormal'",
                ConstraintLayout.class);
        target.clFormalRoot = Utils.findRequiredViewAsType(source,
                R.id.cl_formal_root,
                "field 'clFormalRoot'",
                ConstraintLayout.class);
    }

    /**
     * Drops every view reference this binding gave the activity.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the resets below still reach
        // the activity even if the parent clears its own reference.
        T target = this.target;

        super.unbind();

        // Every field assigned in the constructor is reset to null here, in the same set as above.
        // Any use of these fields after unbind would throw NullPointerException.
        target.clCreate = null;
        target.clFzdx = null;
        target.clContent = null;
        target.clType = null;
        target.clStatus = null;
        target.clTalkRecord = null;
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
        target.clFormalRoot = null;
    }
}
