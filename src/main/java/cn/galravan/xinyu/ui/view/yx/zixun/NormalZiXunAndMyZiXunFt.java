/*
 * A paged question list that serves two tabs, chosen by the type argument: 1 loads through
 * presenter request 18 and 2 loads through request 19. lazyLoad shows the loading state and calls
 * autoRefresh on the refresh layout. Its refresh listener resets page to 1, and its load-more
 * listener asks for the current page. Results arrive in onInvalidateListAndMore, which replaces or
 * appends adapter items and advances page. onError turns codes 0 and 100 into an empty state or
 * the end of paging, and sends other errors to the shared helper.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.builder.TypeSelector;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.adapter.util.ItemInfo;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.views.BaseItemView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.QuestionBean;
import cn.galravan.xinyu.ui.adapter.yx.MyQuestionIV;
import cn.galravan.xinyu.ui.adapter.yx.QuestionIV;
import cn.galravan.xinyu.ui.helper.ActionPagerHelper;

import com.kennyc.view.MultiStateView;
import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 普通咨询 和我的咨询
 */

@RequiresPresenter(YxPresenter.class)
public class NormalZiXunAndMyZiXunFt extends LazyFragment<YxPresenter>
		implements ItemClickListener, XCallBackPlus<Yx_DataPattern>
{

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_layout)
	MaterialRefreshLayout refreshLayout;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	/**
	 * Tab kind read from the arguments. Only 1 and 2 start a load; loadQuestions ignores any other
	 * value.
	 */
	int type;
	/**
	 * Next page to request: set to 1 by refresh and advanced after each delivered page.
	 */
	int page;

	RecyclerMultiAdapter adapter;

	private void loadMyQuestions( int page )
	{
		// The page number is handed over through a presenter field, set before start is called.
		getPresenter().page = page;
		getPresenter().start(19);
	}

	private void loadNormalQuestions( int page )
	{
		getPresenter().page = page;
		getPresenter().start(18);
	}

	// 1: 普通咨询, 2: 我的咨询
	private void loadQuestions( int page )
	{
		switch ( type )
		{
			case 1 :
				loadNormalQuestions(page);
				break;
			case 2 :
				loadMyQuestions(page);
				break;
		}
	}

	@Override
	protected void initView()
	{
		// Requires arguments holding EXTRA_TYPE; getArguments() returns null if none were set.
		type = getArguments().getInt(ZiXunMainPage.EXTRA_TYPE);
	}

	@Override
	protected void lazyLoad()
	{
		if ( isPrepared && isVisible )
		{
			// canLoadData decides from the state view and the adapter whether a load is needed; if
			// it is not, the item count is logged and nothing is requested.
			if ( !canLoadData(mMultiStateView, adapter) )
			{
				Logger.d(
						(Object) ("不需要加载数据||" + adapter.getItemCount()));
				return;
			}
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	public void onError( Throwable e, int type )
	{
		switch ( ExceptionHandler.handleException(e).getErrCode() )
		{
			case 0:
			case 100:
				// Page 1 means a refresh found nothing, so the empty state is shown. On later
				// pages the load-more spinner is stopped and load-more is switched off.
				if ( page == 1 )
				{
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				}
				else
				{
					refreshLayout.finishRefreshLoadMore();
					refreshLayout.setLoadMore(false);
				}
				break;
			default :
				resultErrorHelper.handler(getContext(), mMultiStateView, refreshLayout, page, e);
				break;
		}
	}

	@Override
	protected void onLoadingTask()
	{
		refreshLayout.autoRefresh();
	}

	@Override
	public void onItemClick( int itemPosition, Object item, int clickPosition, View view )
	{
	}

	@Override
	public void onInvalidateUI( Yx_DataPattern Yx_DataPattern, int type )
	{

	}

	@Override
	public void onInvalidateView( Object o, Object o2 )
	{

	}

	@Override
	public void onInvalidateListAndMore( Yx_DataPattern yx_dataPattern, int type, int page )
	{
		// The payload is taken as a raw List and converted into adapter items with the tab's type.
		List datas = (List) yx_dataPattern.getData();
		if ( page == 1 )
		{
			// this.type is the tab kind from the arguments, not the callback's type parameter.
			adapter.setItems(ActionPagerHelper.toItems(datas, this.type));
			refreshLayout.finishRefresh();
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
		else
		{
			refreshLayout.finishRefreshLoadMore();
			adapter.addItems(ActionPagerHelper.toItems(datas, this.type));
		}
		// this.page is needed because the parameter named page shadows the field. Example: a
		// refresh requests page 1, success here sets the field to 2, and the next load-more asks
		// for page 2.
		this.page++;
	}

	@Override
	protected void setUpAdapter()
	{
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.addItemDecoration(new SpacesID_1_0(getContext(), 8.0F));
		// QuestionBean is mapped to two item views. allowsMultimapping returning true lets the
		// selector pick a view for each item.
		adapter = AdapterBuilder.empty()
			.map(QuestionBean.class, QuestionIV.class)
			.map(QuestionBean.class, MyQuestionIV.class)
			.builder(
					new TypeSelector()
					{
						@Override
						public Class< ? extends BaseItemView>  viewType( @NonNull Object item, int itemPosition,
								@NonNull ItemInfo itemInfo )
						{
							QuestionBean item_real = (QuestionBean)item;
							// The bean's own type picks the view: 1 gives QuestionIV, 2 gives
							// MyQuestionIV, and other values fall back to the default selector.
							if ( item_real.get_type() == 1 )
							{
								return QuestionIV.class;
							}
							else if ( item_real.get_type() == 2 )
							{
								return MyQuestionIV.class;
							}
							else
							{
								return super.viewType(item, itemPosition,
										itemInfo);
							}
						}

						@Override
						public boolean allowsMultimapping()
						{
							return true;
						}
					}).into(recyclerView);
	}

	@Override
	protected int getLayoutResId()
	{
		return R.layout.common_state_list_5;
	}

	@Override
	protected void setUpListener()
	{
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener()
		{
			@Override
			public void onRefresh( MaterialRefreshLayout refreshLayout )
			{
				// Load-more is switched back on here because onError turns it off once the last
				// page is reached.
				NormalZiXunAndMyZiXunFt.this.refreshLayout.setLoadMore(true);
				page = 1;
				loadQuestions(page);
			}

			@Override
			public void onRefreshLoadMore( MaterialRefreshLayout refreshLayout )
			{
				// Asks for the page stored after the last successful load, without resetting it.
				loadQuestions(page);
			}
		});
	}
}
