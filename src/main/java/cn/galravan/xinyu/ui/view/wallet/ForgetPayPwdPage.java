/*
 * Resets the pay password in two steps held in a ViewFlipper: child 0 asks for the SMS code sent
 * to the user's phone, and child 1 takes the new password twice on a custom number keyboard. The
 * presenter sends the code; its success callback starts VerifyCodeTimerService, whose countdown
 * broadcasts drive the resend view through a receiver that is live only between onResume and
 * onPause. Typed digits gather in pwdInput; the first complete entry is kept as a string, and the
 * second must equal it before submit is enabled. Submit encrypts each digit on its own, encodes
 * the list and sends it with the SMS code to the presenter; success shows a toast and finishes.
 */
package cn.galravan.xinyu.ui.view.wallet;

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

import cn.melvavio.support.et.PasswordInputEdt;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.ListCodec;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.service.timer.VerifyCodeTimerService;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.helper.PhoneDialer;
import cn.galravan.xinyu.presenter.AddBankCardPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AddBankCardPresenter.class)
public class ForgetPayPwdPage extends BaseActivity<AddBankCardPresenter> implements XCallBack2Paging<SlxyDataPattern> {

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
    /**
     * String form of the first entry's digit list, e.g. "[1, 2, 3, 4, 5, 6]"; empty or null means
     * the next complete entry counts as the first.
     */
    String firstPwd;    //第一次输入的密码

    /**
     * Real digits of the entry in progress, kept in step with the masks shown in mEtPwd and
     * cleared after each complete entry.
     */
    ArrayList<String> pwdInput = new ArrayList<String>();   // 存储输入的密码
    /**
     * Copy of the confirmed entry; submitPayPwd encrypts these digits.
     */
    ArrayList<String> firstPwdInput = new ArrayList<String>(); // 第一次输入的密码列表

    /**
     * Sent to the timer service and checked in the receiver, so countdown broadcasts carrying
     * another page's flag are ignored.
     */
    private static final String TIMER_FLAG = ForgetPayPwdPage.class.getSimpleName() + ".SERVICE_FLAG";
    String phone;

    public static Intent newIntent(Context packageContext) {
        Intent i = new Intent(packageContext, ForgetPayPwdPage.class);
        return i;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.forget_pay_pwd;
    }

    @Override
    protected CharSequence getTitleName() {
        return "找回密码";
    }

    @Override
    protected void initView() {
        userId = userDataProvider.getAuthenticateUser().getId();
        phone = userDataProvider.getAuthenticateUser().getPhone();
        mTvPhone.setText(TextProUtils.addAsterisk4Phone(phone));
        // Digits reach this field only through the custom keyboard listener, which appends one
        // mask per key press.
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
                String code = mEtInputCode.getText().toString().trim();
                // At least six trimmed characters are needed; "12345" leaves submit disabled,
                // "123456" enables it.
                if (code.length() > 5) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPwd.setOnInputOverListener(new PasswordInputEdt.InputOverListener() {
            @Override
            public void onInputOver(String text) {
                onPwdComplete();
            }
        });


        // 处理密码键盘
        mKeyBoard.setIOnKeyboardListener(new CustomKeyBoard.KeyboardListener() {
            @Override
            public void onNumberKey(String num) {
                mTvError.setText("");
                // A digit is recorded only while the field shows fewer than 7 characters; the real
                // digit goes to pwdInput and only a mask to the field.
                if (mEtPwd.getPWDText().length() < 7) {
                    pwdInput.add(num);
                    mEtPwd.setText("*");
                }
            }

            @Override
            public void onDelete() {
                // Removes the last mask and the last stored digit together so the two stay
                // aligned; under six shown characters, submit is disabled again.
                mEtPwd.removeLast();
                if (mEtPwd.getPWDText().length() < 6) {
                    mBtnSubmit.setEnabled(false);
                }
                if (pwdInput.size() > 0) {
                    pwdInput.remove(pwdInput.size() - 1);
                }
            }
        });

        mTvGetCode.setOnClickListener(v -> sendVerifyCode());

        mBtnSubmit.setOnClickListener(v -> {
            // On the password step the button submits; on the code step it moves forward instead.
            if (viewFlipper.getDisplayedChild() == 1) {
                submitPayPwd();
            } else {
                DensityUtils.hideSoftInput(this, mBtnSubmit);
                // Moving to the password step shows the keyboard and relabels the button, leaving
                // it disabled until two matching entries are made.
                viewFlipper.showNext();
                llKeyBoardRoot.setVisibility(View.VISIBLE);
                PhoneDialer.dial(this, mTvSafeTip);
                mBtnSubmit.setText("提交");
                mBtnSubmit.setEnabled(false);
            }

        });
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, String operationId) {
        // Runs after the SMS code has been sent; the flag ties the countdown broadcasts back to
        // this page.
        Intent i = new Intent(this, VerifyCodeTimerService.class);
        i.putExtra("VerifyCodeTimerService.type.flag", TIMER_FLAG);
        startService(i);
        Logger.d("短信发送成功");
    }

