/*
 * Collects an application text and an executor picked from the user's organization, then posts
 * both through DjApplyPresenter. On loading, the page shows a wait dialog and asks the presenter
 * for the user's organization. When that result arrives under tag dj_get_my_organ, the executor
 * row becomes clickable and opens a member picker for that organization, whose choice comes back
 * through onActivityResult. The toolbar button validates the input, disables itself and posts the
 * application. A result under dj_post_formal_ensure closes the page, while onError re-enables the
 * button.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.support.helper.ToolbarHelper;
import cn.galravan.xinyu.support.helper.InfoRowHelper;
import cn.galravan.xinyu.support.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class ApplyFormalPage extends BaseActivity<DjApplyPresenter>
        implements XCallBack2Paging<SlxyDataPattern> {

    /**
     * Request code that links the member picker opened from the executor row to the check in
     * onActivityResult.
     */
    private static final int REQUEST_ORGAN_MEMBER = 0x082;
    @BindView(R.id.cl_apply_name)
    ConstraintLayout clApplyName;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cl_introduce)
    ConstraintLayout clIntroduce;

    /**
     * Toolbar button created in initView. It is disabled while a post is pending and re-enabled by
     * onError.
     */
    TextView submitButton;
    /**
     * Executor returned by the member picker. It stays null until a pick returns, and while it is
     * null checkInput blocks submission.
     */
    OrganMember selectedMember;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ApplyFormalPage.class);
        return intent;
    }

    /**
     * Checks the content first, then the executor, and shows a toast only for the first failure.
     * Text made only of spaces is not empty and passes.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            Toast.makeText(this, "请输入转正内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (selectedMember == null) {
            Toast.makeText(this, "请选择执行人", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Starts the organization request whose result, under tag dj_get_my_organ, makes the executor
     * row clickable.
     */
    private void loadData() {
        showWaitDialog();
        getPresenter().loadMyOrgan();
    }

    /**
     * Only called after checkInput has passed, so selectedMember is not null here.
     */
    private void submitApply() {
        getPresenter().postFormalApply(etContent.getText().toString(), selectedMember.getId());
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "转正申请");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
        // The order is validation, then the wait dialog and disabling the button, then the post.
        // This keeps a second tap during the request from posting again.
        submitButton = ToolbarHelper.addRightButton(mFakeToolbar, "确定", v -> {
            if (checkInput()) {
                showWaitDialog();
                v.setEnabled(false);
                submitApply();
            }
        });
        submitButton.setTextColor(ContextCompat.getColor(this, R.color.red_700));
        // The applicant and organization rows take their values from the user's stored DJ
        // properties and get no click listener.
        InfoRowHelper.bindRow(this, clApplyName, new String[]{
                "申请人",
                userDataProvider.getUserPropertyDJ("dj_user_name"),
                "0",
                "0"
        }, null);
        InfoRowHelper.setTitleColor(clApplyName, R.color.black_opacity_54);
        InfoRowHelper.bindRow(this, clBelongOrgan, new String[]{
                "党组织",
                userDataProvider.getUserPropertyDJ("dj_user_organ"),
                "0",
                "0"
        }, null);
        InfoRowHelper.setTitleColor(clBelongOrgan, R.color.black_opacity_54);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the current selection untouched.
        if (requestCode == REQUEST_ORGAN_MEMBER && resultCode == RESULT_OK) {
            selectedMember = data.getParcelableExtra("data");
            InfoRowHelper.setValue(clIntroduce, selectedMember.getName());
        }
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Re-enabling lets the user retry after any failed request, including the organization
        // load.
        submitButton.setEnabled(true);
        resultErrorHelper.handler(this, null, null, tag, e);
    }

    @Override
    public void onInvalidateView(Object t1, Object t2) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_formal;
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern moduleData, String tag) {
        // The dialog is hidden for every tag, whether or not a case below matches it.
        hideWaitDialog();
        switch (tag) {
            case "dj_post_formal_ensure":
                Toast.makeText(this, "申请提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "dj_get_my_organ":
                Organ data = (Organ) moduleData.getData();
                // The click listener is attached only here, so the executor row cannot open the
                // picker until the organization load succeeds. The current selection and the
                // organization id are passed on to the picker.
                InfoRowHelper.bindRow(this, clIntroduce, new String[]{
                        "执行人",
                        "",
                        "1",
                        "0"
                }, v -> navigator.toOrganMember2Page(this, data.getId(), selectedMember,
                        REQUEST_ORGAN_MEMBER));
                InfoRowHelper.setTitleColor(clIntroduce, R.color.black_opacity_54);
                InfoRowHelper.setValueColor(clIntroduce, R.color.blue_200);
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern moduleData, String tag, int backType) {

    }
}
