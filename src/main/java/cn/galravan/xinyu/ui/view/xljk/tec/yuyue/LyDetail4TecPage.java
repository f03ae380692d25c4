/*
 * Shows one message sent to a teacher and lets the teacher answer it, either as a first reply or
 * as an edit of an existing one. The Ly4Tec passed in through createIntent is read back in
 * getIntentData, and its ids are copied onto public fields of XljkPresenter before each start
 * call, so the presenter holds the request state. Results come back through onInvalidateUI keyed
 * by the same feed number: 11 fills the views from a LyDetail, while 10 and 30 close the page with
 * RESULT_OK. Whether the item already has a reply id decides which submit path the button takes.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.Ly4Tec;
import cn.galravan.xinyu.model.entity.element.xljk.LyDetail;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class LyDetail4TecPage
        extends BaseActivity<XljkPresenter>
        implements
        XCallBackPlus<Xljk_DataPattern> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.et_replay)
    EditText etReplay;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Set only from the intent extra; initView, setUpToolbarView and the request methods all
     * dereference it, so they rely on getIntentData having run first.
     */
    Ly4Tec commentItem;
    /**
     * Stays false when the item has no reply id, so submit posts a new comment; the toolbar toggle
     * flips it, and true routes submit to submitReply instead.
     */
    boolean editing;

    public static Intent createIntent(Context context,
                                      Ly4Tec item) {
        Intent intent = new Intent(context, LyDetail4TecPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, item);

        return intent;
    }

    private void requestDetail() {
        // The presenter fields act as request parameters and must be set before start; feed 11
        // here is the same number onInvalidateUI matches to bind the detail.
        getPresenter().id = commentItem.getMes_id();
        getPresenter().start(11);
    }

    private void submitComment() {
        getPresenter().mesId = commentItem.getMes_id();
        // The text is read at tap time; the click handler has already refused an empty box before
        // this runs.
        getPresenter().content = etReplay.getText().toString();
        getPresenter().start(10);
    }

    private void submitReply() {
        getPresenter().replyMesId = commentItem.getMes_id();
        // Unlike submitComment, this path also sends the existing reply id along with the message
        // id, under feed 30.
        getPresenter().replyId = commentItem.getReply_id();
        getPresenter().content = etReplay.getText().toString();
        getPresenter().start(30);
    }

    @Override
    protected void getIntentData() {
        commentItem = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // No reply id yet: the editor is shown straight away, the saved reply text is hidden, and
        // no edit toggle is added to the toolbar.
        if (TextUtils.isEmpty(commentItem.getReply_id())) {
            etReplay.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.GONE);

        } else {
            // Existing reply: each tap on the toolbar text swaps between showing the saved reply
            // and showing the editor, keeping editing in step with what is visible.
            ToolbarHelper.addRightText(mFakeToolbar, "修改", view -> {
                if (editing) {
                    etReplay.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    tvComment.setVisibility(View.VISIBLE);
                    editing = false;
                } else {//修改
                    etReplay.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.GONE);
                    editing = true;
                }
            }).setTextColor(ContextCompat.getColor(this, R.color.blue_200));
        }
    }

    @Override
    public void onError(Throwable e,
                        int feed) {
        resultErrorHelper.handler(this, null, null, feed, e);
    }

    @Override
    public void onInvalidateView(Object data,
                                 Object page) {
        //单页面不重写
    }

    @Override
    protected void onLoadingTask() {
        requestDetail();
    }

    @Override
    protected void setUpListener() {
        btnSubmit.setOnClickListener(view -> {
            // Only an empty box is refused; text made only of spaces counts as content and is
            // sent.
            if (!TextUtils.isEmpty(etReplay.getText())) {
                if (editing) {//回复评论
                    submitReply();
                } else {//评论
                    submitComment();
                }
            } else {
                Toast.makeText(this, "请填写回复内容", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "回复:" + commentItem.getStudent_name());
        ToolbarHelper.setToolbarView(mFakeToolbar, null);
    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern data,
                                        int page,
                                        int max) {
        //do nothing
    }

    private void bindDetail(LyDetail details) {
        tvContent.setText(details.getMes_content());
        tvTime.setText(details.getCreate_time());
        tvComment.setText(details.getReply_content());

    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern dataPattern,
                               int feed) {
        // The wait dialog is hidden for every feed, including numbers the switch does not handle.
        hideWaitDialog();
        switch (feed) {
            case 11:
                bindDetail((LyDetail) dataPattern.getData());
                break;
            case 10:
            case 30:
                // Both submit feeds end the page the same way, so a caller that started it for a
                // result learns only that one of them succeeded.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_comment_detail;
    }
}
