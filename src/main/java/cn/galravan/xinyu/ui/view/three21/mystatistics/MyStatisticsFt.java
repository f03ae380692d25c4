/*
 * Shows one tab of personal statistics, chosen by the type integer in its arguments: 1 month, 2
 * semester, 3 winter break, 4 summer break, 5 year. lazyLoad calls loadCurrentStatistics. The
 * month type sets the presenter's yearMonth and starts request 31. The other types start an
 * overview request, 27 to 30. Results come back to onInvalidateUI under the same codes. An
 * overview list picks its first entry, writes that entry's id to the presenter's selectedId and
 * starts a detail request, 32 to 35. Detail lists fill the RecyclerView. Tapping the date label
 * lets the user pick another month or entry, which starts the detail request again.
 */
package cn.galravan.xinyu.ui.view.three21.mystatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.framework.helper.CountStatisticsUtils;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.MyStatistice;
import cn.galravan.xinyu.framework.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.ui.adapter.three21.itemview.MyStatisticsIV;
import cn.galravan.xinyu.ui.view.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.three21.common.YMDateDialog;

import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * MyStatisticsFt
 * 个人统计 Fragment
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class MyStatisticsFt extends LazyFragment<ActivityDetailPresenter> implements XCallBackPlus<Three21_DataPattern> {

	/**
	 * Tab type from the arguments. It is -1 when missing, and then no load branch matches, so
	 * nothing is requested.
	 */
	int statisticsType;
	/**
	 * Year and 1-based month shown in month mode. They start at today's values and are sent to the
	 * presenter as a "year-month" string.
	 */
	int year;
	int month;
	int currentDay;
	int initYear;
	int initMonth;
	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	RecyclerMultiAdapter statisticsAdapter;
	SelectThingDialog selectDialog;
	YMDateDialog yearMonthDialog;
	/**
	 * Overview entries from requests 27 to 30. While this is null or empty, tapping the date label
	 * shows a toast instead of a picker.
	 */
	List<CountStatisticsBean> statisticsList;
	/**
	 * Entry whose id each detail load copies into the presenter, so it must be set before any
	 * loadXxxDetail call.
	 */
	CountStatisticsBean selectedStatistic;

	@Override
	public void initVariables(Bundle bundle) {
		// MyStatisticsPage passes 1 to 5 here, one per tab.
		statisticsType = bundle.getInt(MyStatisticsPage.EXTRA_TYPE, -1);
	}

	@Override
	protected void initView() {
		Calendar calendar = Calendar.getInstance();
		year = initYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, Calendar's 2 is
		// stored as month 3.
		month = initMonth = calendar.get(Calendar.MONTH) + 1;
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);

		// Only month mode gets a label now. The other types set it when their overview list
		// arrives.
		if (statisticsType == 1) {
			tvDate.setText(getString(R.string.three21_date_ym, year, month));
		}
	}

	@Override
	protected void lazyLoad() {
		// Uses the base-class flags so a tab requests data only once its view is ready and it is
		// visible.
		if (!isPrepared || !isVisible) {
			return;
		}

		if (!canLoadData()) {
			return;
		}

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();
	}

	@Override
	public void onError(Throwable throwable, int what) {
		// The wait dialog is shown only when an entry is picked, so hiding it here also covers a
		// failed detail request.
		hideWaitDialog();
		// Error code 100 from ExceptionHandler is shown as the empty state. Every other error goes
		// to resultErrorHelper, which gets the state view and request code.
		if (ExceptionHandler.handleException(throwable).getErrCode() == 100) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
		} else {
			resultErrorHelper.handler(getContext(),
					mMultiStateView, null, what, throwable);
		}
	}

	@Override
	protected void onLoadingTask() {
		loadCurrentStatistics();
	}

	@Override
	protected void setUpAdapter() {
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		// Rows render MyStatistice items through MyStatisticsIV, so detail results must be lists
		// of MyStatistice.
		statisticsAdapter = AdapterBuilder.create()
				.bind(MyStatistice.class,
						MyStatisticsIV.class)
				.into(mRvContent);
	}

	/**
	 * Month mode goes straight to item data. The other modes first fetch the list of entries to
	 * choose from.
	 */
	private void loadCurrentStatistics() {
		if (statisticsType == 1) {// 月
			loadMonthStatistics();
		} else if (statisticsType == 2) {// 学期
			loadSemesterOverview();
		} else if (statisticsType == 3) {// 寒假
			loadWinterOverview();
		} else if (statisticsType == 4) {// 暑假
			loadSummerOverview();
		} else if (statisticsType == 5) {// 年
			loadYearOverview();
		}
	}

	@Override
	protected void setUpListener() {
		tvDate.setOnClickListener((v -> {
			if (statisticsType == 1) {
				// The picker starts at the shown year and month, and its listener gets this
				// fragment so it can act on the choice.
				yearMonthDialog = YMDateDialog.newInstance("请选择要显示的年月", year, month);
				yearMonthDialog.setListener(new YearMonthPickListener(this));
				yearMonthDialog.show(getChildFragmentManager(), "");
			} else {
				if (!ListUtils.isEmpty(statisticsList)) {
					selectDialog = SelectThingDialog.newInstance("请选择", CountStatisticsUtils.getNameList(statisticsList));
					// position indexes statisticsList directly, and value is the chosen name,
					// which becomes the label.
					selectDialog.setListener(((position, value) -> {
						selectedStatistic = statisticsList.get(position);
						tvDate.setText(value);
						// Hidden again by onInvalidateUI or onError, whichever the detail request
						// ends in.
						showWaitDialog();
						loadSelectedDetail();
						selectDialog.dismiss();
					}));
					selectDialog.show(getChildFragmentManager(), "count_statistics");
				} else {
					Toast.makeText(getContext(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
				}
			}

		}));
	}

	private void loadSelectedDetail() {
		if (statisticsType == 2) {// 学期
			loadSemesterDetail();
		} else if (statisticsType == 3) {// 寒假
			loadWinterDetail();
		} else if (statisticsType == 4) {// 暑假
			loadSummerDetail();
		} else if (statisticsType == 5) {// 年
			loadYearDetail();
		}
	}

	private void loadSummerDetail() {
		// Each detail load writes the id to the presenter field and only then calls start with its
		// code.
		getPresenter().selectedId = selectedStatistic.getId();
		getPresenter().start(34);
	}

	private void loadWinterDetail() {
		getPresenter().selectedId = selectedStatistic.getId();
		getPresenter().start(33);
	}

	private void loadSemesterDetail() {
		getPresenter().selectedId = selectedStatistic.getId();
		getPresenter().start(32);
	}

	final void loadMonthStatistics() {
		// The month is not zero-padded, so month 3 gives a string ending in "-3".
		getPresenter().yearMonth = TextUtils.concat(String.valueOf(year), "-" + month).toString();
		getPresenter().start(31);
	}

	private void loadSummerOverview() {
		getPresenter().start(29);
	}

	private void loadWinterOverview() {
		getPresenter().start(28);
	}

	private void loadSemesterOverview() {
		getPresenter().start(27);
	}

	final void loadYearDetail() {
		getPresenter().selectedId = selectedStatistic.getId();
		getPresenter().start(35);
	}

	private void loadYearOverview() {
		getPresenter().start(30);
	}

	@Override
	public void onInvalidateUI(Three21_DataPattern dataPattern, int what) {
		hideWaitDialog();
		// what is the request code passed to start, so each case maps back to a load method.
		switch (what) {
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
				// Unchecked cast: requests 31 to 35 must deliver List<MyStatistice>, or this
				// throws ClassCastException.
				List<MyStatistice> statistices = (List<MyStatistice>) dataPattern.getData();
				statisticsAdapter.setItems(statistices);
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 27:
			case 28:
			case 29:
			case 30:
				statisticsList = (List<CountStatisticsBean>) dataPattern.getData();
				if (!ListUtils.isEmpty(statisticsList)) {
					// Defaults to the first entry and requests its detail at once, so the tab
					// fills without the user choosing.
					selectedStatistic = statisticsList.get(0);
					if (statisticsType == 2) {// 学期
						loadSemesterDetail();
					} else if (statisticsType == 3) {// 寒假
						loadWinterDetail();
					} else if (statisticsType == 4) {// 暑假
						loadSummerDetail();
					} else if (statisticsType == 5) {// 年
						loadYearDetail();
					}
					tvDate.setText(selectedStatistic.getName());
				} else {
					// An empty or null overview shows a toast and the empty state, and leaves the
					// label unchanged.
					Toast.makeText(getActivity(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				}
				break;
		}
		// Set after any result, including an overview whose detail request is still running.
		isLoaded = true;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_statistics;
	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern dataPattern, int what, int index) {

	}

	@Override
	public void onInvalidateView(Object whereV, Object fromWhatV) {

	}
}
