/*
 * Drives a two-step password recovery screen: step one takes a phone number and an SMS code, and
 * step two takes a new password typed twice, after which the screen logs in with it. Asking for an
 * SMS code first opens a picture-captcha dialog. The presenter fetches the image, the dialog hands
 * back the typed answer, and that answer plus the stored check value go to the presenter to send
 * the SMS. Presenter results come back through onInvalidateUI keyed by a flag string, and failures
 * come back through onError. A timer service started after the SMS is sent broadcasts countdown
 * ticks, which turn into the get-code label while the receiver is registered between onResume and
 * onPause.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import com.umeng.analytics.MobclickAgent;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class FindPwdPage
        extends BaseActivity<AccountPresenter>
        implements XCallBack<Object>, PicVerifyDialog.VerifyListener {

    private static final String TITLE_EXTRA =
            FindPwdPage.class.getSimpleName() + ".Title";

    /**
     * Tag put on the timer service intent; the receiver below reacts only to broadcasts carrying
     * this same value, and ignores broadcasts with any other flag.
     */
    private static final String SERVICE_FLAG =
            FindPwdPage.class.getSimpleName() + ".SERVICE_FLAG";

    @BindView(R.id.tv_step_1)
    TextView mTvStep1;
    @BindView(R.id.tv_step_1_title)
    TextView mTvStep1Title;
    @BindView(R.id.tv_step_2)
    TextView mTvStep2;
    @BindView(R.id.tv_step_2_title)
    TextView mTvStep2Title;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.ll_step_1)
    LinearLayout mLlStepOne;
    @BindView(R.id.tv_pwd_tip)
    TextView mTvPwdTip;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.ll_step_2)
    LinearLayout mLlStepTwo;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password_2)
    EditText mEtPassword2;
    @BindView(R.id.tv_verify_tip)
    TextView mTvVerifyTip;
    /**
     * Written only by the receiver: true while countdown ticks arrive, false once the end
     * broadcast arrives.
     */
    boolean countingDown;

    PicVerifyDialog picVerifyDialog;
    /**
     * Shared by both password fields, so an edit in either one re-checks both; it enables submit
     * once both fields are non-empty.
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

    String title;
    String phone;
    /**
     * Filled from each "pic_code" result and sent with the captcha answer; it stays null until the
     * first image arrives.
     */
    String picCheck;// 图片验证码的 check 值

    /**
     * Turns timer service broadcasts into the get-code label, keeping that control disabled for
     * the whole countdown.
     */
    private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.equals(intent.getStringExtra("VerifyCodeTimerService.type.flag"), SERVICE_FLAG)) {
                switch (action) {
                    case "cn.galravan.xinyu.countdown.IN_RUNNING":
                        String time = intent.getStringExtra("VerifyCodeTimerService.countdown.time");

                        // The time extra is formatted into msg_timer_tip; disabling the control
                        // blocks a second SMS request until the end broadcast arrives.
                        mTvGetCode.setText(getString(R.string.msg_timer_tip, time));
                        mTvGetCode.setEnabled(false);
                        countingDown = true;
                        break;
                    case "cn.galravan.xinyu.countdown.END_RUNNING":

                        mTvGetCode.setEnabled(true);
                        mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                        // Hides the "code sent" tip that the "forget_pwd_check" result showed.
                        mTvVerifyTip.setVisibility(View.INVISIBLE);
                        countingDown = false;
                        break;
                }
            }
        }
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.find_pwd;
    }

    @Override
    protected CharSequence getTitleName() {
        return title;
    }

    /**
     * Puts the title extra that getIntentData reads back for getTitleName; an intent built without
     * it yields a null title.
     */
    public static Intent newIntent(Context context) {

        Intent intent = new Intent(context, FindPwdPage.class);
        intent.putExtra(TITLE_EXTRA, "找回密码");
        return intent;
    }

    @Override
    public void getIntentData() {
        title = getIntent().getStringExtra(TITLE_EXTRA);
    }

    @Override
    protected void initView() {
        initSteps();
        mTvGetCode.setText("获取短信验证码");

        // Created once and reused for every captcha round; this activity receives its refresh and
        // submit callbacks.
        picVerifyDialog = PicVerifyDialog.newInstance("输入验证码");
        picVerifyDialog.setListener(this);
    }

    @Override
    protected void setUpListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 11 characters the get-code control is enabled and Next is
                // re-evaluated; any other length disables get-code.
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

    @OnClick({
            R.id.btn_next, R.id.btn_submit, R.id.tv_get_code
    })
    public void onViewClicked(View view) {
        dismissSnack();
        switch (view.getId()) {
            case R.id.btn_next:// 下一步
                // Step one checks only the format: a valid phone and a code of exactly 6
                // characters. The code itself travels with the reset request in step two.
                if (validatePhone() && validateVerifyCode()) {
                    // Runs before the layouts swap because it stores the phone field that the
                    // reset and later login calls use.
                    showStepTwo();
                    mLlStepOne.setVisibility(View.GONE);
                    mLlStepTwo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_submit:// 提交
                // The reset uses the stored phone value, not the now-hidden phone field, together
                // with the new password and the step-one code.
                if (validatePassword() && validatePasswordMatch()) {
                    showWaitDialog();
                    resetPassword(phone,
                            mEtPassword.getText().toString(),
                            mEtVerifyCode.getText().toString());
                }
                break;
            case R.id.tv_get_code:// 获得验证码
                if (validatePhone()) {
                    // The dialog is shown first and the image fetch is posted 300 ms later; the
                    // image reaches the dialog through the "pic_code" result.
                    picVerifyDialog.show(getSupportFragmentManager(), "");
                    UIHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestVerifyCode();
                        }
                    }, 300);
                }
                break;
        }
    }

    private void requestVerifyCode() {
        getPresenter().fetchPicCode();
    }

    private void resetPassword(String phone, String password, String verifyCode) {
        getPresenter().resetForgottenPassword(phone, password, verifyCode);
    }

    private void sendVerifyCode(String phone, String code, String pic) {
        getPresenter().sendForgetPasswordCode(phone, code, pic);
    }

    /**
     * Enabled shows black text, disabled shows white text.
     */
    private void setGetCodeEnabled(boolean enabled) {
        if (enabled) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Highlights the step-one indicators, dims step two and hides the sent tip; runs at start and
     * again on back from step two.
     */
    private void initSteps() {
        mTvStep1.setEnabled(true);
        mTvStep1Title.setEnabled(true);
        mTvStep2.setEnabled(false);
        mTvStep2Title.setEnabled(false);
        mTvVerifyTip.setVisibility(View.INVISIBLE);
    }

    private void showStepTwo() {
        // Needs at least 9 characters or substring throws; validatePhone is passed before this
        // runs. Example: 13812345678 becomes 138 + ****** + 78.
        String str = phone = mEtPhone.getText().toString();
        str = str.substring(0, 3) + "******" + str.substring(9);

        mTvPwdTip.setText(getString(R.string.findpwd_tip, str));
        mTvStep1.setEnabled(false);
        mTvStep1Title.setEnabled(false);
        mTvStep2.setEnabled(true);
        mTvStep2Title.setEnabled(true);
    }

    boolean isPasswordFilled() {
        return mEtPassword.getText().length() > 0;
    }

    boolean isPassword2Filled() {
        return mEtPassword2.getText().length() > 0;
    }

    boolean isVerifyCodeFilled() {
        return mEtVerifyCode.getText().length() > 0;
    }

    private boolean isPhoneFilled() {
        return mEtPhone.getText().length() > 0;
    }

    /**
     * Enabled exactly when phone and code are both non-empty; the format checks run only when Next
     * is clicked.
     */
    private void updateNextButton() {
        if (isPhoneFilled() && isVerifyCodeFilled()) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    // 验证手机号码格式
    private boolean validatePhone() {
        // Used before Next, before opening the captcha dialog and again on captcha submit; success
        // clears any shown error.
        if (TextProUtils.isPhoneNumber(mEtPhone.getText().toString())) {
            dismissSnack();
            mEtPhone.setError(null);
            return true;
        } else {
            mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
            return false;
        }
    }

    // 验证码验证
    private boolean validateVerifyCode() {
        // A length check only; any 6 characters pass.
        if (mEtVerifyCode.getText().length() == 6) {
            dismissSnack();
            mEtVerifyCode.setError(null);
            return true;
        } else {
            mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
            return false;
        }
    }

    // 验证密码格式
    private boolean validatePassword() {
        if (TextProUtils.isPassword(mEtPassword.getText().toString())) {
            dismissSnack();
            mEtPassword.setError(null);
            return true;
        } else {
            mEtPassword.setError(getString(R.string.msg_validate_register_pwd));
            return false;
        }
    }

    // 验证两次密码是否相同
    private boolean validatePasswordMatch() {
        // Sets the error on the confirmation field, so the first field keeps its own format error
        // separate.
        if (StringUtils.equals(mEtPassword.getText().toString(),
                mEtPassword2.getText().toString())) {
            dismissSnack();
            mEtPassword2.setError(null);
            return true;
        } else {
            mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd_same));
            return false;
        }
    }

    /**
     * The dialog asks for a new image; the same fetch runs as on first open and replaces picCheck
     * when it returns.
     */
    @Override
    public void onRefreshCode() {
        requestVerifyCode();
    }

    @Override
    public void onSubmitCode(String code) {
        // If the phone no longer validates, the dialog closes without a request; otherwise the
        // current phone text, the typed answer and picCheck are sent.
        if (!validatePhone()) {
            picVerifyDialog.dismiss();
        } else {
            sendVerifyCode(mEtPhone.getText().toString(), code, picCheck);
        }
    }

    @Override
    public void onInvalidateUI(Object o, String flag) {
        // Every result closes the wait dialog, whatever the flag.
        hideWaitDialog();
        switch (flag) {
            // Arrives after the reset succeeds: it saves the phone and new password, records the
            // sign-in with analytics, opens the main page and closes this screen.
            case "login":
                User stu = (User) o;
                accountManager.persistentAccount(phone, mEtPassword.getText().toString());
                MobclickAgent.onProfileSignIn(phone);
                navigator.toMainPage(this);
                finish();
                break;
            case "pic_code":
                // The check value is kept for the next captcha submit, and the image goes to the
                // open dialog.
                PicCode picCode = (PicCode) ((DataPattern) o).getData();
                picCheck = picCode.getCheck();

                picVerifyDialog.showVerifyCode(picCode.getImage());
                break;
            case "forget_pwd_check":// 短信验证成功
                DataPattern result = (DataPattern) o;
                // The SMS was sent, so a timer service tagged with SERVICE_FLAG starts, and its
                // broadcasts drive the countdown receiver.
                Intent intent = new Intent(this, VerifyCodeTimerService.class);
                intent.putExtra("VerifyCodeTimerService.type.flag", SERVICE_FLAG);
                startService(intent);

                mTvVerifyTip.setVisibility(View.VISIBLE);
                picVerifyDialog.dismiss();
                break;
            case "forget_pwd":// 密码设置成功
                // The login result comes back here under the "login" flag.
                Toast.makeText(this, "密码设置成功！正在登陆,请稍等..", Toast.LENGTH_SHORT).show();
                getPresenter().login(phone, mEtPassword.getText().toString());
                break;

        }
    }

    @Override
    public void onError(Throwable e, int id) {
        hideWaitDialog();
        int msg = -1;
        // Known codes pick a message shown long. Code 106 also marks the captcha wrong and fetches
        // a new image while the dialog stays open. Any other code goes to resultErrorHelper and
        // leaves msg at -1, so nothing more is shown here.
        switch (ExceptionHandler.handleException(e).getErrCode()) {
            case 109:
                msg = R.string.msg_validate_phone_verify_result_err_6;
                break;
            case 100:
                msg = R.string.msg_validate_phone_verify_result_err_7;
                break;
            case 501:
                msg = (R.string.msg_validate_phone_verify_result_err_10);
                break;
            case 108:
                msg = R.string.msg_validate_phone_verify_result_err_11;
                break;
            case 106:// 图形验证码错误
                msg = R.string.msg_validate_phone_verify_result_err_2;
                picVerifyDialog.showCodeError("");
                requestVerifyCode();
                break;
            default:
                resultErrorHelper.handler(this, null, null, id, e);
                break;
        }

        if (msg != -1) {
            showError4Long(getString(msg));
        }
    }

    /**
     * Lists the two countdown actions the receiver's switch handles.
     */
    private IntentFilter createCountdownFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        filter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
        return filter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so ticks sent while paused are missed; the label catches
        // up on the next tick after resuming.
        registerReceiver(countdownReceiver, createCountdownFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(countdownReceiver);
    }

    @Override
    public void onBackPressed() {
        // In step two, back returns to step one, clearing both passwords but keeping the phone and
        // code; in step one it closes the screen.
        if (mLlStepOne.getVisibility() != View.VISIBLE) {
            initSteps();
            mLlStepOne.setVisibility(View.VISIBLE);
            mLlStepTwo.setVisibility(View.GONE);
            mEtPassword.setText("");
            mEtPassword2.setText("");
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
