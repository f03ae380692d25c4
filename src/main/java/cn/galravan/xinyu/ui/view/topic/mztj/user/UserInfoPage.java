/*
 * Shows a UserData record, passed as a parcelable intent extra, as a set of rows plus an address
 * line, and lets the user edit only the e-mail row. initView dereferences userData, so
 * getIntentData must have filled it first. Choosing the e-mail row opens an input dialog.
 * updateEmail keeps the typed text in newEmail and sends it to MztjPresenter.updatePhoneEmail.
 * When a result arrives with the "mztj_post_update_phone_eamil" operation, both the row and the
 * stored property are updated from newEmail. The EasyPermissions callbacks either offer to dial
 * the record's phone number or react to a refusal.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.RelationInfo;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Describe: 个人信息
 */
@RequiresPresenter(MztjPresenter.class)
public class UserInfoPage
        extends BaseActivity<MztjPresenter>
        implements XCallBack2Paging {
    /**
     * The key is built from the class's simple name and shared by getStartIntent and
     * getIntentData, so writer and reader always use the same key.
     */
    private static final String EXTRA_USER_DATA = UserInfoPage.class.getSimpleName() + ".Object";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_name_root)
    ConstraintLayout clNameRoot;
    @BindView(R.id.cl_job_root)
    ConstraintLayout clJobRoot;
    @BindView(R.id.cl_xzjb_root)
    ConstraintLayout clXzjbRoot;
    @BindView(R.id.cl_xzzw_root)
    ConstraintLayout clXzzwRoot;
    @BindView(R.id.cl_xb_root)
    ConstraintLayout clXbRoot;
    @BindView(R.id.cl_zb_root)
    ConstraintLayout clZbRoot;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cl_contact_root)
    ConstraintLayout clContactRoot;
    @BindView(R.id.cl_email_root)
    ConstraintLayout clEmailRoot;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Set once from the intent; every row bound in initView reads its value from here.
     */
    UserData userData;
    /**
     * Holds the typed address between updateEmail and the success callback. A second edit sent
     * before the answer arrives overwrites it.
     */
    String newEmail;

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_user_info;
    }

    /**
     * Stores data under EXTRA_USER_DATA; getIntentData reads it back with getParcelableExtra.
     */
    public static Intent getStartIntent(Context context, UserData data) {
        Intent intent = new Intent(context, UserInfoPage.class);
        intent.putExtra(EXTRA_USER_DATA, data);
        return intent;
    }

    @Override
    protected void getIntentData() {
        userData = getIntent().getParcelableExtra(EXTRA_USER_DATA);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "个人信息");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        // The rows from name through nation take their values straight from userData and get a
        // null click handler.
        ItemViewHelper.bindArrowItem(this, clNameRoot,
                new String[]{"姓      名", userData.getName(), "0", "1"}, null);
        ItemViewHelper.bindArrowItem(this, clJobRoot,
                new String[]{"所在部门", userData.getWork_unit(), "0", "1"}, null);
        ItemViewHelper.bindArrowItem(this, clXzjbRoot,
                new String[]{"行政级别", userData.getPost(), "0", "1"}, null);
        ItemViewHelper.bindArrowItem(this, clXzzwRoot,
                new String[]{"行政职务", userData.getDuty(), "0", "1"}, null);
        ItemViewHelper.bindArrowItem(this, clXbRoot,
                new String[]{"姓      别", userData.getSex(), "0", "1"}, null);
        ItemViewHelper.bindArrowItem(this, clZbRoot,
                new String[]{"族      别", userData.getNation(), "0", "1"}, null);

        // The address line is filled only when relation info exists; otherwise tvAddress keeps
        // whatever text the layout gave it. The five parts are joined with two spaces between
        // each, province first and village last.
        RelationInfo r = userData.getRelation_info();
        if (r != null) {
            tvAddress.setText(TextUtils.concat(r.getProvince(), "  ",
                    r.getCity(), "  ",
                    r.getCounty(), "  ",
                    r.getTown(), "  ",
                    r.getVillage()));
        }
        // The contact row gets an empty click handler, unlike the null passed for the rows above.
        ItemViewHelper.bindArrowItem(this, clContactRoot,
                new String[]{"联系方式", userData.getPhone(), "0", "1"}, (v) -> {
                });
        // The e-mail value comes from userDataProvider's stored "mztj_user_email" property rather
        // than from userData. This way, an address saved by handleUpdateResult is what this row
        // shows the next time the page opens.
        ItemViewHelper.bindArrowItem(this, clEmailRoot,
                new String[]{"电子邮件",
                        userDataProvider.getUserPropertyMztj("mztj_user_email"),
                        "1", "1"},
                (v) -> {
                    // Each click builds a fresh EditText and dialog. The positive button sends
                    // whatever the box holds, an empty string included, to updateEmail.
                    EditText editText = new EditText(this);
                    AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
                    inputDialog.setTitle("修改电子邮箱");
                    inputDialog.setView(editText);
                    inputDialog.setPositiveButton("确定", (dialog, which) ->
                            updateEmail(editText.getText().toString())
                    );
                    inputDialog.setNegativeButton("取消",
                            (dialog, which) -> {
                            }
                    );
                    inputDialog.create().show();
                });
    }

    @Override
    protected void onLoadingTask() {

    }

    /**
     * Saves the address before the request so handleUpdateResult can show and persist it once the
     * result comes back.
     */
    private void updateEmail(String email) {
        showWaitDialog();
        this.newEmail = email;
        getPresenter().updatePhoneEmail(email);
    }

    @Override
    public void onInvalidateView(Object state, Object result) {

    }

    @Override
    public void onInvalidateUI(Object result, String operation) {
        // Casts unconditionally; a result of another type throws ClassCastException.
        handleUpdateResult((Mztj_DataPattern) result, operation);
    }

    @Override
    public void onInvalidateListAndMore(Object result, String operation, int viewState) {
        handleListResult((Mztj_DataPattern) result, operation, viewState);
    }

    public void handleListResult(Mztj_DataPattern result, String operation, int viewState) {
    }

    /**
     * Hides the wait dialog for every operation. Only "mztj_post_update_phone_eamil" changes the
     * e-mail row and the persisted property, and the result object itself is not read.
     */
    public void handleUpdateResult(Mztj_DataPattern result, String operation) {
        hideWaitDialog();
        switch (operation) {
            case "mztj_post_update_phone_eamil":
                ItemViewHelper.setValueText(clEmailRoot, newEmail);
                userDataProvider.persistentMztjProperty("mztj_user_email",
                        newEmail);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int viewState) {
        hideWaitDialog();
        ResultException mException = ExceptionHandler.handleException(e);
        // Error codes 102 and 103 show the mapped message as a long error. Every other code goes
        // to resultErrorHelper, which here also receives multiStateView.
        switch (mException.getErrCode()) {
            case 102:
            case 103:
                showError4Long(mException.getMessage());
                break;
            default:
                resultErrorHelper.handler(this, multiStateView, null,
                        viewState, e);
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 7 opens a menu whose first entry is the record's phone number and whose
        // second is cancel. Choosing index 0 dials that number, and every choice dismisses the
        // dialog.
        switch (requestCode) {
            case 7:
                final String[] opts = {userData.getPhone(), "取消"};
                DialogUtils.getMenuDialog(this, opts,
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    SafetyHelper.dialPhone(this, opts[which]);
                                    break;
                                case 1:
                                    if (opts.length == 3) {
                                        SafetyHelper.dialPhone(this, opts[which]);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            dialog.dismiss();
                        }
                ).show();
                break;
            default:
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
        // This toast is shown for every granted request code, not only for code 7.
        Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
        Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT).show();
        // When EasyPermissions reports any permission in perms as permanently denied, an alert is
        // shown, and its button closes the page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertUtils.showAlertDialog(this, "已拒绝权限打电话权限并不再询问",
                    (dialogInterface, i) -> finish()
            );
        }
    }

}
