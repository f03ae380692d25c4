/*
 * Shows the statistics list for one period tab. Its arguments give dataType (tab 1-6) and type
 * (page type 1-3), and initView derives dateMode from dataType. All requests go through
 * UserDataPresenter. Tabs 1 and 2 request statistics (mode 25) directly. Tabs 3-6 first fetch a
 * period list (modes 27-30), select its first entry and then request statistics for it. Results
 * come back through onInvalidateUI into handlePattern and failures through onError. Tapping the
 * date label lets the user choose another month or period, which sends a new request.
 */
package cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.MyCountStatisticsIV;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMDateDialog;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class SchoolStatisticsFt extends LazyFragment<UserDataPresenter> implements XCallBackPlus {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Page type from the parent pager; 3 switches the request to the "321_user_conn_school_id"
     * property, and any other value is sent as the account id.
     */
    int type;
    int year;
    int month;
    int day;
    /**
     * Year and month captured in initView; they are the upper bound for any month the user picks.
     */
    int currentYear;
    int currentMonth;

    /**
     * Sent as deptId and chooses the batch id: 0 means year-month, 2 means an empty id, and 3
     * means selectedItem's id.
     */
    int dateMode;
    /**
     * 1:本日 2:本月 3:学期 4:寒假 5:暑假 6:本年 {@link ClazzFt#ID}
     */
    int dataType;

    YMDateDialog dateDialog;
    SelectThingDialog thingDialog;
    /**
     * Period picked from items; it must be non-null whenever requestStatistics runs with dateMode
     * 3.
     */
    CountStatisticsBean selectedItem;
    /**
     * Period list returned by modes 27-30; it stays null until the first such response arrives.
     */
    List<CountStatisticsBean> items;

    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics_list;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Both values default to -1 when the key is absent from the bundle.
        dataType = savedInstanceState.getInt(ClazzFt.ID, -1);
        type = savedInstanceState.getInt(ClazzFt.TYPE, -1);
    }

    @Override
    protected void initView() {

        Calendar calendar = Calendar.getInstance();
        currentYear = year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so adding 1 gives 1-12 for the label and for the batch id.
        currentMonth = month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // A dataType outside 1-6 matches no case and leaves dateMode at its default 0, so that tab
        // requests by year-month.
        switch (dataType) {
            case 1:
                tvDate.setText("今日");
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_three21_date, 0, 0, 0);
                // Tab 1 requests with an empty batch id and keeps the fixed label.
                dateMode = 2;
                break;
            case 2:
                dateMode = 0;
                tvDate.setText(getString(R.string.three21_date_ym, year, month));
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // Period tabs leave the label empty here; handlePattern later fills it with the
                // first period's name.
                dateMode = 3;
                break;
        }

        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv4Content.addItemDecoration(new SpacesID_1_0(getContext(), 8.0F));
        // Rows of type MyCountStatisticsData are drawn by MyCountStatisticsIV, and the adapter
        // starts with no items.
        adapter = SmartAdapter
                .empty()
                .map(MyCountStatisticsData.class, MyCountStatisticsIV.class)
                .into(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener(v -> {
            // Tab 1 has no case here, so tapping its label does nothing.
            switch (dataType) {
                case 2:
                    dateDialog = YMDateDialog.newInstance("请选择要显示的年月", year, 0);
                    dateDialog.setListener(new YMDateDialog.YearMonthListener() {
                        @Override
                        public void onYearMonthSelected(int selectedYear, int selectedMonth) {
                            // Any month later than currentYear/currentMonth is refused; for
                            // example, with currentMonth 5, choosing month 6 of the same year only
                            // shows a toast and keeps the old selection.
                            if (currentYear < selectedYear) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            } else if (currentYear == selectedYear && currentMonth < selectedMonth) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            } else {
                                year = selectedYear;
                                month = selectedMonth;
                                tvDate.setText(getString(R.string.three21_date_ym, year, month));
                                showWaitDialog();
                                requestStatistics();
                            }
                        }

                        @Override
                        public void onYearSelected(int selectedYear) {
                            if (currentYear < selectedYear) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Only the year changes here; month keeps its previous value, so
                                // with dateMode 0 the batch id joins the new year to that month.
                                year = selectedYear;
                                tvDate.setText(getString(R.string.three21_date_y, year));
                                showWaitDialog();
                                requestStatistics();
                            }
                        }
                    });
                    dateDialog.show(getChildFragmentManager(), "");
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Picking a period needs the list from modes 27-30; before that list arrives,
                    // or when it came back empty, only a toast is shown.
                    if (!ListUtils.isEmpty(items)) {
                        ArrayList<String> names = CheckedItemHelper.getCountNames(items);
                        thingDialog = SelectThingDialog.newInstance("请选择", names);
                        thingDialog.setListener((position, text) -> {
                            // position is used directly as an index into items, the same list the
                            // names were built from.
                            selectedItem = items.get(position);
                            tvDate.setText(text);
                            showWaitDialog();
                            requestStatistics();
                            thingDialog.dismiss();
                        });
                        thingDialog.show(getChildFragmentManager(), "count_statistics");
                    } else {
                        Toast.makeText(getContext(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared and the tab is visible; canLoadData then decides,
        // from the state view and adapter, whether a load is needed, and if not only the item
        // count is logged.
        if (isPrepared && isVisible) {
            boolean canLoadData = canLoadData(mMultiStateView, adapter);
            if (!canLoadData) {
                Logger.i("不需要加载数据" + "||" + adapter.getItemCount());
            } else {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // Also the retry path from the error view, so for tabs 3-6 a retry starts again by
        // fetching the period list.
        loadCurrentData();
    }

    private void loadSemesters() {
        // Modes 27-30 each fetch one kind of period list, and handlePattern treats all four the
        // same way.
        getPresenter().start(27);
    }

    private void loadWinterBreaks() {
        getPresenter().start(28);
    }

    private void loadSummerBreaks() {
        getPresenter().start(29);
    }

    private void loadYears() {
        getPresenter().start(30);
    }

    private void loadCurrentData() {
        switch (dataType) {
            case 3:
                loadSemesters();
                break;
            case 4:
                loadWinterBreaks();
                break;
            case 5:
                loadSummerBreaks();
                break;
            case 6:
                loadYears();
                break;
            default:
                requestStatistics();
                break;
        }
    }

    private void requestStatistics() {
        // Month is not zero-padded in the batch id; month 3 adds "-3", not "-03".
        if (dateMode == 0) {
            getPresenter().batchId = TextUtils.concat(String.valueOf(year),
                    "-" + month).toString();
        } else if (dateMode == 2) {
            getPresenter().batchId = "";
        } else {
            getPresenter().batchId = selectedItem.getId();
        }
        // deptId carries dateMode as text: "0", "2" or "3".
        getPresenter().deptId = String.valueOf(dateMode);
        // Type 3 sends accountId "1" with the "321_user_conn_school_id" property as semesterId;
        // types 1 and 2 send their own number as accountId with "321_user_school_id".
        if (type == 3) {
            getPresenter().accountId = String.valueOf(1);
            getPresenter().semesterId = userDataProvider.getUserProperty321("321_user_conn_school_id");
        } else {
            getPresenter().accountId = String.valueOf(type);
            getPresenter().semesterId = userDataProvider.getUserProperty321("321_user_school_id");
        }

        // The mode 25 result arrives in handlePattern, which fills the list.
        getPresenter().start(25);
    }

    @Override
    public void onInvalidateView(Object registerData, Object modifyData) {

    }

    @Override
    public void onInvalidateUI(Object data, int mode) {
        handlePattern((Three21_DataPattern) data, mode);
    }

    @Override
    public void onInvalidateListAndMore(Object data, int mode, int byWhere) {
        handleListPattern((Three21_DataPattern) data, mode, byWhere);

    }

    public void handleListPattern(Three21_DataPattern pattern, int mode, int byWhere) {

    }

    public void handlePattern(Three21_DataPattern pattern, int mode) {
        // Called for every mode, whether or not a wait dialog was shown before the request.
        hideWaitDialog();
        switch (mode) {
            case 25: {
                // Each row is tagged with this tab's dataType before the list replaces the
                // adapter's items.
                List<MyCountStatisticsData> dates = ((List<MyCountStatisticsData>) pattern.getData());
                for (MyCountStatisticsData date : dates) {
                    date.set_type(dataType);
                }
                adapter.setItems(dates);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
            case 27:
            case 28:
            case 29:
            case 30: {
                // A non-empty list selects its first entry and goes straight on to a mode 25
                // request, so a first load on tabs 3-6 makes two calls; an empty list ends in the
                // empty state.
                items = ((List<CountStatisticsBean>) pattern.getData());
                if (!ListUtils.isEmpty(items)) {
                    selectedItem = items.get(0);
                    tvDate.setText(selectedItem.getName());
                    requestStatistics();
                } else {
                    Toast.makeText(getActivity(), "你没有相关学期；学年；寒暑假信息", Toast.LENGTH_SHORT).show();
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable error, int mode) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(error);
        // Error code 100 shows the empty state without a toast; any other code shows the error
        // view with the error message.
        switch (resultException.getErrCode()) {
            case 100:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            default:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                // The click listener is set again on each error and replaces the previous one; a
                // click sets the loading state and reruns onLoadingTask.
                mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
                Toast.makeText(getContext(), resultException.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
