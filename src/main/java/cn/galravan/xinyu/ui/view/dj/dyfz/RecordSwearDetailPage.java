/*
 * Shows the review details of one RecordData passed in through the intent, and plays a video when
 * the record has attachments. newIntent puts the record under INTENT_EXTRA_OBJECT, and
 * getIntentData reads it back. initView then fills five labelled rows and may create the player.
 * The player field is shared with the lifecycle overrides, which forward pause, resume and destroy
 * to it only if it was created. The page uses no presenter, and onLoadingTask is empty.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.util.list.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.core.helper.EndpointUrls;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;

import com.orhanobut.logger.Logger;

public class RecordSwearDetailPage extends BaseActivity {

	@BindView(R.id.cl_checker)
	ConstraintLayout clChecker;
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_reason)
	ConstraintLayout clReason;
	@BindView(R.id.cl_result)
	ConstraintLayout clResult;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	@BindView(R.id.cl_file)
	ConstraintLayout clVideo;
	@BindView(R.id.exo_player)
	VideoPlayerView videoPlayerView;
	ExoUserPlayer player;
	RecordData data;

	@Override
	protected void getIntentData() {
		data = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	public static Intent newIntent(Context c, RecordData data) {
		Intent kk = new Intent(c, RecordSwearDetailPage.class);
		// The record is read back with getParcelableExtra, so RecordData travels as a Parcelable
		// extra.
		kk.putExtra(INTENT_EXTRA_OBJECT, data);
		return kk;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_formal_record;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	@Override
	protected void onLoadingTask() {

	}

	@Override
	protected void initView() {
		bindData(data);
		// Only the first attachment is played. The clVideo container becomes visible only in this
		// branch, and with no attachments player stays null.
		if (!ListUtils.isEmpty(data.getAttas())) {
			clVideo.setVisibility(View.VISIBLE);
			initPlayer(
					EndpointUrls.fullUrl(config.rmsEndPoint(), data.getAttas().get(0)
							.getAttaUri()));
		}
	}

	private void initPlayer(String url) {
		// The builder receives the view id R.id.exo_player rather than the bound videoPlayerView
		// field, so that id must exist in this layout.
		player = new VideoPlayerManager.Builder(this, 1,
				R.id.exo_player)
				.setTitle("宣誓视频")
				.setPlayUri(url)
				.create();

		player.setPlayWhenReady(true);
		player.prepare();
		player.start();
	}

	@Override
	protected void onDestroy() {
		// The null check covers records without attachments, for which initPlayer never ran.
		if (player != null) {
			player.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		Logger.d("onPause");
		if (player != null) { player.onPause(); }
	}

	@Override
	public void onResume() {
		super.onResume();
		if (player != null) { player.onResume(); }
	}

	private void bindData(RecordData data) {
		InfoRowHelper.setRowData(this, clChecker, new String[]{"审核人", data.getChecker(),
				"0", "0"}, null);
		// Each row gets the same colour resource right after setRowData fills it.
		InfoRowHelper.setRowColor(clChecker, R.color.black_opacity_54);
		InfoRowHelper.setRowData(this, clTime, new String[]{"审核时间", data.getExamine_time(),
				"0", "0"}, null);
		InfoRowHelper.setRowColor(clTime, R.color.black_opacity_54);
		// Concatenating with "" turns the reason into a String, so a null reason shows as the text
		// null.
		InfoRowHelper.setRowData(this, clReason, new String[]{"审核理由",
				data.getReason() + "", "0", "0"}, null);
		InfoRowHelper.setRowColor(clReason, R.color.black_opacity_54);
		InfoRowHelper.setRowData(this, clResult, new String[]{"审核结果", data.getResult(), "0",
				"0"}, null);
		InfoRowHelper.setRowColor(clResult, R.color.black_opacity_54);
		InfoRowHelper.setRowData(this, clContent, new String[]{"志愿书内容",
				data.getContentText(), "0", "0"}, null);
		InfoRowHelper.setRowColor(clContent, R.color.black_opacity_54);
	}

}
