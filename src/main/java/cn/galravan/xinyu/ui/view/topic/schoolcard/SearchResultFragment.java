/*
 * Lists card records for one query with pull to refresh and load more, and shows a running count
 * in the title. Query parameters come from the argument bundle through initVariables.
 * onViewCreated and refresh reset the count and call loadRecords, while load more calls
 * loadNextRecords. Results come back in onInvalidateUI, where tag "1" marks a first page that
 * replaces the list and any other tag marks a page to append. Errors go to resultErrorHelper along
 * with the state view and refresh layout.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.ui.view.adapter.nzschoolcard.itemview.NZ_RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SearchResultFragment extends BaseFragment<SchoolCardPresenter>
                implements XCallBack {

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;
	@BindView(R.id.tv_title)
	TextView mTvTitle;

	String sk;

	int type;
	String begin;
	String end;

	/**
	 * Number of records shown, summed across pages and reset to zero before each first-page load.
	 */
	int count;

	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.school_card_today;
	}

	@Override
	public void initVariables(Bundle bundle) {
		// Keys match SCardRecordMainPage.buildArgs. A missing int reads as 0, and missing strings
		// read as null.
		type = bundle.getInt(".Type");
		begin = bundle.getString(".Begin");
		end = bundle.getString(".End");
		sk = bundle.getString(".Sk");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
		// Reset before the first load so the title counts only this query's records.
		count = 0;
		onLoadingTask();
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Maps each NZ_Record to an NZ_RecordIV item view and attaches the adapter to the
		// recycler.
		adapter = SmartAdapter.create()
						.map(NZ_Record.class, NZ_RecordIV.class)
						.into(mRv4Content);
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Zeroed because the tag "1" result replaces the list; otherwise the title would
				// add the new first page to the old total.
				count = 0;
				onLoadingTask();
			}

			@Override
			public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				getPresenter().loadNextRecords(type, sk, begin, end);
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		getPresenter().loadRecords(type, sk, begin, end);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		NZ_RecordData record = (NZ_RecordData) data;
		showResult(record, tag);
	}

	public void showResult(NZ_RecordData<NZ_Record> data, String tag) {
		// A null list means no records. An empty non-null list is still shown as content, with the
		// count unchanged.
		List<NZ_Record> records = data.getObj();
		if (records == null) {
			// For a first page, null switches to the empty view; for a later page, it ends paging
			// by turning load more off.
			if ("1".equals(tag)) {
				mRefreshLayout.finishRefresh();
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
			} else {
				mRefreshLayout.finishLoadMore();
				mRefreshLayout.setLoadMore(false);
			}
		} else {
			if ("1".equals(tag)) {
				mRefreshLayout.finishRefresh();
				adapter.setData(records);
				count += records.size();
			} else {
				// With an empty begin, a later page is discarded and load more is turned off, so
				// the today tab, which passes begin "", shows only its first page.
				if (TextUtils.isEmpty(begin)) {
					mRefreshLayout.setLoadMore(false);
				} else {
					adapter.addData(records);
					count += records.size();
				}
				mRefreshLayout.finishLoadMore();
			}
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
		// The title updates on every result, including null ones. For example 12 records on the
		// first page plus 8 appended shows 20, with the number colored "#90CAF9".
		mTvTitle.setText(Html.fromHtml(getString(R.string.schoolcard_record_title,
						TextProUtils.addTxtColor(String.valueOf(count), "#90CAF9"))));
	}

	@Override
	public void onError(Throwable e, int tag) {
		// Unlike the recharge page, this passes the state view and refresh layout, so the error
		// handler can update both.
		resultErrorHelper.handler(getActivity(), mMultiStateView, mRefreshLayout, tag, e);
	}


}
