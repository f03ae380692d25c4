/*
 * Shows the details of one application, chosen by an id in the launching Intent, as label/value
 * rows grouped by stage: basic info, assigned talker, talk record, examination, development,
 * probation and formal review. getStartIntent stores the id and getIntentData reads it back.
 * onLoadingTask then shows a wait dialog and asks the presenter for the detail. The presenter
 * answers through onInvalidateUI, which hides the dialog and hands the ApplyDetail to showDetail,
 * while failures go to onError. A video player exists only when the probation stage has an
 * attachment, and the lifecycle callbacks forward to it only if it was created.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.util.collection.ListUtils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.EndpointUrls;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.DevBean;
import cn.galravan.xinyu.model.entity.element.dj.ExamineBean;
import cn.galravan.xinyu.model.entity.element.dj.FormalBean;
import cn.galravan.xinyu.model.entity.element.dj.ProbationBean;
import cn.galravan.xinyu.model.entity.element.dj.TalkerRecordBean;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.model.entity.element.dj.data.ExecutorDetailsBean;
import cn.galravan.xinyu.ui.view.dj.common.HttpDataSourceFactory;

import com.google.android.exoplayer2.source.MediaSource;

import com.orhanobut.logger.Logger;

import nucleus5.factory.RequiresPresenter;

/**
 * getPresenter() in this activity returns the DjApplyPresenter named here, which serves
 * loadApplyDetail.
 */
