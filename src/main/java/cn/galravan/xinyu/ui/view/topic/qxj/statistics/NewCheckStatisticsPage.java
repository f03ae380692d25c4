/*
 * Single-screen attendance statistics list for a date picked from a native date picker. initView
 * records today's date as both the upper limit and the first selection, sets up the list, shows
 * the loading state and requests data. Tapping the date label opens a picker at the current
 * selection; an accepted date that is not in the future updates the label and triggers another
 * request. The presenter answers through the XCallBack2Paging callbacks: success goes to
 * showStatistics and failure to onError.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.statistics;

import android.app.DatePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStatistics;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJStatisticsIV;

import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus factory creates the named presenter for this activity, and its results return
 * through the callback methods below.
 */
@RequiresPresenter(QxjLeavePresenter.class)
public class NewCheckStatisticsPage extends BaseActivity<QxjLeavePresenter>
        implements ItemEventListener, XCallBack2Paging {

    /* views */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    /* adapters */
    RecyclerMultiAdapter mAdapter;
    DatePickerDialog datePickerDialog;

    /**
     * Today's date, read once in initView and used as the upper limit for picks. The month is
     * 1-based.
     */
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * Last accepted date, with a 1-based month. It starts as today and is sent with every request.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_check_statistics;
    }

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();
        currentYear = selectedYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added: March comes back as 2 and is stored as 3.
        currentMonth = selectedMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        mRv4Content.addItemDecoration(new SpacesID_1_0(this, 8.0F));

        mAdapter = SmartAdapter.empty()
                .map(QXJStatistics.class, QXJStatisticsIV.class)
                .listener(this)
                .into(mRv4Content);
        // The loading state stays until showStatistics or onError replaces it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        loadStatistics(selectedYear, selectedMonth, selectedDay);
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener(v -> {
            // Each tap builds a new dialog and listener. The dialog opens at the last accepted
            // date, with the month shifted back to the picker's 0-based form, so a stored 3
            // becomes 2.
            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                boolean dateSetHandled = false;

                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    if (!dateSetHandled) {
                        // The flag is set before the checks run, so one dialog handles at most one
                        // date-set callback, even when that date is refused.
                        dateSetHandled = true;
                        /* 年 */
                        if (currentYear < year) {
                            // A later year is refused with no further checks.
                            Toast.makeText(NewCheckStatisticsPage.this, "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                        } else {
                            /* 判断月份*/
                            if (currentYear == year) {
                                // The picker month is 0-based, so it is shifted by 1 before
                                // comparing with the 1-based currentMonth.
                                if (currentMonth < month + 1) {
                                    Toast.makeText(NewCheckStatisticsPage.this, "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                /* 判断天 */
                                if (currentMonth == month + 1 && currentDay < dayOfMonth) {
                                    // In the current month the day is checked too. With today's
                                    // month 5 and day 10, picking index 4 (month 5) with day 11
                                    // gives 10 < 11 and is refused. An earlier month passes both
                                    // checks.
                                    Toast.makeText(NewCheckStatisticsPage.this, "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The label shows only the year and the 1-based month; the day is
                            // stored but not shown.
                            tvDate.setText(year + "年" + (month + 1) + "月");
                            selectedYear = year;
                            selectedMonth = month + 1;
                            selectedDay = dayOfMonth;
                            // The new selection is stored before the request, so the presenter
                            // receives the accepted date.
                            loadStatistics(selectedYear, selectedMonth, selectedDay);
                        }
                    }
                }
            }, selectedYear, selectedMonth - 1, selectedDay);
            datePickerDialog.setTitle("请选择要显示的年月日");
            datePickerDialog.show();
        });
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {

    }

    /**
     * Unchecked cast of the presenter payload to the statistics list wrapper. The info string is
     * passed on as the key.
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
     * Paged results are cast the same way, and pageCount is passed on as the requestCode argument.
     */
    @Override
    public void onInvalidateListAndMore(Object t, String info, int pageCount) {
        onStatisticsAppended((QXJ_DataPattern<List<QXJStatistics>>) t, info, pageCount);
    }

    public void onStatisticsAppended(QXJ_DataPattern<List<QXJStatistics>> pattern,
                                     String key, int requestCode) {

    }

    /**
     * Replaces the whole adapter content with the returned list and switches to the content view.
     * An empty list still shows the content state.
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
        // Code 100 switches to the empty view. Codes -1 and 0 show the error message as a toast.
        // Every other code goes to the shared resultErrorHelper.
        switch (resultException.getErrCode()) {
            case 100: // 返回为空
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            case -1:
            // This branch leaves the state view unchanged, so a failure on the first load keeps
            // the loading view visible.
            case 0: {
                String message = resultException.getMessage();
                Toast.makeText(NewCheckStatisticsPage.this, message, Toast.LENGTH_SHORT).show();
            }
            break;
            // resultErrorHelper receives the state view and the request code so it can decide how
            // to present the failure.
            default:
                resultErrorHelper.handler(
                        NewCheckStatisticsPage.this,
                        mMultiStateView,
                        null,
                        requestCode,
                        throwable
                );
                break;
        }
    }

    /**
     * Converts the date parts with String.valueOf, so month 3 is sent as "3", not "03". The type
     * is fixed at "3", and the university ID comes from the stored user properties.
     */
    private void loadStatistics(int year, int month, int date) {
        String userId = "00000000-0000-0000-0000-000000000000";

        String qjid = "";
        String type = "3";
        String univId = userDataProvider.getUserPropertyQXJ("qxj_user_univ_id");
        getPresenter().loadQjStatistics(
                userId,
                qjid,
                type,
                String.valueOf(year),
                String.valueOf(month),
                String.valueOf(date),
                univId);
    }
}
