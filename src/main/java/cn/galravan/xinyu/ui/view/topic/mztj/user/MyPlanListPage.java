/*
 * Lists the user's plans in a single unpaged list and returns the one the user taps to the calling
 * activity. onLoadingTask asks the presenter for all plans. The answer comes back through
 * onInvalidateUI, which fills the adapter and shows the content state. onError maps result codes
 * to an empty state, a long error message or the shared error helper. Row taps reach onViewEvent
 * through the adapter listener, and onItemEvent puts the tapped Plan in the result under "data"
 * and finishes.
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
import cn.galravan.xinyu.model.entity.element.mztj.Plan;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.PlanIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/************************************************
 * 功能：全部活动
 ************************************************/
@RequiresPresenter(MztjPresenter.class)
public class MyPlanListPage extends BaseActivity<MztjPresenter>
		implements ItemEventListener, XCallBack2Paging {

	/**
	 * Key under which createIntent stores the source string and getIntentData reads it back; it is
	 * built from the class name so it does not clash with other pages' extras.
	 */
	private static final String EXTRA_ID = MyPlanListPage.class.getSimpleName() + ".Id";

	@BindView(R.id.recycler_view) RecyclerView mRvContent;
	@BindView(R.id.toolbar_fake ) ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView ) MultiStateView multiStateView;

	RecyclerMultiAdapter adapter;

	/**
	 * Value passed to createIntent and read back in getIntentData; getStringExtra gives null when
	 * the intent carries no such extra.
	 */
	String               source;

	@Override
	public void onInvalidateListAndMore( Object oData, String tags , int pageNo ) {
		handleListData( ( Mztj_DataPattern ) oData , tags , pageNo );
	}

	@Override
	public void onInvalidateUI( Object oData, String tags ) {
		bindList( ( Mztj_DataPattern ) oData , tags );
	}

	@Override
	public void onViewEvent( int viewType, Object data, int position, View view ) {
		onItemEvent( viewType , ( Plan ) data , position , view );
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_common_state_list;
	}

	public static Intent createIntent( Context context , String id ) {
		Intent intent = new Intent( context , MyPlanListPage.class );
		intent.putExtra( EXTRA_ID , id );
		return intent;
	}

	@Override
	protected void getIntentData() {
		source = getIntent().getStringExtra( EXTRA_ID );
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle( mFakeToolbar , "我的活动");
		TitleBarHelper.setBackButton( mFakeToolbar , null );
		mRvContent.setLayoutManager( new LinearLayoutManager( this ) );
		mRvContent.addItemDecoration( new SpacesID_1_0( this , 1.0F ) );
		// Registering this page as listener is what routes row taps to onViewEvent and on to
		// onItemEvent.
		adapter = SmartAdapter.create()
				.map( Plan.class , PlanIV.class )
				.listener( this )
				.into( mRvContent );

		multiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
	}

	@Override
	protected void setUpListener() {

	}

	@Override
	protected void onLoadingTask() {
		// This layout has no refresh view, so the single request is made directly.
		requestPlans();
	}

	private void requestPlans() {
		getPresenter().loadMyPlans();
	}

	public void onItemEvent( int viewType, Plan data, int position, View view ) {
		switch ( viewType ) {
			case 1001:
				switch ( source ) {
					case "mztj_post_create_record":
						break;
					default:
						break;
				}
				break;

			default:
				break;
		}
		// Every tap, whatever its view type or source, returns the tapped plan as the result and
		// closes the page; the caller reads it from the "data" extra.
		setResult( RESULT_OK , new Intent().putExtra( "data" , data ) );
		finish();
	}

	@Override
	public void onInvalidateView( Object oData, Object tags ) {

	}

	/**
	 * Paged results are not used by this page; plans arrive through bindList instead.
	 */
	public void handleListData( Mztj_DataPattern oData, String tags, int pageNo ) {}

	public void bindList( Mztj_DataPattern oData, String tags ) {
		// The presenter's payload for this call is cast to a list of Plan; an empty list still
		// switches to the content state.
		List< Plan > list = ( List< Plan > ) oData.getData();
		adapter.setData( list );
		multiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
	}

	@Override
	public void onError( Throwable e, int pageNo ) {
		hideWaitDialog();
		ResultException exception = ExceptionHandler.handleException( e );
		// Code 100 shows a short toast and the empty state. Codes 102 and 103 show the exception's
		// message and leave the state view as it was, which is loading on the first request. Other
		// codes go to the shared helper with no refresh layout, since this layout has none.
		switch ( exception.getErrCode() ) {
			case 100:
				Toast.makeText( this , "没有更多数据了" , Toast.LENGTH_SHORT ).show();
				multiStateView.setViewState( MultiStateView.VIEW_STATE_EMPTY );
				break;

			case 102:
			case 103:
				showError4Long( exception.getMessage() );
				break;

			default:
				resultErrorHelper.handler( this , multiStateView , null , pageNo , e );
				break;
		}
	}
}
