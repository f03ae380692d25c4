/*
 * Shows one tab of personal statistics, chosen by the integer type read from the fragment
 * arguments, and loads its data through UserDataPresenter. A load is started by setting a field on
 * the presenter (batchId or accountId) and then calling start with a task number. Results come
 * back through onInvalidateUI into handleResult, and failures come back into onError. Type 1
 * fetches a month's detail directly, while types 2 to 5 first fetch a list of periods, select its
 * first entry and then fetch that entry's detail. The tvDate view both shows the current selection
 * and opens the dialog that changes it.
 */
package cn.galravan.xinyu.ui.view.topic.three21.mystatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.MyStatistice;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.MyStatisticsIV;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMDateDialog;

import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class MyStatisticsFt
        extends LazyFragment<UserDataPresenter>
        implements XCallBackPlus {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * The current year, month (1 to 12) and day are fixed in initView and serve as the upper bound
     * for dialog choices; selectedYear and selectedMonth hold the period being shown and feed
     * batchId in loadMonth.
     */
    int currentMonth;
    int currentYear;
    int selectedYear;
    int selectedMonth;
    int currentDay;

    /**
     * Both dialogs are recreated on each click of tvDate; thingDialog is kept in a field so its
     * own listener can dismiss it.
     */
    YMDateDialog dateDialog;
    SelectThingDialog thingDialog;

    RecyclerMultiAdapter adapter;

    /**
     * statisticsList holds the periods from the last result for tasks 27 to 30, and
     * selectedStatistics is the entry whose id goes into accountId; both stay null until such a
     * result arrives.
     */
    CountStatisticsBean selectedStatistics;
    List<CountStatisticsBean> statisticsList;
    /**
     * Tab kind, 1 to 5 as assigned by MyStatisticsPage.
     */
    int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // A missing key yields -1, which matches no branch in initView, loadByType or
        // loadSelectedDetail, so nothing is labelled or loaded.
        type = bundle.getInt(MyStatisticsPage.EXTRA_TYPE, -1);

    }

    @Override
    protected void initView() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; for example a value of 2 is
        // stored as 3, the form compared against the dialog's month.
        Calendar calendar = Calendar.getInstance();
        currentYear = selectedYear = calendar.get(Calendar.YEAR);
        currentMonth = selectedMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Only the month tab shows a date at start; the other tabs get their label from the first
        // period's name in handleResult.
        switch (type) {
            case 1: {
                tvDate.setText(getString(R.string.three21_date_ym, selectedYear, selectedMonth));
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void setUpAdapter() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each MyStatistice item is drawn by MyStatisticsIV; the adapter is filled only in
        // handleResult for tasks 31 to 35.
        adapter = SmartAdapter.builder()
                .map(MyStatistice.class, MyStatisticsIV.class)
                .into(mRvContent);
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener(v -> {
            switch (type) {
                case 1: {
                    dateDialog = YMDateDialog
                            .newInstance("请选择要显示的年月", selectedYear, selectedMonth);
                    dateDialog.setListener(new YMDateDialog.YearMonthListener() {
                        @Override
                        public void onYearMonthSelected(int year, int month) {
                            // A choice is rejected when its year is after the current year, or
                            // when it is in the current year with a later month; any month of an
                            // earlier year passes. An accepted choice updates the label, shows the
                            // wait dialog and reloads the month.
                            if (currentYear < year) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT)
                                        .show();

                            } else if (currentYear == year && currentMonth < month) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT)
                                        .show();

                            } else {
                                selectedYear = year;
                                selectedMonth = month;
                                tvDate.setText(getString(R.string.three21_date_ym, selectedYear, selectedMonth));
                                showWaitDialog();
                                loadMonth();
                            }
                        }

                        @Override
                        public void onYearSelected(int year) {
                            if (currentYear < year) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                selectedYear = year;
                                tvDate.setText(getString(R.string.three21_date_y, selectedYear));
                                showWaitDialog();
                                loadYearStatistics();
                            }
                        }
                    });
                    dateDialog.show(getChildFragmentManager(), "");
                    break;
                }
                default: {
                    // statisticsList is set only by a result for tasks 27 to 30, so before that
                    // arrives, or when that result was empty, a toast is shown instead of the
                    // picker.
                    if (!ListUtils.isEmpty(statisticsList)) {
                        thingDialog = SelectThingDialog.newInstance("请选择",
                                CheckedItemHelper.getCountNames(statisticsList));
                        thingDialog.setListener((position, name) -> {
                            // position is used as an index into statisticsList, the list the
                            // dialog's names were built from.
                            selectedStatistics = statisticsList.get(position);
                            tvDate.setText(name);
                            showWaitDialog();
                            loadSelectedDetail();
                            thingDialog.dismiss();
                        });
                        thingDialog.show(getChildFragmentManager(), "count_statistics");
                    } else {
                        Toast.makeText(getContext(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared, the page is visible and canLoadData allows it; the
        // loading state is shown before the request starts.
        if (isPrepared && isVisible) {
            if (canLoadData()) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        loadByType();
    }

    /**
     * Type 1 asks for the selected month's detail directly (task 31), while types 2 to 5 ask for
     * their period list (tasks 27 to 30), and the result of that list request starts the detail
     * request.
     */
    private void loadByType() {
        if (type == 1) {
            loadMonth();
        } else if (type == 2) {
            loadXueqi();
        } else if (type == 3) {
            loadHan();
        } else if (type == 4) {
            loadShu();
        } else if (type == 5) {
            loadYear();
        }
    }


    /**
     * Maps the type to the detail request for selectedStatistics; type 1 has no branch because its
     * detail is keyed by month rather than by id.
     */
    private void loadSelectedDetail() {
        if (type == 2) {
            loadXueqiStatistics();
        } else if (type == 3) {
            loadHanStatistics();
        } else if (type == 4) {
            loadShuStatistics();
        } else if (type == 5) {
            loadYearStatistics();
        }
    }


    private void loadXueqi() {
        getPresenter().start(27);
    }

    private void loadHan() {
        getPresenter().start(28);
    }

    private void loadShu() {
        getPresenter().start(29);
    }

    private void loadYear() {
        getPresenter().start(30);
    }

    private void loadMonth() {
        // batchId is the year and month joined by a hyphen with no zero padding, so month 3 gives
        // a value ending in "-3"; it is set before start(31) is called.
        getPresenter().batchId = TextUtils.concat(String.valueOf(selectedYear), "-" + selectedMonth)
                .toString();
        getPresenter().start(31);
    }

    private void loadXueqiStatistics() {
        // Each detail loader copies the selected period's id into accountId before starting its
        // task, so selectedStatistics must be non-null when any of them runs.
        getPresenter().accountId = selectedStatistics.getId();
        getPresenter().start(32);
    }

    private void loadHanStatistics() {
        getPresenter().accountId = selectedStatistics.getId();
        getPresenter().start(33);
    }

    private void loadShuStatistics() {
        getPresenter().accountId = selectedStatistics.getId();
        getPresenter().start(34);
    }

    private void loadYearStatistics() {
        getPresenter().accountId = selectedStatistics.getId();
        getPresenter().start(35);
    }

    /*------------------- call back --------------------*/
    @Override
    public void onInvalidateView(Object data, Object key) {

    }

    /**
     * The data is cast to Three21_DataPattern; handleListPage has an empty body, so nothing is
     * done with list pages here.
     */
    @Override
    public void onInvalidateListAndMore(Object data, int key, int isPull) {
        this.handleListPage((Three21_DataPattern) data, key, isPull);
    }

    @Override
    public void onInvalidateUI(Object data, int patternObj) {
        // Every UI result is cast to Three21_DataPattern and dispatched by patternObj in
        // handleResult.
        this.handleResult((Three21_DataPattern) data, patternObj);
    }

    public void handleListPage(Three21_DataPattern dataPattern,
                               int pattern, int isPull) {

    }

    public void handleResult(Three21_DataPattern dataPattern, int patternObj) {
        // The wait dialog is hidden for every result, including list results that immediately
        // start a detail request.
        hideWaitDialog();
        switch (patternObj) {
            case 27:
            case 28:
            case 29:
            case 30:
                // Tasks 27 to 30 return a list of periods; the first entry becomes the default
                // selection, its detail is requested for the current type, and its name becomes
                // the label.
                statisticsList = (List<CountStatisticsBean>) dataPattern.getData();
                if (!ListUtils.isEmpty(statisticsList)) {
                    selectedStatistics = statisticsList.get(0);
                    if (type == 2) {
                        loadXueqiStatistics();
                    } else if (type == 3) {
                        loadHanStatistics();
                    } else if (type == 4) {
                        loadShuStatistics();
                    } else if (type == 5) {
                        loadYearStatistics();
                    }
                    tvDate.setText(selectedStatistics.getName());
                } else {
                    // With no periods, the page shows the empty state and no detail request is
                    // made.
                    Toast.makeText(getActivity(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT)
                            .show();
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
                //用户没有时间没有数据
                break;
            case 31:
            case 32:
            case 33:
            case 34:
            case 35: {
                // Tasks 31 to 35 return the rows to display, which replace the adapter's items
                // before the view switches to the content state.
                List<MyStatistice> statisticeList = (List<MyStatistice>) dataPattern.getData();
                adapter.setItems(statisticeList);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
            default:
        }
        // isLoaded is set after any result, so a list result counts as loaded even while its
        // detail request is still pending.
        isLoaded = true;
    }

    @Override
    public void onError(Throwable error, int tag) {
        // Error code 100 from ExceptionHandler is shown as the empty state; any other error goes
        // to resultErrorHelper along with the failing task's tag.
        hideWaitDialog();
        switch (ExceptionHandler.handleException(error)
                .getErrCode()) {
            case 100:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            default:
                resultErrorHelper.handler(getContext(), mMultiStateView, null, tag, error);
        }
    }

}
