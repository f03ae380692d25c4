/*
 * Shows a paged list of classmate entries in a RecyclerView with pull-to-refresh and load-more.
 * Loading starts through the refresh layout's auto refresh. onRefresh resets pageNumber to 1, and
 * requestPage writes the page into the presenter before starting request 25.
 * onInvalidateListAndMore replaces the list for page 1 or appends to it for later pages, then
 * increments pageNumber. The listener and the callback share that counter, so each load-more asks
 * for the page after the last one delivered.
 */
package cn.galravan.xinyu.ui.view.yx.find;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.ClazzMateBean;
import cn.galravan.xinyu.ui.adapter.yx.ClassmateBeanIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 找同学
 *
 * @className:ClassmateListPage
 */
@RequiresPresenter(YxPresenter.class)
public class ClassmateListPage extends BaseActivity<YxPresenter>
		implements ItemClickListener,XCallBackPlus<Yx_DataPattern> {

	public static Intent createIntent(Context context){
		return new Intent(context,ClassmateListPage.class);
	}

	@BindView(R.id.recycler_view)
	RecyclerView        recyclerView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView      mMultiStateView;
	int pageSize;
	/**
	 * Holds the next page to request. It is reset to 1 on refresh and incremented after each page
	 * arrives.
	 */
	int pageNumber;
	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId(){
		return R.layout.common_state_list_3;
	}

	@Override
	protected void initView(){
	    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable throwable,int flag){
		// The error helper receives the state view, the refresh layout and the page that was being
		// requested.
		resultErrorHelper.handler(this,mMultiStateView,refreshLayout,pageNumber,throwable);
	}

	@Override
	protected void onLoadingTask(){
		// The first load goes through the refresh layout rather than calling requestPage directly.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void setUpAdapter(){
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesID_1_0(this,8f));
		// Maps ClazzMateBean items to the ClassmateBeanIV item view. The returned adapter is kept
		// for later replaceAll and addAll calls.
		adapter=AdapterBuilder.builder().bind(ClazzMateBean.class,ClassmateBeanIV.class).into(recyclerView);
	}

	@Override
	protected void setUpListener(){
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener(){
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout){
				// Re-enables load-more each time the list is refreshed.
				refreshLayout.setLoadMore(true);
				// Resetting to 1 makes the response take the replace branch of
				// onInvalidateListAndMore.
				pageNumber=1;
				requestPage(pageNumber);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout){
				// pageNumber already points past the last delivered page. For example, after page
				// 1 arrives it is 2, so this call requests page 2.
				requestPage(pageNumber);
			}
		});
	}

	@Override
	protected void setUpToolbarView(){
		ToolbarHelper.setTitle(mFakeToolbar,"找同学");
		ToolbarHelper.setLeftClickListener(mFakeToolbar,null);
	}

	private void requestPage(int pageNumber){
		// The page is written into the presenter before start is called, so it is in place when
		// the request begins.
		getPresenter().page=pageNumber;
		getPresenter().start(25);
	}

	@Override
	public void onInvalidateUI(Yx_DataPattern yx_dataPattern,int flag){

	}

	@Override
	public void onInvalidateView(Object o,Object info){

	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern yx_dataPattern,int pageCount,int page){
		// Unchecked cast: the payload is assumed to be a list of ClazzMateBean.
		List<ClazzMateBean> clazzMateBeen=(List<ClazzMateBean>) yx_dataPattern.getData();
		// Page 1 replaces the whole list, ends the refresh and shows the content state. Any other
		// page ends the load-more and appends its items.
		if(page==1){
			adapter.replaceAll(clazzMateBeen);
			refreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}else{
			refreshLayout.finishLoadMore();
			adapter.addAll(clazzMateBeen);
		}
		// Incremented on both branches. For example, after page 1 the counter is 2, and after page
		// 2 it is 3.
		pageNumber++;
	}


	@Override
	public void onItemClick(int viewType,Object data,int position,View v){
	}
}
