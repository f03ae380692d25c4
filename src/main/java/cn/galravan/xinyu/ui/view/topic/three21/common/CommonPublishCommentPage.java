/*
 * Collects a comment for the target whose id arrives in the launch intent and submits it through
 * UserDataPresenter. A tap on the send view runs checkInput, and if it passes, sendComment loads
 * the target id and text into the presenter and calls start(6). The presenter's reply comes back
 * through onInvalidateUI, which lands in onCommentSent, and failures come through onError. Tapping
 * the shadow area or pressing back leaves without sending.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class CommonPublishCommentPage extends BaseActivity<UserDataPresenter>
        implements XCallBackPlus {
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.tv_send)
    TextView mBtnSend;
    @BindView(R.id.et_input)
    EditText mEtInput;

    /**
     * Set once in getIntentData from INTENT_EXTRA_ID; it is null if the caller built the intent
     * without that extra.
     */
    String targetId;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_common_publish_comment;
    }


    public static Intent newIntent(Context context, String targetId) {
        Intent intent = new Intent(context, CommonPublishCommentPage.class);
        intent.putExtra(INTENT_EXTRA_ID, targetId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        targetId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpListener() {
        llShadow.setOnClickListener(view -> closePage());
        mBtnSend.setOnClickListener(view -> {
            // Sends the raw text, so surrounding spaces are kept even though checkInput judged the
            // trimmed text.
            if (checkInput()) sendComment(mEtInput.getText().toString());
        });
    }

    @Override
    public void onInvalidateView(Object dataPattern, Object object) {

    }

    @Override
    public void onInvalidateUI(Object dataPattern, int position) {
        onCommentSent((Three21_DataPattern) dataPattern, position);
    }

    @Override
    public void onInvalidateListAndMore(Object result, int pageNum, int reqNum) {
        onCommentListUpdated((Three21_DataPattern) result, pageNum, reqNum);
    }

    @Override
    protected void onLoadingTask() {
        mEtInput.setFocusable(true);
        mEtInput.requestFocus();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    private void closePage() {
        finish();
        // Must follow finish() directly for the fade pair to replace the default exit animation;
        // onCommentSent finishes without it and so uses the default.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private boolean checkInput() {
        boolean passed = true;
        // Whitespace-only input counts as empty and blocks sending.
        if (TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
            Toast.makeText(this, "\u53d1\u9001\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
            passed = false;
        }
        return passed;
    }

    private void sendComment(String content) {
        // The target travels in accountId and the text in gradeId; both are assigned before
        // start(6) is called.
        getPresenter().accountId = targetId;
        getPresenter().gradeId = content;
        getPresenter().start(6);
    }

    public void onCommentSent(Three21_DataPattern commentList, int reqType) {
        Toast.makeText(this, "\u53d1\u9001\u8bc4\u8bba\u6210\u529f", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells a screen that launched this for a result that a comment was posted;
        // leaving through back or the shadow sets no result, so the caller sees RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    public void onCommentListUpdated(Three21_DataPattern commentList, int pageNum, int reqNum) {

    }

    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        hideWaitDialog();
        // Null view arguments are passed, so the helper gets only the throwable and the callback
        // flag to report the failure.
        resultErrorHelper.handler(this, null, null, i_call_back_flag, throwable);
    }
}
