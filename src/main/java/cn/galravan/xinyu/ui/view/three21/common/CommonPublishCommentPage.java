/*
 * Collects one comment for the item whose id arrives in the intent and sends it through the
 * activity-detail presenter. The send button checks the text, copies the id and text onto the
 * presenter, and starts task 6. The presenter reports back through the XCallBackPlus methods. On
 * success the page shows a toast, returns RESULT_OK and closes; on error it hides the wait dialog
 * and hands off to resultErrorHelper. Tapping the shaded area or pressing back closes the page
 * with a fade.
 */
package cn.galravan.xinyu.ui.view.three21.common;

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
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class CommonPublishCommentPage extends BaseActivity<ActivityDetailPresenter> implements XCallBackPlus<Three21_DataPattern> {

    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.tv_send)
    TextView mBtnSend;
    @BindView(R.id.et_input)
    EditText mEtInput;

    String extraId;

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, CommonPublishCommentPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    /**
     * Both dismiss paths use this so they share the fade; the success path calls finish directly,
     * without it.
     */
    private void close() {
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private boolean isInputValid() {
        // The text is trimmed, so input made only of spaces counts as empty and shows the toast.
        if (!TextUtils.isEmpty(mEtInput.getText().toString().trim())) {
            return true;
        } else {
            Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void submitComment(String comment) {
        // The fields are set before start(6) so the presenter holds the id and text when that task
        // runs. The text passed in is the untrimmed input.
        getPresenter().commentTargetId = extraId;
        getPresenter().commentContent = comment;
        getPresenter().start(6);
    }

    @Override
    protected void getIntentData() {
        extraId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onError(Throwable e, int flag) {
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, flag, e);
    }

    @Override
    protected void onLoadingTask() {
        // Focuses the input so typing can begin without a tap.
        mEtInput.setFocusable(true);
        mEtInput.requestFocus();
    }

    @Override
    protected void setUpListener() {
        llShadow.setOnClickListener(v -> close());
        mBtnSend.setOnClickListener(v -> {
            if (isInputValid()) {
                submitComment(mEtInput.getText().toString());
            }
        });
    }

    @Override
    public void onInvalidateView(Object data, Object type) {

    }

    @Override
    public void onInvalidateUI(Three21_DataPattern data, int flag) {
        Toast.makeText(this, "发送评论成功", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the calling screen that a comment was posted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern data, int flag, int more) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_common_publish_comment;
    }
}
