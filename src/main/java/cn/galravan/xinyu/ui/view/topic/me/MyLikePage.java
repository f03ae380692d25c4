/*
 * Lists the posts the user liked, one row per SituationData, asking the presenter for the
 * "like_mine" list. Pull-down asks for a refresh, pull-up for the next page, and every answer
 * arrives in onInvalidateListAndMore with its page number. Page 1 replaces the rows, later pages
 * append, and the state view shows empty or content by the row count.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
import cn.galravan.xinyu.ui.presenter.TopicListPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ExpressingIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 我的喜欢: the posts the user liked, paged through TopicListPresenter's "like_mine" list with
 * pull-to-refresh and load-more.
 */
@RequiresPresenter(TopicListPresenter.class)
public class MyLikePage extends BaseActivity<TopicListPresenter> implements XCallBack2Paging {

  @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
  @BindView(R.id.refresh) MaterialRefreshLayout mRefreshView;
  @BindView(R.id.recycler_view) RecyclerView mRvContent;

  RecyclerMultiAdapter adapter;

  /**
   * The layout is shared and must contain the state view, refresh layout and list bound here.
   */
  @Override protected int getLayoutResId() {
    return R.layout.common_live;
  }

  @Override protected CharSequence getTitleName() {
    return "我的喜欢";
  }

  @Override protected void initView() {
    mRvContent.setLayoutManager(new LinearLayoutManager(this));
    // Adds spacing of 8 between rows through the app's decoration.
    mRvContent.addItemDecoration(new SpacesItemDecoration(this, 8));
    // Only SituationData rows are mapped and no listener is set, so row taps are not handled by
    // this page.
    adapter = SmartAdapter.empty()
        .map(SituationData.class, ExpressingIV.class)
        .into(mRvContent);
    // Loading stays until the first page or an error arrives.
    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
  }

  @Override protected void setUpListener() {
    mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        onLoadingTask();
      }

      @Override public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        // Load-more passes only the list name and two empty strings, so the presenter must track
        // which page comes next.
        getPresenter().loadMore("like_mine", "", "");
      }
    });
  }

  @Override protected void onLoadingTask() {
    // Used for both the first load and pull-down, so both restart at page 1.
    getPresenter().refresh("like_mine", "", "");
  }

  @Override public void onInvalidateListAndMore(Object data, String tag, int page) {
    EntityPattern2<SituationData> pattern =
        ((DataPattern<EntityPattern2<SituationData>>) data).getData();
    // Page 1 is a refresh; any later page is appended.
    if (page == 1) {
      adapter.setItems(pattern.getList());
      mRefreshView.finishRefresh();
    } else {
      adapter.addItems(pattern.getList());
      mRefreshView.finishRefreshLoadMore();
    }
    // The count is checked after merging, e.g. an empty page 2 after ten rows still shows content.
    mMultiStateView.setViewState(adapter.getItemCount() == 0
        ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
  }

  /**
   * This page receives data only through the paging callback; the other two callbacks do nothing.
   */
  @Override public void onInvalidateUI(Object data, String tag) {
  }

  @Override public void onInvalidateView(Object data, Object tag) {
  }

  @Override public void onError(Throwable e, int page) {
    // The int, named page here, goes to the helper as its flag together with both the state view
    // and the refresh layout.
    resultErrorHelper.handler(this, mMultiStateView, mRefreshView, page, e);
  }
}
