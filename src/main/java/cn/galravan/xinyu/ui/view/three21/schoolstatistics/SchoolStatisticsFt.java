/*
 * Shows one statistics list for a school category and a period kind, with pageType (1 to 6, set by
 * ClazzFt) choosing how the period is picked. Page 1 starts request 25 at once with an empty date,
 * and page 2 does the same with a year-month date. Pages 3 to 6 first fetch a list of periods with
 * requests 27 to 30, pick its first entry and then start request 25 with that entry's id. Each
 * request sets fields on ActivityDetailPresenter and starts it by code, and results come back
 * through onInvalidateUI or onError, which switch on the same code. tvDate shows the current
 * period and opens a picker that reruns request 25.
 */
package cn.galravan.xinyu.ui.view.three21.schoolstatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.list.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.logic.helper.CountStatisticsUtils;
import cn.galravan.xinyu.logic.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;
import cn.galravan.xinyu.ui.adapter.three21.itemview.MyCountStatisticsIV;
import cn.galravan.xinyu.ui.view.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.three21.common.YMDateDialog;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class SchoolStatisticsFt extends LazyFragment<ActivityDetailPresenter> implements XCallBackPlus<Three21_DataPattern> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    YMDateDialog dateDialog;

    SelectThingDialog selectDialog;

    /**
     * Periods returned by requests 27 to 30; selectedItem is the entry whose id requestStatistics
     * sends when dateMode is 3.
     */
    List<CountStatisticsBean> items;
    CountStatisticsBean selectedItem;

    int schoolType;
    int month;
    int year;
    int initMonth;
    int initDay;
    int dateMode; // 0:month 2:today 3:selected item
    int pageType; // 1:day 2:month 3:xq 4:hh 5:ss 6year
    int initYear;

    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics_list;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // The -1 defaults make a missing argument match no case in initView and fall to the
        // default branch of loadByType.
        pageType = savedInstanceState.getInt(ClazzFt.ID_KEY, -1);
        schoolType = savedInstanceState.getInt(ClazzFt.TYPE_KEY, -1);
    }

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();
        initYear = year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        initMonth = month = calendar.get(Calendar.MONTH) + 1;
        initDay = calendar.get(Calendar.DATE);

        // Pages 3 to 6 set no label here; tvDate gets the first period's name once the list
        // arrives in onInvalidateUI.
        switch (pageType) {
            case 1:
                tvDate.setText("今日");
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_three21_date, 0, 0, 0);
                dateMode = 2;
                break;
            case 2:
                dateMode = 0;
                tvDate.setText(getString(R.string.three21_date_ym, year, month));
                break;
            case 6:
            case 5:
            case 4:
            case 3:
                dateMode = 3;
                break;
        }

        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv4Content.addItemDecoration(new SpacesID_1_0(getContext(), 8.0F));
        adapter = AdapterBuilder
                .create()
                .map(MyCountStatisticsData.class, MyCountStatisticsIV.class)
                .into(mRv4Content);
    }

    @Override
    protected void lazyLoad() {
        // isPrepared and isVisible come from LazyFragment; loading waits until both are true.
        if (isPrepared && isVisible) {
            // When canLoadData reports nothing to load, the adapter's item count is logged and the
            // current view state is left as it is.
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
                return;
            }

            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Hides the wait dialog that the picker path shows before it reloads, whatever the error
        // turns out to be.
        hideWaitDialog();

        ResultException e = ExceptionHandler.handleException(throwable);
        // Error code 100 shows the empty state, 404 opens the login page with request code 888,
        // and any other code shows the error state plus a toast of the message.
        switch (e.getErrCode()) {
            case 100:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            case 404:
                navigator.toCASLoginPage(getActivity(), "err_need_login", 888);
                break;
            default:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                // Tapping the error view retries through onLoadingTask, so pages 3 to 6 fetch
                // their period list again, not only the statistics.
                mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener((v) -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        loadByType();
    }

    private void loadByType() {
        // Pages 3 to 6 map to list requests 27 to 30; pages 1, 2 and any unknown value go straight
        // to the statistics request.
        switch (pageType) {
            case 6:
                loadYears();
                break;
            case 5:
                loadShuHolidays();
                break;
            case 4:
                loadHanHolidays();
                break;
            case 3:
                loadSemesters();
                break;
            case 2:
            case 1:
            default:
                requestStatistics();
                break;
        }
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener((view) -> {
            // Page 1 has no case here, so tapping its label does nothing.
            switch (pageType) {
                case 2:
                    // The year-month listener is handed this fragment; this switch itself changes
                    // neither year nor month.
                    dateDialog = YMDateDialog.newInstance("请选择要显示的年月", year, 0);
                    dateDialog.setListener(new YMDateSelectListener(this));
                    dateDialog.show(getChildFragmentManager(), "");
                    break;
                case 6:
                case 5:
                case 4:
                case 3:
                    // The picker is offered only once a period list has arrived and is non-empty;
                    // otherwise a toast is shown.
                    if (!ListUtils.isEmpty(items)) {
                        selectDialog = SelectThingDialog.newInstance("请选择", CountStatisticsUtils.getNames(items));
                        selectDialog.setListener((i, item) -> {
                            // The picker's index i is looked up in items, so the names passed to
                            // the dialog must keep the same order as items.
                            selectedItem = items.get(i);
                            tvDate.setText(item);

                            // The wait dialog covers the reload and is hidden again in
                            // onInvalidateUI or onError.
                            showWaitDialog();
                            requestStatistics();
                            selectDialog.dismiss();
                        });
                        selectDialog.show(getChildFragmentManager(), "count_statistics");
                    } else {
                        Toast.makeText(getContext(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }

    /**
     * Fills the presenter's request fields from the current page state and then starts request 25.
     */
    final void requestStatistics() {
        if (dateMode == 0) {
            // The month is not zero-padded, so month 3 produces a date ending in "-3".
            getPresenter().date = TextUtils.concat(String.valueOf(year), "-" + month).toString();
        } else if (dateMode == 2) {
            getPresenter().date = "";
        } else {
            // dateMode 3 relies on selectedItem having been set, either by onInvalidateUI from the
            // first list entry or by the picker.
            getPresenter().date = selectedItem.getId();
        }

        getPresenter().dateMode = String.valueOf(dateMode);
        // Category 3 is sent as schoolType "1" with the id from "321_user_conn_school_id"; any
        // other category is sent unchanged with "321_user_school_id".
        if (schoolType == 3) {
            getPresenter().schoolType = String.valueOf(1);
            getPresenter().schoolId = userDataProvider
                    .getUserProperty321("321_user_conn_school_id");
        } else {
            getPresenter().schoolType = String.valueOf(schoolType);
            getPresenter().schoolId = userDataProvider
                    .getUserProperty321("321_user_school_id");
        }
        getPresenter().start(25);
    }

    private void loadSemesters() {
        getPresenter().start(27);
    }

    private void loadHanHolidays() {
        getPresenter().start(28);
    }

    private void loadShuHolidays() {
        getPresenter().start(29);
    }

    private void loadYears() {
        getPresenter().start(30);
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern data, int requestCode) {
        hideWaitDialog();

        switch (requestCode) {
            case 25:
                // Unchecked cast: request 25 is expected to return a list of MyCountStatisticsData
                // rows.
                List<MyCountStatisticsData> beens = (List<MyCountStatisticsData>) data.getData();
                for (MyCountStatisticsData bean : beens) {
                    // Each row is stamped with this page's pageType before the adapter receives
                    // it.
                    bean.set_type(pageType);
                }
                adapter.setItems(beens);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case 29:
            case 30:
            case 28:
            case 27:
                // List results from requests 27 to 30 are kept for the picker, and the first entry
                // becomes the current period and immediately triggers request 25. A first load on
                // these pages therefore makes two requests in sequence.
                items = ((List<CountStatisticsBean>) data.getData());
                if (!ListUtils.isEmpty(items)) {
                    selectedItem = items.get(0);
                    tvDate.setText(selectedItem.getName());
                    requestStatistics();
                } else {
                    Toast.makeText(getActivity(), "你没有相关学期；学年；寒暑假信息", Toast.LENGTH_SHORT).show();
                    // With an empty list no statistics request is made and the page stays in the
                    // empty state.
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern data, int requestCode, int requestMore) {

    }

    @Override
    public void onInvalidateView(Object viewStatus, Object viewType) {

    }
}
