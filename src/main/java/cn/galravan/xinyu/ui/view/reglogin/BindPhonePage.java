/*
 * Binds a mobile number to the logged-in account through three presenter requests chosen by
 * number. Request 7 fetches a picture code, request 8 sends an SMS code once the picture code is
 * typed, and request 13 submits the phone number with the SMS code. Tapping the get-code text
 * validates the phone, opens PicVerifyDialog and starts request 7, and the dialog's listener
 * callbacks lead on to requests 7 and 8. Successes arrive in onInvalidateUI and failures in
 * onError. While the page is resumed, countdown broadcasts from VerifyCodeTimerService decide
 * whether the get-code text can be tapped.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.mvp.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.PicCode;

import icepick.State;
import nucleus5.factory.RequiresPresenter;

/**
 * Description: 绑定手机号
 */
@RequiresPresenter(BindPhonePresenter.class)
public class BindPhonePage extends BaseActivity<BindPhonePresenter>
        implements BaseCallBack<SlxyDataPattern>, PicVerifyDialog.VerifyCodeListener {
    public static final int REQUEST_CODE = 100;
    /**
     * An optional extra that getIntentData reads into type. Its key text is ReBindPhonePage's
     * simple name followed by ".Type".
     */
    public static final String TYPE_EXTRA = ReBindPhonePage.class.getSimpleName() + ".Type";
    @BindView(R.id.tv_security_tip)
    TextView tvSecTip;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_verify_tip)
    TextView mTvVerifyTip;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * A new dialog is created on each valid get-code tap. Cases 7 and 8 of onInvalidateUI use it,
     * so those results expect a dialog to exist.
     */
    PicVerifyDialog picVerifyDialog;
    /**
     * Icepick keeps this flag and checkCode across activity recreation.
     */
    @State
    boolean countingDown;

    /**
     * The check value returned with the picture in case 7. It is sent with the typed picture code
     * in request 8.
     */
    @State
    String checkCode;
    String type;

    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            // Only checks that something has been typed. The number's format is checked by
            // validatePhone on tap.
            if (isPhoneFilled()) {
                mTvGetCode.setEnabled(true);
            } else {
                mTvGetCode.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(final Editable editable) {

        }
    };

    /**
     * Drives the get-code text from the timer service's broadcasts. It is registered only between
     * onResume and onPause, so ticks sent while the page is paused are not seen here.
     */
    private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            switch (intent.getAction()) {
                case "cn.galravan.xinyu.countdown.IN_RUNNING":
                    // Shows the remaining time sent by the service and blocks new requests until
                    // END_RUNNING arrives.
                    mTvGetCode.setText(getString(R.string.msg_timer_tip,
                            intent.getStringExtra("VerifyCodeTimerService.countdown.time")));
                    mTvGetCode.setEnabled(false);
                    countingDown = true;
                    break;
                case "cn.galravan.xinyu.countdown.END_RUNNING":
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                    // Hides the tip that case 8 made visible when the SMS code was sent.
                    mTvVerifyTip.setVisibility(View.INVISIBLE);
                    countingDown = false;
                    break;
            }
        }
    };

    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, BindPhonePage.class);
        return intent;
    }

    public static Intent newIntentWithType(@NonNull Context context, String type) {
        Intent intent = new Intent(context, BindPhonePage.class);
        intent.putExtra(TYPE_EXTRA, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Null when the page was opened through newIntent.
        type = getIntent().getStringExtra(TYPE_EXTRA);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_phone;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.bind_title);
    }

    @Override
    protected void initView() {
        String account = accountDataManager.getAccountID();
        // Builds the prompt around the current account ID from accountDataManager.
        CharSequence chars = TextUtils.concat("请输入你学号 ", account, " 要绑定的手机");
        tvSecTip.setText(chars);
    }

    boolean isPhoneFilled() {
        if (mEtPhone.getText().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onError(final Throwable throwable, final int identification) {
        hideWaitDialog();
        // The default message, which codes 104 and 107 keep.
        int strId = R.string.msg_validate_phone_verify_result_err_4;
        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
            case 100:
                strId = R.string.msg_validate_phone_verify_result_err_5;
                break;
            case 101:
            case 106:
                strId = R.string.msg_validate_phone_verify_result_err_2;
                break;
            case 104:
            case 107:
                // keep the default message
                break;
            case 109:
                strId = R.string.msg_validate_phone_verify_result_err_9;
                break;
            default:
                // Codes not listed go to the shared handler, and -1 is then passed to showError in
                // place of a resource id.
                resultErrorHelper.handler(this, null, null, identification, throwable);
                strId = -1;
        }
        showError(strId, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registerReceiver call in onResume, so each pause unregisters what the
        // previous resume registered.
        unregisterReceiver(countdownReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(countdownReceiver, buildCountdownFilter());
    }

    @OnClick({R.id.btn_submit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // Clears any earlier snackbar error before the fields are checked again.
        dismissSnack();
        switch (view.getId()) {
            case R.id.btn_submit:
                if (validateVerifyCode()) {
                    bindPhone(mEtPhone.getText().toString(), mEtVerifyCode.getText().toString());
                }
                break;
            case R.id.tv_get_code:
                if (validatePhone()) {
                    picVerifyDialog = PicVerifyDialog.newInstance("输入验证码");
                    picVerifyDialog.setListener(this);
                    picVerifyDialog.show(getSupportFragmentManager(), "");
                    // The picture request starts 300 ms after show(), giving the dialog time to
                    // attach before case 7 calls showVerifyImage on it.
                    UIHandler.postDelayed(() -> requestVerifyCode(), 300L);
                }
                break;
        }
    }

    private boolean validatePhone() {
        if (TextProUtils.isPhoneNumber(mEtPhone.getText().toString())) {
            mEtPhone.setError(null);
            return true;
        } else {
            mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
            return false;
        }
    }

    private boolean validateVerifyCode() {
        // Requires exactly six characters. The submit button's watcher enables the button by the
        // same rule, and this recheck sets the field error.
        if (mEtVerifyCode.getText().length() == 6) {
            mEtVerifyCode.setError(null);
            return true;
        } else {
            mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
            return false;
        }
    }

    @Override
    protected void setUpListener() {
        mEtPhone.addTextChangedListener(phoneWatcher);
        mEtVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Keeps submit disabled unless the SMS code has exactly six characters, e.g. five
                // typed characters leave it off.
                if (mEtVerifyCode.getText().length() == 6) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
    }

    private IntentFilter buildCountdownFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        intentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
        return intentFilter;
    }

    @Override
    public void refreshVerifyCode() {
        // Called by the dialog to load a new picture, which also replaces checkCode when case 7
        // arrives.
        requestVerifyCode();
    }

    private void requestVerifyCode() {
        getPresenter().start(7);
    }

    @Override
    public void submitVerifyCode(String verifyCode) {
        // Pairs the typed picture code with the checkCode from the latest case 7 result.
        sendVerifyCode(mEtPhone.getText().toString(), verifyCode, checkCode);
    }

    private void sendVerifyCode(String phone, String picCode, String checkCode) {
        // The fields are filled before start(8). code carries the picture's check value here but
        // the SMS code in bindPhone.
        getPresenter().phone = phone;
        getPresenter().picCode = picCode;
        getPresenter().code = checkCode;
        getPresenter().start(8);
    }

    private void bindPhone(String phone, String code) {
        getPresenter().phone = phone;
        getPresenter().code = code;
        getPresenter().start(13);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, int identification) {
        hideWaitDialog();
        switch (identification) {
            case 7:
                // Stores the check value first, then shows the picture in the open dialog.
                PicCode picCode = (PicCode) data.getData();
                checkCode = picCode.getCheck();
                picVerifyDialog.showVerifyImage(picCode.getImage());
                break;
            case 8:
                // Starts the countdown service whose broadcasts countdownReceiver handles, shows
                // the verify tip and closes the dialog.
                Intent countdown = new Intent(this, VerifyCodeTimerService.class);
                countdown.putExtra("VerifyCodeTimerService.type.flag", "VerifyCodeTimerService.type.flag");
                startService(countdown);
                mTvVerifyTip.setVisibility(View.VISIBLE);
                picVerifyDialog.dismiss();
                break;
            case 13:
                // Confirms the binding and closes the page.
                Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
