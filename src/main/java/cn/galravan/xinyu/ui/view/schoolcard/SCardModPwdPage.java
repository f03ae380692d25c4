/*
 * Runs a two-step change of the card password. The user types the old password, taps next to
 * reveal the second panel, types the new password twice and submits. Text watchers enable the next
 * button only while the old-password field is non-empty, and enable the submit button only while
 * both new-password fields are non-empty. At submit the new password's format and the match
 * between the two entries are checked, then SCardPresenter sends the request with the session key
 * read from the start intent. The result comes back through onInvalidateUI or onError, and the old
 * password is judged by the server only at that point.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.string.StringUtils;
import cn.melvavio.support.keyboard.KeyboardTouchListener;
import cn.melvavio.support.keyboard.KeyboardUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.mvp.presenter.SCardPresenter;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;

import nucleus5.factory.RequiresPresenter;

/**
 * @ 涉及的实体类 1.{@link NZ_DataPattern2}
 * @ 主要作用 修改一卡通的密码,需要提供旧密码 过程:输入旧密码 --> 输入新密码 --> 提交
 */

@RequiresPresenter(SCardPresenter.class)
public class SCardModPwdPage
        extends BaseActivity<SCardPresenter>
        implements XCallBack<NZ_DataPattern2<String>>, TextWatcher {

    /**
     * Key for the session-key extra, built from the class's simple name; getStartIntent writes it
     * and getIntentData reads it, so both must use this constant.
     */
    private static final String EXTRA_KEY = SCardModPwdPage.class.getSimpleName() + ".SK";

    /**
     * 软键盘管理器
     */
    KeyboardUtil keyboardHelper;


    @BindView(R.id.ll_keyborad_root)
    LinearLayout mLlKeyBoardRoot;
    @BindView(R.id.sv_root)
    ScrollView scrollView;
    @BindView(R.id.ll_step_1_root)
    LinearLayout mLlStepOne;
    @BindView(R.id.ll_step_2_root)
    LinearLayout mLlStepTwo;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password2)
    EditText mEtPassword2;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;


    /**
     * 会话标识
     */
    String sessionKey;

    @Override
    protected CharSequence getTitleName() {
        return "修改密码";
    }

    /**
     * Pages should be started with this intent. If the extra is missing, getStringExtra yields
     * null, and that null is what later reaches the presenter.
     */
    public static Intent getStartIntent(Context context, String sk) {
        Intent i = new Intent(context, SCardModPwdPage.class);
        i.putExtra(EXTRA_KEY, sk);
        return i;
    }

    /**
     * Format check through TextProUtils.isPassword2. On success it clears both the snackbar and
     * the field error; on failure it puts the same message on the field and in a warning.
     */
    private boolean checkNewPassword() {
        if (TextProUtils.isPassword2(this.mEtPassword.getText().toString())) {
            dismissSnack();
            this.mEtPassword.setError(null);
            return true;
        }
        this.mEtPassword.setError(getString(R.string.msg_validate_register_pwd_2));
        showWaring(R.string.msg_validate_register_pwd_2);
        return false;
    }

    /**
     * Runs only after checkNewPassword has passed, because the submit handler joins the two checks
     * with a short-circuit &&.
     */
    private boolean checkPasswordConfirm() {
        if (StringUtils.isEqual(this.mEtPassword.getText().toString(), this.mEtPassword2.getText().toString())) {
            dismissSnack();
            this.mEtPassword2.setError(null);
            return true;
        }
        this.mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd));
        showWaring(R.string.msg_validate_phone_verify_err_pwd);
        return false;
    }

    /**
     * 为密码输入框设置自定义软键盘
     */
    private void setUpKeyboard() {
        // One keyboard manager, given the keyboard container and the scroll view, is shared by the
        // touch listeners of all three password fields.
        this.keyboardHelper = new KeyboardUtil(this, this.mLlKeyBoardRoot, this.scrollView);
        this.mEtOldPassword.setOnTouchListener(new KeyboardTouchListener(this.keyboardHelper, 6, -1));
        this.mEtPassword.setOnTouchListener(new KeyboardTouchListener(this.keyboardHelper, 6, -1));
        this.mEtPassword2.setOnTouchListener(new KeyboardTouchListener(this.keyboardHelper, 6, -1));
    }

    @Override
    protected void getIntentData() {
        // Read once here; every later submit reuses this value.
        this.sessionKey = getIntent().getStringExtra(EXTRA_KEY);
    }

    @Override
    protected void initView() {
        this.mEtOldPassword.setVisibility(View.VISIBLE);
        this.mEtOldPassword.setHint(R.string.hint_old_pwd);
        this.mEtPassword.setHint(R.string.hint_new_pwd);
        this.mEtPassword.setBackgroundColor(-1);
        this.mEtPassword2.setHint(R.string.hint_pwd_again);
        setUpKeyboard();
    }

    @Override
    public void onBackPressed() {
        // On the second step, back returns to the first step instead of leaving. The old password
        // is cleared, step one is shown and step two is hidden. Clearing the field also fires its
        // watcher, which disables the next button again.
        if (this.mLlStepOne.getVisibility() != 0) {
            this.mEtOldPassword.setText("");
            this.mLlStepOne.setVisibility(0);
            this.mLlStepTwo.setVisibility(8);
            return;
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onError(Throwable throwable, int requestId) {
        this.resultErrorHelper.handler(this, null, null, requestId, throwable);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Shared by both new-password fields, so the submit button tracks whether both have at
        // least one character. For example, typing "a" into the first field while the second is
        // empty leaves submit disabled. Format and match are only checked on click.
        if (hasNewPassword() && hasConfirmPassword()) {
            this.mBtnSubmit.setEnabled(true);
        } else {
            this.mBtnSubmit.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Any warning left from an earlier failed check is dismissed before either button is
        // handled.
        dismissSnack();
        switch (view.getId()) {
            case R.id.btn_next:
                // Next only swaps the panels; the old password is not checked here.
                this.mLlStepOne.setVisibility(8);
                this.mLlStepTwo.setVisibility(0);
                return;
            case R.id.btn_submit:
                // Both checks must pass before the wait dialog appears and the request is sent. If
                // a check fails, its warning stays on screen and nothing is sent.
                if (checkNewPassword() && checkPasswordConfirm()) {
                    showWaitDialog();
                    submitPasswordChange(this.mEtOldPassword.getText().toString(), this.mEtPassword.getText().toString());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void setUpListener() {
        // The old-password field has its own watcher because it drives the next button rather than
        // submit.
        this.mEtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int lengthAfter) {
                if (SCardModPwdPage.this.hasOldPassword()) {
                    SCardModPwdPage.this.mBtnNext.setEnabled(true);
                } else {
                    SCardModPwdPage.this.mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The activity itself watches both new-password fields, which is why it implements
        // TextWatcher.
        this.mEtPassword.addTextChangedListener(this);
        this.mEtPassword2.addTextChangedListener(this);
    }

    /**
     * 是否已输入新密码
     *
     * @return 有输入时为true
     */
    boolean hasNewPassword() {
        return this.mEtPassword.getText().length() > 0;
    }

    /**
     * 是否已输入确认密码
     *
     * @return 有输入时为true
     */
    boolean hasConfirmPassword() {
        return this.mEtPassword2.getText().length() > 0;
    }

    /**
     * 是否已输入旧密码
     *
     * @return 有输入时为true
     */
    boolean hasOldPassword() {
        return this.mEtOldPassword.getText().length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 用户密码修改提交到服务器，进行修改
     *
     * @param old 旧密码
     * @param pwd 新密码
     */
    private void submitPasswordChange(String old, String pwd) {
        // Sends the session key, the old password and the new password; the page learns the
        // outcome through its XCallBack methods.
        getPresenter().changePassword(this.sessionKey, old, pwd);
    }

    @Override
    public void onInvalidateUI(NZ_DataPattern2<String> o, String s) {
        // Closes the dialog that onViewClicked opened, whatever the outcome.
        hideWaitDialog();
        // On success the server message is shown and the page closes. On failure the page stays on
        // step two and shows the message with a note that the old password was wrong, so the user
        // can retry.
        if (o.isSuccess()) {
            Toast.makeText(this, o.getMsg(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Toast.makeText(this, o.getMsg() + ",旧密码不正确", Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.scard_mod_pwd;
    }
}
