/*
 * Tab fragment that shows an attendance statistics list in one of two modes, chosen by the integer
 * under CheckStatisticsPage.TYPE_KEY: 1 selects semesters and 2 selects year-month. initVariables
 * reads the mode, initView seeds today's date and sets the label and list, and the first request
 * waits in lazyLoad until the fragment is prepared and visible. Tapping the label opens a semester
 * dialog or a year-month dialog to match the mode. An accepted choice updates the selection fields
 * and asks the presenter again, and the results arrive through the XCallBack2Paging callbacks.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.statistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStatistics;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJStatisticsIV;
import cn.galravan.xinyu.ui.view.topic.qxj.common.DateSelectDialog;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SemesterSelectDialog;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(QxjLeavePresenter.class)
public class StatisticsFt extends LazyFragment<QxjLeavePresenter>
        implements XCallBack2Paging {

    /**
     * Unchecked cast of the presenter payload to the statistics list wrapper, passed on with the
     * info string as the key.
     */
    @Override
    public void onInvalidateUI(Object t, String info) {
        QXJ_DataPattern<List<QXJStatistics>> pattern = (QXJ_DataPattern<List<QXJStatistics>>) t;
        showStatistics(pattern, info);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    /**
     * Paged results are cast the same way, with pageCount passed as the requestCode argument.
     */
    @Override
    public void onInvalidateListAndMore(Object t, String info, int pageCount) {
        onStatisticsAppended((QXJ_DataPattern<List<QXJStatistics>>) t, info, pageCount);
    }


    /* views */
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    /* adapters */
    RecyclerMultiAdapter mAdapter;

    /**
     * New instances are created on every label tap, and these fields keep the most recent one so
     * its listener can dismiss it.
     */
    DateSelectDialog dateSelectDialog;
    SemesterSelectDialog semesterSelectDialog;

    /**
     * Today's date from initView, with a 1-based month. Only the year and month serve as the upper
     * limit for picks.
     */
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * Mode from the arguments: 1 is semester, 2 is month, and -1 means the key was missing.
     */
    int statisticsType;
    int selectedYear;
    int selectedMonth;
    int selectedDay;
    /**
     * Set to 1 only in semester mode. In month mode it stays at the int default of 0, and that 0
     * is still sent with every request.
     */
    int semester;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_statistice_ft;
    }

    @Override
    public void initVariables(Bundle args) {
        // With no argument the type is -1: initView leaves the label alone, taps do nothing, and
        // requests still send "-1" as the type.
        statisticsType = args.getInt(CheckStatisticsPage.TYPE_KEY, -1);
    }

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();
        currentYear = selectedYear = calendar.get(Calendar.YEAR);
        currentMonth = selectedMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The semester tab starts on semester 1 of the current year. The month tab shows the
        // 1-based current month, so March reads as year plus "3月".
        switch (statisticsType) {
            case 1: // 学期
                semester = 1;
                tvDate.setText(TextUtils.concat(String.valueOf(currentYear), "上学期"));
                break;
            case 2:
                tvDate.setText(selectedYear + "年" + selectedMonth + "月");
                break;
            default:
                break;
        }

        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 8 as the spacing value between list items.
        mRv4Content.addItemDecoration(new SpacesID_1_0(getContext(), 8.0F));

        mAdapter = SmartAdapter.empty()
                .map(QXJStatistics.class, QXJStatisticsIV.class)
                .into(mRv4Content);
        // The loading state stays until the first lazy load returns through showStatistics or
        // onError.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener(v -> {
            switch (statisticsType) {
                case 1:
                    // The dialog opens at the last chosen year and semester.
                    semesterSelectDialog = SemesterSelectDialog.newInstance("请选择统计类型", selectedYear, semester);
                    // The fields are updated before the request, so it carries the new year and
                    // semester. Month and day stay at the values from initView. The label is then
                    // set from the dialog's label text.
                    semesterSelectDialog.setListener((year, semesterValue, label) -> {
                        semester = semesterValue;
                        selectedYear = year;
                        showWaitDialog();
                        loadStatistics(statisticsType, selectedYear, selectedMonth, selectedDay);
                        tvDate.setText(TextUtils.concat(String.valueOf(year), label));
                        semesterSelectDialog.dismiss();
                    });
                    semesterSelectDialog.show(getFragmentManager(), "holiday_type");
                    break;
                case 2:
                    // The dialog opens at the current selection, and its month is treated as
                    // 1-based: it is compared, shown and stored without any shift.
                    dateSelectDialog = DateSelectDialog.newInstance("请选择要显示的年月", selectedYear, selectedMonth);
                    dateSelectDialog.setListener(new DateSelectDialog.DateSelectListener() {

                        @Override
                        public void onYearMonthSelected(int year, int month) {
                            // Only the year and month are checked. With today's month 5, picking
                            // month 6 of the same year is refused, while month 5 is allowed.
                            if (currentYear < year) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            } else if (currentYear == year && currentMonth < month) {
                                Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            } else {
                                showWaitDialog();
                                tvDate.setText(year + "年" + month + "月");
                                selectedYear = year;
                                selectedMonth = month;
                                // Month picks send 0 as the day, while the first lazy load sends
                                // selectedDay.
                                loadStatistics(statisticsType, selectedYear, selectedMonth, 0);
                            }

                        }

                        @Override
                        public void onYearSelected(int year) {

                        }

                    });
                    dateSelectDialog.show(getFragmentManager(), "");
                    break;
                default:
                    break;
            }

        });
    }

    @Override
    protected void lazyLoad() {
        // Both flags come from LazyFragment. Loading waits until the views are prepared and the
        // tab is visible.
        if (!isPrepared || !isVisible) {
            return;
        }

        // canLoadData decides from the state view and the adapter whether to load. Otherwise only
        // the adapter's item count is logged.
        if (canLoadData(mMultiStateView, mAdapter)) {
            onLoadingTask();
        } else {
            Logger.d("不需要加载数据" + "||" +
                    mAdapter.getItemCount());
        }
    }

    @Override
    protected void onLoadingTask() {
        // Loads with whatever the current selection is, which on the first load is today's date.
        loadStatistics(statisticsType, selectedYear, selectedMonth, selectedDay);
    }

    public void onStatisticsAppended(QXJ_DataPattern<List<QXJStatistics>> pattern,
                                     String key, int requestCode) {

    }

    /**
     * Hides any wait dialog shown by a picker, then replaces the adapter content and switches to
     * the content view, even for an empty list.
     */
    public void showStatistics(QXJ_DataPattern<List<QXJStatistics>> pattern,
                               String key) {
        hideWaitDialog();
        List<QXJStatistics> statistics = pattern.getData();
        mAdapter.setData(statistics);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(throwable);
        // Code 100 switches to the empty view. Codes -1 and 0 show the message as a toast and
        // leave the state view unchanged. Every other code goes to resultErrorHelper.
        switch (resultException.getErrCode()) {
            case 100: // 返回为空
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            case -1:
            case 0: {
                String message = resultException.getMessage();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
            break;
            default:
                // The fragment's context, the state view and the request code are passed so the
                // helper can present the failure.
                resultErrorHelper.handler(
                        getContext(),
                        mMultiStateView,
                        null,
                        requestCode,
                        throwable
                );
                break;
        }
    }


    /**
     * The type and the date parts are sent as decimal strings, and the user ID and university ID
     * come from the stored user properties. The semester is passed as an int, and the request uses
     * the field value rather than a parameter.
     */
    private void loadStatistics(int type, int year, int month, int date) {
        String userId = userDataProvider.getUserPropertyQXJ("qxj_user_id");
        String qjid = "";
        String univId = userDataProvider.getUserPropertyQXJ("qxj_user_univ_id");
        getPresenter().loadCheckStatistics(
                userId,
                qjid,
                String.valueOf(type),
                String.valueOf(year),
                String.valueOf(month),
                String.valueOf(date),
                univId,
                semester);
    }
}
