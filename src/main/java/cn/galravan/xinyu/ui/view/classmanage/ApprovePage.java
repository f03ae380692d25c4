/*
 * Lets a reviewer approve an answer with up to four checkbox options or reject it with a written
 * reason. Each checkbox click adds or removes that option's text in selectedOptions.
 * updateSubmitEnabled enables the submit button only while that string is non-empty. Submit drops
 * the string's first character and sends it with answerId to ClassManagePresenter.approve. Reject
 * opens a bottom dialog, and the reason typed there goes to reject; a success lands in
 * onInvalidateUI, which opens ReviewPage and closes this page.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.mvp.presenter.ClassManagePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.TeacherApproveEntity;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ClassManagePresenter.class)
public class ApprovePage extends BaseActivity<ClassManagePresenter>
        implements XCallBack2Paging<SlxyDataPattern>, View.OnClickListener {

    private static final String TAG = ApprovePage.class.getSimpleName();
    private static final String extraId = "id";
    @BindView(R.id.cb_submit_one) CheckBox mCbSubmitOne;
    @BindView(R.id.cb_submit_two) CheckBox mCbSubmitTwo;
    @BindView(R.id.cb_submit_three) CheckBox mCbSubmitThree;
    @BindView(R.id.cb_submit_four) CheckBox mCbSubmitFour;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.btn_reject) Button mBtnReject;
    String answerId;
    /**
     * Holds the option texts in click order; it starts empty, so submit stays disabled until a box
     * is checked.
     */
    String selectedOptions = "";
    /**
     * Kept as a field so that the close icon's listener can dismiss this same dialog instance.
     */
    AlertDialog rejectDialog;

    public static Intent newIntent(Context context, String id) {

        Intent intent = new Intent(context, ApprovePage.class);
        intent.putExtra(extraId, id);
        return intent;
    }

    @Override protected int getLayoutResId() {
        return R.layout.approve_layout;
    }

    private void updateSubmitEnabled() {
        if (selectedOptions.length() > 0) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    private void submitApprove() {
        getPresenter().approve(answerId, selectedOptions);
    }

    @Override protected void getIntentData() {
        answerId = getIntent().getStringExtra(extraId);

    }

    @Override protected void initView() {
        // Matches what updateSubmitEnabled gives for the initial empty selection.
        mBtnSubmit.setEnabled(false);
    }

    @Override public void onClick(View view) {
        // A fresh entity is created on every click, only so its getters can supply the option
        // texts.
        TeacherApproveEntity teacherApprove = new TeacherApproveEntity();
        switch (view.getId()) {
            case R.id.cb_submit_one:
                if (mCbSubmitOne.isChecked()) {
                    selectedOptions += teacherApprove.getAnswerA();
                } else {
                    // replace drops every occurrence of the option's text, not only the one
                    // appended last.
                    selectedOptions = selectedOptions.replace(teacherApprove.getAnswerA(), "");

                }
                updateSubmitEnabled();
                break;
            case R.id.cb_submit_two:
                if (mCbSubmitTwo.isChecked()) {
                    selectedOptions += teacherApprove.getAnswerB();
                } else {
                    selectedOptions = selectedOptions.replace(teacherApprove.getAnswerB(), "");
                }
                updateSubmitEnabled();
                break;
            case R.id.cb_submit_three:
                if (mCbSubmitThree.isChecked()) {
                    selectedOptions += teacherApprove.getAnswerC();
                } else {
                    selectedOptions = selectedOptions.replace(teacherApprove.getAnswerC(), "");
                }
                updateSubmitEnabled();
                break;
            case R.id.cb_submit_four:
                if (mCbSubmitFour.isChecked()) {
                    selectedOptions += teacherApprove.getAnswerD();
                } else {
                    selectedOptions = selectedOptions.replace(teacherApprove.getAnswerD(), "");
                }
                updateSubmitEnabled();
                break;

            default:
                break;
        }
    }

    @Override public void onError(Throwable e, int realEnd) {

        switch (realEnd) {
            // approve submission failed: restore the separator stripped before sending
            case 10:
                selectedOptions = ";" + selectedOptions;
                // Re-enabled so the same selection can be sent again after a failed approve.
                mBtnSubmit.setEnabled(true);
                break;
            // reject submission failed
            case 11:
                ToastUtils.showShortToast(this, "提交失败!请重试");
                break;
            default:
        }
        // Runs for every realEnd: it closes the wait dialog opened by either submit path, then the
        // shared helper reports the error without a state view.
        hideWaitDialog();
        resultErrorHelper
                .handler(this, null, null, -1, e);
    }

    @Override protected void setUpListener() {
        mCbSubmitOne.setOnClickListener(this);
        mCbSubmitTwo.setOnClickListener(this);
        mCbSubmitThree.setOnClickListener(this);
        mCbSubmitFour.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showWaitDialog();

                // A one-character string is left as it is; longer ones lose their first character,
                // e.g. "xabc" becomes "abc".
                if (selectedOptions.length() > 1) {
                    selectedOptions = selectedOptions.substring(1, selectedOptions.length());
                }
                String tag = TAG;
                String options = selectedOptions;
                submitApprove();
                // Disabled right after sending so a second tap cannot resend while the request is
                // pending; only the realEnd 10 branch of onError turns it back on.
                mBtnSubmit.setEnabled(false);
            }
        });
        mBtnReject.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A new dialog is built on every tap of reject.
                rejectDialog = new AlertDialog.Builder(ApprovePage.this)
                        .setView(R.layout.reject_layout)
                        .create();

                rejectDialog.show();

                // The window settings and view lookups come after show(), because the dialog's
                // content view is only installed once it is shown.
                Window window = rejectDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.DialogAnimation);

                final EditText eteditText = (EditText) window.findViewById(R.id.et_reject);
                TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
                ImageView ivClose = (ImageView) window.findViewById(R.id.iv_close);

                // Clicking tvCancel sends the rejection: a non-empty reason shows the wait dialog
                // and calls submitReject, while an empty one only shows a toast and leaves the
                // dialog open.
                tvCancel.setOnClickListener(v1 -> {
                    String reason = eteditText.getText().toString();

                    if (!StringUtils.isEmpty(reason)) {
                        showWaitDialog();
                        submitReject(reason);
                    } else {
                        ToastUtils.showShortToast(ApprovePage.this, "请填写驳回理由");
                    }
                });
                // The close icon only dismisses the dialog; nothing typed there is sent.
                ivClose.setOnClickListener(v1 -> {
                    rejectDialog.dismiss();
                });
            }
        });
    }

    private void submitReject(String s) {
        getPresenter().reject(answerId, s);
    }

    @Override public void onInvalidateUI(SlxyDataPattern data,
                                         String emptyTipMsg) {
        // Every successful result the presenter reports ends here; ReviewPage is started before
        // this page finishes.
        ToastUtils.showShortToast(this, "提交成功!");
        startActivity(new Intent(this, ReviewPage.class));
        finish();
    }

    @Override
    public void onInvalidateView(Object data, Object id) {

    }

    @Override public void onInvalidateListAndMore(SlxyDataPattern data,
                                                  String pageId, int realEnd) {

    }
}
