/*
 * Shows a formal application held in the ApplyDetail passed through the intent as read-only rows,
 * and lets the reviewer post a decision on it. getIntentData must set detail before initView,
 * because fillInfo reads it straight away. The submit button requires a reason for either outcome.
 * It then maps the checked radio button to a result code and posts that code with the detail id
 * and the reason through the presenter.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class CheckApplyFormalPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.cl_create)
    ConstraintLayout clCreate;

    @BindView(R.id.cl_fzdx)
    ConstraintLayout clFzdx;

    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;

    @BindView(R.id.cl_introduce)
    ConstraintLayout clIntroduce;

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @BindView(R.id.group)
    RadioGroup group;

    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Null if the intent lacks the extra; fillInfo dereferences it without a check.
     */
    ApplyDetail detail;

    @Override
    public void onInvalidateUI(Object data, String tag) {
        handleResult((DataPattern) data, tag);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int more) {
        handleListResult((DataPattern) data, tag, more);
    }

    @Override
    public void onInvalidateView(Object data, Object other) {
    }

    @Override
    public void onError(Throwable error, int code) {
    }

    public void handleListResult(DataPattern result, String tag, int more) {
    }

    public void handleResult(DataPattern result, String tag) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_check_apply;
    }

    public static Intent createIntent(Context context, ApplyDetail detail) {
        Intent intent = new Intent(context, CheckApplyFormalPage.class);
        // Uses the same key that getIntentData reads back.
        intent.putExtra(INTENT_EXTRA_OBJECT, detail);
        return intent;
    }

    @Override
    protected void getIntentData() {
        detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "审核转正申请");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", v -> {
            if (validateReason()) {
                submit();
            }
        });
        fillInfo();
    }

    @Override
    protected void onLoadingTask() {

    }

    /**
     * 填充信息到页面上
     */
    private void fillInfo() {
        // Every row here gets a null listener, so none of them responds to taps from this class.
        ItemViewHelper.bindArrowItem(this, clCreate,
                new String[]{"发起人", detail.getInitiator(), "0", "0"}, null);
        ItemViewHelper.bindArrowItem(this, clFzdx,
                new String[]{"发展对象", detail.getExecutor(), "0", "0"}, null);
        ItemViewHelper.bindArrowItem(this, clBelongOrgan,
                new String[]{"所在组织", "", "0", "0"}, null);
        ItemViewHelper.bindArrowItem(this, clIntroduce,
                new String[]{"入党介绍人", "", "0", "0"}, null);
        // The content row reads from getFormal(), so an ApplyDetail without that part would throw
        // here.
        ItemViewHelper.bindArrowItem(this, clContent,
                new String[]{"入党志愿书", detail.getFormal().getContentText(), "0", "0"}, null);
    }

    /**
     * 验证理由是否填写
     */
    private boolean validateReason() {
        boolean flag = true;
        // The reason is required whichever radio button is checked, because this check runs before
        // the choice is read.
        if (TextUtils.isEmpty(etReason.getText().toString())) {
            Toast.makeText(this, "请输入原因", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        return flag;
    }

    /**
     * 提交审核
     */
    private void submit() {
        // Starts at 0 and only changes for rb_no_pass. With no button checked, the decision is
        // posted as 0, the same code as a pass.
        int result = 0;
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_no_pass:
                result = 1;
                break;
            case R.id.rb_pass:
                result = 0;
                break;
        }
        getPresenter().postCheckFormal(result,
                detail.getId(),
                etReason.getText().toString());
    }
}
