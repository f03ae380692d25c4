/*
 * Reports a school card as lost. The key from the launching intent and the password typed into the
 * edit text go to SchoolCardPresenter.reportLoss. A wait dialog stays up until the presenter
 * answers through the XCallBack methods. A successful answer shows the returned message and closes
 * the page; a failed answer or an error keeps the page open with a toast.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.module.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SCardLostPage extends BaseActivity<SchoolCardPresenter> implements XCallBack<NZ_DataPattern2<String>> {


    private static final String EXTRA_SK =
            SCardLostPage.class.getSimpleName() + ".SK";

    /**
     * Holds the value passed as schoolKey to createIntent, stored under EXTRA_SK.
     */
    String cardKey;
    @BindView(R.id.editText)
    EditText editText;

    public static Intent createIntent(Context context, String schoolKey) {
        Intent intent = new Intent(context, SCardLostPage.class);
        intent.putExtra(EXTRA_SK, schoolKey);
        return intent;
    }

    private void submitLostRequest(String pwd) {
        getPresenter().reportLoss(cardKey, pwd);
    }

    @Override
    protected void getIntentData() {
        cardKey = getIntent().getStringExtra(EXTRA_SK);
    }

    @Override
    protected void onLoadingTask() {

    }

    @Override
    protected CharSequence getTitleName() {
        return "卡挂失";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_lostcard;
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit(View view) {
        // The wait dialog is shown before the request and hidden in onInvalidateUI or onError.
        showWaitDialog();
        // Sends the text exactly as typed, including an empty string, with no check before the
        // request.
        submitLostRequest(editText.getText().toString());
    }

    /**
     * Hides the wait dialog shown in onSubmit and tells the user that the request failed.
     */
    @Override
    public void onError(Throwable e, int blockId) {
        hideWaitDialog();
        Toast.makeText(this, "挂失失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInvalidateUI(NZ_DataPattern2<String> obj, String msg) {
        hideWaitDialog();
        // Success depends on the response object's own flag, not on the msg argument, and both
        // branches toast the response's message.
        if (obj.isSuccess()) {
            Toast.makeText(this, obj.getMsg(), Toast.LENGTH_LONG).show();
            finish();
        } else {
            // The page stays open on failure so the user can enter the password again.
            Toast.makeText(this, obj.getMsg() + ",旧密码不正确", Toast.LENGTH_LONG).show();
        }
    }

}
