/*
 * A gesture-password screen that loads the account's pattern status through the presenter and then
 * either sets a pattern, verifies one, or verifies the old one before taking a new one. The loaded
 * status picks the mode unless the intent already named one. Each finished drawing goes through
 * handlePattern, where PatternHelper takes the points and, when it has what it needs, hands raw
 * patterns back for Gson encoding and a presenter call. Successful replies come back to
 * onInvalidateUI keyed by a type string, and failures come back to onError keyed by an error code.
 * The secondRound flag, set only after the old pattern verifies in modify mode, switches later
 * drawings to entering the new pattern.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.helper.PatternHelper;
import cn.galravan.xinyu.module.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.kennyc.view.MultiStateView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 设置和验证手势密码都用这个界面
 */
@RequiresPresenter(AddBankCardPresenter.class)
public class PatternPwdPage extends
		BaseActivity<AddBankCardPresenter> implements XCallBack2Paging<SlxyDataPattern> {

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

	@BindView(R.id.pattern_indicator_view)
	PatternIndicatorView patternIndicatorView;
	@BindView(R.id.pattern_lock_view)
	PatternLockerView patternLockerView;

	@BindView(R.id.text_msg)
	TextView tvMsg;
	@BindView(R.id.tv_pwd_forget)
	TextView tvForgetPwd;

	/**
	 * Mode codes passed through EXTRA_TYPE; 0, the value used when no type is given, stays
	 * unresolved until onInvalidateView reads the server status.
	 */
	public static final int MODE_SET = 1;
	public static final int MODE_VERIFY = 2;
	public static final int MODE_MODIFY = 3;
	public static final int MODE_RESET = 4;
	public static final String EXTRA_TYPE = PatternPwdPage.class.getSimpleName() + ".Type";
	public static final String EXTRA_SCAN_RESULT =
			PatternPwdPage.class.getSimpleName() + ".ScanResult";

	int mode;
	String scanResult;
	/**
	 * False until the old pattern passes verification in MODE_MODIFY; after that, drawings go to
	 * inputNewPattern instead of inputPattern.
	 */
	boolean secondRound;
	Gson patternEncoder;
	PatternHelper patternHelper;
	/**
	 * Last completed drawing, kept so resetView and a failed verification can redraw the indicator
	 * with it.
	 */
	List<Integer> pattern;

	public static Intent newIntent(Context context) {
		return new Intent(context, PatternPwdPage.class);
	}

	/**
	 * 携带扫码结果打开
	 */
	public static Intent newIntentWithScanResult(Context context, String scanResult) {
		Intent intent = new Intent(context, PatternPwdPage.class);
		intent.putExtra(EXTRA_SCAN_RESULT, scanResult);
		return intent;
	}

	/**
	 * 指定模式打开
	 */
	public static Intent newIntentWithType(Context context, int type) {
		Intent intent = new Intent(context, PatternPwdPage.class);
		intent.putExtra(EXTRA_TYPE, type);
		return intent;
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.pattern_pwd;
	}

	@Override
	protected void getIntentData() {
		// Null when the page was opened without a scan result; it is only forwarded to the wallet
		// main page on success.
		scanResult = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
		mode = getIntent().getIntExtra(EXTRA_TYPE, 0);
	}

	@Override
	protected void initView() {

		ToolbarHelper.setup(mFakeToolbar, (View.OnClickListener) null);

		tvForgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		patternEncoder = new GsonBuilder().disableHtmlEscaping().create();
		patternHelper = new PatternHelper();

		// Stays in the loading state until onInvalidateView receives the pattern status and
		// switches to content.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void networkRetry() {
		onLoadingTask();
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadData();
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();

		// Accounts whose role is "user" get a dialog that cannot be dismissed by touching outside;
		// both its button and the back key close the page.
		if (TextUtils.equals("user", accountDataManager.getRole())) {
			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("你还没有实名认证，请联系客服")
					.setPositiveButton("确定", (di, i) -> {
						finish();
					}).create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.setOnKeyListener((DialogInterface di, int i, KeyEvent keyEvent) -> {
				if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
					finish();
				}
				return false;
			});
			dialog.show();
		}

	}

	@Override
	protected void setUpListener() {

		patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
			@Override
			public void onStart(PatternLockerView patternLockerView) {
			}

			@Override
			public void onClear(PatternLockerView patternLockerView) {
			}

			@Override
			public void onChange(PatternLockerView patternLockerView, List<Integer> list) {
			}

			@Override
			public void onComplete(PatternLockerView patternLockerView, List<Integer> list) {

				// The helper sees the drawing first, and only then is it stored in the pattern
				// field; an invalid result marks both the locker and the indicator as errors
				// before the helper's message is shown.
				boolean result = handlePattern(list);
				pattern = list;
				if (!result) {
					patternLockerView.updateStatus(true);
					patternIndicatorView.updateState(list, true);
				}

				refreshMessage();
			}
		});

		// Forgetting the pattern asks for confirmation, then calls forgetPassword, whose reply
		// "forget_pay_pwd" sends the user to login; the key listener returns true, so back is
		// consumed and only a toast appears.
		tvForgetPwd.setOnClickListener(v -> {
			Dialog dialog = DialogUtils.getDialog(this)
					.setTitle("提示")
					.setMessage("点击确定将登出，重新登录验证，设置手势密码")
					.setPositiveButton("确定", (dialog1, which) -> {
						showWaitDialog();
						getPresenter().forgetPassword();
					})
					.setNegativeButton("取消", (dialog1, i) -> {
						dialog1.dismiss();
					})
					.setOnKeyListener((di, i, keyEvent) -> {
						if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
							Toast.makeText(this, "请操作弹出框的'确定'和'取消'..", Toast.LENGTH_SHORT).show();
						}
						return true;
					}).create();
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		});

	}

	/**
	 * 按当前模式处理绘制的手势，返回手势是否合法
	 */
	private boolean handlePattern(List<Integer> list) {
		// In MODE_MODIFY the same screen is used twice: first the old pattern is verified, and
		// once secondRound is set, the helper gets the new drawing and returns two patterns for
		// modifyPattern. Any other mode makes no presenter call.
		switch (mode) {
			case MODE_SET:
				patternHelper.setFirstPattern(list, raw -> {
					String encoded = patternEncoder.toJson(raw);
					getPresenter().setPattern(encoded);
				});
				break;
			case MODE_VERIFY:
				patternHelper.inputPattern(list, raw -> {
					String encoded = patternEncoder.toJson(raw);
					getPresenter().verifyPattern(encoded);
				});
				break;
			case MODE_MODIFY:
				if (secondRound) {
					patternHelper.inputNewPattern(list, (raw1, raw2) -> {
						String encoded1 = patternEncoder.toJson(raw1);
						String encoded2 = patternEncoder.toJson(raw2);
						getPresenter().modifyPattern(encoded1, encoded2);
					});
				} else {
					patternHelper.inputPattern(list, raw -> {
						String encoded = patternEncoder.toJson(raw);
						getPresenter().verifyPattern(encoded);
					});
				}
				break;
			default:
				break;
		}


		// Read after the helper has processed this drawing, so it describes the current input;
		// refreshMessage reads the same state for its text and colour.
		return patternHelper.isValid();
	}

	public void jumpToLogin() {
		navigator.toCASLoginPage(this, "system");
		finish();
	}

	/**
	 * Clears the message and redraws the locker and indicator with the stored pattern in the given
	 * error state.
	 */
	private void resetView(boolean isError) {
		tvMsg.setText("");
		patternLockerView.updateStatus(isError);
		patternIndicatorView.updateState(pattern, isError);
	}

	private void refreshMessage() {
		tvMsg.setText(patternHelper.getMessage());
		// Primary colour for a valid drawing and red for an invalid one.
		tvMsg.setTextColor(patternHelper.isValid() ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.red_300));
	}

	@Override
	public void onError(Throwable e, int tag) {
		// Code 106 means the pattern lock is closed after repeated failures, and both OK and back
		// lead to login; 103 shows an encryption error toast; any other code goes to the shared
		// handler, which may change the MultiStateView. In every case the drawn points are cleared
		// afterwards.
		switch (ExceptionHandler.handleException(e).getErrCode()) {
			case 106:
				Dialog dialog = DialogUtils.getDialog(this)
						.setMessage("你已经连续5次输错手势，手势解锁已关闭，请重新登陆")
						.setPositiveButton("确定", (di, i) -> {
							jumpToLogin();
						})
						.setOnKeyListener((di, i, keyEvent) -> {
							if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
								jumpToLogin();
							}
							return false;
						})
						.create();
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				break;
			case 103:
				hideWaitDialog();
				Toast.makeText(this, "加密错误", Toast.LENGTH_SHORT).show();
				break;
			default:
				hideWaitDialog();
				resultErrorHelper.handler(this, mMultiStateView, null, tag, e);
				break;
		}

		patternLockerView.clearHitState();
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern mData, String type, int tag) {

	}

	@Override
	public void onInvalidateView(Object result, Object extra) {
		// The status string decides the mode: "1" forces MODE_SET whatever was requested, while
		// "0" keeps MODE_MODIFY or turns an unset mode 0 into MODE_VERIFY. Other requested modes
		// and other statuses leave the mode as it is, and the content view is shown either way.
		String status = (String) ((SlxyDataPattern) result).getData();
		switch (status) {

			case "1":
				mode = MODE_SET;
				ToolbarHelper.setTitle(mFakeToolbar, "设置解锁图案");
				break;

			case "0":
				if (mode == MODE_MODIFY) {
					ToolbarHelper.setTitle(mFakeToolbar, "修改解锁图案");
					tvMsg.setText("请输入你的旧手势");
				} else if (mode == 0) {
					mode = MODE_VERIFY;
					ToolbarHelper.setTitle(mFakeToolbar, "验证解锁图案");
				}
				break;
			default:
				break;
		}

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern result, String type) {
		// Keyed by the request type; types not listed here are ignored.
		switch (type) {
			case "set_pay_pwd":
				hideWaitDialog();
				resetView(false);
				Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
				navigator.toWalletMainPage(this,scanResult);
				finish();
				break;

			case "verification_pay_pwd":
				// 返回内容为空表示手势正确，否则为错误提示
				String message = (String) result.getData();
				if (!StringUtils.isEmpty(message)) {
					tvMsg.setText(message);
					patternIndicatorView.updateState(pattern, true);
					patternLockerView.clearHitState();
				} else {
					resetView(false);
					// In MODE_VERIFY a correct pattern opens the wallet; in MODE_MODIFY it only
					// clears the board and sets secondRound, so the next drawing is taken as the
					// new pattern.
					if (mode == MODE_VERIFY) {

						navigator.toWalletMainPage(this, scanResult);
						finish();
					} else if (mode == MODE_MODIFY) {

						tvMsg.setText("请输入新手势");
						patternLockerView.clearHitState();
						secondRound = true;
					}
				}
				break;

			case "modify_pay_pwd":
				hideWaitDialog();
				resetView(false);
				Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
				finish();
				break;

			case "forget_pay_pwd":
				hideWaitDialog();
				jumpToLogin();
				break;

		}
	}
}
