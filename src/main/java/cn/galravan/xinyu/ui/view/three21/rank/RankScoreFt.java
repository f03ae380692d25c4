/*
 * A fragment showing one ranking for a pair of codes: a summary (name, rank, count) and a top
 * list. Loading runs `lazyLoad`, then `onLoadingTask`, then `dispatchByShowType`. Show types 2, 3,
 * 4 and 7 first fetch a list of periods (flags 27–30); `onInvalidateUI` picks the first one and
 * calls `requestByTabType`. Other show types request the ranking directly. `requestByTabType`
 * fills presenter fields and starts flag 43, 44 or 45, and `onInvalidateUI` binds that result.
 * Tapping the date label changes the month or period and requests again.
 */
package cn.galravan.xinyu.ui.view.three21.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.CountStatisticsUtils;
import cn.galravan.xinyu.core.helper.StateViewHelper;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.TopBean;
import cn.galravan.xinyu.model.entity.element.three21.data.RankMixData;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ScoreTopIV;
import cn.galravan.xinyu.ui.view.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.three21.common.YMDateDialog;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class RankScoreFt extends LazyFragment<ActivityDetailPresenter>
		implements ItemClickListener, XCallBackPlus<Three21_DataPattern> {


	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_count)
	TextView tvCount;
	@BindView(R.id.tv_rank)
	TextView tvRank;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	RecyclerMultiAdapter adapter;
	YMDateDialog dateDialog;
	SelectThingDialog selectDialog;
	int tabType;
	int showType;
	/**
	 * The current-date fields are filled in `initView`. `selectedYear` and `selectedMonth` start
	 * at the current month, change through the month picker, and feed `buildDateParam` for show
	 * type 1.
	 */
	int currentYear;
	int currentMonth;
	int currentDay;
	int selectedYear;
	int selectedMonth;
	/**
	 * Filled by the flag 27–30 results. `selectedStatistics` is the chosen entry, and its id is
	 * the date parameter for show types 2, 3, 4 and 7.
	 */
	List<CountStatisticsBean> statisticsList;
	CountStatisticsBean selectedStatistics;

	@Override
	public void initVariables(Bundle bundle) {
		// Missing arguments become -1, which falls into the default branch of every switch below.
		tabType = bundle.getInt(RankMainPage.EXTRA_TAB_TYPE, -1);
		showType = bundle.getInt(RankMainPage.EXTRA_SHOW_TYPE, -1);
	}

	@Override
	protected void initView() {
		Calendar calendar = Calendar.getInstance();
		currentYear = selectedYear = calendar.get(Calendar.YEAR);
		// `Calendar.MONTH` counts from zero, so March is 2 and becomes 3 after the +1.
		currentMonth = selectedMonth = calendar.get(Calendar.MONTH) + 1;
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);

		// Only show types 6 and 1 get a label here; the period types set their label once their
		// period list arrives.
		switch (showType) {
		case 6:
			tvDate.setText("今日");
			tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_three21_date, 0, 0, 0);
			break;
		case 1:
			tvDate.setText(getString(R.string.three21_date_ym, selectedYear, selectedMonth));
			break;
		}
	}

	@Override
	protected void lazyLoad() {
		// Returns until the view is prepared and the page is visible. The base class decides
		// whether loaded content already exists.
		if (!isPrepared || !isVisible) return;
		if (!canLoadData(mMultiStateView, adapter)) {
			Logger.d("不需要加载数据" + "||" + adapter.getItemCount());
			return;
		}
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		onLoadingTask();
	}

	@Override
	public void onError(Throwable e, int flag) {
		hideWaitDialog();
		ResultException err = ExceptionHandler.handleException(e);
		// Error code 100 shows the empty state. Code 404 opens the login page with request code
		// 888. Any other code shows the error state with a retry.
		switch (err.getErrCode()) {
		case 100:
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			break;

		case 404:
			navigator.toCASLoginPage(getActivity(), "err_need_login", 888);
			break;

		default:
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);

			StateViewHelper.showError(mMultiStateView, err.getMessage());
			// Retry repeats the whole `onLoadingTask`, so the period types fetch their period list
			// again.
			StateViewHelper.setRetryListener(mMultiStateView, v -> {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				onLoadingTask();
			});

			break;
		}
	}

	@Override
	protected void onLoadingTask() {
		dispatchByShowType();
	}

	@Override
	protected void setUpAdapter() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = AdapterBuilder.create()
				.add(TopBean.class, ScoreTopIV.class)
				.setItemClickListener(this)
				.build(mRecyclerView);
	}

	@Override
	protected void setUpListener() {
		// Show type 1 opens a year/month picker, 6 does nothing, and every other type opens a
		// picker over the loaded periods.
		tvDate.setOnClickListener(v -> {
			switch (showType) {
			case 1:
				dateDialog = YMDateDialog.newInstance("请选择要显示的年月", selectedYear, selectedMonth);
				// The new year and month are stored before `requestByTabType`, because
				// `buildDateParam` reads them.
				dateDialog.setListener((date, month) -> {
					selectedYear = date;
					selectedMonth = month;

					showWaitDialog();
					requestByTabType();

					tvDate.setText(getString(R.string.three21_date_ym, selectedYear, selectedMonth));
					dateDialog.dismiss();
				});
				dateDialog.show(getChildFragmentManager(), "dialog_score_statistics");
				break;

			case 6:

				break;

			default:
				// With no periods loaded or an empty list, only a toast is shown and no dialog
				// opens.
				if (ListUtils.isEmpty(statisticsList)) {
					Toast.makeText(getContext(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
					return;
				}
				selectDialog = SelectThingDialog.newInstance("请选择",
						CountStatisticsUtils.getNames(statisticsList));
				selectDialog.setListener((position, name) -> {
					// `position` indexes `statisticsList` directly, so the dialog's names must
					// come from that same list in the same order.
					selectedStatistics = statisticsList.get(position);
					tvDate.setText(name);

					showWaitDialog();
					requestByTabType();

					selectDialog.dismiss();
				});
				selectDialog.show(getChildFragmentManager(), "count_statistics");
				break;
			}
		});
	}

	private void bindSummary(@NonNull RankMixData data) {
		// `TextUtils.isEmpty` treats null as empty, so the teacher name is used whenever the
		// organization name is null or empty.
		if (TextUtils.isEmpty(data.getOrganizationName())) {
			tvName.setText(data.getTeacherName());
		} else {
			tvName.setText(data.getOrganizationName());
		}
		tvRank.setText(getString(R.string.three21_rank_hint, data.getSort()));
		tvCount.setText(getString(R.string.three21_rank_count_hint_3, data.getCount()));
	}

	/**
	 * For show type 1, year and month are joined without zero padding, so month 3 gives "year-3".
	 * Types 2, 3, 4 and 7 need `selectedStatistics` to be set already. Any other type, including
	 * 6, sends an empty string.
	 */
	private String buildDateParam() {
		switch (showType) {
		case 1:
			return TextUtils.concat(String.valueOf(selectedYear), "-", String.valueOf(selectedMonth)).toString();

		case 2:
		case 3:
		case 4:
		case 7:
			return selectedStatistics.getId();

		default:
			return "";
		}
	}


	/**
	 * Period types must load their period list first; show types 1, 6 and -1 go straight to the
	 * ranking request.
	 */
	private void dispatchByShowType() {
		switch (showType) {
		case 3:
			requestXueqiStats();
			break;
		case 2:
			requestShuStats();
			break;
		case 4:
			requestHanStats();
			break;
		case 7:
			requestYearStats();
			break;
		default:
			requestByTabType();
			break;
		}
	}

	/**
	 * An unknown tab type, such as -1, sends no request at all, so the view stays in whatever
	 * state it was set to before.
	 */
	final void requestByTabType() {
		switch (tabType) {
		case 1:
			requestSchoolRank();
			break;
		case 2:
			requestLocalRank();
			break;
		case 3:
			requestByDate();
			break;
		case 4:
			requestConnSchoolRank();
			break;
		}
	}

	private void requestByDate() {
		// The presenter's fields are set before `start`. Flag 45 returns through the ranking
		// branch of `onInvalidateUI`.
		getPresenter().dateParam = buildDateParam();
		getPresenter().showType = String.valueOf(showType);
		getPresenter().start(45);
	}

	private void requestSchoolRank() {
		// Flag 44 scopes the ranking to the user's own school; `requestConnSchoolRank` reuses flag
		// 44 with the connected school id.
		getPresenter().schoolId = userDataProvider.getUserProperty321("321_user_school_id");

		getPresenter().dateParam = buildDateParam();
		getPresenter().showType = String.valueOf(showType);
		getPresenter().start(44);
	}

	private void requestConnSchoolRank() {
		getPresenter().schoolId = userDataProvider.getUserProperty321("321_user_conn_school_id");

		getPresenter().dateParam = buildDateParam();
		getPresenter().showType = String.valueOf(showType);
		getPresenter().start(44);
	}

	/**
	 * The local ranking sets no school id and uses flag 43.
	 */
	private void requestLocalRank() {
		getPresenter().dateParam = buildDateParam();
		getPresenter().showType = String.valueOf(showType);
		getPresenter().start(43);
	}

	/**
	 * Flags 27–30 each fetch a period list, and all are handled by the first branch of
	 * `onInvalidateUI`.
	 */
	private void requestXueqiStats() {
		getPresenter().start(27);
	}

	private void requestHanStats() {
		getPresenter().start(28);
	}

	private void requestShuStats() {
		getPresenter().start(29);
	}

	private void requestYearStats() {
		getPresenter().start(30);
	}

	@Override
	public void onInvalidateUI(Three21_DataPattern data, int flag) {
		hideWaitDialog();

		switch (flag) {
		case 27:
		case 28:
		case 29:
		case 30:
			// The first period becomes the default selection and triggers the ranking request. The
			// content state is shown even when the list is empty.
			statisticsList = (List<CountStatisticsBean>) data.getData();
			if (!ListUtils.isEmpty(statisticsList)) {
				selectedStatistics = statisticsList.get(0);
				requestByTabType();
				tvDate.setText(selectedStatistics.getName());
			} else {
				Toast.makeText(getActivity(), "你没有相关学期或者寒暑假信息", Toast.LENGTH_SHORT).show();
			}
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			break;

		case 43:
		case 44:
		case 45:
			// One result carries both the summary fields and the top list; the adapter's items are
			// replaced, not appended.
			RankMixData mData = (RankMixData) data.getData();

			bindSummary(mData);
			adapter.setItems(mData.getTopList());

			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			break;

		default:
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			break;
		}
	}

	@Override
	public void onInvalidateView(Object view, Object position) {

	}

	@Override
	public void onInvalidateListAndMore(Three21_DataPattern data, int flag, int fromIndex) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.three21_rank;
	}


	@Override
	public void onItemClick(int viewType, Object data, int action, View clickedView) {

	}
}
