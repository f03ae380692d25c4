/*
 * Shows one list of attendance statistics for a chosen date, as an activity. initView fills the
 * date fields with today, sets up the list, shows the loading state and sends the first request.
 * The presenter answers through onInvalidateUI or onError, and these move the MultiStateView to
 * content or empty or hand off to the error helper. Tapping the date text opens a date picker
 * seeded from the year, month and day fields, with a DatePickerListener that receives this
 * activity. The paging, single-view and item-click callbacks are empty.
 */
package cn.galravan.xinyu.ui.view.qxj.statistics;

import android.app.DatePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.feature.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStatistics;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJStatisticsIV;

import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class NewCheckStatisticsPage extends BaseActivity<CheckClassPresenter>
        implements ItemClickListener, XCallBack2Paging<QXJ_DataPattern<List<QXJStatistics>>> {


    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;

    DatePickerDialog datePicker;

    /**
     * month is one-based (1–12). The selected* copies start equal to today and are what the first
     * request sends.
     */
    int year, month, day;
    int selectedYear, selectedMonth, selectedDay;

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so in the third month of the year this reads 2 and month
        // holds 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;

        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        mRv4Content.addItemDecoration(new SpacesID_1_0(this, 8.0F));

        adapter = AdapterBuilder.create()
                .add(QXJStatistics.class, QXJStatisticsIV.class)
                .setContext(this)
                .into(mRv4Content);

        // Shows loading until a result or an error arrives for the first load, of today.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        loadStatistics(selectedYear, selectedMonth, selectedDay);
    }

    @Override
    public void onInvalidateUI(QXJ_DataPattern<List<QXJStatistics>> pattern, String tag) {
        // Closes any wait dialog before showing the result. When no dialog was opened, as on the
        // first load, this simply has nothing to close.
        hideWaitDialog();

        List<QXJStatistics> list = pattern.getData();
        // Replaces the adapter's contents rather than appending, so only the latest result's rows
        // are shown.
        adapter.setItems(list);

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }


    @Override
    public void onError(Throwable error, int code) {
        hideWaitDialog();
        ResultException exception = ExceptionHandler.handleException(error);
        // Codes -1 and 0 only show a toast and leave the view state as it was, so after a failed
        // first load the loading view stays up. Code 100 switches to the empty state. Any other
        // code goes to the shared error helper along with the raw error and the callback code.
        switch (exception.getErrCode()) {
            case -1:
            case 0:
                Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 100:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            default:
                resultErrorHelper.handler(this, mMultiStateView, null, code, error);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_check_statistics;
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener(v -> {
            datePicker = new DatePickerDialog(this, new DatePickerListener(this),
                    year, month - 1, day);
            datePicker.setTitle("请选择要显示的年月日");
            datePicker.show();
        });
    }

    /**
     * Sends year, month and type as strings, together with the university id read from user data.
     * The answer arrives later through onInvalidateUI or onError, not as a return value.
     */
    final void loadStatistics(int year, int month, int type) {
        getPresenter().loadCheckStatistics("00000000-0000-0000-0000-000000000000",
                "", "3",
                String.valueOf(year),
                String.valueOf(month),
                String.valueOf(type),
                userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"));
    }

    /**
     * Empty: this page does no single-view update.
     */
    @Override
    public void onInvalidateView(Object sp, Object obj) {

    }

    /**
     * Empty: results are never appended page by page here.
     */
    @Override
    public void onInvalidateListAndMore(QXJ_DataPattern<List<QXJStatistics>> pattern, String tag, int morePage) {

    }

    /**
     * Empty: tapping a row has no effect.
     */
    @Override
    public void onItemClick(int position, Object obj, int viewType, View view) {
    }
}
