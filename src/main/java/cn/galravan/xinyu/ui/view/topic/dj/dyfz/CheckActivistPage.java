/*
 * Shows an application held in the ApplyDetail passed through the intent, and lets the reviewer
 * pass or fail it. fillInfo fills read-only rows from detail, so getIntentData must have set
 * detail before initView runs. The executor row opens a list picker with the current organs and
 * members under request 947. Its result replaces both lists and is turned into executorId and a
 * display name by ApproveItemFactory. Submitting maps the radio choice to result, checks the input
 * that choice needs, and posts the result code, executor id, detail id and reason. Success shows a
 * toast and closes the screen, and errors are passed to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class CheckActivistPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_create)
    ConstraintLayout clCreate;

    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @BindView(R.id.cl_executor)
    ConstraintLayout clExecutor;

    @BindView(R.id.tv_executor)
    TextView tvExecutor;

    @BindView(R.id.group)
    RadioGroup group;

    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Built from the organs and members the picker returns; while it is empty, a pass cannot be
     * submitted (a fail is sent with it empty: the request's field map takes no null).
     */
    String executorId = "";

    /**
     * Set by validateForm: 0 for the pass button and 1 for the fail button. When no button is
     * checked, it keeps its last value, which starts at 0, so the form is treated as a pass.
     */
    int result;

    /**
     * The picker's current selection. Both lists are sent back into the picker when the row is
     * tapped and are replaced as a whole on each RESULT_OK.
     */
    ArrayList<Organ> organs = new ArrayList<>();
    ArrayList<OrganMember> members = new ArrayList<>();

    /**
     * Read from the intent in getIntentData; if the extra is missing it is null, and fillInfo
     * would throw.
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
        // Every error, whatever its code, goes to the shared helper; the two null arguments are
        // passed as they stand.
        resultErrorHelper.handler(this, null, null, code, error);
    }

    public void handleListResult(DataPattern result, String tag, int more) {
    }

    public void handleResult(DataPattern result, String tag) {
        // Only the review-post tag is handled; every other tag is ignored.
        switch (tag) {
            case "dj_post_activists_ensure":
                Toast.makeText(this, "审核积极分子成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_check_activist;
    }

    public static Intent createIntent(Context context, ApplyDetail detail) {
        Intent intent = new Intent(context, CheckActivistPage.class);
        // Stored under INTENT_EXTRA_OBJECT, the same key getIntentData reads back.
        intent.putExtra(INTENT_EXTRA_OBJECT, detail);
        return intent;
    }

    @Override
    protected void getIntentData() {
        detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "审核入党申请");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", v -> {
            if (validateForm()) {
                submitResult();
            }
        });
        fillInfo();
    }

    /**
     * Nothing is fetched here; every value shown comes from detail.
     */
    @Override
    protected void onLoadingTask() {

    }

    private void fillInfo() {
        ItemViewHelper.bindArrowItem(this, clCreate,
                new String[]{"发起人", detail.getInitiator(), "0", "0"}, null);
        ItemViewHelper.bindArrowItem(this, clBelongOrgan,
                new String[]{"申请的组织", detail.getRequisition().getOrganization(), "0", "0"}, null);
        ItemViewHelper.bindSpannableItem(this, clContent,
                new String[]{"入党申请书", detail.getRequisition().getContentText(), "0", "0"}, 200);
        // Request code 947 must match the case in onActivityResult, or the pick is dropped.
        ItemViewHelper.bindArrowItem(this, clExecutor,
                new String[]{"指定培养人", "", "1", "0"}, v -> {
                    // 选择指定培养人
                    navigator.toOranListPage(this, 947, organs, members);
                });
    }

    /**
     * 验证输入
     */
    private boolean validateForm() {
        boolean flag = true;
        // Example: with rb_pass checked, result is 0 and an executor is required. With rb_no_pass
        // checked, result is 1 and a non-empty reason is required instead.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_pass:
                result = 0;
                break;
            case R.id.rb_no_pass:
                result = 1;
                break;
        }

        // Any value other than 0 takes the reason check.
        if (result == 0) {
            if (TextUtils.isEmpty(executorId)) {
                Toast.makeText(this, "请选择培养人", Toast.LENGTH_SHORT).show();
                flag = false;
            }
        } else {
            if (TextUtils.isEmpty(etReason.getText())) {
                Toast.makeText(this, "请填写不通过理由", Toast.LENGTH_SHORT).show();
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 提交信息
     */
    private void submitResult() {
        // The reason is always sent, even for a pass. The executor id is sent as well, and can be
        // the empty string for a fail.
        getPresenter().postActivistsEnsure(
                result, executorId, detail.getId(), etReason.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // On RESULT_OK, the "data1" and "data2" lists replace the stored ones, and the id and
            // label are rebuilt from them. The label is made visible at the first pick. Other
            // result codes keep the earlier selection.
            case 947:
                if (resultCode == RESULT_OK) {
                    organs = data.getParcelableArrayListExtra("data1");
                    members = data.getParcelableArrayListExtra("data2");
                    executorId = ApproveItemFactory.buildExecutorId(organs, members);
                    tvExecutor.setText(ApproveItemFactory.buildExecutorName(organs, members));
                    tvExecutor.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
