/*
 * Resets the user's pay password in two steps held in a ViewFlipper: child 0 takes an SMS
 * verification code, and child 1 takes the new password twice on a custom keyboard. Requesting a
 * code goes to the presenter; its success arrives in onInvalidateUI, which starts
 * VerifyCodeTimerService, whose broadcasts drive the get-code button's countdown while the page is
 * resumed. Digits typed on the keyboard collect in pwdInputs, and handlePwdInput compares the two
 * entries. submitPwd then sends each confirmed digit, encoded, together with the code. Success
 * finishes the page, and errors go to onError.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.JsonEncoder;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.et.PasswordInputEdt;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PayPresenter2.class)
public class ForgetPayPwdPage extends BaseActivity<PayPresenter2> implements XCallBack2Paging<DataPattern> {

    /**
     * Sent to the timer service and checked in the receiver, so countdown broadcasts carrying any
     * other flag are ignored here.
     */
    private static final String SERVICE_FLAG = ForgetPayPwdPage.class.getSimpleName() + ".SERVICE_FLAG";

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.rl_keyboard_root)
    LinearLayout llKeyBoardRoot;
    @BindView(R.id.tv_input_tip)
    TextView mTvInputTip;
    @BindView(R.id.keyboard)
    CustomKeyBoard mKeyBoard;
    @BindView(R.id.et_pwd)
    PasswordInputEdt mEtPwd;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.tv_safe_tip)
    TextView mTvSafeTip;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    String userId;
    String phone;

    /**
     * String form of the first entry, for example "[1, 2, 3, 4, 5, 6]"; null or empty means the
     * next completed entry is treated as the first.
     */
    String firstPassword;
    /**
     * Digits of the entry in progress, one per key press; cleared after every completed entry.
     */
    ArrayList<String> pwdInputs = new ArrayList<>();
    /**
     * Copy of the second entry's digits that submitPwd encodes; cleared when the two entries
     * differ.
     */
    ArrayList<String> confirmedPwd = new ArrayList<>();

    private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String act = intent.getAction();
            // Only broadcasts carrying this page's flag update the button: the running state shows
            // the remaining time and disables it, and the end state re-enables it with the start
            // text.
            if (StringUtils.isEqual(intent.getStringExtra("VerifyCodeTimerService.type.flag"),
                    SERVICE_FLAG)) {
                switch (act) {
                    case "cn.galravan.xinyu.countdown.IN_RUNNING":
                        mTvGetCode.setText(getString(R.string.msg_timer_tip,
                                intent.getStringExtra("VerifyCodeTimerService.countdown.time")));
                        mTvGetCode.setEnabled(false);
                        break;
                    case "cn.galravan.xinyu.countdown.END_RUNNING":
                        mTvGetCode.setEnabled(true);
                        mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                        break;
                }
            }
        }
    };

    /**
     * 获取 ActionBar Title
     */
    @Override
    protected CharSequence getTitleName() {
        return "找回密码";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.forget_pay_pwd;
    }

    public static Intent getStartIntent(Context context){
        return new Intent(context,ForgetPayPwdPage.class);
    }

    @Override
    protected void initView() {
        userId = userDataProvider.getAuthenticateUser().getId();
        phone = userDataProvider.getAuthenticateUser().getPhone();
        mTvPhone.setText(TextProUtils.addAsterisk4Phone(phone));
        mEtPwd.setEnabled(false);
    }

    @Override
    protected void setUpListener() {
        mEtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled once the trimmed code has at least six characters, and
                // disabled again whenever it drops below.
                if (mEtInputCode.getText().toString().trim().length() > 5) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPwd.setOnInputOverListener(new PasswordInputEdt.OnInputOverListener() {
            @Override
            public void onInputOver(String psdStr) {
                handlePwdInput();
            }
        });

        mKeyBoard.setIOnKeyboardListener(new CustomKeyBoard.OnKeyboardListener() {
            @Override
            public void onKeyInput(String number) {
                mTvError.setText("");
                // A digit is recorded and a '*' shown only while the field holds fewer than seven
                // characters, so pwdInputs and the visible field grow together.
                if (mEtPwd.getPWDText().length() < 7) {
                    pwdInputs.add(number);
                    mEtPwd.setText("*");
                }
            }

            @Override
            public void onKeyDelete() {
                // Removes the last shown character and the last recorded digit together; dropping
                // below six characters disables submit.
                mEtPwd.deleteLastChar();
                if (mEtPwd.getPWDText().length() < 6) {
                    mBtnSubmit.setEnabled(false);
                }

                if (pwdInputs.size() > 0) {
                    pwdInputs.remove(pwdInputs.size() - 1);
                }
            }
        });

        mTvGetCode.setOnClickListener(v->requestVerifyCode());

        mBtnSubmit.setOnClickListener(v -> {
            // On the password page the button submits; on the code page it moves forward to the
            // password page instead.
            if (viewFlipper.getDisplayedChild() == 1) {
                submitPwd();
            } else {
                //code -> pwd
                DensityUtils.hideSoftInput(ForgetPayPwdPage.this,mBtnSubmit);
                viewFlipper.showNext();
                llKeyBoardRoot.setVisibility(View.VISIBLE);
                SafetyHelper.showWifiSafetyTip(ForgetPayPwdPage.this,mTvSafeTip);
                mBtnSubmit.setText("提交");
                // Submit stays disabled until handlePwdInput sees two matching entries.
                mBtnSubmit.setEnabled(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the password page, back returns to the code page and hides the keyboard rather than
        // closing the page.
        if(viewFlipper.getDisplayedChild() == 1){
            viewFlipper.showPrevious();
            llKeyBoardRoot.setVisibility(View.GONE);
        }else {
            finish();
        }
    }

    /**
     * Handles each completed entry. The first entry is stored as a string, and the field is
     * cleared for the second. A matching second entry enables submit; a different one resets both
     * entries and shows an error. For example, typing 123456 twice gives "[1, 2, 3, 4, 5, 6]" both
     * times and enables submit.
     */
    private void handlePwdInput() {
        if (TextUtils.isEmpty(firstPassword)) {
            mEtPwd.setPwdText("");
            firstPassword = pwdInputs.toString();
            mTvInputTip.setText(R.string.input_pay_pwd_2);
            mBtnSubmit.setEnabled(false);
        } else {
            // The clone must be taken here because pwdInputs is cleared at the end of this method.
            confirmedPwd = (ArrayList<String>) pwdInputs.clone();
            String str = pwdInputs.toString();
            if (firstPassword.equals(str)) {
                mBtnSubmit.setEnabled(true);
            } else {
                mEtPwd.setPwdText("");
                firstPassword = "";
                confirmedPwd.clear();
                pwdInputs.clear();
                mTvError.setText("两次密码不一致，请重新输入");
                mTvInputTip.setText(R.string.input_pay_pwd);
            }
        }
        // Runs in every branch, so the next entry starts with no digits.
        pwdInputs.clear();
    }

    private void requestVerifyCode() {
        getPresenter().validatePayPassword();
    }

    private void submitPwd() {
        String verifyCode = mEtInputCode.getText().toString().trim();
        List<String> list = new ArrayList<>();
        // Each digit is encoded separately with RSAUtils, and the resulting list is sent as a JSON
        // array along with the verification code.
        for (String p : confirmedPwd) {
            list.add(RSAUtils.toEncodeFromSignSPublic(p));
        }

        String pwd = JsonEncoder.getInstance().toJson(list);
        getPresenter().resetPayPasswordByCard(verifyCode, pwd);
    }

    private IntentFilter createCountdownFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        filter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
        return filter;
    }

    @Override
    public void onInvalidateListAndMore(DataPattern object, String tag, int requestCode) {

    }

    @Override
    public void onInvalidateUI(DataPattern object, String tag) {
        // Starts the countdown; the flag tags its broadcasts so countdownReceiver accepts them.
        Intent intent = new Intent(this, VerifyCodeTimerService.class);
        intent.putExtra("VerifyCodeTimerService.type.flag", SERVICE_FLAG);
        startService(intent);
        Logger.i("短信发送成功");
    }

    @Override
    public void onInvalidateView(Object o, Object tag) {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError(Throwable t, int requestCode) {
        // 106 marks a wrong code, and 109 marks the daily SMS limit, which also disables the
        // get-code button; anything else goes to the shared result error helper.
        switch (ExceptionHandler.handleException(t).getErrCode()) {
            case 106:
                mTvError.setText("验证码错误");
                break;
            case 109:
                mTvError.setVisibility(View.VISIBLE);
                mTvError.setText("当日获取短信次数已达到上限！");
                mTvGetCode.setEnabled(false);
                break;
            default:
                resultErrorHelper.handler(ForgetPayPwdPage.this, null, null, requestCode, t);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only while the page is resumed, paired with the unregister in
        // onPause, so countdown broadcasts sent while paused are not received.
        registerReceiver(countdownReceiver, createCountdownFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(countdownReceiver);
    }
}
