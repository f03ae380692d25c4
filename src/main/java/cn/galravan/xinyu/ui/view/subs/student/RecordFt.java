/*
 * A lazily loaded fragment that lists apply records of one type. It pages through them with
 * ApplyPresenter and opens a detail page chosen by each record's type when a row is clicked.
 * applyType comes from the arguments that RecordPage sets, and it is copied onto the presenter
 * together with the page number before each start(24). Results arrive in onInvalidateListAndMore,
 * which either replaces or appends rows and then advances currentPage. Pull-to-refresh goes back
 * to page one, load-more reuses currentPage, and errors go to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.subs.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.ApplyRecord;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.ui.adapter.subs.ApplyRecordIV;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates the ApplyPresenter that getPresenter returns, based on this annotation.
 */
@RequiresPresenter(ApplyPresenter.class)
public class RecordFt extends LazyFragment<ApplyPresenter> implements
        ItemClickListener<ApplyRecord>,
        XCallBackPlus<Subs_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.load_more)
    MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    RecyclerMultiAdapter adapter;
    /**
     * The next page to request; it is set to 1 on the first load and on refresh, and raised by one
     * after each delivered page.
     */
    int currentPage;
    /**
     * The tab's record type from the arguments: RecordPage passes 2 or 1, and a missing key gives
     * 0.
     */
    int applyType;

    @Override
    public void initVariables(Bundle args) {
        // With no EXTRA_TYPE in the bundle the value is 0, which later falls into the default
        // detail mode of 1.
        applyType = args.getInt(RecordPage.EXTRA_TYPE, 0);
    }

    @Override
    protected void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        // ApplyRecord rows are drawn by ApplyRecordIV, and row clicks come back to
        // onAdapterItemClick.
        adapter = AdapterBuilder.create()
                .register(ApplyRecord.class, ApplyRecordIV.class)
                .setItemClickListener(this)
                .attachTo(mRv4Content);
    }

    @Override
    protected void lazyLoad() {
        // A fetch happens only once the views are ready and the fragment is visible, so a pager
        // tab that is off screen waits until it is shown.
        if (this.isPrepared && this.isVisible) {
            // canLoadData decides whether a fetch is needed; when it is not, only the current item
            // count is logged.
            if (canLoadData(multiStateView, adapter)) {
                onLoadingTask();
                // The loading state stays until the first page arrives, which switches the view to
                // content.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            } else {
                Logger.d("不需要加载数据||" + adapter.getItemCount());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 888 with RESULT_OK asks the refresh layout to refresh; any other
        // result is ignored.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Left empty: list results for this fragment come through onInvalidateListAndMore.
     */
    @Override
    public void onInvalidateView(Object data, Object onMode) {

    }

    @Override
    public void onInvalidateUI(Subs_DataPattern data, int onMode) {

    }

    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        // currentPage is not advanced on failure, so a later load-more asks for the same page
        // again.
        resultErrorHelper.handler(getContext(), multiStateView, mRefreshLayout, currentPage, throwable);

    }

    @Override
    protected void onLoadingTask() {
        // The first load always starts from page 1, whatever was loaded before.
        currentPage = 1;
        loadRecords(currentPage);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subs_common_record;
    }

    @Override
    protected void setUpListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is turned back on before page one is fetched again.
                mRefreshLayout.setLoadMore(true);
                currentPage = 1;
                loadRecords(currentPage);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // currentPage already points past the last delivered page; for example, after page
                // 1 arrives it is 2, so this fetches page 2.
                loadRecords(currentPage);
            }
        });
    }

    /**
     * The parameter shadows the field of the same name; every caller passes currentPage. The type
     * goes to the presenter as a string, so applyType 2 becomes "2".
     */
    private void loadRecords(int currentPage) {
        getPresenter().type = String.valueOf(applyType);
        getPresenter().page = currentPage;
        getPresenter().start(24);
    }

    @Override
    public void onAdapterItemClick(int clickResId, ApplyRecord data, int pos, View anchor) {
        switch (clickResId) {
            // 1009 is the only click id that is handled; every other id does nothing.
            case 1009:
                CommonBean commonBean = new CommonBean();
                commonBean.setId(data.getId());
                // The role is always 2 here, and the numeric status is converted to a string for
                // the bean.
                commonBean.setRole(2);
                commonBean.setStatus(String.valueOf(data.getStatus()));
                commonBean.setTypeValue(data.getTypeValue());
                commonBean.setType(data.getType());
                // the detail page mode depends on which record tab this list shows
                int isCheck;
                // Tab 1 maps to mode 4 and tab 2 maps to mode 3; any other value, including the
                // default 0, gives mode 1. For example, a row in the tab built with createArgs(2)
                // opens with isCheck 3.
                switch (applyType) {
                    case 1:
                        isCheck = 4;
                        break;
                    case 2:
                        isCheck = 3;
                        break;
                    default:
                        isCheck = 1;
                        break;
                }
                // The record's type string picks the detail screen, and each screen receives this
                // fragment along with the same bean and mode. A type outside "1" to "10" opens
                // nothing.
                switch (data.getType()) {
                    case "5":
                        navigator.toGlbzDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "3":
                        navigator.toXjgrDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "2":
                        navigator.toXjjtDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "4":
                        navigator.toJxjDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "8":
                        navigator.toJmxfDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "7":
                        navigator.toZxdkDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "6":
                        navigator.toZxjDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "9":
                        navigator.toBcdcDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "10":
                        navigator.toQgzxDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                    case "1":
                        navigator.toPksDetailPage(getActivity(), this, commonBean, isCheck);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Subs_DataPattern data, int onMode, int total) {
        // The data is cast without a check, so the presenter must deliver a list of ApplyRecord
        // for this callback.
        List<ApplyRecord> list = (List<ApplyRecord>) data.getData();
        // Conversion runs before both the replace path and the append path, so every displayed row
        // has passed through AdvanceConverter with this tab's type.
        AdvanceConverter.convert(list, applyType);
        // total works as a mode flag here. A value of 1 replaces all rows, ends the refresh
        // spinner and shows the content state. Any other value appends rows and ends load-more
        // without changing the view state.
        switch (total) {
            case 1:
                adapter.setData(list);
                mRefreshLayout.finishRefresh();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            default:
                adapter.addData(list);
                mRefreshLayout.finishLoadMore();
                break;
        }

        // This runs on both paths; for example, a refresh delivers page 1 and leaves currentPage
        // at 2 for the next load-more.
        currentPage++;
    }

}
