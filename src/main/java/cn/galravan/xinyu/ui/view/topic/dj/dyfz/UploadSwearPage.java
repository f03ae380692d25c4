/*
 * Lets the user pick a video, upload it and then post a swear application for the ApplyDetail
 * passed in the intent. The pick button opens a content chooser, and its result stores the video
 * Uri. Submit checks that a video was chosen, resolves the Uri to a file, refuses files over 100
 * MiB and hands the path to the presenter's upload. The upload result in onInvalidateView becomes
 * uploadedUrl and starts the post. onInvalidateUI then shows a toast and closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 提交宣誓
 */
@RequiresPresenter(PartyPresenter.class)
public class UploadSwearPage extends BaseActivity<PartyPresenter>
		implements XCallBack2Paging {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.btn_upload)
	Button btnUpload;

	ApplyDetail applyDetail;
	/**
	 * Sent as the application text together with the video link; it starts out empty.
	 */
	String content = "";
	long maxFileSize = 20 * 1024 * 1024;
	/**
	 * Set only once an upload result arrives, and read by submitApplication straight afterwards.
	 */
	String uploadedUrl;
	/**
	 * Null until a pick returns RESULT_OK; a cancelled pick keeps the previous choice.
	 */
	Uri videoUri;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_swear;
	}


	public static Intent createIntent(Context context, ApplyDetail applyDetail) {
		Intent intent = new Intent(context, UploadSwearPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, applyDetail);
		return intent;
	}

	@Override
	protected void getIntentData() {
		applyDetail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {

		TitleBarHelper.setTitle(mFakeToolbar, "宣誓");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> {
			if (validateVideo()) {
				uploadVideo();
			}
		});
	}

	@Override
	protected void setUpListener() {
		btnUpload.setOnClickListener(v -> pickVideo());
	}

	@Override
	protected void onLoadingTask() {

	}

	private void pickVideo() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("video/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// 914 is the request code that onActivityResult matches to recognise this chooser's
		// result.
		startActivityForResult(intent, 914);
	}

	private boolean validateVideo() {
		boolean valid = videoUri != null;
		if (!valid) {
			Toast.makeText(this, "请选择视频", Toast.LENGTH_SHORT).show();
		}
		return valid;
	}

	private void submitApplication() {
		getPresenter().postSwearVideo(applyDetail.getId(), content, uploadedUrl);
	}

	private void uploadVideo() {
		// The picker's content: URI (or a file: URI) is turned into a file path, as the upload
		// takes paths.
		File videoFile = new File(UriUtils.getPath(this, videoUri));
		// 100 * 1024 * 1024 is 104,857,600 bytes. A 150 MB file is refused with a toast, and
		// nothing is uploaded.
		if (videoFile.length() > 100 * 1024 * 1024) {
			Toast.makeText(this, "文件大于100M了", Toast.LENGTH_SHORT).show();
		} else {
			// The double-brace block builds a list holding just this one path, for the presenter's
			// upload that takes a list.
			getPresenter().uploadVideos(new ArrayList<String>() {{
				add(videoFile.getPath());
			}});
		}

	}

	@Override
	public void onInvalidateView(Object entity, Object tag) {
		Toast.makeText(this, "视频上传成功", Toast.LENGTH_SHORT).show();
		// The cast expects the uploaded file links as a list of strings. ApproveItemFactory turns
		// them into the single string sent with the application.
		uploadedUrl = ApproveItemFactory.buildUrlString((List<String>) entity);
		Toast.makeText(this, "视频上传成功，正在提交申请..", Toast.LENGTH_SHORT).show();
		// Posting here, not when submit is tapped, means the application goes out only after an
		// upload result has arrived.
		submitApplication();
	}

	@Override
	public void onInvalidateUI(Object entity, String tag) {
		onUploadDone((DataPattern) entity, tag);
	}

	/**
	 * The application is submitted: back to the page before.
	 */
	public void onUploadDone(DataPattern entity, String tag) {
		Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void onInvalidateListAndMore(Object entity, String tag, int pageIndex) {
		onPageLoaded((DataPattern) entity, tag, pageIndex);
	}

	@Override
	public void onError(Throwable throwable, int method) {
		resultErrorHelper.handler(this, null, null, method, throwable);
	}

	public void onPageLoaded(DataPattern entity, String tag, int pageIndex) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes and cancelled results leave videoUri as it was.
		if (requestCode == 914 && resultCode == RESULT_OK) {
			videoUri = data.getData();
		}
	}
}
