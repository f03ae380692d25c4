/*
 * Lets the user submit a card-loss request: the caller passes a value through newIntent,
 * getIntentData reads it back, and tapping submit sends it with the typed password to the
 * presenter. A wait dialog stays up until the presenter answers through onInvalidateUI or onError,
 * and only a successful answer closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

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
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SCardLostPage
        extends BaseActivity<SchoolCardPresenter>
        implements XCallBack {
    /**
     * Built from the class name so the key is specific to this page; newIntent writes and
     * getIntentData reads the extra under this same key.
     */
    private static final String EXTRA_KEY = SCardLostPage.class.getSimpleName() + ".SK";
    String mExtraValue;

    @BindView(R.id.editText)
    EditText editText;

    @Override
    public void onInvalidateUI(Object obj, String flag) {
        // Every result is handled as the loss reply, whatever the flag.
        onLostResult((NZ_DataPattern2<String>) obj, flag);
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        hideWaitDialog();
        Toast.makeText(this, "提交失败,请稍后重试", Toast.LENGTH_LONG).show();
    }

    @Override
    protected CharSequence getTitleName() {
        return "卡挂失";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_lostcard;
    }

    public static Intent newIntent(Context context, String value) {
        Intent intent = new Intent(context, SCardLostPage.class);
        intent.putExtra(EXTRA_KEY, value);
        return intent;
    }

    @Override
    protected void getIntentData() {
        mExtraValue = getIntent().getStringExtra(EXTRA_KEY);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit(View view) {
        showWaitDialog();
        sendLostRequest(editText.getText().toString());
    }

    @Override
    protected void onLoadingTask() {

    }

    private void sendLostRequest(String pwd) {
        // mExtraValue is whatever getIntentData read, which is null if the intent carried no such
        // extra.
        getPresenter().loadPayStatus(mExtraValue, pwd);
    }

    public void onLostResult(NZ_DataPattern2<String> obj, String flag) {
        hideWaitDialog();
        if (obj.isSuccess()) {
            Toast.makeText(this, obj.getMsg(), Toast.LENGTH_LONG).show();
            finish();
        } else {
            // The failure text is the server message with a fixed suffix appended; the page stays
            // open so the user can retry.
            Toast.makeText(this,
                    obj.getMsg() + ",旧密码不正确",
                    Toast.LENGTH_LONG).show();
        }
    }
}
