/*
 * Shows a paged, refreshable list of QJInfo items fetched by getQJList with the user id and the
 * fixed argument "2". Page 1 loads when the fragment first becomes visible and on pull-to-refresh.
 * Load-more asks for pageIndex, which advances after each page that arrives. Pages arrive in
 * onInvalidateListAndMore. Failures arrive in onError, where error code 100 means there is no
 * data. Item event 1001 opens the detail page for that item's id.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.logic.helper.DurationFormatter;
import cn.galravan.xinyu.logic.presenter.CheckClassPresenter;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QJInfoIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CheckClassPresenter.class)
public class NOPassFt extends LazyFragment<CheckClassPresenter>
    implements ItemClickListener<QJInfo>, XCallBack2Paging<QXJ_DataPattern> {

  @BindView(R.id.multiStateView)
  MultiStateView mMultiStateView;
  @BindView(R.id.recycler_view)
  RecyclerView mRvContent;
  @BindView(R.id.refresh)
  MaterialRefreshLayout mRefreshLayout;
  RecyclerMultiAdapter adapter;

  /**
   * The next page to request. It is reset to 1 on a first load or refresh, and incremented after
   * each delivered page.
   */
  int pageIndex;

  @Override
  protected int getLayoutResId() {
    return R.layout.common_state_refresh_list;
  }

  @Override
  public void onInvalidateView(Object data, Object msg) {

  }

  private void requestPage(int pageNo) {
    getPresenter().getQJList(
        userDataProvider.getUserPropertyQXJ("qxj_user_id"),
        "2",
        pageNo
    );
  }

  @Override
  protected void initView() {
    mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    mRvContent.addItemDecoration(new SpacesID_1_0(getContext(), 1.0f));
    // Items are shown with QJInfoIV, and this fragment receives their view events through
    // onViewEvent.
    adapter = AdapterBuilder.empty()
        .listener(this)
        .map(QJInfo.class, QJInfoIV.class)
        .into(mRvContent);
    // 3: loading state
    mMultiStateView.setViewState(3);
  }

  @Override
  protected void lazyLoad() {
    // Loads only when the view is ready, the fragment is visible and canLoadData allows it, so
    // returning to a tab does not refetch every time.
    if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
      mMultiStateView.setViewState(3);
      onLoadingTask();
    }
  }

  @Override
  public void onError(Throwable e, int requestCode) {
    int errCode = ExceptionHandler.handleException(e).getErrCode();
    // For any other error, resultErrorHelper reports it and the running spinner stops; the view
    // state is left unchanged.
    if (errCode != 100) {
      resultErrorHelper.handler(getContext(), null, null, requestCode, e);
      if (pageIndex == 1) {
        mRefreshLayout.finishRefresh();
      } else {
        mRefreshLayout.finishRefreshLoadMore();
      }
    } else {
      // 100: no data; empty state on the first page, otherwise stop loading more
      if (pageIndex == 1) {
        mMultiStateView.setViewState(2);
        mRefreshLayout.finishRefresh();
      } else {
        mRefreshLayout.finishRefreshLoadMore();
        // Load-more stays off until the next pull-to-refresh turns it back on.
        mRefreshLayout.setLoadMore(false);
        Toast.makeText(getContext(), "没有更多数据了..", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  protected void onLoadingTask() {
    pageIndex = 1;
    requestPage(pageIndex);
  }

  @Override
  protected void setUpListener() {
    mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override
      public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // A refresh turns load-more back on, since an earlier "no more data" result may have
        // turned it off.
        materialRefreshLayout.setLoadMore(true);
        pageIndex = 1;
        requestPage(pageIndex);
      }

      @Override
      public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        // For example, after page 1 has arrived pageIndex is 2, so this asks for page 2.
        requestPage(pageIndex);
      }
    });
  }

  @Override
  public void onViewEvent(int i, QJInfo data, int position, View view) {
    switch (i) {
      case 1001:
        navigator.toTecQJDetailPage(getContext(), String.valueOf(data.getId()));
        break;
    }
  }

  @Override
  public void onInvalidateUI(QXJ_DataPattern data, String msg) {

  }

  @Override
  public void onInvalidateListAndMore(QXJ_DataPattern data, String msg, int pageNo) {
    List<QJInfo> list = (List<QJInfo>) data.getData();
    // Every item is tagged with item type 4 before it reaches the adapter.
    DurationFormatter.setItemType(list, 4);

    // Page 1 replaces the list and ends the refresh spinner; later pages are appended and end the
    // load-more spinner.
    if (pageNo == 1) {
      adapter.setItems(list);
      mRefreshLayout.finishRefresh();
    } else {
      adapter.addItems(list);
      mRefreshLayout.finishRefreshLoadMore();
    }
    // For example, after page 2 arrives pageIndex becomes 3, which is the next page load-more
    // requests.
    pageIndex++;
    // 0: content state
    mMultiStateView.setViewState(0);
  }
}
