/*
 * Shows a comment box that posts either a new comment or a reply to one, then closes itself. A
 * caller builds the launch intent with createIntent, and getIntentData reads the same four extras
 * back into fields. onLoadingTask puts the hint into the input and focuses it. Tapping send passes
 * the text to sendComment, which picks the presenter call from commentType. The presenter answers
 * through onInvalidateUI or onError, and handleSendResult returns RESULT_OK and closes the page
 * with a fade.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.CommentPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * 发表评论、回复评论
 */
@RequiresPresenter(CommentPresenter.class)
public class PublishCommentPage extends BaseActivity<CommentPresenter>
        implements XCallBack {
    /**
     * Keys are prefixed with the simple class name, so topicTypeKey is
     * "PublishCommentPage.TopicType"; createIntent and getIntentData must use these same constants
     * for the extras to round-trip.
     */
    private static final String topicTypeKey = PublishCommentPage.class.getSimpleName() + ".TopicType";
    private static final String commentTypeKey = PublishCommentPage.class.getSimpleName() + ".CommentType";
    private static final String commentIdKey = PublishCommentPage.class.getSimpleName() + ".CommentId";
    private static final String commentHintKey = PublishCommentPage.class.getSimpleName() + ".CommentHint";
    String topicType;
    String commentType;
    String commentId;
    String commentHint;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.input_layer_send)
    AppCompatImageButton mBtnSend;
    @BindView(R.id.input_layer_in)
    AppCompatEditText mEtInput;

    /**
     * commentType later decides in sendComment whether the text goes out as a comment or a reply,
     * and commentHint becomes the input's hint text.
     */
    public static Intent createIntent(Context context,
                                      String topicType,
                                      String commentType,
                                      String commentId,
                                      String commentHint) {
        Intent intent = new Intent(context, PublishCommentPage.class);
        intent.putExtra(topicTypeKey, topicType);
        intent.putExtra(commentTypeKey, commentType);
        intent.putExtra(commentIdKey, commentId);
        intent.putExtra(commentHintKey, commentHint);
        return intent;
    }

    /**
     * Presenter success callback: the result object is cast to BaseEntity, and action tells which
     * request finished.
     */
    @Override
    public void onInvalidateUI(Object success, String action) {
        handleSendResult((BaseEntity) success, action);
    }

    @Override
    protected void setContentViewBefore() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_comment;
    }

    @Override
    protected void getIntentData() {
        topicType = getIntent().getStringExtra(topicTypeKey);
        commentType = getIntent().getStringExtra(commentTypeKey);
        commentId = getIntent().getStringExtra(commentIdKey);
        commentHint = getIntent().getStringExtra(commentHintKey);
    }

    @Override
    protected void setUpListener() {
        // The shadow layer around the input works as a tap-outside area that dismisses the page.
        llShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment(mEtInput.getText().toString());
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // requestFocus puts the cursor in the field so the user can type straight away.
        mEtInput.setHint(commentHint);
        mEtInput.setFocusable(true);
        mEtInput.requestFocus();
    }

    private void closePage() {
        // overridePendingTransition has to follow finish() directly so the fade replaces the
        // default exit animation.
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void sendComment(String string) {
        // The wait dialog is shown before validation, so the blank branch has to hide it again.
        showWaitDialog();

        if (StringUtils.isBlank(string)) {
            hideWaitDialog();
            Toast.makeText(this, "评论不能为空.." + string, Toast.LENGTH_SHORT).show();
        } else {
            // commentType is first mapped to an index: "1002" gives 0 and calls loadComments,
            // "1003" gives 1 and calls loadReplies, and any other value leaves -1, so no request
            // is made.
            int type = -1;
            switch (commentType) {
                case "1002":
                    type = 0;
                    break;
                case "1003":
                    type = 1;
                    break;
            }
            switch (type) {
                case 0:
                    getPresenter().loadComments(topicType, commentId, string);
                    break;
                case 1:
                    getPresenter().loadReplies(topicType, commentId, string);
                    break;
            }
        }
    }

    public void handleSendResult(BaseEntity entity, String action) {
        // The result intent carries no extras; callers only learn from RESULT_OK that a comment or
        // reply was posted. For any other action only the dialog is hidden and the page stays
        // open.
        hideWaitDialog();
        Intent intent = new Intent();

        switch (action) {
            case "reply_comment":
                setResult(Activity.RESULT_OK, intent);
                closePage();
                Toast.makeText(this, "回复评论成功..", Toast.LENGTH_SHORT).show();
                break;
            case "send_comment":
                setResult(Activity.RESULT_OK, intent);
                closePage();
                Toast.makeText(this, "发表评论成功..", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int id) {
        hideWaitDialog();
        // Errors go to the shared resultErrorHelper together with the request id the presenter
        // supplied.
        resultErrorHelper.handler(this, null, null, id, throwable);
    }

    @Override
    public void onBackPressed() {
        // Back goes through closePage so the fade animation applies here too.
        closePage();
    }
}
