/*
 * Lets the user edit one profile text, either the nick or the mood, and reports the saved value
 * back to the caller. Callers build the start intent with newIntent, passing NICK or MOOD and the
 * current text; getIntentData reads both, and getTitleName and initView choose the title, tip and
 * length limit from the type. The save menu item sends changed text through UserInfoPresenter, and
 * onInvalidateUI returns it as the "data" extra with RESULT_OK, while back returns
 * RESULT_CANCELED.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * Desc 可编辑页面
 */
@RequiresPresenter(UserInfoPresenter.class)
public class InfoEditPage extends BaseActivity<UserInfoPresenter> implements XCallBack {
	private static final String USER_TYPE_KEY = "user_type";
	public static final String NICK = "nick";
	public static final String MOOD = "mood";
	private static final String USER_CONTENT_KEY = "user_content";
	@BindView(R.id.tips)
	AppCompatTextView mTvTips;
	@BindView(R.id.edit)
	AppCompatEditText mEtInput;

	/**
	 * Type and original text from the start intent; a null type makes the string switches here
	 * throw NullPointerException.
	 */
	String type;
	String content;
	/**
	 * Last value sent to the presenter; onInvalidateUI reads it back for the result.
	 */
	String nickValue;
	String moodValue;

	@Override
	protected int getLayoutResId() {
		return R.layout.me_input;
	}

	@Override
	protected CharSequence getTitleName() {
		switch (type) {
			case NICK:
				return getString(R.string.edit_nick);
			case MOOD:
				return getString(R.string.edit_mood);
			default:
				return "丝路新语";
		}
	}

	@Override
	protected void getIntentData() {
		type = getIntent().getStringExtra(USER_TYPE_KEY);
		content = getIntent().getStringExtra(USER_CONTENT_KEY);
	}

	@Override
	protected void initView() {
		mEtInput.setText(content);

		switch (type) {
			case NICK:
				mTvTips.setVisibility(View.VISIBLE);
				mTvTips.requestFocus();

				// A nick is capped at 15 characters; a mood is capped at 25 below.
				mEtInput.setFilters(new InputFilter[]{
						new InputFilter.LengthFilter(15)});
				break;
			case MOOD:
				mTvTips.setText(getString(R.string.msg_mood_tips));
				mTvTips.requestFocus();

				mEtInput.setFilters(new InputFilter[]{
						new InputFilter.LengthFilter(25)});

				break;
		}
	}

	public static Intent newIntent(Context context, String type, String content) {
		Intent intent = new Intent(context, InfoEditPage.class);
		intent.putExtra(USER_TYPE_KEY, type);
		intent.putExtra(USER_CONTENT_KEY, content);
		return intent;
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_common_save_edit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_save) {
			save();
		}
		return super.onOptionsItemSelected(item);
	}

	private void save() {
		// Unchanged text closes the page without a request and without setting a result, so the
		// caller gets RESULT_CANCELED.
		if (StringUtils.equals(content, mEtInput.getText().toString())) {
			hideWaitDialog();
			finish();
		} else {
			switch (type) {
				case NICK:
					nickValue = mEtInput.getText().toString();
					if (StringUtils.isEmpty(nickValue)) {
						Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
						return;
					}
					showWaitDialog();
					// The first argument carries the mood and the second the nick, as the MOOD
					// branch below shows.
					getPresenter().updateMyInfo("", nickValue);
					break;
				case MOOD:
					moodValue = mEtInput.getText().toString();
					showWaitDialog();

					// A blank mood is sent as a fixed placeholder sentence, but moodValue keeps
					// the blank text, so the caller receives the blank text and not the
					// placeholder.
					if (StringUtils.isBlank(moodValue)) {
						getPresenter().updateMyInfo("这个人很懒，什么都没写", "");
					} else {
						getPresenter().updateMyInfo(moodValue, "");
					}
					break;
			}
		}
	}

	@Override
	public void onInvalidateUI(Object data, String actionTag) {
		// Any successful reply ends the page, and the "data" extra holds the value for this page's
		// type.
		hideWaitDialog();
		Intent intent = new Intent();
		switch (type) {
			case NICK:
				intent.putExtra("data", nickValue);
				break;
			case MOOD:
				intent.putExtra("data", moodValue);
				break;
		}
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void onError(Throwable error, int TAG) {
		hideWaitDialog();
		resultErrorHelper.handler(this, null, null, TAG, error);
	}
}
