/*
 * Shows a paged, pull-to-refresh list of notices with buttons to add one, open one or act on one
 * by id. Loading is driven by refreshes: onResume triggers one each time the page becomes visible.
 * The refresh listener resets pageNo to 1, and load-more asks for the current pageNo. Page results
 * return through onInvalidateListAndMore to showListData. The answer to a notice action returns
 * through onInvalidateUI, which hides the wait dialog and refreshes the list when the tag matches.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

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
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.model.entity.element.mztj.data.NoticeData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.NoticeIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/************************************************
 * 功能: 通知列表
 ************************************************/
@RequiresPresenter(MztjPresenter.class)
public class NoticeListPage extends BaseActivity< MztjPresenter > implements ItemEventListener,
		XCallBack2Paging {


	@BindView(R.id.toolbar_fake   ) ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView ) MultiStateView multiStateView;
	@BindView(R.id.refresh        ) MaterialRefreshLayout refreshLayout;
	@BindView(R.id.recycler_view  ) RecyclerView mRvContent;

	RecyclerMultiAdapter adapter;
	/**
	 * Next page to request. Each refresh resets it to 1 and each page that arrives adds one, so it
	 * is 2 once page 1 is shown.
	 */
	int pageNo;

	@Override
	public void onInvalidateListAndMore( Object oData, String tags , int pageNo ) {
		showListData( ( Mztj_DataPattern ) oData , tags , pageNo );
	}

	@Override
	public void onInvalidateUI( Object oData, String tags ) {
		onNoticePublished( ( Mztj_DataPattern ) oData , tags );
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
		return new Intent( context , NoticeListPage.class );
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle( mFakeToolbar , "通知列表" );
		TitleBarHelper.setBackButton( mFakeToolbar , null );
		// The add button opens the publish page through navigator; on return onResume refreshes,
		// so the list reloads from page 1.
		TitleBarHelper
				.setCustomRightButton( mFakeToolbar , "添加" , view -> navigator.toPublishNoticePage( this ) )
				.setTextColor( getResources().getColorStateList( R.color.mztj_bg_1 ) );
		mRvContent.setLayoutManager( new LinearLayoutManager( this ) );
		mRvContent.addItemDecoration( new SpacesID_1_0( this , 1.0F ) );
		// Registering this page as listener routes row events to onViewEvent and then to
		// onItemEvent.
		adapter = SmartAdapter.create()
				.map( Notice.class , NoticeIV.class )
				.listener( this )
				.into( mRvContent );

		multiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
	}

	@Override
	protected void setUpListener() {
		refreshLayout.setMaterialRefreshListener( new MaterialRefreshListener() {
			@Override
			public void onRefresh( MaterialRefreshLayout materialRefreshLayout ) {
				refreshLayout.setLoadMore( true );
				requestPage( pageNo = 1 );
			}

			@Override
			public void onLoadMore( MaterialRefreshLayout materialRefreshLayout ) {
				requestPage( pageNo );
			}
		} );
	}

	/**
	 * The first load comes from onResume's autoRefresh, not from here.
	 */
	@Override
	protected void onLoadingTask() {}

	private void requestPage( int pageNum ) {
		getPresenter().loadNoticeList( pageNum );
	}

	/**
	 * Shows the wait dialog, which onNoticePublished or onError hides; the id is sent to the
	 * presenter as a string.
	 */
	private void deleteNotice( int id ) {
		showWaitDialog();
		getPresenter().publishNotice( String.valueOf( id ) );
	}


	/**
	 * View type 1001 opens the detail page for the tapped notice and 1011 sends its id to
	 * deleteNotice; other types are ignored.
	 */
	public void onItemEvent( int viewType, Notice data, int position, View view ) {
		switch( viewType ) {
			case 1001:
				navigator.toNoticeDetailPage( this , data );
				break;
			case 1011:
				deleteNotice( data.getId() );
				break;
		}
	}

	@Override
	public void onInvalidateView( Object oData, Object tags ) {

	}

	/**
	 * Page 1 replaces the rows and shows content, and later pages are appended. The field pageNo
	 * advances by one after each. For example, after a refresh it goes from 1 to 2, and the next
	 * load-more requests page 2.
	 */
	public void showListData( Mztj_DataPattern oData, String tags, int pageNo ) {
		NoticeData model = ( NoticeData ) oData.getData();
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

	public void onNoticePublished( Mztj_DataPattern oData, String tags ) {
		hideWaitDialog();
		// Only the tag for the notice action triggers a refresh, which reloads the list from page
		// 1; other tags just hide the dialog.
		switch( tags ) {
			case "mztj_post_publish_notice":
				refreshLayout.autoRefresh();
				break;
		}
	}

	@Override
	public void onError( Throwable e, int pageNo ) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException( e );
		// Code 100 is treated as no more data. If the page counter field is still 1, nothing has
		// loaded since the refresh and the list shows the empty state. Otherwise load-more stops,
		// stays disabled until the next refresh and a toast says so. Other codes go to the shared
		// helper with the parameter pageNo.
		switch( exception.getErrCode() ) {
			case 100:
				if( this.pageNo == 1 ) {
					refreshLayout.finishRefreshing();
					multiStateView.setViewState( MultiStateView.VIEW_STATE_EMPTY );
				} else {
					refreshLayout.finishLoadingMore();
					refreshLayout.setLoadMore( false );
					Toast.makeText( this , "没有更多数据了" , Toast.LENGTH_SHORT ).show();
				}
				break;

			default:
				resultErrorHelper.handler( this , multiStateView , refreshLayout , pageNo , e );
				break;
		}
	}

	/**
	 * Runs on first show and on every return, such as from the publish or detail page, so the list
	 * restarts from page 1 each time it becomes visible.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshLayout.autoRefresh();
	}

}
