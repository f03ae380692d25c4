/*
 * Shows one application's detail screen. onLoadingTask requests the record using the id read from
 * the launching Intent, and handleResult passes the returned ApplyDetail to bindDetail. bindDetail
 * fills each labelled row and reveals each optional section only when its data is present. When
 * the first probation entry carries an attachment, playVideo builds a player for its URL, and the
 * activity's pause, resume and destroy callbacks forward to that player once it exists.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Attas;
import cn.galravan.xinyu.model.entity.element.dj.DevBean;
import cn.galravan.xinyu.model.entity.element.dj.ExamineBean;
import cn.galravan.xinyu.model.entity.element.dj.FormalBean;
import cn.galravan.xinyu.model.entity.element.dj.ProbationBean;
import cn.galravan.xinyu.model.entity.element.dj.TalkerRecordBean;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.model.entity.element.dj.data.ExecutorDetailsBean;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter( PartyPresenter.class )
public class ApplyDetailPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

    @BindView( R.id.cl_create )
    ConstraintLayout clCreate;
    @BindView( R.id.cl_fzdx )
    ConstraintLayout clFzdx;
    @BindView( R.id.cl_content )
    ConstraintLayout clContent;
    @BindView( R.id.cl_status )
    ConstraintLayout clStatus;
    @BindView( R.id.cl_type )
    ConstraintLayout clType;
    @BindView( R.id.cl_talk_place )
    ConstraintLayout clTalkPlace;
    @BindView( R.id.cl_talk_time )
    ConstraintLayout clTalkTime;
    @BindView( R.id.cl_talk_content )
    ConstraintLayout clTalkContent;
    @BindView( R.id.cl_talkered_time )
    ConstraintLayout clTalkeredTime;
    @BindView( R.id.cl_talkered )
    ConstraintLayout clTalkered;
    @BindView( R.id.cl_examine_record )
    ConstraintLayout clExamineRecord;
    @BindView( R.id.cl_culturers_no_pass_reason )
    ConstraintLayout clCulturersNoPassReason;
    @BindView( R.id.cl_culturers_result )
    ConstraintLayout clCulturersResult;
    @BindView( R.id.cl_culturers_time )
    ConstraintLayout clCulturersTime;
    @BindView( R.id.cl_culturers )
    ConstraintLayout clCulturers;
    @BindView( R.id.cl_executor_record )
    ConstraintLayout clExecutorRecord;
    @BindView( R.id.cl_talk_record )
    ConstraintLayout clTalkRecord;
    /**
     * Bound to R.id.cl_dev_record rather than a *_root id; it wraps the rows for the first
     * development entry.
     */
    @BindView( R.id.cl_dev_record )
    ConstraintLayout clDevRoot;
    @BindView( R.id.cl_pro_root )
    ConstraintLayout clProRoot;
    @BindView( R.id.cl_party_apply_content )
    ConstraintLayout clPartyApplyContent;
    @BindView( R.id.cl_introduce_name )
    ConstraintLayout clIntroduceName;
    @BindView( R.id.cl_checker )
    ConstraintLayout clChecker;
    @BindView( R.id.cl_time )
    ConstraintLayout clTime;
    @BindView( R.id.cl_result )
    ConstraintLayout clResult;
    @BindView( R.id.cl_reason )
    ConstraintLayout clReason;
    @BindView( R.id.exo_player )
    VideoPlayerView videoPlayerView;
    /**
     * Bound to R.id.cl_file, and shown only when the first probation entry has at least one
     * attachment.
     */
    @BindView( R.id.cl_file )
    ConstraintLayout clVideo;
    @BindView( R.id.cl_checker_formal )
    ConstraintLayout clCheckerFormal;
    @BindView( R.id.cl_time_formal )
    ConstraintLayout clTimeFormal;
    @BindView( R.id.cl_result_formal )
    ConstraintLayout clResultFormal;
    @BindView( R.id.cl_reason_formal )
    ConstraintLayout clReasonFormal;
    @BindView( R.id.cl_formal_root )
    ConstraintLayout clFormalRoot;

    /**
     * Both stay null until playVideo runs, which is why every lifecycle callback null-checks
     * videoPlayer. fullPlayer supplies the media source that videoPlayer plays.
     */
    ManualPlayer videoPlayer;
    WholeMediaSource fullPlayer;



    /**
     * Set in getIntentData from the INTENT_EXTRA_ID extra and passed unchanged to loadApplyDetail;
     * it is null if the activity was started without that extra.
     */
    String detailId;

    /**
     * Delegates to handleListResult, which is empty on this screen, so paged results have no
     * effect here.
     */
    @Override
    public void onInvalidateListAndMore( Object data , String action , int pageIndex ) {
        handleListResult( (DataPattern) data,
                action, pageIndex );

    }

    /**
     * Single-result path: the payload must be a DataPattern, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onInvalidateUI( Object result , String action ) {
        handleResult( (DataPattern) result, action );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_common_detail;
    }

    /**
     * Start the screen through this so the id is stored under the same key that getIntentData
     * reads.
     */
    public static Intent newIntent( Context context , String id ) {
        Intent intent = new Intent( context,
                ApplyDetailPage.class );
        intent.putExtra( INTENT_EXTRA_ID, id );
        return intent;
    }

    @Override
    protected void getIntentData() {
        detailId = getIntent().getStringExtra( INTENT_EXTRA_ID );
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle( mFakeToolbar,
                "详情" );
        TitleBarHelper.setBackButton( mFakeToolbar,
                null );
    }

    /**
     * Runs the one request this screen makes, using the detailId captured by getIntentData.
     */
    @Override
    protected void onLoadingTask() {
        loadDetail( detailId );
    }

    /**
     * Fills rows in a fixed order: the five basic rows always, then the executor, talk, examine,
     * development, probation and formal sections. Each optional section is filled only when its
     * part of applyDetail is non-null or a non-empty list; a section that is absent keeps whatever
     * visibility the layout gives it. applyDetail itself must be non-null.
     */
    private void bindDetail( ApplyDetail applyDetail ) {
        ItemViewHelper.bindArrowItem( this,
                clCreate,
                new String[]{"发起人", applyDetail.getInitiator(), "0", "0"},
                null );
        ItemViewHelper.bindArrowItem( this,
                clFzdx,
                new String[]{"处理人", applyDetail.getExecutor(), "0", "0"},
                null );
        // A null requisition is shown as an empty string instead of throwing; the value 200 is
        // passed through to bindSpannableItem as given.
        ItemViewHelper.bindSpannableItem( this,
                clContent,
                new String[]{"申请书", applyDetail.getRequisition() == null ? "" : applyDetail.getRequisition()
                        .getContentText(), "0", "1"},
                200 );
        ItemViewHelper.bindArrowItem( this,
                clType,
                new String[]{"类型", applyDetail.getType(), "0", "0"},
                null );
        ItemViewHelper.bindArrowItem( this,
                clStatus,
                new String[]{"状态", applyDetail.getStatus(), "0", "0"},
                null );
        if ( applyDetail.getExecutorDetails() != null ) {
            ExecutorDetailsBean executorDetails = applyDetail.getExecutorDetails();
            ItemViewHelper.bindArrowItem( this,
                    clTalkered,
                    new String[]{"指定谈话人", executorDetails.getTalker(), "0", "0"},
                    null );
            ItemViewHelper.bindArrowItem( this,
                    clTalkeredTime,
                    new String[]{"指定时间", executorDetails.getExecutorTime(), "0", "0"},
                    null );
            clExecutorRecord.setVisibility( View.VISIBLE );
        }
        if ( applyDetail.getTalkerRecord() != null ) {
            TalkerRecordBean talkerRecord = applyDetail.getTalkerRecord();
            ItemViewHelper.bindArrowItem( this,
                    clTalkPlace,
                    new String[]{"谈话地点", talkerRecord.getRecordPlace(), "0", "0"},
                    null );
            ItemViewHelper.bindArrowItem( this,
                    clTalkTime,
                    new String[]{"谈话时间", talkerRecord.getRecordTime(), "0", "0"},
                    null );
            ItemViewHelper.bindArrowItem( this,
                    clTalkContent,
                    new String[]{"谈话内容", talkerRecord.getRecordContent(), "0", "0"},
                    null );
            clTalkRecord.setVisibility( View.VISIBLE );
        }
        if ( applyDetail.getExamine() != null ) {
            ExamineBean examine = applyDetail.getExamine();
            // Puts a space after every trainer name, so names A and B give "A B " with a trailing
            // space, and an empty list gives an empty string.
            StringBuilder builder = new StringBuilder();
            for ( ExamineBean.CulturersBean c : examine.getCulturers() ) {
                builder.append( c.getUserName() )
                        .append( " " );
            }
            ItemViewHelper.bindArrowItem( this,
                    clCulturers,
                    new String[]{"指定培养人", builder.toString(), "0", "0"},
                    null );
            ItemViewHelper.bindArrowItem( this,
                    clCulturersTime,
                    new String[]{"指定时间", examine.getExamineTime(), "0", "0"},
                    null );
            // Only the exact string "1" counts as not passed. TextUtils.equals treats null as
            // unequal, so a missing result shows 通过 and leaves the reason row as the layout has
            // it.
            if ( TextUtils.equals( "1", examine.getExamineResult() ) ) {
                ItemViewHelper.bindArrowItem( this,
                        clCulturersResult,
                        new String[]{"指定结果", "不通过", "0", "0"},
                        null );
                ItemViewHelper.bindArrowItem( this,
                        clCulturersNoPassReason,
                        new String[]{"不通过理由", examine.getReason(), "0", "0"},
                        null );
                clCulturersNoPassReason.setVisibility( View.VISIBLE );
            } else {
                ItemViewHelper.bindArrowItem( this,
                        clCulturersResult,
                        new String[]{"指定结果", "通过", "0", "0"},
                        null );
            }
            clExamineRecord.setVisibility( View.VISIBLE );
        }
        if ( !ListUtils.isEmpty( applyDetail.getDevelopment() ) ) {
            // Only the first development entry is shown; any later entries are ignored.
            DevBean devBean = applyDetail.getDevelopment()
                    .get( 0 );
            ItemViewHelper.bindArrowItem( this,
                    clIntroduceName,
                    new String[]{"入党介绍人", devBean.getChecker(), "0", "0"},
                    null );
            ItemViewHelper.bindSpannableItem( this,
                    clPartyApplyContent,
                    new String[]{"入党志愿书", devBean.getContentText(), "0", "0"},
                    200 );
            clDevRoot.setVisibility( View.VISIBLE );
        }
        if ( !ListUtils.isEmpty( applyDetail.getProbation() ) ) {
            ProbationBean proBean = applyDetail.getProbation()
                    .get( 0 );
            ItemViewHelper.bindArrowItem( this,
                    clChecker,
                    new String[]{"审核人", proBean.getChecker(), "0", "0"},
                    null );
            // This time value gets two leading spaces, unlike the other time rows. Through string
            // concatenation, a null time shows as "  null".
            ItemViewHelper.bindArrowItem( this,
                    clTime,
                    new String[]{"审核时间", "  " + proBean.getExamine_time(), "0", "0"},
                    null );
            // Same rule as the examine result: "1" means not passed and reveals clReason, while
            // anything else, null included, shows 通过.
            if ( TextUtils.equals( "1", proBean.getResult() ) ) {
                ItemViewHelper.bindArrowItem( this,
                        clResult,
                        new String[]{"审核结果", "不通过", "0", "0"},
                        null );
                ItemViewHelper.bindArrowItem( this,
                        clReason,
                        new String[]{"不通过理由", proBean.getReason(), "0", "0"},
                        null );
                clReason.setVisibility( View.VISIBLE );
            } else {
                ItemViewHelper.bindArrowItem( this,
                        clResult,
                        new String[]{"审核结果", "通过", "0", "0"},
                        null );

            }
            // Only the first attachment is played. ApproveItemFactory.getVideoUrl turns its
            // attaUri into the URL given to playVideo, which starts playback immediately.
            if ( !ListUtils.isEmpty( proBean.getAttas() ) ) {
                clVideo.setVisibility( View.VISIBLE );
                playVideo( ApproveItemFactory.getVideoUrl( proBean.getAttas()
                        .get( 0 )
                        .getAttaUri() ) );
            }
            clProRoot.setVisibility( View.VISIBLE );
        }

        // The formal review follows the probation rules, but it is a single object rather than a
        // list, and its reason row uses a different label.
        if ( applyDetail.getFormal() != null ) {
            FormalBean formalBean = applyDetail.getFormal();
            ItemViewHelper.bindArrowItem( this,
                    clCheckerFormal,
                    new String[]{"审核人", formalBean.getChecker(), "0", "0"},
                    null );
            ItemViewHelper.bindArrowItem( this,
                    clTimeFormal,
                    new String[]{"审核时间", formalBean.getExamine_time(), "0", "0"},
                    null );
            if (TextUtils.equals( "1", formalBean.getResult() )) {
                ItemViewHelper.bindArrowItem( this,
                        clResultFormal,
                        new String[]{"审核结果", "不通过", "0", "0"},
                        null );
                ItemViewHelper.bindArrowItem( this,
                        clReasonFormal,
                        new String[]{"审核理由", formalBean.getReason(), "0", "0"},
                        null );
                clReasonFormal.setVisibility( View.VISIBLE );

            } else {
                ItemViewHelper.bindArrowItem( this,
                        clResultFormal,
                        new String[]{"审核结果", "通过", "0", "0"},
                        null );
            }
            clFormalRoot.setVisibility( View.VISIBLE );
        }

    }

    /**
     * Creates fresh player objects on every call and replaces any earlier ones held in the fields.
     * The media source is built from the URL first, then the ManualPlayer is wired to fullPlayer
     * and the bound view and its controller is hidden, and only after that is the source attached
     * and playback started.
     */
    private void playVideo(String url) {
        fullPlayer = new WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));
        //视频源
        Uri uri = Uri.parse(url);
        com.google.android.exoplayer2.source.MediaSource mediaSource = fullPlayer.initMediaSource(uri);

        videoPlayer = new ManualPlayer(this, fullPlayer, videoPlayerView);
        videoPlayerView.setTitle("宣誓视频");
        videoPlayer.setSeekBarSeek(true);
        videoPlayer.setLoadModel(chuangyuan.ycj.videolibrary.listener.LoadModelType.PERCENR);
        videoPlayer.hideControllerView();

        fullPlayer.setMediaSource(mediaSource);

        videoPlayer.startPlayer();

    }

    /**
     * Shows the wait dialog before the request is sent; handleResult hides it again whatever the
     * action.
     */
    private void loadDetail( String id ) {
        showWaitDialog();
        getPresenter().loadApplyDetail( id );
    }

    @Override
    public void onInvalidateView( Object data , Object another ) {
    }

    public void handleListResult( DataPattern pattern , String action , int pageIndex ) {
    }

    /**
     * The dialog is hidden before the switch, so it closes for every action, including unknown
     * actions that are then ignored. Only dj_get_apply_detail binds data, and its payload must be
     * an ApplyDetail.
     */
    public void handleResult( DataPattern pattern , String action ) {
        hideWaitDialog();
        switch ( action ) {
            case "dj_get_apply_detail":
                ApplyDetail applyDetail = (ApplyDetail) pattern.getData();
                bindDetail( applyDetail );
                break;
        }
    }

    /**
     * Hands the failure and its task id to resultErrorHelper, with both null arguments as given.
     */
    @Override
    public void onError( Throwable e , int taskId ) {
        resultErrorHelper.handler( this,
                null,
                null,
                taskId,
                e );
    }

    /**
     * Forwards pause to the player only once playVideo has created it; onResume follows the same
     * rule.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.i("onPause");
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onResume();
        }
    }

    /**
     * Releases the player first, before the superclass's teardown runs.
     */
    @Override
    protected void onDestroy() {
        if(videoPlayer != null){
            videoPlayer.onDestroy();
        }
        super.onDestroy();
    }
}
