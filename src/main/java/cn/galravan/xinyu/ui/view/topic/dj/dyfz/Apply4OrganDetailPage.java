/*
 * Screen that shows one membership application (applicant, branch, date, letter text) and lets the
 * user either assign a talker or file a talk record. onLoadingTask starts two presenter requests.
 * Their replies come back through onInvalidateUI into handleResult, switched on a header tag. The
 * detail reply fills the rows and may turn on talk mode. The organ reply makes the talker row open
 * a member picker, whose result arrives in onActivityResult. The submit button reads the shared
 * state applyDetail, isTalkMode and selectedMember, and either successful post closes the screen.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class Apply4OrganDetailPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_apply)
    ConstraintLayout clApply;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.cl_talker)
    ConstraintLayout clTalker;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.cl_talk_time)
    ConstraintLayout clTalkTime;
    @BindView(R.id.cl_talk_place)
    ConstraintLayout clTalkPlace;
    @BindView(R.id.cl_talk_content)
    ConstraintLayout clTalkContent;
    @BindView(R.id.et_talk_content)
    EditText etTalkContent;

    /**
     * Read from the starting intent in getIntentData; it is sent as-is to loadApplyDetail.
     */
    String applyId;
    /**
     * Null until the detail reply arrives; the submit handler checks it before either submit path
     * runs.
     */
    ApplyDetail applyDetail;
    /**
     * Set only from the picker result in onActivityResult; null means no talker chosen yet.
     */
    OrganMember selectedMember;
    SelectDateDialog dateDialog;
    /**
     * Set to true only by fillTalkSection and never reset, so a screen instance stays in talk mode
     * once it has entered it.
     */
    boolean isTalkMode;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_detail;
    }

    @Override
    public void onInvalidateUI(Object dataInfo, String headerTAG) {
        // Presenter replies must be DataPattern instances; any other type makes this cast throw
        // ClassCastException.
        DataPattern data = (DataPattern) dataInfo;
        handleResult(data, headerTAG);
    }

    @Override
    public void onInvalidateListAndMore(Object dataInfo, String headerTAG, int totalPage) {
        DataPattern data = (DataPattern) dataInfo;
        handleListResult(data, headerTAG, totalPage);
    }

    @Override
    public void onInvalidateView(Object viewCommand, Object command) {

    }

    /**
     * Stores the id under INTENT_EXTRA_ID, the same key that getIntentData reads back into
     * applyId.
     */
    public static Intent createIntent(Context context, String id) {
        Intent starter = new Intent(context, Apply4OrganDetailPage.class);
        starter.putExtra(INTENT_EXTRA_ID, id);
        return starter;
    }

    @Override
    protected void getIntentData() {
        applyId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpListener() {
        // Both paths read applyDetail when submitting, so a tap before the detail request returns
        // is ignored.
        btnSubmit.setOnClickListener(v -> {
            if (applyDetail == null) {
                return;
            }
            // The mode picked by fillTalkSection decides both which check runs and which request
            // is posted.
            if (isTalkMode) {
                if (validateTalkForm()) {
                    submitTalkRecord();
                }
            } else {
                if (hasSelectedMember()) {
                    submitTalker();
                }
            }
        });
    }

    /**
     * 网络请求
     */
    @Override
    protected void onLoadingTask() {
        // Both requests are in flight together, and only loadOrgan shows the wait dialog.
        // handleResult hides it on every reply, so the dialog closes on whichever reply arrives
        // first.
        loadDetail();
        loadOrgan();
    }

    /**
     * Builds the title and the read-only rows from the detail. A null requisition leaves the
     * branch and letter rows showing empty strings rather than failing.
     */
    private void fillDetail(ApplyDetail data) {
        TitleBarHelper.setTitle(mFakeToolbar, data.getInitiator() + "的入党申请");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        ItemViewHelper.bindArrowItem(this, clApply, new String[]{"申请人", data.getInitiator(), "0", "0"},
                null);
        ItemViewHelper.bindArrowItem(this, clBelongOrgan, new String[]{"所在党支部", data.getRequisition() == null ?
                "" : data.getRequisition().getOrganization(), "0", "0"},
                null);
        ItemViewHelper.bindArrowItem(this, clTime, new String[]{"申请时间", data.getLaunch_time(), "0", "0"}, null);
        ItemViewHelper.bindSpannableItem(this, clContent, new String[]{"申请书", data.getRequisition() == null ?
                "" : data.getRequisition().getContentText(), "0", "1"}, 200);
        // Labels the talker row directly so it has text before the organ reply rebinds it as a
        // tappable row.
        TextView tvTalker = (TextView) clTalker.findViewById(R.id.tv_name);
        tvTalker.setText("指定谈话人");
    }

    /**
     * Only when the status equals the talk-record status string does the screen switch mode: the
     * talker row is hidden and the time, place and content inputs are shown. With any other
     * status, the layout and isTalkMode are left untouched.
     */
    private void fillTalkSection(ApplyDetail data) {
        if (TextUtils.equals("提交谈话记录", data.getStatus())) {
            isTalkMode = true;
            clTalker.setVisibility(View.GONE);
            clTalkTime.setVisibility(View.VISIBLE);
            clTalkPlace.setVisibility(View.VISIBLE);
            clTalkContent.setVisibility(View.VISIBLE);
            etTalkContent.setVisibility(View.VISIBLE);

            // A fresh date dialog is built on each tap. The chosen time is written into the row's
            // value text, which validateTalkForm and submitTalkRecord read back later.
            ItemViewHelper.bindArrowItem(this, clTalkTime, new String[]{"谈话时间", "", "1", "1"}, v -> {
                dateDialog = SelectDateDialog.newInstance("请选择开始时间");
                dateDialog.setListener(time -> {
                    ItemViewHelper.setValueText(Apply4OrganDetailPage.this.clTalkTime, time);
                    dateDialog.dismiss();
                });
                dateDialog.show(getSupportFragmentManager(), "begin_time");
            });
            ItemViewHelper.bindHintItem(this, clTalkPlace, new String[]{"谈话地点", "请输入谈话地点"});
            ItemViewHelper.bindArrowItem(this, clTalkContent, new String[]{"谈话内容", "", "0", "0"}, null);
            etTalkContent.setHint("请输入谈话内容");
        }
    }

    /**
     * Shows a toast and returns false when the picker has not yet returned a member.
     */
    private boolean hasSelectedMember() {
        if (selectedMember != null) {
            return true;
        } else {
            Toast.makeText(this, "请选择指定人", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Checks time, then place, then content, and stops at the first empty one. The user therefore
     * sees one toast per tap, naming the earliest missing field.
     */
    private boolean validateTalkForm() {
        if (TextUtils.isEmpty(ItemViewHelper.getValueText(clTalkTime))) {
            Toast.makeText(this, "请选择谈话时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(ItemViewHelper.getInputText(clTalkPlace))) {
            Toast.makeText(this, "请填写谈话地点", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etTalkContent.getText().toString())) {
            Toast.makeText(this, "请填写谈话内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void loadDetail() {
        getPresenter().loadApplyDetail(applyId);
    }

    private void loadOrgan() {
        showWaitDialog();
        getPresenter().loadMyOrgan();
    }

    /**
     * Relies on the click handler having checked applyDetail and selectedMember for null.
     */
    private void submitTalker() {
        getPresenter().postOrganTalker(applyDetail.getId(), selectedMember.getId());
    }

    /**
     * Reads the place, content and time from the views at the moment of submission, so edits made
     * after validation are not possible between the check and the post.
     */
    private void submitTalkRecord() {
        getPresenter().postTalkerConversation(applyDetail.getId(),
                applyDetail.getInitiatorId(),
                ItemViewHelper.getInputText(clTalkPlace),
                etTalkContent.getText().toString(),
                ItemViewHelper.getValueText(clTalkTime));
    }

    /**
     * Header tags that match no case are ignored after the wait dialog is hidden. A null tag makes
     * the string switch throw NullPointerException.
     */
    public void handleResult(DataPattern result, String headerTAG) {
        hideWaitDialog();
        switch (headerTAG) {
            case "dj_get_apply_detail":
                applyDetail = (ApplyDetail) result.getData();
                fillDetail(applyDetail);
                fillTalkSection(applyDetail);
                break;
            case "dj_get_my_organ":
                // The organ is captured by the listener, so each tap opens the member page for
                // that organ with request code 118. The current selection is passed along as well.
                Organ organ = (Organ) result.getData();
                ItemViewHelper.bindArrowItem(this,
                        clTalker,
                        new String[]{"指定谈话人", "", "1", "1"},
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                navigator.toOrganMember2Page(Apply4OrganDetailPage.this, 118,
                                        organ.getId(),
                                        selectedMember);
                            }
                        });
                break;
            case "dj_post_organ_talker":
                Toast.makeText(this, "提交谈话人成功", Toast.LENGTH_SHORT).show();
                // Closes the screen once the talker is accepted; nothing else on this page needs
                // the result.
                finish();
                break;
            case "dj_post_talker_conversation":
                Toast.makeText(this, "提交谈话信息成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * List replies are accepted but ignored; this screen shows no paged data.
     */
    public void handleListResult(DataPattern result, String headerTAG, int totalPage) {
    }

    @Override
    public void onError(Throwable e, int error) {
        // Passes errors to the shared handler with no view arguments, so no per-view error state
        // is shown here.
        resultErrorHelper.handler(this, null, null, error, e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 118 matches the request code used when the talker row opens the member page.
            case 118:
                // A cancelled pick keeps any earlier selection and leaves the row text unchanged.
                if (resultCode == RESULT_OK) {
                    selectedMember = data.getParcelableExtra("data");
                    ItemViewHelper.setValueText(clTalker, selectedMember.getName());
                }
                break;
        }
    }
}
