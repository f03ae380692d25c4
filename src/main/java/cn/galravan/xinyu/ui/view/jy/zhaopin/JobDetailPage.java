/*
 * Shows one job posting. The job id arrives as an int intent extra and is handed to the shared
 * YxPresenter as a string detail id. Request 96 is started when the base activity runs its loading
 * task. The presenter answers through onInvalidateUI with a Yx_DataPattern whose payload is cast
 * to JobDetailBean, kept in jobBean and copied into the bound text views. The submit button asks
 * for the call-phone permission under request code 7, and only the grant callback for that code
 * dials the loaded bean's phone number.
 */
package cn.galravan.xinyu.ui.view.jy.zhaopin;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.JobDetailBean;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(YxPresenter.class)
public class JobDetailPage extends BaseActivity<YxPresenter> implements
        XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_position)
    TextView tvJobPosition;
    @BindView(R.id.tv_job_money)
    TextView tvJobMoney;
    @BindView(R.id.tv_job_time)
    TextView tvJobTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_job_people_number)
    TextView tvJobPeopleNumber;
    @BindView(R.id.tv_job_desc)
    TextView tvJobDesc;
    @BindView(R.id.tv_job_flow)
    TextView tvJobFlow;
    @BindView(R.id.tv_job_intro)
    TextView tvJobIntro;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    int jobId;
    JobDetailBean jobBean;

    /**
     * The id is stored as an int extra to match getIntExtra in getIntentData; an extra of another
     * type would read back as the default 0.
     */
    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, JobDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    /**
     * Sets detailId on the presenter before starting request 96, so the request carries this
     * page's id as its decimal string, e.g. 42 gives "42".
     */
    private void requestJobDetail() {
        getPresenter().detailId = String.valueOf(jobId);
        getPresenter().start(96);
    }

    @Override
    protected void getIntentData() {
        // A missing extra leaves jobId at 0, which is still sent to the presenter as "0".
        jobId = getIntent().getIntExtra(INTENT_EXTRA_ID, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_job_detail;
    }

    @Override
    public void onError(Throwable e, int what) {
        // Passes null for the state view and refresh layout and -1 where the list page passes its
        // page index, since this page has neither.
        resultErrorHelper.handler(this, null, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        // In this class, the base activity's loading hook is the only place request 96 begins.
        requestJobDetail();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only code 7, the one the submit button requests with, does any work; every other listed
        // code just breaks.
        switch (requestCode) {
            case 1:
                break;
            case 2:
                break;
            case 4:

                break;
            case 5:

                break;
            case 6:
                break;
            case 7:
                // jobBean is set only after a successful load; before the detail has arrived the
                // press dials nothing.
                if (jobBean != null) {
                    PhoneDialer.dial(JobDetailPage.this, jobBean.getPhone());
                }
                break;
        }
    }

    @Override
    protected void setUpListener() {
        // Each press asks for CALL_PHONE again, and EasyPermissions reports a grant through
        // onPermissionsGranted with code 7, where the number is dialed.
        btnSubmit.setOnClickListener(v -> {
            EasyPermissions.requestPermissions(this
                    , "需要权限：" + CACHE_Permissions[4]
                    , 7
                    , new String[]{"android.permission.CALL_PHONE"});
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "工作详情");
        ToolbarHelper.setClickListener(mFakeToolbar, null);
    }

    /**
     * The position name fills both the name and the position view. The int head count goes through
     * String.valueOf because setText(int) would be read as a string resource id.
     */
    private void showJobDetail(JobDetailBean bean) {
        tvJobName.setText(bean.getPositionName());
        tvJobPosition.setText(bean.getPositionName());
        tvJobMoney.setText(bean.getCompensation());
        tvJobTime.setText(bean.getDeadline());

        tvCompanyName.setText(bean.getEnterpriseName());
        tvCompanyAddress.setText(bean.getRegionName());

        tvJobPeopleNumber.setText(String.valueOf(bean.getNumbers()));
        tvJobDesc.setText(bean.getJobRequirements());
        tvJobFlow.setText(bean.getFlow());
        tvJobIntro.setText(bean.getIntroduction());
    }

    @Override
    public void onInvalidateView(Object o, Object objects) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern yx_dataPattern, int t) {
        // The payload is cast without looking at t, so every callback here is taken as a
        // JobDetailBean; storing it in jobBean is what lets case 7 dial.
        jobBean = (JobDetailBean) yx_dataPattern.getData();
        showJobDetail(jobBean);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern, int totalPage, int t) {

    }
}
