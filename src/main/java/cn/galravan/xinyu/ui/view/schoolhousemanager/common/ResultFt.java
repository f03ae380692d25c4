/*
 * Shows search results for the search page, either as a grid of dorms (type 1) or as a list of
 * residents (type 2), chosen by the type read from the arguments bundle. When the fragment is both
 * prepared and visible, or when refreshData is called, the query is put into the presenter's
 * searchKey and request 20 (dorms) or 21 (persons) is started. The presenter answers through
 * onInvalidateUI or onError with the same request code. Clicks on resident rows change check
 * selections in place or open photo upload, and clicks on dorms open the dorm page. Both
 * navigations come back through onActivityResult with request code 888.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.itemdecoration.GridItemDecoration;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Pic;
import cn.galravan.xinyu.ui.adapter.schoolhouse.DormSimpleIV;
import cn.galravan.xinyu.ui.adapter.schoolhouse.HousePersonInfoIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @Description: 搜索页搜索结果页面
 */
@RequiresPresenter(RepairPresenter.class)
public class ResultFt extends LazyFragment<RepairPresenter> implements ItemClickListener, XCallBackPlus<ShDataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    /**
     * Built in setUpAdapter; holds DormSimple items in dorm mode and HouseStuInfo items in person
     * mode.
     */
    RecyclerMultiAdapter mAdapter;
    /**
     * 1 selects dorm search and 2 selects person search; loadData and setUpAdapter do nothing for
     * any other value.
     */
    int type;
    /**
     * Filled when request 12 answers, just before the person search is chained.
     */
    CheckData checkData;
    String keyword;

    @Override
    public void initVariables(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent, and 0 matches no case, so nothing would
        // load.
        type = bundle.getInt(SearchNewPage.typeExtraKey);
    }

    @Override
    protected void initView() {
        // Stays in the loading state until onInvalidateUI shows content or onError shows the empty
        // or error state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_search_house;
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void lazyLoad() {
        // Both flags come from LazyFragment, so the search only runs once the views exist and the
        // page is on screen.
        if (isPrepared && isVisible) {
            loadData(getSearchText());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used by every navigation from this fragment. In dorm mode a
        // confirmed result reloads the dorms with the current query.
        if (requestCode == 888) {
            switch (type) {
                case 1:
                    if (resultCode == Activity.RESULT_OK) {
                        // The wait dialog is hidden again by onInvalidateUI or onError when
                        // request 20 finishes.
                        showWaitDialog();
                        loadDorms(getSearchText());
                    }
                    break;
                case 2:
                    if (resultCode == Activity.RESULT_OK) {
                        // The upload page returns the new picture under "data" and the row index
                        // under "position". A missing index gives -1 and the row is left alone.
                        Pic pic = data.getParcelableExtra("data");
                        int pos = data.getIntExtra("position", -1);
                        if (pos != -1) {
                            ((HouseStuInfo) mAdapter.getItems().get(pos)).setCompressUrl(pic.getCompressUrl());
                            ((HouseStuInfo) mAdapter.getItems().get(pos)).setPicUrl(pic.getPicUrl());
                            // Only the edited row is rebound, so the rest of the list keeps its
                            // scroll and state.
                            mAdapter.notifyItemChanged(pos);
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void onError(Throwable e, int what) {
        hideWaitDialog();
        // The handler maps the throwable to an error code. Code 100 is shown as an empty result
        // rather than passed to the shared error helper.
        int code = ExceptionHandler.handleException(e).getErrCode();
        if (code != 100)
            resultErrorHelper.handler(getContext(), null, null, what, e);
        else
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    protected void setUpAdapter() {
        switch (type) {
            case 1:
                // Dorms are laid out in four columns, and the decoration is given the same column
                // count.
                mRvContent.setLayoutManager(new GridLayoutManager(getContext(), 4));
                mRvContent.addItemDecoration(new GridItemDecoration(getContext(), 4, 8));
                break;
            case 2:
                mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvContent.addItemDecoration(new SpacesItemDecoration(getContext(), 1.0f));
                // This cast needs the RecyclerView's parent to be a FrameLayout. Clearing both
                // margins lets person rows span the full width.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRvContent.getLayoutParams();
                params.setMarginStart(0);
                params.setMarginEnd(0);
                break;
        }
        // Each entity type is mapped to its own item view, so one adapter serves both modes. Row
        // clicks are routed to onItemClick.
        mAdapter = AdapterBuilder.empty()
                .map(DormSimple.class, DormSimpleIV.class)
                .map(HouseStuInfo.class, HousePersonInfoIV.class)
                .listener(this)
                .into(mRvContent);
    }

    /**
     * 刷新数据
     */
    public void refreshData(String keyword) {
        // The state view may not be bound yet when a caller refreshes early. The load is still
        // started in that case.
        if (mMultiStateView != null) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        loadData(keyword);
    }

    private String getSearchText() {
        // The host activity must be SearchNewPage; any other host makes this cast throw.
        return ((SearchNewPage) (getContext())).getQuery();
    }

    private void loadData(String keyword) {
        switch (type) {
            case 2:
                loadPersons(keyword);
                break;

            case 1:
                loadDorms(keyword);
                break;
        }
    }

    private void loadCheckData() {
        getPresenter().start(12);
    }

    private void loadDorms(String keyword) {
        // The query reaches the presenter through its searchKey field, which is set before
        // start(20) runs.
        getPresenter().searchKey = keyword;
        getPresenter().start(20);
    }

    private void loadPersons(String keyword) {
        getPresenter().searchKey = keyword;
        getPresenter().start(21);
    }

    @Override
    public void onInvalidateUI(ShDataPattern t, int what) {
        hideWaitDialog();
        switch (what) {
            case 12:
                // The check data arrives first, and the person search is started only after it,
                // using the current query.
                checkData = (CheckData) t.getData();

                loadPersons(getSearchText());
                break;
            case 20:
                List<DormSimple> data0 = (List<DormSimple>) t.getData();
                mAdapter.setItems(data0);

                break;
            case 21:
                List<HouseStuInfo> data1 = (List<HouseStuInfo>) t.getData();
                mAdapter.setItems(data1);

                break;
        }
        // Runs for every code. After request 12 this shows content before the chained person
        // results arrive.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern t, int what, int state) {

    }

    @Override
    public void onInvalidateView(Object t, Object t2) {

    }

    @Override
    public void onItemClick(int clickTag, Object dataSource, int position, View view) {
        if (dataSource instanceof HouseStuInfo) {
            HouseStuInfo info = (HouseStuInfo) dataSource;
            CheckData data = info.get_checkData();
            switch (clickTag) {
                case 2012:
                    // Not child
                    String checkId = (String) view.getTag(R.id.id);
                    // Single choice: every item is cleared and only the one whose id matches is
                    // selected. For example, with A selected and the tag equal to B, A becomes
                    // false and B becomes true. An id that matches nothing leaves all items
                    // cleared.
                    for (CheckData.CheckItem c : data.getNoChild()) {
                        if (c.is_isSelected())
                            c.set_isSelected(false);

                        if (TextUtils.equals(c.getId(), checkId)) {
                            c.set_isSelected(true);
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    break;
                case 2013:
                    // Has Child
                    String checkId2 = (String) view.getTag(R.id.id2);
                    // Multiple choice: the matching child in every group flips its own flag, and
                    // all other children keep theirs.
                    for (CheckData.HasChildBean b : data.getHasChild()) {
                        for (CheckData.CheckItem c : b.getChilds()) {
                            if (TextUtils.equals(c.getId(), checkId2)) {
                                c.set_isSelected(!c.is_isSelected());
                            }
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    break;
                case 1011:
                    // The row position is passed along so that onActivityResult can update that
                    // same row with the uploaded picture.
                    navigator.toSHPicUploadPage(getActivity(), this, info, position, 888);
                    break;

            }
        } else {
            // Any item that is not a HouseStuInfo is treated as a DormSimple.
            DormSimple dorm = (DormSimple) dataSource;
            navigator.toHousePage(getActivity(), this, dorm, 888);
        }
    }
}
