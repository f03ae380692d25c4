/*
 * Shows a counselor's graduation-departure dashboard for one education level at a time. User info
 * arrives as an intent extra and fills the header and a spinner of education levels, with the
 * first level preselected. Each load puts request parameters on the presenter and starts process
 * 76 (today's count), 77 (departure statistics) or 78 (not-departed list by process). Results come
 * back through onInvalidateUI and failures through onError, both keyed on the same process number.
 * selectedEducation is shared state read by the click handlers, retries and item clicks, so they
 * act on the current spinner choice.
 */
package cn.galravan.xinyu.ui.view.lx.tec;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.LxUserInfo;
import cn.galravan.xinyu.model.entity.element.lx.NoStatisticsBean;
import cn.galravan.xinyu.model.entity.element.lx.StatisticsBean;
import cn.galravan.xinyu.ui.adapter.lx.NoStatisticsIV;
import cn.galravan.xinyu.ui.view.lx.helper.RoleUtils;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * ClassName: TecMainPage$
 * Description: 辅导员
 */
@RequiresPresenter(YxPresenter.class)
public class TecMainPage extends BaseActivity<YxPresenter>
        implements ItemClickListener<NoStatisticsBean>, XCallBackPlus<Yx_DataPattern> {
    /**
     * Created in setUpAdapter and filled with the process-78 result in onInvalidateUI; row clicks
     * are forwarded to onItemClick.
     */
    RecyclerMultiAdapter adapter;

    @BindView(R.id.msv_statistics) MultiStateView multiStateView4Statistics;
    @BindView(R.id.tv_tec_name) TextView tvTecName;
    @BindView(R.id.tv_tec_from) TextView tvTecFrom;

    @BindView(R.id.spinner) AppCompatSpinner spinner;
    @BindView(R.id.tv_tip) TextView tvTip;
    /**
     * Read from the intent in getIntentData; initView and the unique id sent with each request
     * depend on it, so it must be set before initView runs.
     */
    LxUserInfo userInfo;
    /**
     * Current education level: it starts as the first list entry and is replaced on each spinner
     * selection. Navigation clicks, retries and item clicks read it at the moment they fire.
     */
    LxUserInfo.EducationListBean selectedEducation;

    @BindView(R.id.tv_name_1) TextView tvName1;
    @BindView(R.id.tv_tip_1) TextView tvTip1;
    @BindView(R.id.cl_action_1) ConstraintLayout clAction1;

    @BindView(R.id.tv_name_2) TextView tvName2;
    @BindView(R.id.tv_tip_2) TextView tvTip2;
    @BindView(R.id.cl_action_2) ConstraintLayout clAction2;

    @BindView(R.id.statistics_action_1) ConstraintLayout clNoLiXiao;
    @BindView(R.id.statistics_action_2) ConstraintLayout clLiXiao;
    @BindView(R.id.statistics_action_3) ConstraintLayout clCount;
    @BindView(R.id.statistics_action_4) ConstraintLayout clToday;

    @BindView(R.id.msv_activity) MultiStateView multiStateView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.lx_tec;
    }

    @Override
    protected void getIntentData() {
        // Pairs with newIntent, which stores the object under the same extra key.
        this.userInfo = getIntent().getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        tvTecName.setText(userInfo.getTeacherName());
        tvTecFrom.setText(userInfo.getTeacherLabel());

        tvName1.setText("离校毕业生列表");
        tvName2.setText("未离校毕业生列表");
        tvTip1.setText("办理离校手续、查看办理进度");
        tvTip2.setText("关于离校疑问详答");

        final List<LxUserInfo.EducationListBean> educationList = userInfo.getEducationList();

        // onItemSelected uses the chosen position directly as an index into the education list, so
        // the names shown here must be in the same order as that list.
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.lx_string_value,
                RoleUtils.getEducationNames(educationList)));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each selection shows the wait dialog and reloads all three requests for the new
                // level; the first onInvalidateUI or onError callback hides the dialog again.
                showWaitDialog();
                selectedEducation = userInfo.getEducationList().get(position);
                tvTip.setText(getString(R.string.lx_statistics, selectedEducation.getEducationName()));
                loadAllData(selectedEducation.getEducationId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The lambdas read selectedEducation when clicked, not when registered, so they follow
        // later spinner changes.
        clAction1.setOnClickListener(
                view -> navigator.toLiXiaoStuListPage(this, selectedEducation.getEducationId()));

        clAction2.setOnClickListener(
                view -> navigator.toNoLiXiaoStuListPage(this, selectedEducation.getEducationId()));

        // Preselects the first entry so that onLoadingTask has an education id; get(0) requires
        // educationList to hold at least one entry.
        this.selectedEducation = educationList.get(0);
        tvTip.setText(getString(R.string.lx_statistics, selectedEducation.getEducationName()));
    }

    @Override
    protected void onLoadingTask() {
        // Relies on initView having already set selectedEducation.
        loadAllData(selectedEducation.getEducationId());
    }

    /**
     * Starts the statistics, today and list requests in that order. Each request writes its own
     * pair of presenter fields, so the three calls don't overwrite one another's parameters.
     */
    private void loadAllData(String educationId) {
        requestStatistics(educationId, userInfo.getUniqueId());
        requestToday(educationId, userInfo.getUniqueId());
        requestStudentList(educationId, userInfo.getUniqueId());
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = AdapterBuilder.create().bind(NoStatisticsBean.class, NoStatisticsIV.class)
                .itemClickListener(this).into(recyclerView);
        // Turns off the list's own nested scrolling so that it scrolls together with its enclosing
        // container.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "离校统计");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    @Override
    public void onError(Throwable e, int process) {
        hideWaitDialog();

        // Error codes 0 and 100 are handled softly: count tiles show "-" and the list shows its
        // empty state with a retry, while the statistics panel keeps its state. For example, code
        // 100 on process 77 sets the 未离校, 已离校 and 总人数 tiles to "-". Any other code switches the
        // affected panel to its error state.
        switch (ExceptionHandler.handleException(e).getErrCode()) {
            case 0:
            case 100:
                switch (process) {
                    case 76:
                        RoleUtils.setCountItem(clToday, "今日离校", "-");
                        break;
                    case 77:
                        RoleUtils.setCountItem(clNoLiXiao, "未离校", "-");
                        RoleUtils.setCountItem(clLiXiao, "已离校", "-");
                        RoleUtils.setCountItem(clCount, "总人数", "-");
                        break;
                    case 78:
                        // The retry here calls requestStudentList (process 78), the
                        // request this branch handles.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        StateViewHelper.setRetryListener(multiStateView,
                                view -> requestStudentList(selectedEducation.getEducationId(),
                                        userInfo.getUniqueId()));
                        break;
                    default:
                        break;
                }

                break;

            // Processes 76 and 77 share one statistics panel, so its retry reloads all three
            // requests through loadAllData, the list included.
            default:
                switch (process) {
                    case 76: case 77:
                        multiStateView4Statistics.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        StateViewHelper.setRetryListener(multiStateView4Statistics,
                                view -> loadAllData(selectedEducation.getEducationId()));
                        break;
                    case 78:
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        StateViewHelper.setRetryListener(multiStateView,
                                view -> requestStudentList(selectedEducation.getEducationId(),
                                        userInfo.getUniqueId()));
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onInvalidateView(Object o, Object projection) {

    }

    private void showTodayCount(String count) {
        RoleUtils.setCountItem(clToday, "今日离校", count);
    }

    private void showStatistics(StatisticsBean bean) {
        // Each count goes through String.valueOf, so a noVerify of 12 shows as "12" under 未离校;
        // verifyed fills 已离校 and all fills 总人数.
        RoleUtils.setCountItem(clNoLiXiao, "未离校", String.valueOf(bean.getNoVerify()));
        RoleUtils.setCountItem(clLiXiao, "已离校", String.valueOf(bean.getVerifyed()));
        RoleUtils.setCountItem(clCount, "总人数", String.valueOf(bean.getAll()));
    }

    /*
     * 按学历id请求今日离校人数
     */
    private void requestToday(String educationId, String id) {
        // The presenter fields are assigned before start(76) is called, so they are already in
        // place when that process starts; the other two requests follow the same order.
        getPresenter().todayEducationId = educationId;
        getPresenter().todayUniqueId = id;
        getPresenter().start(76);
    }

    /*
     * 按学历id请求离校统计
     */
    private void requestStatistics(String educationId, String id) {
        getPresenter().statisticsEducationId = educationId;
        getPresenter().statisticsUniqueId = id;
        getPresenter().start(77);
    }

    /*
     * 按学历id请求未离校统计列表
     */
    private void requestStudentList(String educationId, String id) {
        // The list result arrives as process 78 in onInvalidateUI.
        getPresenter().studentEducationId = educationId;
        getPresenter().studentUniqueId = id;
        getPresenter().start(78);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern yx_DataPattern, int process, int more) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern pattern, int process) {
        // The payload type depends on the process: a String for 76, a StatisticsBean for 77 and a
        // List<NoStatisticsBean> for 78. The casts below require the presenter to deliver exactly
        // these types.
        hideWaitDialog();
        switch (process) {
            case 76:
                showTodayCount((String) pattern.getData());
                // Both 76 and 77 set the shared statistics panel to content, so a success on
                // either one clears an error state shown there.
                multiStateView4Statistics.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 77:
                showStatistics((StatisticsBean) pattern.getData());
                multiStateView4Statistics.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 78:
                List<NoStatisticsBean> noStatisticsBeanList = (List<NoStatisticsBean>) pattern.getData();
                adapter.setData(noStatisticsBeanList);
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int actionId, NoStatisticsBean noStatisticsBean, int position, View view) {
        // The clicked row's process id is passed as a String, together with the current education
        // id.
        navigator.toNoLixaoStatisticsListPage(this, selectedEducation.getEducationId(),
                String.valueOf(noStatisticsBean.getProcessId()));
    }


    /**
     * Builds the intent that getIntentData reads back; lxUserInfo travels as a Parcelable extra.
     */
    public static Intent newIntent(Context context, LxUserInfo lxUserInfo) {
        Intent intent = new Intent(context, TecMainPage.class);
        intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, lxUserInfo);
        return intent;
    }


}
