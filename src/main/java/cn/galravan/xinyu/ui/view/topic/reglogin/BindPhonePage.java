/*
 * Binds a phone number to the signed-in account in two stages. Pressing get-code checks the
 * number, opens a picture-code dialog and asks the presenter for a picture. The picture's check
 * token is kept in picCheck and sent back with the user's answer to request an SMS code. When that
 * request succeeds, a timer service is started whose countdown broadcasts drive the get-code
 * label. Submit then sends the phone plus a six-digit code to bindPhone. Every presenter result
 * arrives through onInvalidateUI and is dispatched by listener type in handleResult, and failures
 * go to onError.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = AccountPresenter.class)
public class BindPhonePage
        extends BaseActivity<AccountPresenter>
        implements XCallBack, PicVerifyDialog.VerifyListener {

    /**
     * Intent extra key read into type; it is built from ReBindPhonePage's simple name, so callers
     * must pass this constant rather than a literal.
     */
    public static final String TYPE_EXTRA = ReBindPhonePage.class.getSimpleName() + ".Type";
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_security_tip)
    TextView tvSecTip;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_verify_tip)
    TextView mTvVerifyTip;
    String type;
    PicVerifyDialog picVerifyDialog;
    /**
     * Check token from the latest picture-code response; it stays null until a pic_code result
     * arrives and is overwritten on each refresh.
     */
    String picCheck;
    boolean counting;
    /**
     * Enables the get-code link as soon as the phone field holds any character; the full number
     * format is checked only on click, by checkPhone().
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (hasPhoneInput()) {
                mTvGetCode.setEnabled(true);
            } else {
                mTvGetCode.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onInvalidateUI(Object result, String listenerType) {
        // The presenter must deliver a DataPattern here; any other result type fails the cast.
        handleResult((DataPattern) result, listenerType);
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.bind_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_phone;
    }

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, BindPhonePage.class);
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(TYPE_EXTRA);
    }

    @Override
    protected void initView() {
        String account = accountManager.getAccountID();
        // The account ID is spliced between two fixed text pieces to form the security tip.
        tvSecTip.setText(TextUtils.concat("请输入你学号 ", account, " 要绑定的手机"));
    }

    @Override
    protected void setUpListener() {

        mEtPhone.addTextChangedListener(phoneTextWatcher);

        mEtVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only at exactly six characters: five or seven leave it
                // disabled, which matches the length rule in checkVerifyCode().
                if (mEtVerifyCode.getText().length() == 6) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.btn_submit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // Clears any snack message left by an earlier error before the new click is handled.
        dismissSnack();
        switch (view.getId()) {
            case R.id.btn_submit:
                if (checkVerifyCode()) {
                    submitBind(mEtPhone.getText().toString(), mEtVerifyCode.getText().toString());
                }
                break;

            case R.id.tv_get_code:
                if (checkPhone()) {
                    // Each get-code press creates a new dialog and replaces the reference that
                    // later results and callbacks use.
                    picVerifyDialog = PicVerifyDialog.newInstance("输入验证码");
                    picVerifyDialog.setListener(this);
                    picVerifyDialog.show(getSupportFragmentManager(), "");
                    // The picture request starts 300 ms after show(), giving the dialog time to be
                    // added before showVerifyCode() receives the result.
                    UIHandler.postDelayed(() -> requestVerifyCode(), 300);
                }
                break;
        }
    }

    private void requestVerifyCode() {
        getPresenter().fetchPicCode();
    }

    /**
     * Sends the phone, the user's answer to the picture and the stored check token through the
     * presenter's forget-password code request. Its success comes back as the forget_pwd_check
     * result.
     */
    private void sendVerifyCode(String phone, String code, String check) {
        getPresenter().sendForgetPasswordCode(phone, code, check);
    }

    private void submitBind(String phone, String code) {
        getPresenter().bindPhone(phone, code);
    }

    boolean hasPhoneInput() {
        return mEtPhone.getText().length() > 0;
    }

    /**
     * Sets or clears the field error as a side effect, so a later valid check also removes an
     * earlier message.
     */
    private boolean checkPhone() {
        if (TextProUtils.isPhoneNumber(mEtPhone.getText().toString())) {
            mEtPhone.setError(null);
            return true;
        } else {
            mEtPhone.setError(getString(R.string.msg_validate_phone_verify_err_phone1));
            return false;
        }
    }

    private boolean checkVerifyCode() {
        if (mEtVerifyCode.getText().length() == 6) {
            mEtVerifyCode.setError(null);
            return true;
        } else {
            mEtVerifyCode.setError(getString(R.string.msg_validate_phone_verify_err_verify));
            return false;
        }
    }

    /**
     * Called by the dialog when the user asks for a new picture; it repeats the same fetch, so the
     * next result overwrites picCheck.
     */
    @Override
    public void onRefreshCode() {
        requestVerifyCode();
    }

    @Override
    public void onSubmitCode(String text) {
        sendVerifyCode(mEtPhone.getText().toString(), text, picCheck);
    }

    public void handleResult(DataPattern data, String listenerType) {
        // The wait dialog is hidden for every result, including listener types the switch ignores;
        // a null listenerType would throw in the string switch.
        hideWaitDialog();
        switch (listenerType) {
            case "pic_code":
                PicCode picCode = (PicCode) data.getData();
                picCheck = picCode.getCheck();
                picVerifyDialog.showVerifyCode(picCode.getImage());
                break;
            case "forget_pwd_check":
                // Starting the timer service begins the countdown that the receiver below
                // reflects. The tip appears and the picture dialog closes only after the SMS
                // request has succeeded.
                Intent intent = new Intent(this, VerifyCodeTimerService.class);
                intent.putExtra("VerifyCodeTimerService.type.flag"
                        , "VerifyCodeTimerService.type.flag");
                startService(intent);
                mTvVerifyTip.setVisibility(View.VISIBLE);
                picVerifyDialog.dismiss();
                break;

            case "bind_phone":
                // Binding succeeded, so the screen closes right after the toast.
                Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Starts from a general message resource. Some known error codes replace it, while codes
        // 101 and 106 keep it. Any other code is handed to resultErrorHelper, and resId is set to
        // -1 before showError() runs.
        int resId = R.string.msg_validate_phone_verify_result_err_2;
        hideWaitDialog();
        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
            case 100:
                resId = R.string.msg_validate_phone_verify_result_err_5;
                break;
            case 101:
            case 106:
                break;
            case 104:
                resId = R.string.msg_validate_phone_verify_result_err_4;
                break;
            case 107:
                resId = R.string.msg_validate_phone_verify_result_err_4;
                break;
            case 109:
                resId = R.string.msg_validate_phone_verify_result_err_9;
                break;

            default:
                resultErrorHelper.handler(this, null, null, requestCode, throwable);
                resId = -1;
                break;
        }
        showError(resId, 0);
    }

    /**
     * Handles the timer service's countdown actions. Each running tick writes the remaining-time
     * extra into the get-code label, keeps the label disabled and sets counting. The end action
     * re-enables the label, restores its text and hides the tip.
     */
    private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "cn.galravan.xinyu.countdown.IN_RUNNING": {
                    mTvGetCode.setText(getString(R.string.msg_timer_tip, intent.getStringExtra("VerifyCodeTimerService.countdown.time")));
                    mTvGetCode.setEnabled(false);
                    counting = true;
                }
                break;

                case "cn.galravan.xinyu.countdown.END_RUNNING": {
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                    mTvVerifyTip.setVisibility(View.INVISIBLE);
                    counting = false;
                }
                break;

                default:
                    break;
            }
        }
    };

    private IntentFilter createCountdownFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        intentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
        return intentFilter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only while the page is resumed and removed in onPause(), so
        // each registration has one matching unregistration, and ticks sent while paused are not
        // seen.
        registerReceiver(countdownReceiver, createCountdownFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(countdownReceiver);
    }
}
