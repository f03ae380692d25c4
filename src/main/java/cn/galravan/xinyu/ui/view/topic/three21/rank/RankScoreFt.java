/*
 * Lazily loaded page that shows one ranking (tab type) for one kind of period (show type). It
 * fills a header with a name, rank and count, and a list of top entries. Show types 1 (month) and
 * 6 (day) request the ranking at once. Show types 2, 3, 4 and 7 first request a list of periods,
 * pick its first entry, and then request the ranking with that period's id. Each request is a
 * numeric code passed to the presenter. Results return through onInvalidateUI into handleData, or
 * through onError. The date label also opens a picker: a year-month dialog for months, or a list
 * of the loaded periods for the other types.
 */
package cn.galravan.xinyu.ui.view.topic.three21.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.TopBean;
import cn.galravan.xinyu.model.entity.element.three21.data.RankMixData;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.MultiStateViewHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ScoreTopIV;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMDateDialog;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class RankScoreFt extends LazyFragment<UserDataPresenter> implements ItemEventListener, XCallBackPlus {

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_count)
	TextView tvCount;
	@BindView(R.id.tv_rank)
	TextView tvRank;

	/**
	 * tabType selects the query (1 own school, 2 personal, 3 average, 4 linked school). showType
	 * selects the period kind and is also sent as deptId. Each is -1 when absent.
	 */
	int tabType, showType;

	RecyclerMultiAdapter adapter;
	/**
	 * statList holds the last period list received. selectedStat is the entry whose id becomes
	 * batchId, and it stays null until a list arrives.
	 */
	List<CountStatisticsBean> statList;
	CountStatisticsBean selectedStat;

	int selectedYear, selectedMonth;
	/**
	 * The current date is captured once in initView and used only to refuse months later than the
	 * current one.
	 */
	int currentYear, currentMonth, currentDay;

	YMDateDialog dateDialog;

	SelectThingDialog selectDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_rank;
	}

	@Override
	public void initVariables(Bundle bundle) {
		tabType = bundle.getInt(RankMainPage.tabTypeKey, -1);
		showType = bundle.getInt(RankMainPage.showTypeKey, -1);
	}

	@Override
	protected void initView() {
		Calendar calendar = Calendar.getInstance();
		selectedYear = currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 gives 1–12, for example 2 becomes 3 for March,
		// which matches the dialog and the year-month id.
		selectedMonth = currentMonth = (calendar.get(Calendar.MONTH) + 1);
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);

		// Other show types keep the layout's label until handleData writes the first period's name
		// into it.
		switch(showType) {
			case 1:// Month
				tvDate.setText(getString(R.string.three21_date_ym, selectedYear, selectedMonth));
				break;
			case 6:// Day
				tvDate.setText("今日");
				tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_three21_date, 0, 0, 0);
				break;
		}
	}

	@Override
	protected void setUpAdapter() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(layoutManager);
		adapter = SmartAdapter.empty()
			.map(TopBean.class, ScoreTopIV.class)
			.listener(this)
			.into(mRecyclerView);
	}

	@Override
	public void onViewEvent(int eventType, Object item, int position, View view) {

	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	@Override
	protected void setUpListener() {
		tvDate.setOnClickListener(v -> {
			switch(showType) {
				case 1:// Month
					dateDialog = YMDateDialog.newInstance("请选择要显示的年月", selectedYear, selectedMonth);
					dateDialog.setListener(new YMDateDialog.YearMonthListener() {
						@Override
						public void onYearSelected(int year) {

						}

						@Override
						public void onYearMonthSelected(int year, int month) {
							// Refuses only future months. If the current month is 5 of year Y,
							// picking Y/6 or anything after year Y is refused, while Y/5 or any
							// month of year Y-1 is accepted.
							if(currentYear < year) {
								Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
							} else if(currentYear == year && currentMonth < month) {
								Toast.makeText(getContext(), "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
							} else {
								selectedYear = year;
								selectedMonth = month;
								tvDate.setText(getString(R.string.three21_date_ym, selectedYear, selectedMonth));

								// The wait dialog opened here is closed by hideWaitDialog at the
								// start of handleData or onError.
								showWaitDialog();
								loadRank();
							}
						}
					});
					dateDialog.show(getChildFragmentManager(), "dialog_score_statistics");
					break;
				case 6:// Day
					break;
				default:
					// The default branch covers show types 2, 3, 4 and 7, as well as -1. A null or
					// empty statList, either before its response arrives or after an empty one,
					// only shows a toast.
					if(!ListUtils.isEmpty(statList)) {
						selectDialog = SelectThingDialog.newInstance("请选择", CheckedItemHelper.getCountNames(statList));
						selectDialog.setListener((index, content) -> {
							// The index the dialog returns is used directly as a statList
							// position.
							selectedStat = statList.get(index);
							tvDate.setText(content);

							showWaitDialog();
							loadRank();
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

	@Override
	protected void lazyLoad() {
		// The page loads only when it is both prepared and visible. When canLoadData refuses, only
		// the adapter's item count is logged.
		if(isPrepared && isVisible) {
			if(canLoadData(mMultiStateView, adapter)) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				onLoadingTask();
			} else {
				Logger.i("不需要加载数据||" + adapter.getItemCount());
			}
		}
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	/**
	 * The header shows the organization name, falling back to the teacher name when the
	 * organization name is null or empty.
	 */
	private void bindRankData(@NonNull RankMixData data) {
		if(TextUtils.isEmpty(data.getOrganizationName())) {
			tvName.setText(data.getTeacherName());
		} else {
			tvName.setText(data.getOrganizationName());
		}

		tvRank.setText(getString(R.string.three21_rank_hint, data.getSort()));
		tvCount.setText(getString(R.string.three21_rank_count_hint_3, data.getCount()));
	}

	@Override
	public void onInvalidateUI(Object o, int method) {
		handleData((Three21_DataPattern) o, method);
	}

	@Override
	public void onInvalidateListAndMore(Object o, int method, int page) {
		handleListPage((Three21_DataPattern) o, method, page);
	}

	/**
	 * Codes 27–30 carry a period list, and codes 43–45 carry a ranking result. The content state
	 * is set for every code, even when the period list is empty.
	 */
	public void handleData(Three21_DataPattern three21DataPattern, int method) {
		hideWaitDialog();
		switch(method) {
			case 27:
			case 28:
			case 29:
			case 30:
				statList = (List<CountStatisticsBean>) three21DataPattern.getData();
				if(!ListUtils.isEmpty(statList)) {
					// The first period is chosen automatically, so the ranking appears without the
					// user picking one; its ranking request goes out before the label is updated.
					selectedStat = statList.get(0);

					loadRank();

					tvDate.setText(selectedStat.getName());
				} else {
					Toast.makeText(getActivity(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
				}
				break;
			case 43:
			case 44:
			case 45:
				RankMixData rankMixData = (RankMixData) three21DataPattern.getData();
				bindRankData(rankMixData);
				// The adapter maps only TopBean to ScoreTopIV, so the top list items are displayed
				// as TopBean rows.
				adapter.setItems(rankMixData.getTopList());
				break;

		}
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

	}

	public void handleListPage(Three21_DataPattern three21DataPattern, int method, int page) {

	}

	@Override
	public void onError(Throwable e, int method) {
		hideWaitDialog();
		ResultException resultException = ExceptionHandler.handleException(e);
		// Error code 100 shows the empty state. Any other code shows the message with a retry, and
		// that retry reruns onLoadingTask, so period types request their period list again.
		switch(resultException.getErrCode()) {
			case 100:
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				break;
			default:
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				MultiStateViewHelper.setErrorMessage(mMultiStateView, resultException.getMessage());
				MultiStateViewHelper.setErrorClickListener(mMultiStateView, v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
				break;
		}
	}

	/**
	 * Month gives "year-month" without zero padding, for example month 3 yields "<year>-3". Types
	 * 2, 3, 4 and 7 read selectedStat, which must already be set by handleData or the picker. Day
	 * (6) and any other value give "".
	 */
	private String getStatId() {
		String id = "";
		switch(showType) {
			case 1:
				id = TextUtils.concat(String.valueOf(selectedYear), "-", String.valueOf(selectedMonth)).toString();
				break;
			case 2:
			case 3:
			case 4:
			case 7:
				id = selectedStat.getId();
				break;
		}

		return id;
	}

	private void loadSemesterList() {
		getPresenter().start(27);
	}

	private void loadWinterBreakList() {
		getPresenter().start(28);
	}

	private void loadSummerBreakList() {
		getPresenter().start(29);
	}

	private void loadYearList() {
		getPresenter().start(30);
	}

	/**
	 * Any tab type outside 1–4, such as -1, starts no request.
	 */
	private void loadRank() {
		if(tabType == 1) {
			loadSchoolRank();
		} else if(tabType == 2) {
			loadPersonalRank();
		} else if(tabType == 3) {
			loadAverageRank();
		} else if(tabType == 4) {
			loadConnSchoolRank();
		}

	}

	/**
	 * Show type 2 requests code 29, type 3 code 27, type 4 code 28 and type 7 code 30. All other
	 * types, including 1 and 6, go straight to the ranking.
	 */
	private void loadData() {
		switch(showType) {
			case 2:
				loadSummerBreakList();
				break;
			case 3:
				loadSemesterList();
				break;
			case 4:
				loadWinterBreakList();
				break;
			case 7:
				loadYearList();
				break;
			default:
				loadRank();
				break;
		}
	}

	/**
	 * accountId is not set here or in loadAverageRank, so the presenter keeps any value a previous
	 * call assigned to it.
	 */
	private void loadPersonalRank() {
		getPresenter().batchId = getStatId();
		// The presenter sends deptId as the rank type: the showType value.
		getPresenter().deptId = String.valueOf(showType);

		getPresenter().start(43);
	}

	// 校内
	private void loadSchoolRank() {
		// Uses the user's own school id; loadConnSchoolRank sends the same code 44 and differs
		// only in using the linked school id.
		getPresenter().accountId = userDataProvider.getUserProperty321("321_user_school_id");
		getPresenter().batchId = getStatId();
		getPresenter().deptId = String.valueOf(showType);

		// The fields above must be assigned before start, because that is when the presenter reads
		// them for the request.
		getPresenter().start(44);
	}

	// 其他
	private void loadAverageRank() {
		// Average ranking uses code 45 with the same batchId and deptId rules as the personal
		// ranking.
		getPresenter().batchId = getStatId();
		getPresenter().deptId = String.valueOf(showType);

		getPresenter().start(45);
	}

	private void loadConnSchoolRank() {
		// This is the same property that decides in RankMainPage whether tab type 4 exists at all.
		getPresenter().accountId = userDataProvider.getUserProperty321("321_user_conn_school_id");
		getPresenter().batchId = getStatId();
		getPresenter().deptId = String.valueOf(showType);

		getPresenter().start(44);
	}
}
