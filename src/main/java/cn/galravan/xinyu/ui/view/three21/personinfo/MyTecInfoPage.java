/*
 * Shows a profile (name, department, position) and two UserConnect lists, each with its own
 * MultiStateView. A single presenter serves all three through request ids: 10 for the profile, 11
 * for the students and 12 for the care list. onLoadingTask starts id 10, while onResume reloads 11
 * and 12. Results arrive in onInvalidateUI and failures in onError; both switch on the same ids to
 * update the matching panel. A call click stores the phone number and asks for CALL_PHONE under
 * request code 7, and the dial happens in onPermissionsGranted.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.DialogHelper;
import cn.galravan.xinyu.core.helper.PhoneDialer;
import cn.galravan.xinyu.core.helper.StateViewHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.PersonInfo;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.adapter.three21.itemview.UserConnectIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(ActivityDetailPresenter.class)
public class MyTecInfoPage
        extends BaseActivity<ActivityDetailPresenter>
        implements
        XCallBackPlus<Three21_DataPattern>,
        ItemClickListener<UserConnect> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sub_1)
    TextView tvSub1;
    @BindView(R.id.tv_sub_2)
    TextView tvSub2;


    @BindView(R.id.msv_my_stu)
    MultiStateView msvMyStu;
    @BindView(R.id.rv_my_stu)
    RecyclerView rvMyStu;

    /**
     * Tapping this header opens the student management page with stuList.
     */
    @BindView(R.id.cl_my_stu_root)
    ConstraintLayout clNormalStu;
    /**
     * Made visible only after request 12 succeeds.
     */
    @BindView(R.id.cl_care_stu_root)
    ConstraintLayout clCareStu;

    @BindView(R.id.msv_gare)
    MultiStateView msvGare;
    @BindView(R.id.rv_gare)
    RecyclerView rvMyGare;


    /**
     * Two separate adapters, so each list can be replaced on its own.
     */
    RecyclerMultiAdapter stuAdapter;
    RecyclerMultiAdapter gareAdapter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MyTecInfoPage.class);
        return intent;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.three21_my_info;
    }

    @Override
    protected void initView() {

        // Each retry re-runs only the request behind its own panel.
        StateViewHelper.setRetryListener(mMultiStateView, onClick -> {
            onLoadingTask();
        });

        StateViewHelper.setRetryListener(msvMyStu, onClick -> {
            loadStudents();
        });
        StateViewHelper.setRetryListener(msvGare, onClick -> {
            loadCareStudents();
        });
    }

    /**
     * Failures are routed to the panel whose request id failed.
     */
    @Override
    public void onError(Throwable throwable, int id) {
        // Turns the throwable into a ResultException carrying a code and a message.
        ResultException re = ExceptionHandler.handleException(throwable);
        if (re.getErrCode() != 100) {
            switch (id) {
                case 10:
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    StateViewHelper.setErrorMessage(mMultiStateView, re.getMessage());
                    break;
                case 11:
                    msvMyStu.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    StateViewHelper.setErrorMessage(msvMyStu, re.getMessage());
                    break;
                case 12:
                    msvGare.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    StateViewHelper.setErrorMessage(msvGare, re.getMessage());
                    break;
                default:
                    break;
            }
        } else {
            // With error code 100, the message is skipped and the panel is set to view state 2
            // instead.
            switch (id) {
                case 10:
                    mMultiStateView.setViewState(2);
                    break;
                case 11:
                    msvMyStu.setViewState(2);
                    break;
                case 12:
                    msvGare.setViewState(2);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onLoadingTask() {
        loadPersonInfo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        StringBuilder sb = new StringBuilder();
        for (String s : perms) {
            sb.append(s);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
        // Shown on every denial, whichever permission was denied.
        Toast.makeText(this, "已拒绝打电话权限" + "权限", Toast.LENGTH_SHORT).show();
        // A confirm dialog appears only if some permission was permanently denied; its button
        // handler does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogHelper.showConfirmDialog(this, "已拒绝权限打电话权限并不再询问", (dialog, which) -> {
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 6:

                break;
            // Code 7 matches the request made in onItemClick and dials the phone stored there;
            // code 6 does nothing.
            case 7:
                PhoneDialer.dial(this, phone);
                break;

            default:
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (String s : perms) {
            sb.append(s);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
    }


    /**
     * Both lists are refetched on every resume, the first one included, so they are loaded again
     * each time the page returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadStudents();
        loadCareStudents();
    }

    @Override
    protected void setUpAdapter() {

        rvMyStu.setLayoutManager(new LinearLayoutManager(this));
        stuAdapter = AdapterBuilder.create()
                .bind(UserConnect.class, UserConnectIV.class)
                .with(this)
                .into(rvMyStu);

        rvMyGare.setLayoutManager(new LinearLayoutManager(this));
        gareAdapter = AdapterBuilder.create()
                .bind(UserConnect.class, UserConnectIV.class)
                .with(this)
                .into(rvMyGare);

        // Keeps these lists from dispatching nested scroll events to their parent.
        rvMyStu.setNestedScrollingEnabled(false);
        rvMyGare.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // The second argument is cast to ArrayList. That cast holds for the initial empty list;
        // after a load, the list is whatever the presenter delivered. The third argument, "" here
        // and "2" below, tells the two lists apart.
        clNormalStu.setOnClickListener(OnClick -> {
            navigator.toStuModPage(this, (java.util.ArrayList<UserConnect>) stuList, "");
        });
        clCareStu.setOnClickListener(OnClick -> {
            navigator.toStuModPage(this, (java.util.ArrayList<UserConnect>) gareList, "2");
        });
    }


    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "个人信息");
        ToolbarHelper.setBackClickListener(mFakeToolbar, null);
    }


    private void loadPersonInfo() {
        getPresenter().start(10);
    }

    private void loadStudents() {
        // Request 11 needs these presenter fields: user type "1", the stored user id and an empty
        // keyword.
        getPresenter().userType = "1";
        getPresenter().userId = userDataProvider.getUserProperty321("321_user_id");
        getPresenter().keyWord = "";
        getPresenter().start(11);
    }

    private void loadCareStudents() {
        // No presenter fields are set here, so request 12 sees whatever values they last held.
        getPresenter().start(12);
    }

    private void showPersonInfo(PersonInfo data) {
        tvName.setText(data.getUserInfo().getName());
        // The department and the position are each formatted into a string resource template.
        tvSub1.setText(getString(R.string.three21_depart_fix, data.getUserInfo().getDepartment()));
        tvSub2.setText(getString(R.string.three21_duty_fix, data.getUserInfo().getPosition()));
    }

    /**
     * These hold the last delivered lists. They start empty, so a header tap before loading passes
     * an empty list.
     */
    List<UserConnect> stuList = new ArrayList<>();
    List<UserConnect> gareList = new ArrayList<>();

    /**
     * Set on a call click and read once the permission is granted.
     */
    String phone;

    @Override
    public void onItemClick(int id, UserConnect item, int position, View v) {
        switch (id) {
            case 1011:
                phone = item.getStudentPhone();
                // Request code 7 ties this request to the case 7 branch of onPermissionsGranted.
                EasyPermissions.requestPermissions(this, "需要权限：" + CACHE_Permissions[4], 7, Manifest.permission.CALL_PHONE);
                break;
            case 1001:
                // Click id 1001 opens the student detail page by the item's unique id.
                navigator.toStuDetailPagePage(this, item.getStudentUnique());
                break;
        }
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern objData, int id) {
        switch (id) {
            case 10:
                showPersonInfo((PersonInfo) objData.getData());
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 11:
                stuList = (List<UserConnect>) objData.getData();
                stuAdapter.setItems(stuList);
                msvMyStu.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 12:
                // The care section is revealed here, on the first successful care-list load.
                clCareStu.setVisibility(View.VISIBLE);
                gareList = (List<UserConnect>) objData.getData();
                gareAdapter.setItems(gareList);
                msvGare.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            default:
                break;
        }
    }

    /**
     * This page uses only onInvalidateUI; this callback and onInvalidateListAndMore do nothing.
     */
    @Override
    public void onInvalidateView(Object t1, Object t2) {

    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern objData, int totalCount, int id) {

    }
}
