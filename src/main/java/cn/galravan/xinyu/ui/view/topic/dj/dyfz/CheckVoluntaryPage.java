/*
 * Review screen for an application's voluntary party form. It follows the same flow as the oath
 * review but without video. The ApplyDetail arrives through createIntent and getIntentData, and
 * initView fills five read-only rows from it. The radio group writes checkResult. The toolbar
 * submit sends the result, the apply id and the reason text to PartyPresenter.checkVoluntary. Any
 * onInvalidateUI callback is treated as success: it shows a toast and finishes the page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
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
public class CheckVoluntaryPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

    @BindView(R.id.cl_apply_name)
    ConstraintLayout clApplyName;
    @BindView(R.id.cl_dev_name)
    ConstraintLayout clDevName;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.cl_introduce_name)
    ConstraintLayout clIntroduceName;
    @BindView(R.id.cl_party_apply_content)
    ConstraintLayout clPartyApplyContent;
    @BindView(R.id.et_reson)
    EditText etReason;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.cl_approve)
    ConstraintLayout clApprove;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    /**
     * Read from the intent in getIntentData and dereferenced unguarded in initView and
     * submitCheck, so it must be non-null.
     */
    ApplyDetail applyDetail;
    // 0 when passed, 1 when rejected
    int checkResult;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_party_apply;
    }

    /**
     * Stores the detail under INTENT_EXTRA_OBJECT, the key getIntentData reads back.
     */
    public static Intent createIntent(Context context, ApplyDetail applyDetail) {
        Intent intent = new Intent(context, CheckVoluntaryPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, applyDetail);
        return intent;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        applyDetail = intent.getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "审核入党志愿书");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> submitCheck());

        // Each row passes four strings. The label comes first and the shown value second.
        ItemViewHelper.bindArrowItem(this, clApplyName, new String[]
                {
                        "发起人", applyDetail.getInitiator(), "0", "0"
                }, null);
        ItemViewHelper.bindArrowItem(this, clDevName, new String[]
                {"发展对象", applyDetail.getExecutor(), "0", "0"}, null);
        // Only the organisation row guards against null: a missing requisition shows an empty
        // string instead of throwing.
        ItemViewHelper.bindArrowItem(this, clBelongOrgan, new String[]
                {"所在组织", applyDetail.getRequisition() == null ? "" : applyDetail.getRequisition().getOrganization(),
                        "0", "0"}
                , null);
        // The introducer and content rows both read the first development record. An empty
        // development list throws IndexOutOfBoundsException here.
        ItemViewHelper.bindArrowItem(this, clIntroduceName, new String[]
                        {
                                "入党介绍人", applyDetail.getDevelopment().get(0).getChecker(), "0", "0"
                        }
                , null);
        ItemViewHelper.bindArrowItem(this, clPartyApplyContent, new String[]
                {"入党志愿书", applyDetail.getDevelopment().get(0).getContentText(), "0", "0"}, null);
    }

    @Override
    protected void setUpListener() {
        // Maps pass to 0 and no_pass to 1. Other ids leave checkResult unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pass:
                        checkResult = 0;
                        break;
                    case R.id.no_pass:
                        checkResult = 1;
                        break;
                }
            }
        });
    }

    private void submitCheck() {
        // With no radio selection made, checkResult is still the default 0.
        getPresenter().checkVoluntary(checkResult, applyDetail.getId(), etReason.getText().toString());
    }

    @Override
    public void onInvalidateView(Object tag, Object view) {

    }

    @Override
    public void onInvalidateUI(Object tag, String methodName) {
        // Treats every UI callback as success, whatever methodName is. The tag must be a
        // DataPattern or the cast throws.
        onCheckSuccess(((DataPattern) tag), methodName);
    }

    @Override
    public void onInvalidateListAndMore(Object tag, String methodName, int pageNum) {
        // Paging callbacks are forwarded to onListLoaded, which has an empty body here.
        onListLoaded(((DataPattern) tag), methodName, pageNum);
    }

    public void onListLoaded(DataPattern t, String methodName, int pageNum) {

    }

    public void onCheckSuccess(DataPattern dataPattern, String methodName) {
        Toast.makeText(this, "审核成功", Toast.LENGTH_SHORT).show();
        // Closes the review page after the success toast.
        finish();
    }

    @Override
    public void onError(Throwable e, int methodName) {

    }
}
