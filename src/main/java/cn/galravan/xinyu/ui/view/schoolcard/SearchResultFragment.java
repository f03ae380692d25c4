/*
 * Lists card records in a pull-to-refresh RecyclerView with a title showing how many records are
 * loaded. The query fields type, begin, end and sk come from the fragment arguments and are kept
 * by Icepick. onViewCreated starts the first load. Refresh repeats it, load-more asks the
 * presenter for further records, and replies arrive in onInvalidateUI. Tag "1" marks a first load
 * or refresh, and any other tag marks a load-more reply.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.core.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;
import cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview.NZ_RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SchoolCardPresenter.class)
public class SearchResultFragment
        extends BaseFragment<SchoolCardPresenter>
        implements XCallBack<NZ_RecordData<NZ_Record>> {


    /**
     * Argument keys shared with SCardRecordMainPage.buildArgs.
     */
    public static final String ARG_TYPE = ".Type";
    public static final String ARG_BEGIN = ".Begin";
    public static final String ARG_END = ".End";
    public static final String ARG_SK = ".Sk";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    RecyclerMultiAdapter adapter;
    @icepick.State
    int type;
    @icepick.State
    String begin;
    @icepick.State
    String end;
    @icepick.State
    String sk;

    /**
     * Running total of records shown. It drives the title and is reset to 0 before each first load
     * or refresh.
     */
    int loadedCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_today;
    }

    @Override
    public void initVariables(Bundle args) {
        // args must be non-null here, since each read calls through it.
        type = args.getInt(ARG_TYPE);
        begin = args.getString(ARG_BEGIN);
        end = args.getString(ARG_END);
        sk = args.getString(ARG_SK);
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = SmartAdapter.create()
                .map(NZ_Record.class, NZ_RecordIV.class)
                .into(mRv4Content);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onError(Throwable e, int type) {
        // Hands the error to the shared helper along with both state views and the request type.
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefreshLayout, type, e);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadRecords(type, sk, begin, end);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the loading state and resets the count before the first request, so the title
        // counts from zero.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        loadedCount = 0;
        onLoadingTask();
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadedCount = 0;
                onLoadingTask();
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // loadedCount is kept here, so load-more replies add to it.
                getPresenter().loadMoreRecords(type, sk, begin, end);
            }
        });
    }

    @Override
    public void onInvalidateUI(NZ_RecordData<NZ_Record> data, String tag) {
        List<NZ_Record> list = data.getObj();
        // A null list ends the pending gesture. On a first load it shows the empty state. On a
        // load-more it turns off further load-more.
        if (list == null) {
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
                // A first-load or refresh list replaces the adapter data but adds to loadedCount.
                // That works because loadedCount is reset to 0 before each such request. A first
                // load of 20 gives 20.
                adapter.setData(list);
                loadedCount += list.size();
            } else {
                // With an empty begin, as the today tab's arguments set it, load-more is switched
                // off and the list is dropped. With a begin set, a load-more of 15 after 20 makes
                // loadedCount 35.
                if (TextUtils.isEmpty(begin)) {
                    mRefreshLayout.setLoadMore(false);
                } else {
                    adapter.addData(list);
                    loadedCount += list.size();
                }
                mRefreshLayout.finishLoadMore();
            }
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // Rebuilt after every reply, with the count wrapped by TextProUtils.addTxtColor and
        // rendered as HTML.
        mTvTitle.setText(Html.fromHtml(getString(R.string.schoolcard_record_title
                , TextProUtils.addTxtColor(String.valueOf(loadedCount), "#90CAF9"))));
    }
}