    @Override
    public void onInvalidateView(Object data, Object operationId) {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, String operationId, int extraCode) {

    }

    @Override
    public void onError(Throwable ex, int extraCode) {
        switch (ExceptionHandler.handleException(ex).getErrCode()) {
            case 106:// 验证码不正确
                // Unlike code 109, this case does not change visibility, so the message shows only
                // if the error view is already visible.
                mTvError.setText("验证码错误");
                break;
            case 109:// 当日获取短信次数已达到上限
                mTvError.setVisibility(View.VISIBLE);
                mTvError.setText("当日获取短信次数已达到上限！");
                // After the daily SMS limit is reached, the resend view stays disabled for the
                // rest of this page's life.
                mTvGetCode.setEnabled(false);
                break;
            default:
                resultErrorHelper.handler(this, null, null, extraCode, ex);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the password step returns to the code step and hides the keyboard; password
        // entries already made are kept.
        if (viewFlipper.getDisplayedChild() == 1) {
            viewFlipper.showPrevious();
            llKeyBoardRoot.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    private void onPwdComplete() {
        // The first entry is stored as its list string, e.g. digits 1 to 6 give "[1, 2, 3, 4, 5,
        // 6]", and the field is cleared for the repeat.
        if (TextUtils.isEmpty(firstPwd)) {  // 第一次输入缓存
            mEtPwd.setPwdText("");
            firstPwd = pwdInput.toString();
            mTvInputTip.setText(R.string.input_pay_pwd_2);
            mBtnSubmit.setEnabled(false);
        } else {    // 第二次输入
            // 将输入的密码填充到第一次列表
            firstPwdInput = (ArrayList<String>) pwdInput.clone();
            String pwd2 = pwdInput.toString();
            // Entries are compared by list string; a mismatch drops both entries and the stored
            // first string, so entry starts over from the first prompt.
            if (firstPwd.equals(pwd2)) {
                mBtnSubmit.setEnabled(true);
            } else {
                mEtPwd.setPwdText("");
                firstPwd = "";
                firstPwdInput.clear();
                pwdInput.clear();

                mTvError.setText("两次密码不一致，请重新输入");
                mTvInputTip.setText(R.string.input_pay_pwd);
            }
        }
        // Runs on every path, so each new entry starts from an empty list.
        pwdInput.clear();
    }

    private void submitPayPwd() {
        String code = mEtInputCode.getText().toString().trim();
        // 逐位加密密码
        ArrayList<String> newFirstList = new ArrayList<String>();
        // Each digit is encrypted separately, and ListCodec joins the encrypted list into the
        // single string sent with the code.
        for (String s : firstPwdInput) {
            newFirstList.add(RSAUtils.toEncodeFromSignSPublic(s));
        }
        String pwd = ListCodec.getInstance().encode(newFirstList);
        getPresenter().resetPayPwd(code, pwd);
    }

    private void sendVerifyCode() {
        getPresenter().sendCode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each call here matches the registration in onResume, so broadcasts sent while the page
        // is paused are not received.
        unregisterReceiver(timerReceiver);
    }

    private final BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String filter = intent.getStringExtra("VerifyCodeTimerService.type.flag");

            if (!StringUtils.isEqual(filter, TIMER_FLAG)) {
                return;
            }

            switch (action) {
                case "cn.galravan.xinyu.countdown.IN_RUNNING":
                    // Shows the remaining time from the broadcast extra and keeps the resend view
                    // disabled while the countdown runs.
                    mTvGetCode.setText(getString(R.string.msg_timer_tip,
                            intent.getStringExtra("VerifyCodeTimerService.countdown.time")));
                    mTvGetCode.setEnabled(false);
                    break;
                case "cn.galravan.xinyu.countdown.END_RUNNING":
                    // When the countdown ends, the resend view is enabled again and gets its
                    // starting label back.
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText(getString(R.string.common_verify_time_begin));
                    break;
            }
        }
    };

    private IntentFilter buildTimerFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.galravan.xinyu.countdown.IN_RUNNING");
        intentFilter.addAction("cn.galravan.xinyu.countdown.END_RUNNING");
        return intentFilter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens only for the two countdown actions built in buildTimerFilter.
        registerReceiver(timerReceiver, buildTimerFilter());
    }

}
