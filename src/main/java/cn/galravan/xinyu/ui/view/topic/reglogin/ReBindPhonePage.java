/*
 * Runs a two-step phone rebind. In step one, a non-empty password enables the request for a code;
 * the presenter's "rebind_phone_check" result then starts VerifyCodeTimerService, and a
 * six-character code enables moving on to step two. In step two, the new phone number is entered
 * twice; submit checks its format and that both entries match, then sends it with the step-one
 * code. The presenter answers through onInvalidateUI or onError, keyed by type strings. The
 * timer's broadcasts reach countdownReceiver only while the activity is resumed, and they drive
 * the countdown label on the get-code control.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class ReBindPhonePage extends BaseActivity<AccountPresenter> implements XCallBack<Object> {
    /**
     * Extra key built from the class's simple name; getIntentData reads it back into type, which
     * stays null when the page is started with createIntent.
     */
    public static final String EXTRA_TYPE = ReBindPhonePage.class.getSimpleName() + ".Type";
    @BindView(R.id.tv_sec_tip)
    TextView tvSecTip;

    @BindView(R.id.ll_step_one)
    LinearLayout mLlStepOne;
    @BindView(R.id.ll_step_two)
    LinearLayout mLlStepTwo;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_verify_tip)
    TextView mTvVerifyTip;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_phone2)
    EditText mEtPhone2;
    @BindView(R.id.tv_succeed_tip)
    TextView mTvSucceedTip;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;


    /**
     * Set true on every running tick and false when the countdown ends.
     */
    boolean countingDown;
    String type;
    /**
     * One watcher is shared by both phone fields, so an edit to either rechecks both; it only
     * tests that each field is non-empty, while format and equality are checked on submit.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isPhoneFilled() && isPhone2Filled()) {
                mBtnSubmit.setEnabled(true);
                // The success tip appears as soon as both fields hold text, before any validation
                // has run.
                mTvSucceedTip.setVisibility(View.VISIBLE);
            } else {
                mTvSucceedTip.setVisibility(View.INVISIBLE);
                mBtnSubmit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.rebind_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rebind_phone;
    }

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ReBindPhonePage.class);
    }

    public static Intent createIntentWithType(@NonNull Context context, String type) {
        Intent intent = new Intent(context, ReBindPhonePage.class);
        intent.putExtra(EXTRA_TYPE, type);

        return intent;
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected void initView() {
        // Mask the middle digits of the currently bound phone number
        String phone = userDataProvider.getUserProperty("user_phone");
        // The middle digits are masked. For example, "13812345678" becomes "138" + "******" +
        // "78", keeping indices 0–2 and 9 onward; the stored phone must be at least 9 characters
        // long, or substring throws.
        phone = phone.substring(0, 3) + "******" + phone.substring(9);

        tvSecTip.setText(getString(R.string.rebind_tip, phone));
    }

    @Override
    protected void setUpListener() {
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isPasswordFilled()) {
                    // Any non-empty password enables the get-code control.
                    mTvGetCode.setEnabled(true);
                } else {
                    mTvGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only at exactly six characters; 5 or 7 characters leave it
                // disabled.
                if (mEtVerifyCode.length() == 6) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPhone.addTextChangedListener(phoneWatcher);
        mEtPhone2.addTextChangedListener(phoneWatcher);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_next, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Any warning left from an earlier action is cleared before the new click is handled.
        dismissSnack();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Sends the account id from accountManager with the typed password; success comes
                // back as "rebind_phone_check" in onInvalidateUI.
                requestVerifyCode(accountManager.getAccountID(), mEtPassword.getText().toString());
                break;
            case R.id.btn_next:
                // Repeats the six-character check, so an error is shown if the length changed
                // after next was enabled.
                if (validateVerifyCode()) {
                    mLlStepOne.setVisibility(View.GONE);
                    mLlStepTwo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_submit:
                // The && short-circuits, so the match is only checked once the format passes, and
                // at most one warning is shown.
                if (validatePhone() && validatePhonesMatch()) {
                    submitRebind(mEtPhone.getText().toString(),
                            mEtVerifyCode.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    private void requestVerifyCode(String accountId, String password) {
        getPresenter().checkRebindPhone(accountId, password);
    }

    private void submitRebind(String phone, String verifyCode) {
        getPresenter().rebindPhone(phone, verifyCode);
    }

    private void onRebindSucceed() {
        // Blanks the stored "account_id", hands RESULT_OK to the caller and closes the page.
        userDataProvider.persistentUserProperty("account_id", "");
        setResult(RESULT_OK);
        finish();
    }

    boolean isPasswordFilled() {
        return mEtPassword.getText().length() > 0;
    }

    boolean isPhoneFilled() {
        return mEtPhone.getText().length() > 0;
    }

    boolean isPhone2Filled() {
        return mEtPhone2.getText().length() > 0;
    }

    private boolean validatePhone() {
        // A passing check clears both the snackbar and the inline error; a failing one sets an
        // inline error and a warning, using two different string resources.
        if (TextProUtils.isPhoneNumber(mEtPhone.getText().toString())) {
            dismissSnack();
            mEtPhone.setError(null);
            return true;
        }

        mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
        showWaring(R.string.msg_validate_phone_verify_err_phone);
        return false;
    }

    private boolean validateVerifyCode() {
        if (mEtVerifyCode.getText().length() == 6) {
            dismissSnack();
            mEtVerifyCode.setError(null);
            return true;
        }

        mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
        showWaring(R.string.msg_validate_phone_verify_err_verify);
        return false;
    }

    private boolean validatePhonesMatch() {
        if (StringUtils.isEqual(mEtPhone.getText()
                .toString(), mEtPhone2.getText().toString())) {
            dismissSnack();
            mEtPhone2.setError(null);
            return true;
        }

        mEtPhone2.setError(getString(R.string.msg_validate_phone_verify_err_phone_same));
        showWaring(R.string.msg_validate_phone_verify_err_phone_same);
        return false;
    }

    @Override
    public void onInvalidateUI(Object result, String type) {
        // The wait dialog is hidden for every result, whatever its type.
        hideWaitDialog();
        // Types other than these two strings are ignored, so they must match what AccountPresenter
        // passes back.
        switch (type) {
            case "rebind_phone_check":
                DataPattern data = (DataPattern) result;
                Intent intent = new Intent(this, VerifyCodeTimerService.class);
                // Starting the service begins the countdown whose broadcasts are handled by
                // countdownReceiver.
                startService(intent);

                // The verify tip stays visible until the END_RUNNING broadcast hides it.
                mTvVerifyTip.setVisibility(View.VISIBLE);
                break;
            case "rebind_phone":
                onRebindSucceed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int code) {
        hideWaitDialog();

        // Default text, which stays in place for codes 101 and 106 because those cases break
        // without changing it.
        int errorText = R.string.msg_validate_phone_verify_result_err_2;

        // Maps the handled error code to a message. For example, 107 gives err_4 and 109 gives
        // err_9.
        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
            case 100:
                errorText = R.string.msg_validate_phone_verify_result_err_5;

                break;
            case 101:
            case 106:
                break;
            case 107:
                errorText = R.string.msg_validate_phone_verify_result_err_4;
                break;
            case 109:
                errorText = R.string.msg_validate_phone_verify_result_err_9;
                break;
            default:
                resultErrorHelper.handler(this, null, null, code, throwable);
                // Unknown codes are handed to resultErrorHelper, and -1 is what showError receives
                // unless the request code is 12.
                errorText = -1;
                break;
        }
        // Request code 12 is still treated as a finished rebind
        if (code == 12) {
            // This runs after the switch, so it overrides any errorText, including -1; the page
            // finishes and the err_12 message is still passed to showError.
            onRebindSucceed();
            errorText = R.string.msg_validate_phone_verify_result_err_12;
        }

        showError(errorText, 0);
    }

    private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter from createCountdownFilter admits only these two actions, so registered
            // broadcasts never reach the default branch.
            switch (intent.getAction()) {
                case "cn.galravan.xinyu.countdown.IN_RUNNING":
                    String timerTxt = intent.getStringExtra("VerifyCodeTimerService.countdown.time");
                    // The remaining-time text from the service's extra is formatted into
                    // msg_timer_tip while the control stays disabled.
                    mTvGetCode.setText(getString(R.string.msg_timer_tip, timerTxt));
                    mTvGetCode.setEnabled(false);
                    countingDown = true;
                    break;
                case "cn.galravan.xinyu.countdown.END_RUNNING":
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                    // Hides the tip that onInvalidateUI showed when the code was sent.
                    mTvVerifyTip.setVisibility(View.INVISIBLE);
                    countingDown = false;
                    break;
                default:
                    break;
            }
        }
    };

    private IntentFilter createCountdownFilter() {
        IntentFilter countdownIntentFilter = new IntentFilter();
        countdownIntentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        countdownIntentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");

        return countdownIntentFilter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause; ticks sent while the page is paused are missed, so
        // the label can show a stale time until the next tick arrives.
        registerReceiver(countdownReceiver, createCountdownFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(countdownReceiver);
    }

    @Override
    public void onBackPressed() {
        // In step two, back returns to step one without leaving the page, and the typed phone
        // numbers are kept.
        if (mLlStepOne.getVisibility() != View.VISIBLE) {
            mLlStepOne.setVisibility(View.VISIBLE);
            mLlStepTwo.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            ReBindPhonePage.this.finish();
        }
    }
}
