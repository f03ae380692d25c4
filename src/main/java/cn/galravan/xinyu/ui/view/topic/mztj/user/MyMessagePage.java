/*
 * Shows the user's messages in a pull-to-refresh list that pages through results from the
 * presenter. Loading starts in onLoadingTask by triggering a refresh. The refresh listener resets
 * pageNo to 1 and asks the presenter for that page, while load-more asks for the current pageNo.
 * The presenter answers through the XCallBack2Paging callbacks: onInvalidateListAndMore routes to
 * showListData, which replaces or appends rows and advances pageNo. onError chooses between the
 * empty state, stopping load-more and the shared error helper. The view fields are filled by
 * MyMessagePage_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Message;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.model.entity.element.mztj.data.MessageData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.MessageIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/************************************************
 * 功能: 全部消息
 ************************************************/
@RequiresPresenter(MztjPresenter.class)
public class MyMessagePage extends BaseActivity<MztjPresenter>
		implements ItemEventListener, XCallBack2Paging {

	@BindView(R.id.toolbar_fake ) ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView ) MultiStateView     multiStateView;
	@BindView(R.id.refresh        ) MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view  ) RecyclerView       mRvContent;

	RecyclerMultiAdapter adapter;

	/**
	 * Next page to request. A refresh sets it to 1 and every page that arrives adds one, so after
	 * pages 1 and 2 have arrived it holds 3 and load-more asks for page 3.
	 */
	int pageNo;

	@Override
	public void onInvalidateListAndMore( Object oData, String tags , int pageNo ) {
		showListData( ( Mztj_DataPattern ) oData , tags , pageNo );
	}

	@Override
	public void onInvalidateUI( Object oData, String tags ) {
		handleUiData( ( Mztj_DataPattern ) oData , tags );
	}

	@Override
	public void onViewEvent( int viewType, Object data, int position, View view ) {
		onItemEvent( viewType , ( Notice ) data , position , view );
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_common_state_refresh_list;
	}

	public static Intent createIntent( Context context ) {
		return new Intent( context , MyMessagePage.class );
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle( mFakeToolbar , "我的消息" );
		TitleBarHelper.setBackButton( mFakeToolbar , null );
		mRvContent.setLayoutManager( new LinearLayoutManager( this ) );
		mRvContent.addItemDecoration( new SpacesID_1_0( this , 1.0F ) );
		// Each Message item in the adapter's data is drawn by MessageIV.
		adapter = SmartAdapter.create()
				.map( Message.class , MessageIV.class )
				.into( mRvContent );

		// Stays in the loading state until the first page arrives or onError switches it to the
		// empty or error state.
		multiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener( new MaterialRefreshListener() {
			@Override
			public void onRefresh( MaterialRefreshLayout materialRefreshLayout ) {
				// A refresh re-enables load-more, which onError disables after code 100 on a later
				// page. The assignment sets the field to 1 before the request, so showListData's
				// increment moves it to 2 for the next load-more.
				refreshLayout.setLoadMore( true );
				requestPage( pageNo = 1 );
			}

			@Override
			public void onLoadMore( MaterialRefreshLayout materialRefreshLayout ) {
				// Requests the page number that the last successful response left in pageNo.
				requestPage( pageNo );
			}
		} );
	}

	@Override
	protected void onLoadingTask() {
		// Starts the first load by triggering the refresh layout, so the initial request takes the
		// onRefresh path with page 1.
		refreshLayout.autoRefresh();
	}

	private void requestPage( int pageNum ) {
		getPresenter().loadMsgList( pageNum );
	}

	public void onItemEvent( int viewType, Notice data, int position, View view ) {
		switch ( viewType ) {
			default:
				return;
		}
	}

	@Override
	public void onInvalidateView( Object oData, Object tags ) {

	}

	/**
	 * The pageNo argument is the page the presenter answered for. Page 1 replaces all rows, ends
	 * the refresh and leaves the loading state, and any other page is appended and ends load-more.
	 * Either way the field pageNo then advances by one.
	 */
	public void showListData( Mztj_DataPattern oData, String tags, int pageNo ) {
		MessageData model = ( MessageData ) oData.getData();
		if ( pageNo == 1 ) {
			adapter.setData( model.getData() );
			refreshLayout.finishRefreshing();
			multiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
		} else {
			adapter.addData( model.getData() );
			refreshLayout.finishLoadingMore();
		}
		this.pageNo++;
	}

	public void handleUiData( Mztj_DataPattern oData, String tags ) {

	}

	@Override
	public void onError( Throwable e, int pageNo ) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException( e );
		// Code 100 is treated as running out of data. On page 1 the list shows the empty state. On
		// later pages load-more stops and stays disabled until the next refresh re-enables it.
		// Every other code goes to resultErrorHelper with the state view, refresh layout and page
		// number.
		switch ( exception.getErrCode() ) {
			case 100:
				if ( pageNo == 1 ) {
					refreshLayout.finishRefreshing();
					multiStateView.setViewState( MultiStateView.VIEW_STATE_EMPTY );
				} else {
					refreshLayout.finishLoadingMore();
					refreshLayout.setLoadMore( false );
				}
				break;

			default:
				resultErrorHelper.handler( this , multiStateView , refreshLayout , pageNo , e );
				break;
		}
	}

}
