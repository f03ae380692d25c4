/*
 * Lets the signed-in user send a formal application: it shows the applicant's name from stored
 * user data, loads the user's organ, and then turns the executor row into a link to a member
 * picker for that organ. The member picked there comes back through onActivityResult into the
 * shared executor field, and its name is shown on screen. The confirm button checks the text and
 * the executor, then posts both through the presenter. The presenter's answers arrive in
 * handleResult by tag: the organ load binds the picker row, and a successful post shows a toast
 * and closes the screen.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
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
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ApplyFormalPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_apply_name)
    ConstraintLayout clApplyName;
    @BindView(R.id.cl_introduce)
    ConstraintLayout clIntroduce;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Stays null until the picker returns RESULT_OK for request 130. validateInput blocks
     * submission while it is null, so submit can call getId() without a check.
     */
    OrganMember executor;

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // Presenter results arrive as Object; anything other than a DataPattern would throw
        // ClassCastException here.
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
        // Runs for any failed request, whether the organ load or the submit, because the error
        // code is not checked. It closes the dialog that loadDetail opened.
        hideWaitDialog();
        Toast.makeText(this, "请求失败，请重试", Toast.LENGTH_SHORT).show();
    }

    public void handleListResult(DataPattern result, String tag, int more) {
    }

    /**
     * Only the two tags below do anything. Any other tag just closes the wait dialog, and a null
     * tag throws NullPointerException from the string switch.
     */
    public void handleResult(DataPattern result, String tag) {
        hideWaitDialog();
        switch (tag) {
            case "dj_get_my_organ":
                Organ organ = (Organ) result.getData();
                // The row gets its click handler only here, once the organ is known, so the picker
                // always receives an organ id. The lambda reads executor when the row is tapped,
                // not when it is bound, so the latest pick is the one passed.
                ItemViewHelper.bindArrowItem(this, clIntroduce,
                        new String[]{"执行人", "", "1", "0"},
                        v -> navigator.toOrganMember2Page(this, 130, organ.getId(), executor));
                break;
            case "dj_post_formal_ensure":
                Toast.makeText(this, "申请提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_formal;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ApplyFormalPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "转正申请");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // Runs validateInput before submit, so nothing is posted while the text or the executor is
        // missing.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", v -> {
            if (validateInput()) {
                submit();
            }
        });
        // Read-only row filled from the stored user property; it has no click listener.
        ItemViewHelper.bindArrowItem(this, clApplyName,
                new String[]{"申请人", userDataProvider.getUserPropertyDJ("dj_user_name"),
                        "0", "0"}, null);
    }

    @Override
    protected void onLoadingTask() {
        // loadDetail opens the wait dialog before the request, and either handleResult or onError
        // closes it.
        loadDetail();
    }

    /**
     * 验证输入参数是否合法
     */
    private boolean validateInput() {
        boolean flag = true;
        // The text is checked before the executor, so if both are missing only the content toast
        // appears and the method returns false.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            Toast.makeText(this, "请输入转正内容", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (executor == null) {
            Toast.makeText(this, "请选择执行人", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        return flag;
    }

    /**
     * 提交申请
     */
    private void submit() {
        getPresenter().postFormalEnsure(
                etContent.getText().toString(), executor.getId());
    }

    /**
     * 加载我的组织信息
     */
    private void loadDetail() {
        showWaitDialog();
        getPresenter().loadMyOrgan();
    }

    /**
     * Request 130 matches the code passed to the picker in handleResult. A cancelled pick leaves
     * the earlier executor and label as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 130:
                if (resultCode == RESULT_OK) {
                    executor = data.getParcelableExtra("data");
                    tvIntroduce.setText(executor.getName());
                }
                break;
        }
    }
}
