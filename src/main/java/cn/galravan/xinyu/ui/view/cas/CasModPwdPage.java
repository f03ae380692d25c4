/*
 * Runs a two-step change-password screen: step one takes the old password, step two takes the new
 * password twice, and only submit sends anything. Text watchers keep Next enabled only while the
 * old password is non-empty, and Submit enabled only while both new-password fields are non-empty.
 * On submit, the new password must pass the local format rules and the match check. Only then are
 * the old and new passwords written into the presenter and its request started. The presenter
 * reports back through onInvalidateUI or onError, both of which close the wait dialog opened at
 * submit.
 */
package cn.galravan.xinyu.ui.view.cas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import cn.melvavio.support.keyboard.KeyboardTouchListener;
import cn.melvavio.support.keyboard.KeyboardUtil;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.BaseCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(BindPhonePresenter.class)
public class CasModPwdPage extends BaseActivity<BindPhonePresenter>
        implements BaseCallBack<CasDataPattern>, TextWatcher {

    /**
     * The intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CasModPwdPage.class);
    }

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
     * Created in initKeyboard and shared by the touch listeners of all three password fields.
     */
    KeyboardUtil keyboardHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.reg_mod_pwd;
    }

    @Override
    protected CharSequence getTitleName() {
        return "修改密码";
    }

    /**
     * The checks run in order and stop at the first failure, so a password that fails the format
     * rule reports only that message; on success the field error and any warning snackbar are
     * cleared.
     */
    private boolean checkPassword() {
        if (!TextProUtils.isPassword(mEtPassword.getText().toString())) {
            mEtPassword.setError(getString(R.string.msg_validate_register_pwd));
            showWaring(R.string.msg_validate_register_pwd);
            return false;
        } else if (!TextProUtils.isContainLetter(mEtPassword.getText().toString())) {
            mEtPassword.setError(getString(R.string.msg_validate_register_pwd_error_tip));
            showWaring(R.string.msg_validate_register_pwd_error_tip);
            return false;
        } else {
            dismissSnack();
            mEtPassword.setError(null);
            return true;
        }
    }

    /**
     * A mismatch is marked on the confirmation field, not on the first password field.
     */
    private boolean checkPasswordsMatch() {
        if (!StringUtils.isEquals(mEtPassword.getText().toString(), mEtPassword2.getText().toString())) {
            mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd));
            showWaring(R.string.msg_validate_phone_verify_err_pwd);
            return false;
        } else {
            dismissSnack();
            mEtPassword2.setError(null);
            return true;
        }
    }

    private void initKeyboard() {
        keyboardHelper = new KeyboardUtil(this, mLlKeyBoardRoot, scrollView);
        // All three password fields open the same keyboard helper when touched, with identical
        // arguments.
        mEtOldPassword.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1));
        mEtPassword.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1));
        mEtPassword2.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1));
    }

    @Override
    protected void initView() {
        // The old-password field is made visible, and every hint is assigned in code rather than
        // taken from the layout.
        mEtOldPassword.setVisibility(View.VISIBLE);
        mEtOldPassword.setHint(R.string.hint_old_pwd);
        mEtPassword.setHint(R.string.hint_new_pwd);
        mEtPassword.setBackgroundColor(Color.WHITE);
        mEtPassword2.setHint(R.string.hint_pwd_again);

        initKeyboard();
    }

    @Override
    public void onBackPressed() {
        // Back from step two returns to step one and clears the old password, which also disables
        // Next through the watcher in setUpListener; back from step one leaves the page.
        if (mLlStepOne.getVisibility() != View.VISIBLE) {
            mEtOldPassword.setText("");
            mLlStepOne.setVisibility(View.VISIBLE);
            mLlStepTwo.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        // Errors are converted first; code 201 shows the converted message as a long notice, and
        // any other code goes to the shared error helper with the original throwable.
        ResultException ex = ExceptionHandler.handleException(e);
        if (ex.getErrCode() != 201)
            resultErrorHelper.handler(this, null, null, requestCode, e);
        else
            showError4Long(ex.getMessage());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in either new-password field, since the activity is registered as the
        // watcher on both; emptiness is the only test here, and the real rules run on submit.
        if (hasNewPassword() && hasConfirmPassword()) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Any warning left from an earlier attempt is cleared before the click is handled.
        dismissSnack();
        switch (view.getId()) {
            case R.id.btn_next:
                // Next does no check on the old password; the old password is only sent with the
                // new one at submit.
                mLlStepOne.setVisibility(View.GONE);
                mLlStepTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_submit:
                // Because of short-circuit order, a mismatch is reported only after the new
                // password passes its own rules, so one warning shows at a time.
                if (checkPassword() && checkPasswordsMatch()) {
                    showWaitDialog();
                    submitPasswordChange(mEtOldPassword.getText().toString(),
                            mEtPassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setUpListener() {
        // Only the old-password field uses this inline watcher, and its only job is to enable or
        // disable Next.
        mEtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasOldPassword()) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPassword.addTextChangedListener(this);
        mEtPassword2.addTextChangedListener(this);
    }

    boolean hasNewPassword() {
        return mEtPassword.getText().length() > 0;
    }

    boolean hasConfirmPassword() {
        return mEtPassword2.getText().length() > 0;
    }

    boolean hasOldPassword() {
        return mEtOldPassword.getText().length() > 0;
    }

    private void submitPasswordChange(String oldPass, String newPass) {
        // The fields are set before start, since the request takes the passwords from the
        // presenter rather than as arguments.
        getPresenter().oldPassword = oldPass;
        getPresenter().newPassword = newPass;
        getPresenter().start(23);
    }

    @Override
    public void onInvalidateUI(CasDataPattern result, int requestCode) {
        hideWaitDialog();
        // The toast below is shown whatever the status; only status 200 schedules the exit, which
        // after 500 ms clears stored app properties, opens the login page and finishes this page.
        if (result.getStatus() == 200)
            UIHandler.postDelayed(() -> {
                App.getInstance().clearAppProperty(this);
                navigator.toCASLoginPage(this, "system");
                finish();
            }, 500);
        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Required by the TextWatcher interface but unused; Submit is enabled or disabled in
     * onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
