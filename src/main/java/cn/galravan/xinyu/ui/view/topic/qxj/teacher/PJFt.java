/*
 * Shows a paged, pull-to-refresh list of leave entries loaded through the presenter's
 * loadWaitTecList, and drives the approve and reject flow for each entry. Lazy loading and
 * pull-to-refresh reset page to 1, load-more reuses it, and renderList advances it after each page
 * arrives. Row events open a reject dialog, fetch next approvers, ask for call permission through
 * the host QJTecListPage, or open the detail page. A next-approver reply feeds a picker whose
 * choice, or an error with code 2, opens the approve dialog for selectedInfo; each approve or
 * reject reply shows the server message and refreshes the list.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QJInfoIV;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(QxjLeavePresenter.class)
public class PJFt extends LazyFragment<QxjLeavePresenter>
		implements ViewEventListener<QJInfo>, XCallBack2Paging {

	/**
	 * These three views are assigned by PJFt_ViewBinding and nulled on unbind, so they are only
	 * usable while the view is bound.
	 */
	@BindView(R.id.recycler_view) RecyclerView mRvContent;
	@BindView(R.id.refresh) MaterialRefreshLayout mRefreshLayout;
	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;

	/**
	 * Created in initView; renderList replaces or appends QJInfo rows through it, and lazyLoad
	 * passes it to canLoadData.
	 */
	RecyclerMultiAdapter adapter;
	SelectThingDialog thingDialog;
	/**
	 * Row chosen by event 1020; read later when the next-approver reply, an error with code 2, or
	 * the result from request 262 opens the approve dialog.
	 */
	QJInfo selectedInfo;

	/**
	 * Next page to request. A fresh load or refresh sets it to 1, and renderList bumps it after
	 * each success: the first load asks for 1 and leaves 2, so the next load-more asks for 2 and
	 * leaves 3.
	 */
	int page;

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_refresh_list;
	}

	@Override
	protected void initView() {
		mRvContent.setLayoutManager( new LinearLayoutManager( getContext() ) );
		mRvContent.addItemDecoration( new SpacesID_1_0( getContext() , 1f ) );
		adapter = SmartAdapter.empty()
				.listener( this )
				.map( QJInfo.class , QJInfoIV.class )
				.into( mRvContent );
		// Starts in the loading state; renderList switches to content, and an error with code 100
		// on a first load switches to empty.
		mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
	}

	@Override
	protected void setUpListener() {
		mRefreshLayout.setMaterialRefreshListener( new MaterialRefreshListener() {
			@Override
			public void onRefresh( MaterialRefreshLayout materialRefreshLayout ) {
				// Re-enables load-more, which onError turns off once code 100 signals that no
				// further pages exist.
				materialRefreshLayout.setLoadMore( true );
				page = 1;
				loadLeaveList( page );
			}

			@Override
			public void onRefreshLoadMore( MaterialRefreshLayout materialRefreshLayout ) {

				// Uses page as renderList left it, with no reset.
				loadLeaveList( page );
			}
		} );
	}

	@Override
	protected void lazyLoad() {
		// Loads only once the fragment is prepared and visible and canLoadData agrees for the
		// current state view and adapter.
		if (isPrepared && isVisible && canLoadData( mMultiStateView , adapter )) {
			mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {
		page = 1;
		loadLeaveList( page );
	}


	/**
	 * Asks for an approval reason, pre-filled with a default, then calls the leave or Xujia
	 * approve request. A null teacher sends an empty audit id; otherwise the teacher's id is sent.
	 */
	private void showApproveDialog( QJInfo info , final QXJQJTeacher teacher ) {
		final EditText edt = new EditText( getContext() );
		edt.setLayoutParams( new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT ,
				ViewGroup.LayoutParams.WRAP_CONTENT ) );
		edt.setText( "同意" );
		AlertDialog.Builder builder = new AlertDialog.Builder( getContext() );
		builder.setTitle( "输入同意理由" ).setView( edt );
		builder.setPositiveButton( "确定" , ( dialog , which ) -> {
			// Only a leave type exactly equal to this value takes the leave path; any other value,
			// null included, goes to the Xujia path.
			if (TextUtils.equals( info.getLeave_type() , "请假" )) {
				if (teacher == null)
					approveLeave( info.getId() , "" , edt.getText().toString() );
				else approveLeave( info.getId() , teacher.getTeaId() , edt.getText()
						.toString() );
			} else {
				if (teacher == null)
					approveXujia( info.getId() , "" , edt.getText().toString() );
				else approveXujia( info.getId() , teacher.getTeaId() , edt.getText()
						.toString() );
			}
		} );
		// Cancel only dismisses; nothing is sent.
		builder.setNegativeButton( "取消" , ( dialog , which ) -> {
		} );
		builder.create().show();
	}

	/**
	 * Asks for a rejection reason, with no default text, and sends it with the row id and process
	 * instance id to the leave or Xujia reject request, chosen the same way as in
	 * showApproveDialog.
	 */
	private void showRejectDialog( QJInfo info ) {
		final EditText edt = new EditText( getContext() );
		edt.setLayoutParams( new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT ,
				ViewGroup.LayoutParams.WRAP_CONTENT ) );
		AlertDialog.Builder builder = new AlertDialog.Builder( getContext() );
		builder.setTitle( "输入不同意理由" ).setView( edt );
		builder.setPositiveButton( "确定" , ( dialog , which ) -> {
			if (TextUtils.equals( info.getLeave_type() , "请假" ))
				rejectLeave( info.getId() , info.getProc_inst_id() , edt.getText().toString() );
			else rejectXujia( info.getId() , info.getProc_inst_id() , edt.getText().toString() );
		} );
		builder.setNegativeButton( "取消" , ( dialog , which ) -> {
		} );
		builder.create().show();
	}


	/**
	 * Requests the given page for the user id stored under qxj_user_id, with a fixed type argument
	 * of "2".
	 */
	private void loadLeaveList( int page ) {
		getPresenter().loadWaitTecList(
				userDataProvider.getUserPropertyQXJ( "qxj_user_id" ) ,
				"2" ,
				page );
	}

	/**
	 * Asks for the people who can approve entry id next; handleResult handles the list under the
	 * next-persons tag.
	 */
	private void loadNextApprovers( int id ) {
		getPresenter().loadNextPersons( 2 ,
				userDataProvider.getUserPropertyQXJ( "qxj_user_id" ) ,
				String.valueOf( id ) );
	}

	private void approveLeave( int id , String audit_id , String result ) {
		// Wait dialog is hidden in handleResult, or in onError when the request fails.
		showWaitDialog();
		getPresenter().sureQj( String.valueOf( id ) ,
				userDataProvider.getUserPropertyQXJ( "qxj_user_id" ) ,
				audit_id ,
				result );
	}

	/**
	 * Argument order differs from the approve calls: id, process instance id, user id, then
	 * reason.
	 */
	private void rejectLeave( int id , String proc_iode , String result ) {
		showWaitDialog();
		getPresenter().rejectQj( String.valueOf( id ) ,
				proc_iode ,
				userDataProvider.getUserPropertyQXJ( "qxj_user_id" ) ,
				result );
	}

	/**
	 * Mirrors approveLeave, but calls the Xujia approve request.
	 */
	private void approveXujia( int id , String audit_id , String result ) {
		showWaitDialog();
		getPresenter().sureXuj( String.valueOf( id ) ,
				userDataProvider.getUserPropertyQXJ( "qxj_user_id" ) ,
				audit_id ,
				result );
	}

	private void rejectXujia( int id , String proc_iode , String result ) {
		showWaitDialog();
		getPresenter().rejectXuj( String.valueOf( id ) ,
				proc_iode ,
				userDataProvider.getUserPropertyQXJ( "qxj_user_id" ) ,
				result );
	}

	@Override
	public void onViewEvent(
			int event , QJInfo data , int position , View holder ) {
		// Event codes come from the row item view: 1019 rejects, 1020 starts approval through the
		// next-approver lookup, 1018 calls the applicant, and 1001 opens details.
		switch (event) {
			case 1019:
				showRejectDialog( data );
				break;
			case 1020:
				loadNextApprovers( data.getId() );
				// Kept for when the approver reply or a code 2 error arrives, since the approve
				// dialog needs this row again then.
				selectedInfo = data;
				break;
			// Requires the host context to be QJTecListPage: the number is stored there, and its
			// onPermissionsGranted handles request code 7 and shows the dial menu.
			case 1018:
				( (QJTecListPage)getContext() ).setPhoneNumber( data.getUser_phone() );
				EasyPermissions.requestPermissions( getActivity() ,
						"需要权限：拨打电话" , 7 , Manifest.permission.CALL_PHONE );
				break;
			case 1001:
				navigator.toTecQJDetailPage( getContext() , String.valueOf( data.getId() ) );
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore( Object body , String tag , int loadingType ) {
		// body must be a QXJ_DataPattern; any other type fails this cast.
		renderList( ( (QXJ_DataPattern)body ) , tag , loadingType );
	}

	@Override
	public void onInvalidateView( Object body , Object errorBody ) {
	}

	@Override
	public void onInvalidateUI( Object body , String errorBody ) {
		// Routes action replies to handleResult; the String parameter carries the request tag that
		// handleResult switches on.
		handleResult( ( (QXJ_DataPattern)body ) , errorBody );
	}

	/**
	 * A loadingType of 1 means a first load or refresh and replaces the rows; any other value
	 * appends them. Either way page moves forward by one and the content state is shown.
	 */
	public void renderList( QXJ_DataPattern dataPattern , String tag , int loadingType ) {
		List<QJInfo> data = (List<QJInfo>)dataPattern.getData();
		DateFormatter.applyPageIndex( data , 1 );
		if (loadingType == 1) {
			adapter.setItems( data );
			mRefreshLayout.finishRefresh();
		} else {
			adapter.addItems( data );
			mRefreshLayout.finishRefreshLoadMore();
		}
		page += 1;
		mMultiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
	}

	public void handleResult( QXJ_DataPattern body , String tag ) {
		hideWaitDialog();
		switch (tag) {
			case "qxj_get_qj_next_persons":
				// The picker shows string labels built from these teachers; the chosen position
				// indexes back into this same list.
				List<QXJQJTeacher> data = (List<QXJQJTeacher>)body.getData();
				thingDialog = SelectThingDialog.newInstance( "选择下一个审批人" ,
						new ArrayList<String>( Arrays.asList( DateFormatter.toStringArray(
								data ) ) ) );
				thingDialog.setListener( ( position , content ) -> showApproveDialog( selectedInfo ,
						data.get( position ) ) );
				thingDialog.show( getChildFragmentManager() , "next" );
				break;
			case "qxj_post_qj_sure":
			case "qxj_post_xuj_sure":
				Toast.makeText( getContext() , body.getMessage() , Toast.LENGTH_SHORT ).show();
				// Triggers the refresh layout's refresh, which restarts the list from page 1
				// through onRefresh.
				mRefreshLayout.autoRefresh();
				break;
			case "qxj_post_qj_reject":
			case "qxj_post_xuj_reject":
				Toast.makeText( getContext() , body.getMessage() , Toast.LENGTH_SHORT ).show();
				mRefreshLayout.autoRefresh();
				break;
		}
	}

	@Override
	public void onError( Throwable e , int loadType ) {
		// Closes any wait dialog first, since failures of both list loads and actions end here.
		hideWaitDialog();
		switch (ExceptionHandler.handleException( e ).getErrCode()) {
			// No next approver returned: approve without one
			case 2:
				showApproveDialog( selectedInfo , null );
				break;
			// Code 100 is treated as no rows: on a first load (type 1) the empty state shows; on
			// load-more, paging stops and a no-more-data toast appears until the next refresh
			// re-enables it.
			case 100:
				if (loadType == 1) {
					mMultiStateView.setViewState(
							MultiStateView.VIEW_STATE_EMPTY );
					mRefreshLayout.finishRefresh();
				} else {
					mRefreshLayout.finishRefreshLoadMore();
					mRefreshLayout.setLoadMore( false );
					Toast.makeText( getContext() , "没有更多数据了.." ,
							Toast.LENGTH_SHORT ).show();
				}
				break;
			// Any other error ends both refresh animations and passes the error to
			// resultErrorHelper along with loadType.
			default:
				mRefreshLayout.finishRefresh();
				mRefreshLayout.finishRefreshLoadMore();
				resultErrorHelper.handler( getContext() , null , null , loadType , e );
				break;
		}
	}

	@Override
	public void onActivityResult( int requestCode , int resultCode , Intent data ) {
		super.onActivityResult( requestCode , resultCode , data );
		switch (requestCode) {
			// Result from SelectNextPage; RESULT_OK always carries the chosen teacher
			// under "data".
			case 262:
				switch (resultCode) {
					case Activity.RESULT_OK:
						QXJQJTeacher teacher = data.getParcelableExtra( "data" );
						Toast.makeText( getContext() , teacher.getTeaName() , Toast.LENGTH_SHORT )
								.show();
						// Opens the approve dialog for the row chosen by event 1020, with the
						// teacher returned from the selection screen.
						showApproveDialog( selectedInfo ,
								( (QXJQJTeacher)data.getParcelableExtra( "data" ) ) );
						break;
				}
				break;
		}
	}
}
