/*
 * Drives a two-step password recovery screen. In step one the user enters a phone number and an
 * SMS code. Tapping get-code opens a picture-code dialog, and the presenter fetches the picture
 * (flag 7). The dialog's answer is sent with the stored check value (flag 8), and on success a
 * countdown service starts whose broadcasts, filtered by this page's tag, relabel and lock the
 * get-code text. Step two takes the new password twice and submits it with the phone and SMS code
 * (flag 9), and results and errors return through onInvalidateUI and onError keyed by the same
 * flag numbers.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.mvp.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.model.entity.element.User;

import com.umeng.analytics.MobclickAgent;

import nucleus5.factory.RequiresPresenter;

/**
 * The presenter is a BindPhonePresenter; the page is also the presenter's result callback and the
 * picture dialog's listener.
 */
@RequiresPresenter(BindPhonePresenter.class)
public class FindPwdPage extends BaseActivity<BindPhonePresenter> implements
        BaseCallBack<Object>, PicVerifyDialog.VerifyCodeListener {
    /**
     * Intent extra key for the title, prefixed with the class name to keep it apart from other
     * pages' keys.
     */
    private static final String TITLE_KEY = FindPwdPage.class.getSimpleName() + ".Title";
    /**
     * Tag put on the countdown service's start intent; timerReceiver ignores broadcasts that carry
     * any other tag.
     */
    private static final String SERVICE_FLAG = FindPwdPage.class.getSimpleName() + ".SERVICE_FLAG";
    @icepick.State
    String phone;
    @icepick.State
    String title;
    /**
     * Check value that arrives with the picture code and must go back with the user's answer; as
     * an icepick field it survives recreation.
     */
    @icepick.State
    String verifyCheck;
    @icepick.State
    boolean countingDown;
    @BindView(R.id.step_1)
    TextView mTvStep1;
    @BindView(R.id.step_2)
    TextView mTvStep2;
    @BindView(R.id.step_1_tv)
    TextView mTvStep1Title;
    @BindView(R.id.step_2_tv)
    TextView mTvStep2Title;
    @BindView(R.id.ll_step_1_root)
    LinearLayout mLlStepOne;
    @BindView(R.id.ll_step_2_root)
    LinearLayout mLlStepTwo;
    @BindView(R.id.et_stu_id)
    EditText mEtPhone;
    @BindView(R.id.tv_pwd_tip)
    TextView mTvPwdTip;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password2)
    EditText mEtPassword2;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_verify_tip)
    TextView mTvVerifyTip;
    /**
     * Created once in initView and reused for every picture-code round; its callbacks return
     * through refreshVerifyCode and submitVerifyCode.
     */
    PicVerifyDialog verifyDialog;
    /**
     * One instance is shared by both password fields and checks both each time, so typing in
     * either one enables submit once both hold text.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isPasswordFilled() && isPassword2Filled()) {
                mBtnSubmit.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Registered in onResume and unregistered in onPause, so it updates the views only while the
     * page is in the foreground.
     */
    private final BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // ignore countdowns started by other pages
            if (!StringUtils.isEqual(
                    intent.getStringExtra("VerifyCodeTimerService.type.flag"),
                    SERVICE_FLAG)) {
                return;
            }
            switch (action) {
                // Each tick shows the remaining time from the extra and keeps the text disabled,
                // so no new code can be requested during the countdown.
                case "cn.galravan.xinyu.countdown.IN_RUNNING":
                    mTvGetCode.setText(
                            getString(R.string.msg_timer_tip,
                                    intent.getStringExtra(
                                            "VerifyCodeTimerService.countdown.time")));
                    mTvGetCode.setEnabled(false);
                    countingDown = true;
                    break;
                // When the countdown ends, the text is enabled again, its label is reset and the
                // sent tip is hidden.
                case "cn.galravan.xinyu.countdown.END_RUNNING":
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                    mTvVerifyTip.setVisibility(View.INVISIBLE);
                    countingDown = false;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Next needs a phone and some code text; format and length are checked only when Next is
     * tapped.
     */
    private void updateNextButton() {
        if (isPhoneFilled() && isVerifyCodeFilled()) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    /**
     * Each validate method clears the snackbar and the field's error on success, or sets an inline
     * error and returns false; callers chain them with &&, so the first failure skips the rest.
     */
    private boolean validatePassword() {
        String str = mEtPassword.getText().toString();

        if (TextProUtils.isPassword(str)) {
            dismissSnack();
            mEtPassword.setError(null);
            return true;
        } else {
            mEtPassword.setError(getString(R.string.msg_validate_register_pwd));
        }
        return false;
    }

    private boolean validatePasswordMatch() {
        String str1 = mEtPassword.getText().toString();
        String str2 = mEtPassword2.getText().toString();

        if (StringUtils.isEqual(str1, str2)) {
            dismissSnack();
            mEtPassword2.setError(null);
            return true;
        } else {
            mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd_same));
        }

        return false;
    }

    private boolean validatePhone() {
        String str = mEtPhone.getText().toString();

        if (TextProUtils.isPhoneNumber(str)) {
            dismissSnack();
            mEtPhone.setError(null);
            return true;
        } else {
            mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
        }
        return false;
    }

    /**
     * Only the length is checked: exactly 6 characters passes, while 5 or 7 sets the error.
     */
    private boolean validateVerifyCode() {
        int strLen = mEtVerifyCode.getText().length();

        if (strLen == 6) {
            dismissSnack();
            mEtVerifyCode.setError(null);
            return true;
        } else {
            mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
        }
        return false;
    }

    private boolean isPhoneFilled() {
        return mEtPhone.getText().length() > 0;
    }

    private IntentFilter buildTimerFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        intentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
        return intentFilter;
    }

    private void requestVerifyCode() {
        // Flag 7 asks the presenter for a picture code; the reply lands in case 7 of
        // onInvalidateUI.
        getPresenter().start(7);
    }

    private void showStepOne() {
        mTvStep1.setEnabled(true);
        mTvStep1Title.setEnabled(true);

        mTvStep2.setEnabled(false);
        mTvStep2Title.setEnabled(false);
        mTvVerifyTip.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies the phone into the saved field, which the submit and sign-in paths read later, and
     * shows it masked in the tip.
     */
    private void showStepTwo() {
        phone = mEtPhone.getText().toString();
        // mask the middle digits of the phone number
        String newPhone = phone.substring(0, 3) + "******" + phone.substring(9);
        mTvPwdTip.setText(getString(R.string.findpwd_tip, newPhone));

        mTvStep1.setEnabled(false);
        mTvStep1Title.setEnabled(false);

        mTvStep2.setEnabled(true);
        mTvStep2Title.setEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.find_pwd;
    }

    @Override
    public void getIntentData() {
        // Title comes from the extra that newIntent sets.
        title = getIntent().getStringExtra(TITLE_KEY);
    }

    @Override
    protected CharSequence getTitleName() {
        return title;
    }

    @Override
    protected void initView() {
        showStepOne();
        mTvGetCode.setText("获取短信验证码");

        verifyDialog = PicVerifyDialog.newInstance("输入验证码");
        verifyDialog.setListener(this);
    }

    /**
     * Back from step two returns to step one and wipes both password fields; back on step one
     * leaves the page.
     */
    @Override
    public void onBackPressed() {
        if (mLlStepOne.getVisibility() != View.VISIBLE) {
            showStepOne();
            mLlStepOne.setVisibility(View.VISIBLE);
            mLlStepTwo.setVisibility(View.GONE);
            mEtPassword.setText("");
            mEtPassword2.setText("");
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onError(Throwable e, int flag) {
        hideWaitDialog();

        // The throwable is mapped to a numeric code; listed codes pick a message shown for a long
        // time, and every other code goes to the shared result error helper.
        int code = ExceptionHandler.handleException(e).getErrCode();
        int resId = -1;

        switch (code) {
            case 100:
                resId = R.string.msg_validate_phone_verify_result_err_7;
                break;
            case 501:
                resId = R.string.msg_validate_phone_verify_result_err_10;
                break;
            // Besides the message, 106 marks the dialog's answer as wrong and fetches a fresh
            // picture, so the next answer goes with a new check value.
            case 106:
                resId = R.string.msg_validate_phone_verify_result_err_2;
                verifyDialog.showVerifyCodeError("");
                requestVerifyCode();
                break;
            case 108:
                resId = R.string.msg_validate_phone_verify_result_err_11;
                break;
            case 109:
                resId = R.string.msg_validate_phone_verify_result_err_6;
                break;
            default:
                resultErrorHelper.handler(this, null, null, flag, e);
                break;
        }
        // -1 marks the default branch, which shows no message here.
        if (resId != -1) {
            showError4Long(getString(resId));
        }
    }

    @Override
    public void onInvalidateUI(Object o, int flag) {
        hideWaitDialog();
        switch (flag) {
            // Stores the check value for the later flag 8 request and shows the picture in the
            // dialog.
            case 7:
                SlxyDataPattern<PicCode> slxyDataPattern = (SlxyDataPattern<PicCode>) o;
                PicCode picCode = slxyDataPattern.getData();
                verifyCheck = picCode.getCheck();
                verifyDialog.showVerifyImage(picCode.getImage());
                break;
            // Flag 8 succeeded: the countdown service is started with SERVICE_FLAG so its
            // broadcasts pass timerReceiver's filter, then the sent tip is shown and the dialog
            // closed.
            case 8:
                SlxyDataPattern result = (SlxyDataPattern) o;
                Intent intent1 = new Intent(this, VerifyCodeTimerService.class);
                intent1.putExtra("VerifyCodeTimerService.type.flag", SERVICE_FLAG);
                startService(intent1);
                mTvVerifyTip.setVisibility(View.VISIBLE);
                verifyDialog.dismiss();
                break;
            // Password saved; finish is posted to run 500 ms later rather than called at once.
            case 9:
                Toast.makeText(this, "密码设置成功！", Toast.LENGTH_SHORT).show();
                UIHandler.postDelayed(() -> {
                    finish();
                }, 500);
                break;
            // Flag 4 signs in with the saved phone: it stores the account, records the analytics
            // sign-in and opens the main page.
            case 4:
                User user = (User) o;
                accountDataManager.persistentAccount(phone);

                MobclickAgent.onProfileSignIn(phone);
                navigator.toMainPage(this);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(timerReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(timerReceiver, buildTimerFilter());
    }

    @OnClick({R.id.btn_next, R.id.btn_submit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        dismissSnack();
        switch (view.getId()) {
            case R.id.btn_next:
                // The phone is validated before the code, and showStepTwo's substring indexes
                // depend on a phone that has passed validatePhone.
                if (validatePhone() && validateVerifyCode()) {
                    showStepTwo();
                    mLlStepOne.setVisibility(View.GONE);
                    mLlStepTwo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_submit:
                // Sends the phone saved by showStepTwo, not the field's current text, with the new
                // password and the SMS code field.
                if (validatePassword() && validatePasswordMatch()) {
                    showWaitDialog();
                    submitNewPassword(phone,
                            mEtPassword.getText()
                                    .toString(),
                            mEtVerifyCode.getText()
                                    .toString());
                }
                break;
            case R.id.tv_get_code:
                // The dialog is shown first and the picture is requested 300 ms later on the UI
                // handler.
                if (validatePhone()) {
                    verifyDialog.show(getSupportFragmentManager(), "");
                    UIHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestVerifyCode();
                        }
                    }, 300);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setUpListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Get-code turns on only at exactly 11 characters, and Next is re-evaluated only
                // in that branch.
                if (mEtPhone.length() == 11) {
                    setGetCodeEnabled(true);
                    updateNextButton();
                } else {
                    setGetCodeEnabled(false);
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
                updateNextButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPassword2.addTextChangedListener(passwordWatcher);
        mEtPassword.addTextChangedListener(passwordWatcher);
    }

    @Override
    public void refreshVerifyCode() {
        requestVerifyCode();
    }

    boolean isPassword2Filled() {
        return mEtPassword2.getText().length() > 0;
    }

    boolean isPasswordFilled() {
        return mEtPassword.getText().length() > 0;
    }

    boolean isVerifyCodeFilled() {
        return mEtVerifyCode.getText().length() > 0;
    }

    /**
     * Flag 8 request: the phone, the dialog's answer (stored as verifyCode) and the check value
     * are set on the presenter before start.
     */
    private void requestPasswordReset(String phone, String pwd, String check) {
        getPresenter().phone = phone;
        getPresenter().verifyCode = pwd;
        getPresenter().verifyCheck = check;
        getPresenter().start(8);
    }

    @Override
    public void submitVerifyCode(String code) {
        // An invalid phone closes the dialog and leaves the phone field's error showing; nothing
        // is sent.
        if (!validatePhone()) {
            verifyDialog.dismiss();
            return;
        }
        requestPasswordReset(mEtPhone.getText()
                .toString(), code, verifyCheck);
    }

    /**
     * Enabled state and text color change together: black when enabled, white when disabled.
     */
    private void setGetCodeEnabled(boolean isEnable) {
        if (isEnable) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Builds the launching intent with the title this page shows.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FindPwdPage.class);
        intent.putExtra(TITLE_KEY, "找回密码");
        return intent;
    }

    /**
     * Flag 9 request; the check argument is the SMS code field's text and is stored in the
     * presenter's verifyCode.
     */
    private void submitNewPassword(String phone, String pwd, String check) {
        getPresenter().password = pwd;
        getPresenter().verifyCode = check;
        getPresenter().phone = phone;
        getPresenter().start(9);
    }
}
