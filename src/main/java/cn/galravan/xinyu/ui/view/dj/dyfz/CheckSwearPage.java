/*
 * Lets a reviewer pass or reject an oath step, showing its recorded video next to details from an
 * ApplyDetail extra. initView fills three info rows from the detail and starts playback of the
 * first attachment of the first probation entry. After that, onPause, onResume, onBackPressed and
 * onDestroy drive the player. Choosing pass or reject sets checkResult and toggles the reason box.
 * Submit validates, locks the button, shows the wait dialog and calls checkSwear on
 * DjApplyPresenter; success closes with RESULT_OK, and onError re-enables submit and hides the
 * dialog.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerHelper;
import chuangyuan.ycj.videolibrary.video.VideoPlayerKit;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.support.helper.EndpointUrls;
import cn.galravan.xinyu.support.helper.InfoRowHelper;
import cn.galravan.xinyu.support.helper.ToolbarHelper;
import cn.galravan.xinyu.support.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class CheckSwearPage extends BaseActivity<DjApplyPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {
	@BindView(R.id.cl_create)
	ConstraintLayout clCreate;
	@BindView(R.id.cl_fzdx)
	ConstraintLayout clFzdx;
	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;
	@BindView(R.id.exo_player)
	VideoPlayerView videoPlayerView;
	@BindView(R.id.group)
	RadioGroup group;
	@BindView(R.id.cl_result)
	ConstraintLayout clResult;
	@BindView(R.id.et_reason)
	EditText etReason;

	/**
	 * Null until playVideo runs in initView; onPause and onResume check for null, while
	 * onBackPressed and onDestroy call it directly.
	 */
	VideoPlayerHelper videoPlayerHelper;

	/**
	 * 0 means pass and 1 means reject, as set by the radio listener; the field starts at 0.
	 */
	int checkResult;
	TextView submitButton;

	ApplyDetail detail;


	public static Intent createIntent(Context context, ApplyDetail detail) {
		Intent intent = new Intent(context, CheckSwearPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, detail);
		return intent;

	}

	/**
	 * Only a visible reason box demands text, and any non-zero length passes, whitespace included.
	 */
	private boolean validateReason() {
		if (etReason.getVisibility() == View.VISIBLE) {
			if (etReason.getText().length() > 0) {
				return true;
			}
			Toast.makeText(this, "请填写不通过理由", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}
	}

	private void submitCheck() {
		getPresenter().checkSwear(checkResult, detail.getId(), etReason.getText().toString());
	}

	/**
	 * 播放视频
	 */
	private void playVideo(String url) {
		// The builder targets the exo_player view by id with this activity as host; autoplay is
		// set, and then prepare and play run in that order.
		videoPlayerHelper = new VideoPlayerKit
				.VideoPlayerBuilder(this, 1, R.id.exo_player)
				.setTitle("宣誓视频")
				.setUrl(url)
				.build();
		videoPlayerHelper.setAutoPlay(true);
		videoPlayerHelper.prepare();
		videoPlayerHelper.play();
	}

	@Override
	protected void getIntentData() {
		detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "审核宣誓");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		submitButton = ToolbarHelper.addTextAction(mFakeToolbar, "提交", v -> {
					if (validateReason()) {
						v.setEnabled(false);
						showWaitDialog();
						submitCheck();
					}
				}
		);
		submitButton.setTextColor(ContextCompat.getColor(this, R.color.red_700));
		//填入基本信息
		InfoRowHelper.fillRow(this, clCreate, new String[]{"发起人", detail.getInitiator(), "0",
				"0"}, null);
		InfoRowHelper.setRowColor(clCreate, R.color.black_opacity_54);
		InfoRowHelper.fillRow(this, clFzdx, new String[]{"发展对象", detail.getExecutor(), "0",
				"0"}, null);
		InfoRowHelper.setRowColor(clFzdx, R.color.black_opacity_54);
		// The row bound as clBelongOrgan shows the upload time on this screen. This row and the
		// video both read index 0, so probation and its attachment list must each hold at least
		// one entry.
		InfoRowHelper.fillRow(this, clBelongOrgan, new String[]{"上传时间", detail.getProbation()
				.get(0).getUpload_time(), "0",
				"0"}, null);
		InfoRowHelper.setRowColor(clBelongOrgan, R.color.black_opacity_54);
		// The attachment URI is resolved against config.rmsEndPoint() before it is handed to the
		// player.
		playVideo(EndpointUrls.resolveUrl(config.rmsEndPoint(), detail.getProbation().get(0)
				.getAttas().get(0).getAttaUri()));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_check_swear;
	}


	@Override
	public void onInvalidateView(Object result, Object pattern) {
	}

	/**
	 * Back closes the screen only while the player is shown inline. In full screen it is swallowed
	 * and the screen stays open.
	 */
	@Override
	public void onBackPressed() {
		// Release comes right after the finish request, and onDestroy calls release as well.
		if (!videoPlayerHelper.isFullScreen()) {
			ActivityCompat.finishAfterTransition(this);
			videoPlayerHelper.release();
		}
	}

	@Override
	protected void onDestroy() {
		videoPlayerHelper.release();
		super.onDestroy();
	}

	@Override
	public void onError(Throwable error, int id) {
		submitButton.setEnabled(true);
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, id, error);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses and resumes along with the activity, and skips both calls if the player was never
		// built.
		if (videoPlayerHelper != null)
			videoPlayerHelper.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (videoPlayerHelper != null)
			videoPlayerHelper.resume();
	}

	@Override
	protected void setUpListener() {
		// Only rb_pass and rb_no_pass change state; any other checked id is ignored.
		group.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_pass:
					checkResult = 0;
					etReason.setVisibility(View.GONE);
					break;
				case R.id.rb_no_pass:
					checkResult = 1;
					etReason.setVisibility(View.VISIBLE);
					break;
			}
		});
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern result, String refresh) {
		hideWaitDialog();
		Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern result, String refresh, int add) {
	}
}
