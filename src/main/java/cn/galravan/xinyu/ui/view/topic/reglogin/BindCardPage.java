/*
 * A campus-card binding screen that keeps its bind button enabled only while both the account and
 * password fields hold text. Tapping the button shows a wait dialog and passes the trimmed account
 * and the DES-encoded password to the presenter. The presenter's callback then either shows
 * success and closes the screen, or shows a message chosen by error code. Users can also leave
 * with the skip button or switch to the normal verification page.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.EncryptionUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.ui.presenter.NZ_SchoolCardPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 *<pre>
 *    desc   : 绑定校园一卡通
 *</pre>
 */
@RequiresPresenter(NZ_SchoolCardPresenter.class)
public class BindCardPage
        extends BaseActivity<NZ_SchoolCardPresenter>
        implements XCallBack<DataPattern>, TextWatcher {


    @BindView(R.id.et_card_account)
    EditText mEtCardAccount;
    @BindView(R.id.et_card_password)
    EditText mEtCardPsd;
    @BindView(R.id.btn_bind_card)
    Button mBtnBindCard;
    @BindView(R.id.btn_not_bind)
    Button mBtnNotBind;
    @BindView(R.id.tv_normal_verify)
    TextView mTvGoNormalVerify;


    @Override
    protected CharSequence getTitleName() {
        return "绑定一卡通";
    }

    /**
     * The intent carries no extras, because the screen needs no input.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BindCardPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bind_card;
    }

    @Override
    protected void initView() {
        // Both fields start empty, so the button starts disabled; only checkStringIsEmpty enables
        // it again.
        mBtnBindCard.setEnabled(false);
        // setFlags replaces the paint's whole flag set with the underline flag.
        mTvGoNormalVerify.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void setUpListener() {
        // The same watcher is registered on both fields, so an edit to either one re-checks the
        // button.
        mEtCardAccount.addTextChangedListener(this);
        mEtCardPsd.addTextChangedListener(this);
        mBtnNotBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBtnBindCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wait dialog is hidden again in both onInvalidateUI and onError.
                showWaitDialog(R.string.checking);
                // The values are trimmed here but not in checkStringIsEmpty, so a field of only
                // spaces enables the button yet sends an empty string.
                String sno = mEtCardAccount.getText().toString().trim();
                String password = mEtCardPsd.getText().toString().trim();
                onTask4BindNZSchoolCard(sno, password);
            }
        });
        mTvGoNormalVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after navigating keeps this page off the back stack.
                navigator.toIdentifyVerifyPage(BindCardPage.this);
                finish();
            }
        });
    }

    private void onTask4BindNZSchoolCard(String sno, String pwd) {
        // Only the password is encoded; the account number is sent as typed.
        getPresenter().yktIdentify(sno, EncryptionUtils.encode4DES("YOUR_DES_KEY", pwd));
    }

    @Override
    public void onInvalidateUI(DataPattern dataSource, String params) {
        hideWaitDialog();
        showSucceed("一卡通绑定成功");
        finish();
    }

    @Override
    public void onError(Throwable throwable, int params) {
        hideWaitDialog();
        // The handler's error code picks the message: -2 shows the handler's own text, 100 and 101
        // show fixed texts, and any other code goes to resultErrorHelper with params.
        switch (ExceptionHandler.handleException(throwable).getErrCode()) {
            case -2:
                showError4Long(ExceptionHandler
                        .handleException(throwable).getMessage());
                break;
            case 100:
                showError4Long("你的学号不存在..");
                break;
            case 101:
                showError4Long("你的专业可能缺失，请到意见反馈中，提交你的学号..");
                break;
            default:
                resultErrorHelper.handler(this,
                        null,
                        null,
                        params,
                        throwable);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button state is recomputed on every change; the other two watcher hooks do nothing.
        checkStringIsEmpty();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 检查用户名与密码是否为空
     */
    private void checkStringIsEmpty() {
        // For example, account "123" with an empty password disables the button, and two non-empty
        // fields enable it.
        if (StringUtils.isEmpty(mEtCardAccount.getText().toString())
                || StringUtils.isEmpty(mEtCardPsd.getText().toString())) {
            mBtnBindCard.setEnabled(false);
        } else {
            mBtnBindCard.setEnabled(true);
        }
    }
}
