/*
 * Detail screen for one message record, where the user can reply to the message or delete it. The
 * record arrives as a Parcelable intent extra, and getIntentData stores it in record.
 * onLoadingTask then calls loadDetail, which sends the record's message id as request tag 11. The
 * answer comes back through onInvalidateUI and fills the content, time and reply text views.
 * Submitting a reply reuses the same id with tag 29, and on success the page returns RESULT_OK and
 * closes.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.ly;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.LyDetail;
import cn.galravan.xinyu.model.entity.element.xljk.LyRecord;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class LyDetail4StuPage extends BaseActivity<XljkPresenter> implements
						XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_comment)
	TextView tvComment;
	@BindView(R.id.et_replay)
	EditText etReplay;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * This field is set only from the intent extra. Both loadDetail and submitReply dereference
	 * it, so the page must be started with an intent built by getStartIntent.
	 */
	LyRecord record;

	private void loadDetail() {
		getPresenter().id = record.getMes_id();
		getPresenter().start(11);
	}

	/**
	 * 提交回复
	 */
	final void submitReply() {
		// As in loadDetail, the id is placed on the presenter before start, because start receives
		// only the tag.
		getPresenter().id = record.getMes_id();
		getPresenter().start(29);
	}

	@Override
	protected void getIntentData() {
		// This reads the same INTENT_EXTRA_OBJECT key that getStartIntent writes.
		record = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {

	}

	@Override
	public void onError(Throwable throwable, int tag) {
		// The wait dialog is hidden on failure as well, so a dialog opened for a request never
		// stays on screen. No state view is passed to the error helper.
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, tag, throwable);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			if (!TextUtils.isEmpty(etReplay.getText())) {
				submitReply();
			} else {
				Toast.makeText(this, "请填写回复内容", Toast.LENGTH_SHORT).show();
			}
		});

	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		// addRightText returns the text view, and its colour is set here. Tapping it opens a
		// confirmation dialog whose listener receives this activity.
		ToolbarHelper.addRightText(mFakeToolbar, "删除", v -> DialogUtils
								.getMessageDialog(this, "是否要删除？", new DeleteConfirmListener(this))
								.show())
						.setTextColor(ContextCompat.getColor(this, R.color.blue_200));
	}

	public static Intent getStartIntent(Context mContext, LyRecord record) {
		Intent intent = new Intent(mContext, LyDetail4StuPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, record);
		return intent;
	}

	private void showDetail(LyDetail detail) {

		tvContent.setText(detail.getMes_content());
		tvTime.setText(detail.getCreate_time());
		tvComment.setText(detail.getReply_content());

	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern pattern, int tag) {
		// The wait dialog is dismissed before the switch, so this happens for every tag, including
		// any that are not handled.
		hideWaitDialog();

		switch (tag) {
			case 11:
				// Tag 11 is expected to carry a LyDetail as its data; the cast fails otherwise.
				showDetail((LyDetail) pattern.getData());
				break;
			// A finished reply reports RESULT_OK to the calling screen and closes this one.
			case 29:
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_ly_detail;
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern xljk_dataPattern, int tag, int page) {

	}

}
