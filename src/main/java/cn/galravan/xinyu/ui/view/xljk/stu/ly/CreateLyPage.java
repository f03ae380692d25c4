/*
 * Screen where a user types a message and submits it through XljkPresenter. The text is stored on
 * the presenter's message field and then request tag 28 is started. The presenter reports back
 * through onInvalidateUI or onError with the same tag. On success the page returns RESULT_OK and
 * closes. A second button opens the message record list instead.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.ly;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class CreateLyPage extends BaseActivity<XljkPresenter> implements
						XCallBackPlus<Xljk_DataPattern> {

	@BindView(R.id.et_input)
	EditText etInput;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.btn_record)
	Button btnRecord;

	/**
	 * The message travels on the presenter field rather than as an argument to start, so it is
	 * assigned before start(28) is called.
	 */
	private void submitMessage(String message) {
		getPresenter().message = message;
		getPresenter().start(28);
	}

	@Override
	protected void getIntentData() {

	}

	@Override
	public void onError(Throwable throwable, int tag) {
		resultErrorHelper.handler(this, null, null, tag, throwable);
	}

	@Override
	protected void setUpListener() {
		btnSubmit.setOnClickListener(v -> {
			// TextUtils.isEmpty treats both null and zero-length text as empty, so a blank field
			// only shows a toast. Text made only of spaces still passes and is submitted.
			if (!TextUtils.isEmpty(etInput.getText())) {
				submitMessage(etInput.getText().toString());
			} else {
				Toast.makeText(this, "请填写留言", Toast.LENGTH_SHORT).show();
			}
		});

		btnRecord.setOnClickListener(v -> {
			navigator.toLyRecordListPage(this);
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "创建留言");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
	}

	@Override
	public void onInvalidateUI(Xljk_DataPattern xljk_dataPattern, int tag) {
		// Only tag 28 is acted on here. The toast shows the server-supplied message after finish
		// has been requested, using this activity as its context.
		switch (tag) {
			case 28:
				setResult(RESULT_OK);
				finish();
				Toast.makeText(this, xljk_dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
				break;
		}
	}

	/**
	 * The intent carries no extras, which matches the empty getIntentData.
	 */
	public static Intent getStartIntent(Context mContext) {
		return new Intent(mContext, CreateLyPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_ly_create;
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public void onInvalidateListAndMore(Xljk_DataPattern xljk_dataPattern, int tag, int page) {

	}

}