@RequiresPresenter(DjApplyPresenter.class)
public class ApplyDetailPage extends
		BaseActivity<DjApplyPresenter> implements XCallBack2Paging<SlxyDataPattern> {

	/**
	 * initVideo builds its player against the same R.id.exo_player, so this view is where the
	 * probation video plays.
	 */
	@BindView(R.id.exo_player)
	VideoPlayerView videoPlayerView;

	// basic-info
	@BindView(R.id.cl_create)
	ConstraintLayout clCreate;
	@BindView(R.id.cl_fzdx)
	ConstraintLayout clFzdx;
	@BindView(R.id.cl_type)
	ConstraintLayout clType;
	@BindView(R.id.cl_status)
	ConstraintLayout clStatus;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;

	// executor
	@BindView(R.id.cl_talk_record)
	ConstraintLayout clExecutorRecord;
	@BindView(R.id.cl_talkered)
	ConstraintLayout clTalkered;
	@BindView(R.id.cl_talkered_time)
	ConstraintLayout clTalkeredTime;

	// talker
	@BindView(R.id.cl_talk_time)
	ConstraintLayout clTalkTime;
	@BindView(R.id.cl_talk_place)
	ConstraintLayout clTalkPlace;
	@BindView(R.id.cl_talk_content)
	ConstraintLayout clTalkContent;

	// examine
	@BindView(R.id.cl_examine_record)
	ConstraintLayout clExamineRecord;
	@BindView(R.id.cl_culturers)
	ConstraintLayout clCulturers;
	@BindView(R.id.cl_culturers_time)
	ConstraintLayout clCulturersTime;
	@BindView(R.id.cl_culturers_result)
	ConstraintLayout clCulturersResult;
	/**
	 * Bound with the examine views, but only the probation section fills it, with the review time.
	 */
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_culturers_no_pass_reason)
	ConstraintLayout clCulturersNoPassReason;

	// introduce
	@BindView(R.id.cl_dev_record)
	ConstraintLayout clDevRoot;
	@BindView(R.id.cl_introduce_name)
	ConstraintLayout clIntroduceName;
	@BindView(R.id.cl_party_apply_content)
	ConstraintLayout clPartyApplyContent;

	// pro
	@BindView(R.id.cl_pro_root)
	ConstraintLayout clProRoot;
	@BindView(R.id.cl_checker)
	ConstraintLayout clChecker;
	@BindView(R.id.cl_result)
	ConstraintLayout clResult;
	@BindView(R.id.cl_reason)
	ConstraintLayout clReason;
	/**
	 * Bound to cl_file. It becomes visible only when the first probation entry has at least one
	 * attachment.
	 */
	@BindView(R.id.cl_file)
	ConstraintLayout clVideo;

	// formal
	@BindView(R.id.cl_formal_root)
	ConstraintLayout clFormalRoot;
	@BindView(R.id.cl_checker_formal)
	ConstraintLayout clCheckerFormal;
	@BindView(R.id.cl_time_formal)
	ConstraintLayout clTimeFormal;
	@BindView(R.id.cl_result_formal)
	ConstraintLayout clResultFormal;
	@BindView(R.id.cl_reason_formal)
	ConstraintLayout clReasonFormal;
	@BindView(R.id.cl_formal_content)
	ConstraintLayout clContentFormal;

	/**
	 * Null until initVideo runs, so the destroy, pause and resume hooks each check it before
	 * forwarding.
	 */
	ExoUserPlayer player;
	/**
	 * Set by getIntentData. It is null if the launching Intent had no extra under INTENT_EXTRA_ID,
	 * and is passed to the presenter unchanged.
	 */
	String applyId;
	/**
	 * Owns the media source that is attached to the player at the end of initVideo.
	 */
	WholeMediaSource videoHelper;

	/**
	 * Callers should build the launch Intent here so the id is stored under the same key
	 * getIntentData reads.
	 */
	public static Intent getStartIntent(Context context, String applyId) {
		Intent intent = new Intent(context, ApplyDetailPage.class);
		intent.putExtra(INTENT_EXTRA_ID, applyId);
		return intent;
	}

	@Override protected void getIntentData() {
		applyId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	/**
	 * Relies on getIntentData having already stored applyId.
	 */
	@Override protected void onLoadingTask() {
		loadDetail(applyId);
	}

	private void loadDetail(String applyId) {
		// This dialog is hidden in onInvalidateUI when the presenter reports back.
		showWaitDialog();
		getPresenter().loadApplyDetail(applyId);
	}

	@Override protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
	}

	/**
	 * Wraps the URL in a media source fed by HttpDataSourceFactory and creates a player for the
	 * exo_player view. A new player is created on every call, and showDetail makes at most one
	 * call per detail it shows.
	 */
	private void initVideo(String url) {
		videoHelper = new WholeMediaSource(this,
				new HttpDataSourceFactory(getApplication()));
		MediaSource mediaSource = videoHelper.initMediaSource(Uri.parse(url));
		VideoPlayerManager.Builder builder = new VideoPlayerManager.Builder(
				this, 0, R.id.exo_player);
		player = builder.create();
		videoPlayerView.setTitle("宣誓视频");

		// The seek bar is enabled and the player prepared before the source is attached, so
		// playback begins once the source is supplied.
		player.setSeekBarSeek(true);
		player.ˎ();
		videoHelper.setMediaSource(mediaSource);
	}

	/**
	 * Every row is filled through InfoRowHelper.fillRow with label and value first, then given the
	 * same background colour. The four basic rows are always filled. Each later section is filled
	 * only when its data is present, and then its container is made visible. Sections whose data
	 * is missing keep the visibility the layout gives them.
	 */
	private void showDetail(ApplyDetail data) {
		// basic
		InfoRowHelper.fillRow(this,
				clCreate, new String[]{"发起人", data.getInitiator(), "0", "0"}, null);
		InfoRowHelper.setBackgroundColor(clCreate, R.color.black_opacity_54);
		InfoRowHelper.fillRow(this,
				clFzdx, new String[]{"处理人", data.getExecutor(), "0", "0"}, null);
		InfoRowHelper.setBackgroundColor(clFzdx, R.color.black_opacity_54);
		InfoRowHelper.fillRow(this,
				clType, new String[]{"类型", data.getType(), "0", "0"}, null);
		InfoRowHelper.setBackgroundColor(clType, R.color.black_opacity_54);
		InfoRowHelper.fillRow(this,
				clStatus, new String[]{"状态", data.getStatus(), "0", "0"}, null);
		InfoRowHelper.setBackgroundColor(clStatus, R.color.black_opacity_54);
		// The requisition row is hidden explicitly when there is no requisition and shown
		// explicitly otherwise, so its state never depends on the layout default.
		if (data.getRequisition() == null) {
			clContent.setVisibility(View.GONE);
		} else {
			clContent.setVisibility(View.VISIBLE);
			InfoRowHelper.fillRow(this,
					clContent, new String[]{"申请书", data.getRequisition().getContentText(), "0", "1"}, 200);
			InfoRowHelper.setBackgroundColor(clContent, R.color.black_opacity_54);
		}

		// executor/guidance
		if (data.getExecutorDetails() != null) {
			ExecutorDetailsBean executorDetailsBean = data.getExecutorDetails();
			InfoRowHelper.fillRow(this,
					clTalkered, new String[]{"指定谈话人", executorDetailsBean.getTalker(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clTalkered, R.color.black_opacity_54);
			InfoRowHelper.fillRow(this,
					clTalkeredTime, new String[]{"指定时间", executorDetailsBean.getExecutorTime(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clTalkeredTime, R.color.black_opacity_54);
			clExecutorRecord.setVisibility(View.VISIBLE);
		}

		// talker record
		if (data.getTalkerRecord() != null) {
			TalkerRecordBean talkerRecordBean = data.getTalkerRecord();
			InfoRowHelper.fillRow(this,
					clTalkTime, new String[]{"谈话时间", talkerRecordBean.getRecordTime(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clTalkTime, R.color.black_opacity_54);
			clTalkTime.setVisibility(View.VISIBLE);
			InfoRowHelper.fillRow(this,
					clTalkPlace, new String[]{"谈话地点", talkerRecordBean.getRecordPlace(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clTalkPlace, R.color.black_opacity_54);
			clTalkPlace.setVisibility(View.VISIBLE);
			InfoRowHelper.fillRow(this,
					clTalkContent, new String[]{"谈话内容", talkerRecordBean.getRecordContent(), "0", "0"}, 200);
			InfoRowHelper.setBackgroundColor(clTalkContent, R.color.black_opacity_54);
			clTalkContent.setVisibility(View.VISIBLE);
		}


		// examine
		if (data.getExamine() != null) {
			ExamineBean examine = data.getExamine();
			// Culturer names are joined, each followed by a space. For example, names A and B give
			// "A B " with a trailing space.
			StringBuilder sb = new StringBuilder();
			for (ExamineBean.CulturersBean culturersBean : examine.getCulturers()) {
				sb.append(culturersBean.getUserName()).append(" ");
			}
			InfoRowHelper.fillRow(this,
					clCulturers, new String[]{"指定培养人", sb.toString(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clCulturers, R.color.black_opacity_54);
			InfoRowHelper.fillRow(this,
					clCulturersTime, new String[]{"指定时间", examine.getExamineTime(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clCulturersTime, R.color.black_opacity_54);
			// Only the value "1" counts as not passed: it shows 不通过 and reveals the reason row.
			// Any other value, null included, shows 通过 and leaves the reason row as the layout has
			// it.
			if (TextUtils.equals("1", examine.getExamineResult())) {
				InfoRowHelper.fillRow(this,
						clCulturersResult, new String[]{"指定结果", "不通过", "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clCulturersResult, R.color.black_opacity_54);
				InfoRowHelper.fillRow(this,
						clCulturersNoPassReason, new String[]{"不通过理由", examine.getReason(), "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clCulturersNoPassReason, R.color.black_opacity_54);
				clCulturersNoPassReason.setVisibility(View.VISIBLE);
			} else {
				InfoRowHelper.fillRow(this,
						clCulturersResult, new String[]{"指定结果", "通过", "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clCulturersResult, R.color.black_opacity_54);
			}
			clExamineRecord.setVisibility(View.VISIBLE);
		}

		// dev
		if (!ListUtils.isEmpty(data.getDevelopment())) {
			// Only the first development entry is shown. The introducer comes from the top-level
			// detail, not from that entry.
			DevBean developmentBean = data.getDevelopment().get(0);
			InfoRowHelper.fillRow(this,
					clIntroduceName, new String[]{"入党介绍人", data.getIntroducer(), "0", "0"}, null);
			InfoRowHelper.setBackgroundColor(clIntroduceName, R.color.black_opacity_54);
			InfoRowHelper.fillRow(this,
					clPartyApplyContent, new String[]{"入党志愿书", developmentBean.getContentText(), "0", "0"}, 200);
			InfoRowHelper.setBackgroundColor(clPartyApplyContent, R.color.black_opacity_54);
			clDevRoot.setVisibility(View.VISIBLE);
		}

		// probation
		if (!ListUtils.isEmpty(data.getProbation())) {
			// Only the first probation entry is shown. Each row with an empty checker, time or
			// result is set to GONE instead of being filled.
			ProbationBean probationBean = data.getProbation().get(0);
			if (!TextUtils.isEmpty(probationBean.getChecker())) {
				InfoRowHelper.fillRow(this,
						clChecker, new String[]{"审核人", probationBean.getChecker(), "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clChecker, R.color.black_opacity_54);
			} else {
				clChecker.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(probationBean.getExamine_time())) {
				InfoRowHelper.fillRow(this,
						clTime, new String[]{"审核时间", probationBean.getExamine_time(), "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clTime, R.color.black_opacity_54);
			} else {
				clTime.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(probationBean.getResult())) {
				// As with the examination result, "1" means not passed and adds the reason row.
				// Any other non-empty value shows passed.
				if (TextUtils.equals("1", probationBean.getResult())) {
					InfoRowHelper.fillRow(this,
							clResult, new String[]{"审核结果", "不通过", "0", "0"}, null);
					InfoRowHelper.setBackgroundColor(clResult, R.color.black_opacity_54);
					InfoRowHelper.fillRow(this,
							clReason, new String[]{"不通过理由", probationBean.getReason(), "0", "0"}, null);
					InfoRowHelper.setBackgroundColor(clReason, R.color.black_opacity_54);
					clReason.setVisibility(View.VISIBLE);
				} else {
					InfoRowHelper.fillRow(this,
							clResult, new String[]{"审核结果", "通过", "0", "0"}, null);
					InfoRowHelper.setBackgroundColor(clResult, R.color.black_opacity_54);
				}
			} else {
				clResult.setVisibility(View.GONE);
			}
			if (!ListUtils.isEmpty(probationBean.getAttas())) {
				clVideo.setVisibility(View.VISIBLE);
				// Only the first attachment is played. Its URI is combined with
				// config.rmsEndPoint() by EndpointUrls.buildUrl before initVideo receives it.
				String url = EndpointUrls.buildUrl(config.rmsEndPoint(),
						probationBean.getAttas().get(0).getAttaUri());
				initVideo(url);
			}
			clProRoot.setVisibility(View.VISIBLE);
		}

		// formal
		if (data.getFormal() != null) {
			// Same row rules as probation, but the formal content row is always filled, even when
			// the other formal rows are hidden.
			FormalBean formal = data.getFormal();
			if (!TextUtils.isEmpty(formal.getChecker())) {
				InfoRowHelper.fillRow(this,
						clCheckerFormal, new String[]{"审核人", formal.getChecker(), "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clCheckerFormal, R.color.black_opacity_54);
			} else {
				clCheckerFormal.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(formal.getExamine_time())) {
				InfoRowHelper.fillRow(this,
						clTimeFormal, new String[]{"审核时间", formal.getExamine_time(), "0", "0"}, null);
				InfoRowHelper.setBackgroundColor(clTimeFormal, R.color.black_opacity_54);
			} else {
				clTimeFormal.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(formal.getResult())) {
				if (TextUtils.equals("1", formal.getResult())) {
					InfoRowHelper.fillRow(this,
							clResultFormal, new String[]{"审核结果", "不通过", "0", "0"}, null);
					InfoRowHelper.setBackgroundColor(clResultFormal, R.color.black_opacity_54);
					InfoRowHelper.fillRow(this,
							clReasonFormal, new String[]{"审核理由", formal.getReason(), "0", "0"}, null);
					InfoRowHelper.setBackgroundColor(clReasonFormal, R.color.black_opacity_54);
					clReasonFormal.setVisibility(View.VISIBLE);
				} else {
					InfoRowHelper.fillRow(this,
							clResultFormal, new String[]{"审核结果", "通过", "0", "0"}, null);
					InfoRowHelper.setBackgroundColor(clResultFormal, R.color.black_opacity_54);
				}
			} else {
				clResultFormal.setVisibility(View.GONE);
			}
			InfoRowHelper.fillRow(this,
					clContentFormal, new String[]{"转正内容", formal.getContentText(), "0", "1"}, 200);
			InfoRowHelper.setBackgroundColor(clContentFormal, R.color.black_opacity_54);
			clFormalRoot.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The layout must contain every id bound above, or binding fails when the activity starts.
	 */
	@Override protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_common_detail;
	}

	/**
	 * The player is released before the base activity tears down, and only if a video was set up.
	 */
	@Override protected void onDestroy() {
		if (player != null) player.onDestroy();
		super.onDestroy();
	}

	@Override public void onPause() {
		super.onPause();
		Logger.d((Object) "onPause");
		// Pauses playback only when a player exists, meaning the detail had a probation
		// attachment.
		if (player != null) player.onPause();
	}

	@Override public void onResume() {
		super.onResume();
		// Resumes the player only if initVideo created one. Before the detail arrives this is a
		// no-op.
		if (player != null) player.onResume();
	}

	@Override
	public void onInvalidateView(Object data, Object extra) {

	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, String apiVal) {
		hideWaitDialog();
		switch (apiVal) {
			case "dj_get_apply_detail":
				showDetail(((ApplyDetail) data.getData()));
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern data, String apiVal, int requestCode) {

	}

	@Override
	public void onError(Throwable t, int apiVal) {
		// Errors go to the shared resultErrorHelper with this activity and the numeric api code;
		// the screen adds no handling of its own.
		resultErrorHelper.handler(this, null, null, apiVal, t);
	}
}
