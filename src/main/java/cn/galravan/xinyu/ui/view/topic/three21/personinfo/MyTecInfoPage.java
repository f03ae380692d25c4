/*
 * Shows the signed-in user's profile and two lists of linked students, both fetched through
 * UserDataPresenter by request code: 10 loads the profile, 11 the main student list and 12 the
 * care list. Results come back through onInvalidateUI into handleData, which switches on the same
 * code to fill the views. The profile is requested once from onLoadingTask, while both lists are
 * requested again on every onResume, so they are current whenever the page comes back to the
 * front. Item taps either open a student's detail page or start a call, which first has to pass
 * the CALL_PHONE permission request and its callbacks.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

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

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.PersonInfo;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.UserConnectIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @label 导师模块个人主页
 */
@RequiresPresenter(UserDataPresenter.class)
public class MyTecInfoPage
        extends BaseActivity<UserDataPresenter>
        implements ItemEventListener, XCallBackPlus {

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
    @BindView(R.id.msv_gare)
    MultiStateView msvGare;
    @BindView(R.id.rv_gare)
    RecyclerView rvMyGare;
    @BindView(R.id.cl_my_stu_root)
    ConstraintLayout clNormalStu;
    @BindView(R.id.cl_care_stu_root)
    ConstraintLayout clCareStu;
    /**
     * One adapter per list; both map UserConnect to the same row view and send row events back to
     * this activity.
     */
    RecyclerMultiAdapter stuAdapter;
    RecyclerMultiAdapter gareAdapter;
    /**
     * Both lists start empty and are swapped for the presenter's lists in handleData, so a header
     * tap before any data arrives passes an empty list to the next page.
     */
    List<UserConnect> stuConnects = new ArrayList<>();
    List<UserConnect> gareConnects = new ArrayList<>();

    /**
     * Holds the number between the permission request in onItemEvent and the dial in
     * onPermissionsGranted, since the callback only carries the request code.
     */
    String phoneNumber;


    /**
     * List paging is not used here; handleListMore does nothing.
     */
    @Override
    public void onInvalidateListAndMore(Object list, int requestCode, int id) {
        Three21_DataPattern pattern = (Three21_DataPattern) list;
        handleListMore(pattern, requestCode, id);
    }

    @Override
    public void onInvalidateUI(Object data, int requestCode) {
        handleData((Three21_DataPattern) data, requestCode);
    }

    /**
     * Row callbacks arrive untyped; both adapters only map UserConnect, so the cast matches every
     * row they bind.
     */
    @Override
    public void onViewEvent(int viewId, Object robot, int posi, View view) {
        onItemEvent(viewId, (UserConnect) robot, posi, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_my_info;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyTecInfoPage.class);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "个人信息");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
    }

    @Override
    protected void setUpListener() {
        // Both headers open the same page with the list currently held; the third argument tells
        // that page which list it got, empty for the main list and "2" for the care list.
        clNormalStu.setOnClickListener(v -> {
            navigator.toStuModPage(this, (ArrayList) stuConnects, "");
        });

        clCareStu.setOnClickListener(v -> {
            navigator.toStuModPage(this, (ArrayList) gareConnects, "2");
        });
    }

    @Override
    protected void setUpAdapter() {
        rvMyStu.setLayoutManager(new LinearLayoutManager(this));
        stuAdapter = SmartAdapter.empty()
                .map(UserConnect.class, UserConnectIV.class)
                .listener(this)
                .into(rvMyStu);
        rvMyGare.setLayoutManager(new LinearLayoutManager(this));
        gareAdapter = SmartAdapter.empty()
                .map(UserConnect.class, UserConnectIV.class)
                .listener(this)
                .into(rvMyGare);

        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with a scrolling parent.
        rvMyStu.setNestedScrollingEnabled(false);
        rvMyGare.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onLoadingTask() {
        loadPersonInfo();
    }

    private void showPersonInfo(PersonInfo t) {
        tvName.setText(t.getUserInfo().getName());
        tvSub1.setText(getString(R.string.three21_depart_fix, t.getUserInfo().getDepartment()));
        tvSub2.setText(getString(R.string.three21_duty_fix, t.getUserInfo().getPosition()));
    }

    private void loadPersonInfo() {
        // Code 10 is matched in handleData to show the profile.
        getPresenter().start(10);
    }

    /**
     * The presenter's query fields are set just before start(11), which asks for the main student
     * list with the stored 321 user id and an empty semester.
     */
    private void loadStuConnects() {
        getPresenter().deptId = "1";
        getPresenter().accountId = userDataProvider.getUserProperty321(
                "321_user_id");
        getPresenter().semesterId = "";
        getPresenter().start(11);
    }

    private void loadGareConnects() {
        // Leaves the presenter's fields as loadStuConnects just set them; onResume calls the two
        // loaders in that order.
        getPresenter().start(12);
    }


    /**
     * The view ids are the event codes sent by the row view: 1001 opens the student's detail page,
     * 1011 keeps the student's phone number and asks for CALL_PHONE under request code 7, which
     * onPermissionsGranted checks before dialing.
     */
    public void onItemEvent(int viewId, UserConnect robot, int posi, View view) {
        switch (viewId) {
            case 1001:
                navigator.toStuDetailPagePage(this, robot.getStudentUnique());
                break;
            case 1011:
                phoneNumber = robot.getStudentPhone();
                //需要申请的权限
                String[] perms = {Manifest.permission.CALL_PHONE};
                EasyPermissions.requestPermissions(this,
                        "需要权限：" + CACHE_Permissions[4],
                        7,
                        perms
                );
                break;
        }
    }

    @Override
    public void onInvalidateView(Object result, Object requestCode) {

    }

    /**
     * The request code picks how the untyped payload is cast: 10 to a PersonInfo, 11 and 12 to a
     * list of UserConnect.
     */
    public void handleData(Three21_DataPattern data, int requestCode) {
        switch (requestCode) {
            case 10:
                PersonInfo t = (PersonInfo) data.getData();
                showPersonInfo(t);
                break;
            case 11:
                // The field is replaced rather than filled, so the header click listeners pass
                // whichever list arrived most recently.
                stuConnects = (List<UserConnect>) data.getData();
                stuAdapter.setItems(stuConnects);
                msvMyStu.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 12:
                // The care section and its state view are made visible only here, once a care list
                // has arrived.
                clCareStu.setVisibility(View.VISIBLE);
                msvGare.setVisibility(View.VISIBLE);
                gareConnects = (List<UserConnect>) data.getData();
                gareAdapter.setItems(gareConnects);
                msvGare.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
        }
    }

    public void handleListMore(Three21_DataPattern data, int requestCode, int maxId) {

    }

    /*
    * 请求权限回调
    * */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials only for request code 7, the code used for CALL_PHONE in onItemEvent; the toast
        // below is shown for any granted request.
        switch (requestCode) {
            case 7:
                SafetyHelper.dialPhone(this, phoneNumber);
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str);
            sb.append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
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

        // 权限被永久拒绝时提示用户，确认后关闭页面
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertUtils.showAlert(this, "已拒绝权限打电话权限并不再询问",
                    (dialog, which) -> {
                        finish();
                    }
            );
        }
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // The error is passed on with no state view or list, so a failed load leaves both lists in
        // whatever state they were in.
        int error = ExceptionHandler.handleException(e).getErrCode();
        resultErrorHelper.handler(this, null, null,
                requestCode, e);
    }

    @Override
    protected void onResume() {
        // Both lists are requested here rather than in onLoadingTask, so returning from the edit
        // page shows any changes made there.
        super.onResume();
        loadStuConnects();
        loadGareConnects();
    }
}
