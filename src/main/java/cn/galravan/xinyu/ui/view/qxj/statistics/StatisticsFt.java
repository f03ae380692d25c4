/*
 * Shows one tab of attendance statistics inside CheckStatisticsPage, as a lazily loaded fragment
 * whose type comes from the TYPE_KEY entry. initVariables reads the type, and initView sets the
 * date label and list and enters the loading state. lazyLoad sends the request only when the
 * fragment is prepared and visible and canLoadData allows it. Tapping the label opens a month
 * dialog for type 2 or a semester dialog for type 1. The presenter reports back through
 * onInvalidateUI or onError, which drive the MultiStateView.
 */
package cn.galravan.xinyu.ui.view.qxj.statistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.feature.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStatistics;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJStatisticsIV;
import cn.galravan.xinyu.ui.view.qxj.common.DateSelectDialog;
import cn.galravan.xinyu.ui.view.qxj.common.SemesterSelectDialog;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class StatisticsFt extends LazyFragment<CheckClassPresenter>
        implements XCallBack2Paging<QXJ_DataPattern<List<QXJStatistics>>> {

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;

    SemesterSelectDialog semesterDialog;
    DateSelectDialog dateDialog;

    /**
     * type is -1 when the key is absent, and then the label stays blank and tapping it does
     * nothing. semester is set only for type 1. It stays 0 for other types but is still passed to
     * the presenter.
     */
    int year, month, day, semester, type;

    int selectedYear, selectedMonth, selectedDay;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Reads the type under the same key CheckStatisticsPage puts in each tab's bundle, falling
        // back to -1 if the key is missing.
        type = savedInstanceState.getInt(CheckStatisticsPage.TYPE_KEY, -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_statistice_ft;
    }

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        // One-based month: in the third month Calendar.MONTH is 2 and month becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;

        // 1：按学期统计，2：按月统计
        switch (type) {
            case 1:
                semester = 1;
                // Semester mode starts on semester 1 of the current year. The label is the year
                // followed by a fixed semester suffix.
                tvDate.setText(TextUtils.concat(String.valueOf(selectedYear), "上学期"));
                break;
            case 2:
                // Uses year and month directly rather than the selected* copies, which hold the
                // same values at this point.
                tvDate.setText(year + "年" + month + "月");
                break;
            default:
                break;
        }

        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv4Content.addItemDecoration(new SpacesID_1_0(getContext(), 8.0F));

        adapter = AdapterBuilder.create()
                .add(QXJStatistics.class, QXJStatisticsIV.class)
                .into(mRv4Content);

        // Starts in the loading state. canLoadData later receives this view and the adapter when
        // deciding whether a load is still needed.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void lazyLoad() {
        // Nothing is loaded unless isPrepared and isVisible are both true. When canLoadData
        // refuses, the call only logs the current item count and returns.
        if (isPrepared && isVisible) {
            if (!canLoadData(mMultiStateView, adapter)) {
                Logger.d((Object) ("不需要加载数据||" + adapter.getItemCount()));
                return;
            }
            onLoadingTask();
        }
    }

    @Override
    protected void onLoadingTask() {
        // Sends the current year, month and day fields, not the selected* copies, so a year chosen
        // in the semester dialog is picked up here.
        loadStatistics(type, year, month, day);
    }

    @Override
    public void onInvalidateUI(QXJ_DataPattern<List<QXJStatistics>> pattern, String tag) {
        // Closes the wait dialog that a dialog-triggered reload opens; the first lazy load opens
        // none.
        hideWaitDialog();

        List<QXJStatistics> list = pattern.getData();
        // Replaces the list contents with the new data rather than appending to it.
        adapter.setItems(list);

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }


    @Override
    public void onError(Throwable error, int code) {
        hideWaitDialog();
        ResultException exception = ExceptionHandler.handleException(error);
        // Codes -1 and 0 only show a toast and keep the current view state. Code 100 shows the
        // empty state. Other codes go to the shared error helper with the raw error.
        switch (exception.getErrCode()) {
            case -1:
            case 0:
                Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 100:
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            default:
                resultErrorHelper.handler(getContext(), mMultiStateView, null, code, error);
                break;
        }
    }

    @Override
    protected void setUpListener() {
        tvDate.setOnClickListener(v -> {
            switch (type) {
                case 2:
                    // Opens on the current year and month. The result is handled by a
                    // DateSelectListener given this fragment.
                    dateDialog = DateSelectDialog.newInstance("请选择要显示的年月", year, month);
                    dateDialog.setListener(new DateSelectListener(this));
                    dateDialog.show(getFragmentManager(), "");
                    break;
                case 1: {
                    semesterDialog = SemesterSelectDialog.newInstance("请选择统计类型", year, semester);
                    // The semester and year fields are set before loadStatistics reads them, so
                    // the request uses the pick. The label is rebuilt from the chosen year and the
                    // name the dialog supplies, and then the dialog is dismissed.
                    semesterDialog.setOnSemesterSelectListener((y, s, name) -> {
                        this.semester = s;
                        this.year = y;
                        // The wait dialog stays up until onInvalidateUI or onError hides it.
                        showWaitDialog();
                        loadStatistics(type, year, month, day);
                        tvDate.setText(TextUtils.concat(String.valueOf(y), name));
                        semesterDialog.dismiss();
                    });
                    semesterDialog.show(getFragmentManager(), "holiday_type");
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names. semester is not a parameter and is read
     * from the field at call time, so it must be set before calling. User and university ids come
     * from the user data provider.
     */
    final void loadStatistics(int type, int year, int month, int day) {
        getPresenter().loadStatistics(userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                "", String.valueOf(type),
                String.valueOf(year),
                String.valueOf(month),
                String.valueOf(day),
                userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"),
                semester);
    }

    /**
     * Empty: the fragment does no single-view update.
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

}
