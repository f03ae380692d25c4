/*
 * Lets an applicant write the text of a party application for the ApplyDetail handed over by the
 * launching screen, post it, and close with RESULT_OK on success. newIntent puts the detail into
 * the Intent, getIntentData reads it back, and initView uses it to fill read-only info rows and to
 * add a toolbar submit button. Submit checks the text, disables the button and shows a wait dialog
 * before calling the presenter. Replies arrive in onInvalidateUI or onError; onError re-enables
 * the button so the user can try again.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;

import nucleus5.factory.RequiresPresenter;

/**
 * Screen where the applicant writes the party application text for an ApplyDetail and posts it
 * through PartyPresenter; results come back through the XCallBack2Paging callbacks.
 */
@RequiresPresenter(PartyPresenter.class)
public class ApplyVoluntaryPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging<DataPattern> {

    /**
     * Set in getIntentData and read by initView and submitVoluntary; getParcelableExtra returns
     * null when the extra is absent, and the getter calls in initView would then throw.
     */
    ApplyDetail detail;
    @BindView(R.id.cl_apply)
    ConstraintLayout clApply;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_introducer)
    ConstraintLayout clIntroducer;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Holds the toolbar button made in initView so that onError can turn submission back on after
     * a failed post.
     */
    TextView submitText;

    /**
     * Stores detail under INTENT_EXTRA_OBJECT, the same key getIntentData reads, so the screen
     * gets its data only when it is started through this method.
     */
    public static Intent newIntent(Context context,
                                   ApplyDetail detail) {
        Intent intent = new Intent(context, ApplyVoluntaryPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT,detail);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_dev;
    }

    @Override
    protected void getIntentData() {
        detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar,"入党志愿书");
        ToolbarHelper.setNavigationListener(mFakeToolbar,null);
        // The button disables itself before the request so a double tap cannot post twice; it
        // stays disabled until onError runs or the activity finishes.
        submitText = ToolbarHelper.addRightTextButton(mFakeToolbar,"提交", v -> {
            if (validateInput()) {
                v.setEnabled(false);
                showWaitDialog();
                submitVoluntary();
            }
        });
        submitText.setTextColor(ContextCompat.getColor(this, R.color.red_700));

        // Each row takes a label and a value; the applicant, time and introducer rows read detail,
        // while the organisation row below reads userDataProvider.
        InfoRowHelper.setupRow(this, clApply, new String[]{"申请人", detail.getExecutor(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clApply, R.color.black_opacity_54);
        InfoRowHelper.setupRow(this, clTime, new String[]{"申请时间", detail.getLaunch_time(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clTime, R.color.black_opacity_54);
        InfoRowHelper.setupRow(this, clIntroducer, new String[]{"入党介绍人", detail.getIntroducer(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clIntroducer, R.color.black_opacity_54);
        clIntroducer.setVisibility(View.VISIBLE); // hidden in the layout, which UpdateVoluntaryPage shares
        InfoRowHelper.setupRow(this, clBelongOrgan, new String[]{"党组织", userDataProvider.getUserPropertyDJ("dj_user_organ"), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clBelongOrgan, R.color.black_opacity_54);
    }

    /**
     * There is nothing to fetch: every value shown comes from the Intent extra or from
     * userDataProvider.
     */
    @Override
    protected void onLoadingTask() {

    }

    /**
     * TextUtils.isEmpty treats only null or zero-length text as empty, so text made only of spaces
     * passes; empty text shows a toast and returns false.
     */
    private boolean validateInput(){
        if (!TextUtils.isEmpty(etContent.getText())){
            return true;
        }
        Toast.makeText(this,"请填写申请内容",Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * The Editable is turned into a String here; onInvalidateUI closes the screen when it receives
     * the view name dj_post_voluntary.
     */
    private void submitVoluntary() {
        getPresenter().postVoluntary(detail.getId(),etContent.getText().toString());


    }

    @Override
    public void onInvalidateListAndMore(DataPattern slxyDataPattern,
                                        String tag, int targetPage) {

    }

    @Override
    public void onInvalidateView(Object val0, Object val1) {

    }

    @Override
    public void onError(Throwable throwable,
                        int caseCode) {
        // The wait dialog is hidden here as well as in onInvalidateUI.
        hideWaitDialog();
        submitText.setEnabled(true);
        // The button is re-enabled before the error handler runs, so the same text can be
        // submitted again.
        resultErrorHelper.handler(this,null,null,caseCode,throwable);
    }

    @Override
    public void onInvalidateUI(DataPattern dataPattern,
                               String viewName) {

        // The dialog is hidden before the switch, so every view name clears it, including names
        // that match no case.
        hideWaitDialog();
        switch (viewName) {
            // No action: postVoluntary is the only presenter call this screen makes.
            case "dj_get_apply_detail":

                break;
            case "dj_post_voluntary":
                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
