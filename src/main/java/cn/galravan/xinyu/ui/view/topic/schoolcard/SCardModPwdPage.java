/*
 * Changes the school card password in two steps on one screen: step one takes the old password,
 * step two the new one twice. Next is enabled while the old field is non-empty, and Submit while
 * both new fields are non-empty. All three fields use a custom keyboard. Submit checks format and
 * match, shows a wait dialog and sends the student id, old and new password to the presenter. The
 * answer arrives in onInvalidateUI, which closes the page on success or shows the server message
 * with an old-password-incorrect suffix.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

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
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SCardModPwdPage
        extends BaseActivity<SchoolCardPresenter>
        implements TextWatcher, XCallBack {

    /**
     * Resolves to "SCardModPwdPage.SK"; newIntent and getIntentData must use this same key.
     */
    private static final String EXTRA_KEY = SCardModPwdPage.class.getSimpleName() + ".SK";
    /**
     * Null when the page is started without newIntent; sent unchanged with the change request.
     */
    String mStudentId;

    @BindView(R.id.ll_step_1_root)
    LinearLayout mLlStepOne;
    @BindView(R.id.ll_step_2_root)
    LinearLayout mLlStepTwo;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password2)
    EditText mEtPassword2;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.ll_keyborad_root)
    LinearLayout mLlKeyBoardRoot;
    @BindView(R.id.sv_root)
    ScrollView scrollView;

    KeyboardUtil mKeyboardHelper;

    @Override
    public void onInvalidateUI(Object obj, String flag) {
        // The flag is ignored: every result that reaches this page is treated as the
        // password-change answer.
        onModResult((NZ_DataPattern2<String>) obj, flag);
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }

    @Override
    protected CharSequence getTitleName() {
        return "修改密码";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.scard_mod_pwd;
    }

    @Override
    protected void getIntentData() {
        mStudentId = getIntent().getStringExtra(EXTRA_KEY);
    }

    public static Intent newIntent(Context context, String stuId) {
        Intent intent = new Intent(context, SCardModPwdPage.class);
        intent.putExtra(EXTRA_KEY, stuId);
        return intent;
    }

    @Override
    protected void initView() {
        mEtOldPassword.setVisibility(View.VISIBLE);
        mEtOldPassword.setHint(R.string.hint_old_pwd);
        mEtPassword.setHint(R.string.hint_new_pwd);
        mEtPassword.setBackgroundColor(Color.WHITE);
        mEtPassword2.setHint(R.string.hint_pwd_again);

        initKeyboard();
    }

    @Override
    protected void setUpListener() {

        // Next follows the old field alone; clearing it, as onBackPressed does, disables Next
        // again.
        mEtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isOldPwdFilled()) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The page itself watches both new fields, so an edit in either re-checks both for Submit.
        mEtPassword.addTextChangedListener(this);
        mEtPassword2.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_next, R.id.btn_submit})
    public void onViewClicked(View view) {
        dismissSnack();
        switch (view.getId()) {
            // Next does not check the old password; only the server checks it after submit.
            case R.id.btn_next:
                mLlStepOne.setVisibility(View.GONE);
                mLlStepTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_submit:
                // Format is checked before match, and either failure stops the submit with a field
                // error and a warning.
                if (!validatePassword()) break;
                if (!validatePwdConfirm()) break;
                showWaitDialog();
                submitNewPassword(mEtOldPassword.getText().toString(),
                        mEtPassword.getText().toString());
                break;
        }
    }

    private void submitNewPassword(String oldP, String nuP) {
        getPresenter().queryPayResult(mStudentId, oldP, nuP);
    }

    private void initKeyboard() {
        // One keyboard helper, tied to the keyboard container and the scroll view, is shared by
        // all three fields through their touch listeners.
        mKeyboardHelper = new KeyboardUtil(this, mLlKeyBoardRoot, scrollView);
        mEtOldPassword.setOnTouchListener(
                new KeyboardTouchListener(mKeyboardHelper, 6, -1));
        mEtPassword.setOnTouchListener(
                new KeyboardTouchListener(mKeyboardHelper, 6, -1));
        mEtPassword2.setOnTouchListener(
                new KeyboardTouchListener(mKeyboardHelper, 6, -1));

    }

    private boolean validatePassword() {

        // The format rule lives in TextProUtils.isPassword2; on success any earlier snackbar and
        // field error are cleared.
        if (TextProUtils.isPassword2(
                mEtPassword.getText().toString())) {
            dismissSnack();
            mEtPassword.setError(null);
            return true;
        } else {
            mEtPassword.setError(getString(R.string.msg_validate_register_pwd_2));
            showWaring(R.string.msg_validate_register_pwd_2);
            return false;
        }
    }

    private boolean validatePwdConfirm() {
        // Compares the two new entries; a mismatch marks the confirm field, not the first.
        if (StringUtils.isEqual(
                mEtPassword.getText().toString(),
                mEtPassword2.getText().toString())) {
            dismissSnack();
            mEtPassword2.setError(null);
            return true;
        } else {
            mEtPassword2.setError(getString(R.string.msg_validate_phone_verify_err_pwd));
            showWaring(R.string.msg_validate_phone_verify_err_pwd);
            return false;
        }
    }

    boolean isOldPwdFilled() {
        return mEtOldPassword.getText().length() > 0;
    }

    boolean isNewPwdFilled() {
        return mEtPassword.getText().length() > 0;
    }

    boolean isConfirmPwdFilled() {
        return mEtPassword2.getText().length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (isNewPwdFilled() && isConfirmPwdFilled()) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // On step one, back leaves the page; on step two it returns to step one and clears the old
        // password, which disables Next through its watcher.
        if (mLlStepOne.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            finish();
        } else {
            mEtOldPassword.setText("");
            mLlStepOne.setVisibility(View.VISIBLE);
            mLlStepTwo.setVisibility(View.GONE);
        }
    }

    public void onModResult(NZ_DataPattern2<String> obj, String flag) {
        // The wait dialog shown by Submit is hidden on either outcome.
        hideWaitDialog();
        if (obj.isSuccess()) {
            Toast.makeText(this, obj.getMsg(), Toast.LENGTH_LONG).show();
            finish();
        } else {
            // On failure the page stays open with all fields as typed so the user can retry; every
            // failure is reported with the old-password suffix.
            Toast.makeText(this,
                    obj.getMsg() + ",旧密码不正确",
                    Toast.LENGTH_LONG).show();
        }
    }
}
