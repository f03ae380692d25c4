/*
 * Lets a reviewer pass or reject an application described by the ApplyDetail taken from the
 * Intent. setUpToolbarView adds a submit button, initView fills read-only rows from the detail's
 * requisition, executor details and talker record, and onLoadingTask fetches the user's
 * organisation. When that organisation arrives, the executor row becomes a link to a member
 * picker; the picker's result comes back through onActivityResult and is stored as joined ids and
 * names. The radio group switches checkResult and decides which input is shown. On submit the
 * input is checked, the button is disabled, and postActivistsEnsure is sent; onInvalidateUI
 * finishes the activity when the post succeeds.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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
import cn.galravan.xinyu.core.helper.FileIdJoiner;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.TalkerRecordBean;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.model.entity.element.dj.data.ExecutorDetailsBean;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class CheckActivistPage extends BaseActivity<DjApplyPresenter>
        implements XCallBack2Paging<SlxyDataPattern> {
    /**
     * initView reads its requisition, executor details and talker record without null checks, so
     * all three must be present in the extra.
     */
    ApplyDetail detail;
    @BindView(R.id.cl_create)
    ConstraintLayout clCreate;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.cl_apply_time)
    ConstraintLayout clApplyTime;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.cl_talk_talker)
    ConstraintLayout clTalkTalker;
    @BindView(R.id.cl_talk_time)
    ConstraintLayout clTalkTime;
    @BindView(R.id.cl_talk_place)
    ConstraintLayout clTalkPlace;
    @BindView(R.id.cl_talk_content)
    ConstraintLayout clTalkContent;
    @BindView(R.id.cl_executor)
    ConstraintLayout clExecutor;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * The latest selection from the picker; it is handed to toOrganMemberPage each time the picker
     * opens, and every OK result replaces it completely.
     */
    ArrayList<OrganMember> selectedMembers = new ArrayList<>();

    /**
     * Member ids joined by FileIdJoiner.joinIds and sent as the executor list; empty means there
     * is no valid pick, and validateInput rejects that when the review passes.
     */
    String selectedNames = "";
    /**
     * Only the radio listener changes this value, so until it fires, validation and submit follow
     * the pass branch.
     */
    int checkResult = 0; //0 通过 1不通过

    TextView submitText;

    public static Intent newIntent(Context context, ApplyDetail detail) {
        Intent intent = new Intent(context, CheckActivistPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, detail);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_check_activist;
    }

    @Override
    protected void getIntentData() {
        detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "审核入党申请");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
        // Disabled on tap so the review cannot be posted twice; onError turns it back on, and
        // success finishes the activity.
        submitText = ToolbarHelper.addRightTextButton(mFakeToolbar, "提交", v -> {
            if (validateInput()) {
                v.setEnabled(false);
                showWaitDialog();
                submitCheck();
            }
        });
        submitText.setTextColor(ContextCompat.getColor(this, R.color.red_700));
    }

    @Override
    protected void initView() {
        // These rows are filled once from the Intent data; clExecutor is left out here because it
        // needs the organisation id that getMyOrgan returns.
        InfoRowHelper.setupRow(this, clCreate, new String[]{"申请人", detail.getInitiator(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clCreate, R.color.black_opacity_54);

        InfoRowHelper.setupRow(this, clBelongOrgan, new String[]{"所在党支部",
                detail.getRequisition().getOrganization(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clBelongOrgan, R.color.black_opacity_54);

        InfoRowHelper.setupRow(this, clApplyTime, new String[]{"申请时间", detail.getLaunch_time(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clApplyTime, R.color.black_opacity_54);

        InfoRowHelper.setupRow(this, clContent, new String[]{"入党申请书",
                detail.getRequisition().getContentText(), "0", "0"}, 200);
        InfoRowHelper.setLabelColor(clContent, R.color.black_opacity_54);

        // The talker name comes from the executor details, while time, place and content come from
        // the talker record, so both beans must be non-null.
        ExecutorDetailsBean executorDetailsBean = detail.getExecutorDetails();
        TalkerRecordBean talkerRecordBean = detail.getTalkerRecord();

        InfoRowHelper.setupRow(this, clTalkTalker, new String[]{"谈话人", executorDetailsBean.getTalker(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clTalkTalker, R.color.black_opacity_54);

        InfoRowHelper.setupRow(this, clTalkTime, new String[]{"谈话时间", talkerRecordBean.getRecordTime(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clTalkTime, R.color.black_opacity_54);

        InfoRowHelper.setupRow(this, clTalkPlace, new String[]{"谈话地点", talkerRecordBean.getRecordPlace(), "0", "0"}, null);
        InfoRowHelper.setLabelColor(clTalkPlace, R.color.black_opacity_54);

        InfoRowHelper.setupRow(this, clTalkContent, new String[]{"谈话内容", talkerRecordBean.getRecordContent(), "0", "0"}, 200);
        InfoRowHelper.setLabelColor(clTalkContent, R.color.black_opacity_54);

    }

    @Override
    protected void setUpListener() {
        // The lambda's group parameter hides the field of the same name. A pass shows the executor
        // row and hides the reason box, a reject does the opposite, and any other id leaves
        // checkResult as it was.
        group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_pass:
                    checkResult = 0;
                    etReason.setVisibility(View.GONE);
                    clExecutor.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_no_pass:
                    checkResult = 1;
                    etReason.setVisibility(View.VISIBLE);
                    clExecutor.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 947: request code of the organ member picker
        if (requestCode == 947) {
            // A cancelled pick keeps the previous selection and the row's text unchanged.
            if (resultCode != RESULT_OK) return;
            selectedMembers = data.getParcelableArrayListExtra("data");
            // Three or more picks clear both the ids and the shown names, so validateInput refuses
            // a pass until the user picks again; selectedMembers still holds all the picks and
            // goes back to the picker next time.
            if (selectedMembers.size() > 2) {
                selectedNames = "";
                InfoRowHelper.setValue(clExecutor, "");
                Toast.makeText(this, "培养人最多2人，请重新选择", Toast.LENGTH_LONG).show();
            } else {
                // Each joiner gets a new list; the ids go into selectedNames for submission, and
                // the names are only shown in the row.
                selectedNames = FileIdJoiner.joinIds(new ArrayList<>(), selectedMembers);
                InfoRowHelper.setValue(clExecutor, FileIdJoiner.joinNames(new ArrayList<>(), selectedMembers));
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // The organisation must load before the executor row gets its click listener.
        loadExecutors();
    }

    private void loadExecutors() {
        showWaitDialog();
        getPresenter().getMyOrgan();
    }

    /**
     * A pass needs only a member selection and a reject needs only a non-empty reason. For
     * example, with checkResult 1 and an empty reason a toast is shown and false is returned,
     * whatever the selection.
     */
    private boolean validateInput() {
        if (checkResult == 0) {
            if (!TextUtils.isEmpty(selectedNames)) {
                return true;
            } else {
                Toast.makeText(this, "请选择1-2名培养人", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!TextUtils.isEmpty(etReason.getText())) {
                return true;
            } else {
                Toast.makeText(this, "请填写不通过理由", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    private void submitCheck() {
        // selectedNames and the reason text are both sent whatever checkResult is, so a value
        // entered before the user changed the radio choice is sent as well.
        getPresenter().postActivistsEnsure(checkResult, selectedNames, detail.getId(), etReason.getText().toString());
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern slxyDataPattern,
                                        String tag, int targetPage) {
    }

    @Override
    public void onInvalidateView(Object val0, Object val1) {

    }

    @Override
    public void onError(Throwable throwable, int caseCode) {
        // The wait dialog is hidden on error as well as in onInvalidateUI.
        hideWaitDialog();
        // Turns submission back on so the reviewer can retry after the error is reported.
        submitText.setEnabled(true);
        resultErrorHelper.handler(this, null, null, caseCode, throwable);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern dataPattern, String viewName) {
        // The dialog is hidden for every view name, including the organisation load started in
        // loadExecutors.
        hideWaitDialog();
        switch (viewName) {
            case "dj_get_my_organ":
                // The cast assumes this view name carries an Organ; organ is captured by the click
                // lambda below for every later tap.
                Organ organ = (Organ) dataPattern.getData();
                // The picker opens with the current selection and request code 947, which
                // onActivityResult checks.
                InfoRowHelper.setupRow(this, clExecutor, new String[]{"选择1-2名培养人", "", "1", "0"},
                        view -> navigator.toOrganMemberPage(CheckActivistPage.this, organ.getId(), selectedMembers, 947));
                InfoRowHelper.setLabelColor(clExecutor, R.color.black_opacity_54);
                InfoRowHelper.setValueColor(clExecutor, R.color.blue_200);
                break;
            case "dj_post_activists_ensure":
                Toast.makeText(this, "提交审核成功", Toast.LENGTH_SHORT).show();
                // RESULT_OK is set before finish so the launching screen receives it.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
