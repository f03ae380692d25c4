/*
 * An activity that shows a comment input over a tappable shade and sends the typed text to
 * PublishCommentPresenter, either as a new comment or as a reply. Callers build the launch Intent
 * with createIntent, and getIntentData reads its four extras back into fields. onLoadingTask puts
 * the hint on the input and focuses it. The send button hands the text to submitComment, which
 * picks the presenter call by commentType. The presenter answers through XCallBack: onInvalidateUI
 * ends the page with RESULT_OK, and onError passes the failure to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.schools;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.module.presenter.PublishCommentPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PublishCommentPresenter.class)
public class PublishCommentPage extends BaseActivity<PublishCommentPresenter>
        implements XCallBack<SlxyDataPattern> {

    /**
     * Each key is prefixed with the class's simple name, for example
     * "PublishCommentPage.TopicType", so it stays distinct from other extras carried in the same
     * Intent.
     */
    private static final String EXTRA_TOPIC_TYPE = PublishCommentPage.class.getSimpleName() + ".TopicType";
    private static final String EXTRA_COMMENT_TYPE = PublishCommentPage.class.getSimpleName() + ".CommentType";
    private static final String EXTRA_COMMENT_ID = PublishCommentPage.class.getSimpleName() + ".CommentId";
    private static final String EXTRA_COMMENT_HINT = PublishCommentPage.class.getSimpleName() + ".CommentHint";
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.input_layer_send)
    AppCompatImageButton mBtnSend;
    @BindView(R.id.input_layer_in)
    AppCompatEditText mEtInput;

    /**
     * These four fields are filled by getIntentData from the launch Intent, and each is null if
     * the caller passed null.
     */
    String topicType;
    String commentType;
    String commentId;
    String commentHint;


    /**
     * commentType chooses the request made later in submitComment: "1002" sends a new comment and
     * "1003" sends a reply. topicType and commentId are passed to the presenter unchanged.
     */
    public static Intent createIntent(Context context,
                                      String topicType, String commentType, String commentId, String hint) {
        Intent intent = new Intent(context, PublishCommentPage.class);
        intent.putExtra(EXTRA_TOPIC_TYPE, topicType);
        intent.putExtra(EXTRA_COMMENT_TYPE, commentType);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        intent.putExtra(EXTRA_COMMENT_HINT, hint);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_comment;
    }

    @Override
    protected void setContentViewBefore() {
    }

    /**
     * Calling overridePendingTransition right after finish swaps the default close animation for a
     * fade. Back press, a tap on the shade and a successful send all leave through this method.
     */
    private void closePage() {
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void getIntentData() {
        // getStringExtra returns null for any extra the Intent does not carry.
        topicType = getIntent().getStringExtra(EXTRA_TOPIC_TYPE);
        commentType = getIntent().getStringExtra(EXTRA_COMMENT_TYPE);
        commentId = getIntent().getStringExtra(EXTRA_COMMENT_ID);
        commentHint = getIntent().getStringExtra(EXTRA_COMMENT_HINT);
    }


    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onError(Throwable throwable, int code) {
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, code, throwable);
    }

    @Override
    protected void onLoadingTask() {
        // The input shows the caller's hint and takes focus, so typing can start at once.
        mEtInput.setHint(commentHint);
        mEtInput.setFocusable(true);
        mEtInput.requestFocus();
    }

    @Override
    protected void setUpListener() {
        // Tapping the shade around the input closes the page without sending anything.
        llShadow.setOnClickListener(v -> closePage());

        // The text is read when the button is tapped, not when the page opens.
        mBtnSend.setOnClickListener(v -> submitComment(mEtInput.getText().toString()));
    }

    /**
     * type is the tag the presenter reports. Both known tags give the caller RESULT_OK with an
     * empty Intent and then close the page. Any other tag only hides the wait dialog, and data is
     * not read.
     */
    @Override
    public void onInvalidateUI(SlxyDataPattern data, String type) {
        hideWaitDialog();
        Intent intent = new Intent();
        switch (type) {
            case "send_comment":
                setResult(RESULT_OK, intent);
                closePage();
                Toast.makeText(this, "发表评论成功..", Toast.LENGTH_SHORT)
                        .show();
                break;
            case "reply_comment":
                setResult(RESULT_OK, intent);
                closePage();
                Toast.makeText(this, "回复评论成功..", Toast.LENGTH_SHORT)
                        .show();
                break;
        }
    }

    /**
     * The wait dialog goes up first, so the empty-content branch must hide it again before it
     * shows its toast and returns.
     */
    private void submitComment(String content) {
        showWaitDialog();
        if (StringUtils.isEmpty(content)) {
            hideWaitDialog();
            Toast.makeText(this, "评论不能为空.." + content, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // commentType must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (commentType) {
            case "1002":
                getPresenter().sendComment(topicType, commentId, content);
                break;
            case "1003":
                getPresenter().replyComment(topicType, commentId, content);
                break;
        }
    }

}
