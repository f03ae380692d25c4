/*
 * Activity where a reviewer approves or rejects an answer given by id. Each of the four checkboxes
 * adds or removes one code from a running string, and the submit button is enabled only while that
 * string is non-empty. Submit drops the string's first character and sends it through the
 * presenter. Reject opens a bottom dialog that needs a typed reason before it sends. A successful
 * result arrives through onInvalidateUI, and a failure goes to onError, where tag 10 prepares
 * submit for another try.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.TeacherApproveEntity;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AcademyListPresenter.class)
public class ApprovePage extends BaseActivity<AcademyListPresenter>
        implements View.OnClickListener, XCallBack2Paging {

    private static final String TAG = ApprovePage.class.getSimpleName();

    @BindView(R.id.cb_submit_one)
    CheckBox mCbSubmitOne;
    @BindView(R.id.cb_submit_two)
    CheckBox mCbSubmitTwo;
    @BindView(R.id.cb_submit_three)
    CheckBox mCbSubmitThree;
    @BindView(R.id.cb_submit_four)
    CheckBox mCbSubmitFour;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.btn_reject)
    Button mBtnReject;
    /**
     * Codes are appended in click order and removed with String.replace, which removes every copy
     * of that code.
     */
    String selectedAnswers = "";
    /**
     * Read from the "id" extra and sent unchanged with both the approval and the rejection.
     */
    String approveId;
    AlertDialog rejectDialog;

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object o, String tag, int page) {
        loadList((DataPattern) o, tag, page);
    }

    @Override
    public void onInvalidateUI(Object o, String tag) {
        onSubmitSuccess((DataPattern) o, tag);
    }

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ApprovePage.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.approve_layout;
    }

    @Override
    protected void getIntentData() {
        approveId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        // Stays disabled until updateSubmitState finds at least one selected code.
        mBtnSubmit.setEnabled(false);
    }

    @Override
    protected void setUpListener() {
        mCbSubmitOne.setOnClickListener(this);
        mCbSubmitTwo.setOnClickListener(this);
        mCbSubmitThree.setOnClickListener(this);
        mCbSubmitFour.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitDialog();
                // Drops the first character before sending; a one-character string is sent as it
                // is. For example, ";p;q" is sent as "p;q".
                if (selectedAnswers.length() > 1) {
                    selectedAnswers = selectedAnswers.substring(1, selectedAnswers.length());
                }
                Log.d(TAG, selectedAnswers);
                submitApprove();
                // Disabled after sending so the request cannot go twice; onError with tag 10
                // enables it again.
                mBtnSubmit.setEnabled(false);
            }
        });
        mBtnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Its views are looked up only after show() has
                // set up its content.
                rejectDialog = new AlertDialog.Builder(ApprovePage.this).setView(R.layout.reject_layout).create();
                rejectDialog.show();
                rejectDialog.getWindow().setGravity(Gravity.BOTTOM);
                rejectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
                rejectDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rejectDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                EditText editText = (EditText) rejectDialog.getWindow().findViewById(R.id.et_reject);
                TextView ok = (TextView) rejectDialog.getWindow().findViewById(R.id.tv_cancel);
                ImageView close = (ImageView) rejectDialog.getWindow().findViewById(R.id.iv_close);
                // An empty reason shows a toast and leaves the dialog open; any other text shows
                // the wait dialog and sends the rejection.
                ok.setOnClickListener(v1 -> {
                    String s = editText.getText().toString();
                    if (!StringUtils.isEmpty(s)) {
                        showWaitDialog();
                        submitReject(s);
                    } else {
                        ToastUtils.showShortToast(ApprovePage.this, "请填写驳回理由");
                    }
                });
                close.setOnClickListener(v12 -> rejectDialog.dismiss());
            }
        });
    }

    /**
     * Enabled exactly when at least one code is selected.
     */
    private void updateSubmitState() {
        if (selectedAnswers.length() > 0) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh entity is made on each click and used only to read the four answer codes.
        TeacherApproveEntity tae = new TeacherApproveEntity();
        switch (v.getId()) {
            case R.id.cb_submit_one:
                if (mCbSubmitOne.isChecked()) {
                    selectedAnswers += tae.getAnswerA();
                } else {
                    // Unchecking removes every occurrence of this code from the string.
                    selectedAnswers = selectedAnswers.replace(tae.getAnswerA(), "");
                }
                updateSubmitState();
                break;
            case R.id.cb_submit_two:
                if (mCbSubmitTwo.isChecked()) {
                    selectedAnswers += tae.getAnswerB();
                } else {
                    selectedAnswers = selectedAnswers.replace(tae.getAnswerB(), "");
                }
                updateSubmitState();
                break;
            case R.id.cb_submit_three:
                if (mCbSubmitThree.isChecked()) {
                    selectedAnswers += tae.getAnswerC();
                } else {
                    selectedAnswers = selectedAnswers.replace(tae.getAnswerC(), "");
                }
                updateSubmitState();
                break;
            case R.id.cb_submit_four:
                if (mCbSubmitFour.isChecked()) {
                    selectedAnswers += tae.getAnswerD();
                } else {
                    selectedAnswers = selectedAnswers.replace(tae.getAnswerD(), "");
                }
                updateSubmitState();
                break;
        }
    }


    private void submitApprove() {
        // Sends the approval for approveId with the selected codes; the result arrives in
        // onInvalidateUI or onError.
        getPresenter().loadClazzDetail(approveId, selectedAnswers);
    }

    private void submitReject(String reason) {
        // Sends the rejection reason for the same id through a separate presenter call.
        getPresenter().loadSchedule(approveId, reason);
    }

    public void loadList(DataPattern data, String tag, int isPull) {

    }

    /**
     * Both approval and rejection success lead here: a toast, then ReviewPage opens and this page
     * finishes.
     */
    public void onSubmitSuccess(DataPattern data, String tag) {
        ToastUtils.showShortToast(this, "提交成功!");
        startActivity(new Intent(this, ReviewPage.class));
        finish();
    }

    @Override
    public void onError(Throwable error, int tag) {
        // Tag 10 restores the selection so it can be sent again; tag 11 shows a retry toast. Any
        // tag hides the wait dialog and goes to the error helper.
        switch (tag) {
            case 10:
                // Puts back a leading ';' so the next submit strips it again and sends the same
                // text: "p;q" becomes ";p;q", which is sent as "p;q".
                selectedAnswers = ";" + selectedAnswers;
                mBtnSubmit.setEnabled(true);
                break;
            case 11:
                ToastUtils.showShortToast(this, "提交失败!请重试");
                break;
        }
        hideWaitDialog();
        // Passes no state view and tag -1.
        resultErrorHelper.handler(this, null, null, -1, error);
    }
}
