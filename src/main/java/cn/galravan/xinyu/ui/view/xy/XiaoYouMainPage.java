/*
 * Drives a screen that loads one account through YxPresenter and then chains three requests.
 * Request 1 builds the five-entry action grid, its success starts request 2 for banners, and that
 * success starts request 59 for the news list shown in the RecyclerView. Each request is set up by
 * writing fields on the shared presenter and then calling start with the request type, so the
 * fields must be written first. Results come back through onInvalidateUI and
 * onInvalidateListAndMore, failures through onError, and taps on grid entries or news rows through
 * onItemClick.
 */
package cn.galravan.xinyu.ui.view.xy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.BaseValue;
import cn.galravan.xinyu.model.entity.element.yx.BannerBean;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;
import cn.galravan.xinyu.ui.adapter.xy.NewsIV;
import cn.galravan.xinyu.ui.view.jy.common.ActionGridHelper;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class XiaoYouMainPage extends
		BaseActivity<YxPresenter>
		implements
		ItemClickListener ,
		XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.vp_actions)
	ViewPager vpActions;
	@BindView(R.id.v_indicator)
	IndicatorView mVIndicator;
	@BindView(R.id.msv_actions)
	MultiStateView msvActions;
	@BindView(R.id.msv_news)
	MultiStateView msvNews;
	@BindView(R.id.cl_news_tip)
	ConstraintLayout clNewsTip;
	@BindView(R.id.rv_news)
	RecyclerView rvNews;

	/**
	 * Picker dialog built in onLoadingTask; it is kept in a field, while the error and
	 * manual-input dialogs are locals.
	 */
	AlertDialog dialog;
	/**
	 * Created in setUpAdapter to bind BaseValue items to NewsIV rows; onInvalidateListAndMore
	 * replaces its data on every news result.
	 */
	RecyclerMultiAdapter mNewsAdapter;
	/**
	 * Page id handed to loadNews both after the banners load and on the request 2 error path.
	 */
	int newsPageId;

	public static Intent newIntent(Context context) {
		return new Intent( context , XiaoYouMainPage.class );
	}

	/**
	 * 加载自己的账号
	 */
	private void loadDefaultAccount() {
		// The account id is written to the presenter before start(1), so request 1 runs for the
		// signed-in account.
		getPresenter().accountId = config.openId();
		getPresenter().start( 1 );
	}

	/**
	 * Same as loadDefaultAccount but with an id picked in the dialog; a manual entry reaches here
	 * already trimmed, even when empty.
	 */
	private void loadAccount( String accountId ) {
		getPresenter().accountId = accountId;
		getPresenter().start( 1 );
	}

	@Override
	protected void initView() {
		// The view that msvActions shows for state 3 is fixed at 90dp tall.
		msvActions.getView( 3 )
				.getLayoutParams().height = DimenUtil.dpToPx( this , 90.0F );

		// Header above the news list; tapping it opens the full news list page.
		BannerUtils.setupHeader( clNewsTip , R.color.blue_700 , new String[] {
				"公告·新闻" , "更多" , "1" , "1"
		} , v -> {
			navigator.toNewsListPage( this );
		} );
	}

	@Override
	public void onError( Throwable e , int requestType ) {
		ResultException ex = ExceptionHandler.handleException( e );
		int code = ex.getErrCode();
		if ( code == 0 || code == 100 ) {
			if ( requestType == 1 ) {
				Dialog dialog = new AlertDialog.Builder( this )
						.setTitle( "提示" ).setMessage( ex.getMessage() )
						.setPositiveButton( "确定" , ( dialog1 , which ) -> {
							finish();
						} ).setOnKeyListener( ( dialog12 , keyCode , event ) -> {
							// Returning false leaves the back event unconsumed, so the dialog's
							// own handling still runs after finish().
							if ( event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
								finish();
							}
							return false;
						} ).create();
				// Touches outside are ignored, so this dialog ends only through its button or the
				// back key.
				dialog.setCanceledOnTouchOutside( false );
				dialog.show();
			} else if ( requestType == 2 ) {
				// A banner failure does not block the page: news is still requested.
				loadNews( newsPageId );
			} else if ( requestType == 59 ) {
				msvNews.setViewState( 2 );
			}
		} else {
			resultErrorHelper.handler( this , null , null , requestType , e );
		}
	}

	/**
	 * 测试账号进入时弹出测试入口对话框, 可选择要加载的账号
	 */
	@Override
	protected void onLoadingTask() {
		// Only the three listed account ids get the picker; every other account goes straight to
		// loadDefaultAccount.
		switch ( accountDataManager.getAccountID() ) {
		case "20180707":
		case "111":
		case "13000000000": {
			String[] accountArray = {
					"老师1     9998876" , "老师2     345678" ,
					"学生1     655555555555555555" , "学生2     1234554321" ,
					"手动输入" , "自己账号"
			};
			dialog = new AlertDialog.Builder( this )
					.setTitle( "测试入口对话框" )
					.setItems( accountArray , ( dialog1 , which ) -> {
						// Positions 0 to 3 load the id shown in the matching label, 4 asks for an
						// id, and 5 loads the signed-in account.
						switch ( which ) {
						case 0:
							loadAccount( "9998876" );
							break;
						case 1:
							loadAccount( "345678" );
							break;
						case 2:
							loadAccount( "655555555555555555" );
							break;
						case 3:
							loadAccount( "1234554321" );
							break;
						case 4: {
							LinearLayout linearLayout = new LinearLayout( this );
							linearLayout.setOrientation( LinearLayout.VERTICAL );
							EditText editText = new EditText( this );
							// Phone input type brings up a phone keypad for typing the id.
							editText.setInputType( InputType.TYPE_CLASS_PHONE );
							linearLayout.addView(
									editText ,
									new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT ,
											ViewGroup.LayoutParams.WRAP_CONTENT ) );

							AlertDialog.Builder alertDialog = new AlertDialog.Builder( this );
							alertDialog.setTitle( "手动输入" );
							alertDialog.setView( linearLayout );
							alertDialog.setMessage( "输入你要测试的账号" );
							alertDialog.setPositiveButton( "确定" , ( dialog2 , which12 ) -> {
								String accountId = editText.getText().toString().trim();
								loadAccount( accountId );
							} ).setOnKeyListener( ( dialog2 , keyCode , event ) -> {
								if ( event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
									finish();
								}
								return false;
							} );
							// Cancelling the manual entry closes the whole page instead of
							// returning to the picker.
							alertDialog.setNegativeButton( "取消" , ( dialog2 , which1 ) -> {
								finish();
							} );

							Dialog dialog2 = alertDialog.create();
							dialog2.setCanceledOnTouchOutside( false );
							dialog2.show();
							break;
						}
						case 5:
							loadDefaultAccount();
							break;
						default:
							break;
						}
					} ).setOnKeyListener( ( dialog1 , keyCode , event ) -> {
						// Back on the picker closes the page, because no account has been loaded
						// at that point.
						if ( event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
							finish();
						}
						return false;
					} ).create();
			// The picker can end only by choosing an entry or pressing back.
			dialog.setCanceledOnTouchOutside( false );
			dialog.show();
			break;
		}
		default:
			loadDefaultAccount();
			break;
		}
	}

	@Override
	protected void setUpAdapter() {
		rvNews.addItemDecoration( new SpacesID_1_0( this , 8.0F ) );
		rvNews.setLayoutManager( new LinearLayoutManager( this ) );
		mNewsAdapter = AdapterBuilder
				.builder()
				.bind( BaseValue.class , NewsIV.class )
				.attach( this )
				.into( rvNews );
		// Turns off nested scrolling so the list does not pass its scrolls to a nested-scrolling
		// parent.
		rvNews.setNestedScrollingEnabled( false );
	}

	@Override
	protected void setUpListener() {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xy;
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle( mFakeToolbar , "校友系统管理" );
		ToolbarHelper.setRightAction( mFakeToolbar , null );
	}

	private void showBanners( List<BannerBean> banners ) {
		// With an empty list the banner's visibility is left as it was; it becomes visible only
		// when it holds at least one banner.
		if ( !ListUtils.isEmpty( banners ) ) {
			BannerUtils.setBanners( banners , banner );
			banner.setVisibility( View.VISIBLE );
		}
	}

	private void showActions( List<ActionItem> items ) {
		// With items, the grid is laid out across vpActions with mVIndicator and the content state
		// is shown; with none, the whole actions block is hidden.
		if ( !ListUtils.isEmpty( items ) ) {
			ActionGridHelper.setupGrid(
					vpActions , mVIndicator , this , items ,
					5 );
			msvActions.setViewState( MultiStateView.VIEW_STATE_CONTENT );
		} else {
			msvActions.setVisibility( View.GONE );
		}
	}

	private void loadNews( int pageId ) {
		// Paging is reset here (lastId -1, empty keyword, page 1) before request 59, so each call
		// reloads the news from the first page and does not continue from an earlier one.
		getPresenter().lastId = -1;
		getPresenter().keyword = "";
		getPresenter().pageNum = 1;
		getPresenter().pageId = pageId;
		getPresenter().type = 2;
		getPresenter().start( 59 );
	}

	@Override
	public void onItemClick( int viewType , Object data , int pos , View itemview ) {
		// Only view type 1001 is handled. The ids 1 to 5 match the ones set in onInvalidateUI, so
		// any new grid entry needs both an id there and a case here.
		if ( viewType == 1001 ) {
			if ( data instanceof ActionItem ) {
				switch ( ( (ActionItem) data ).getId() ) {
				case "1":
					navigator.toJuanZengPage( this );
					break;
				case "2":
					navigator.toKanWuPage( this );
					break;
				case "3":
					navigator.toXiaoYouHuiPage( this );
					break;
				case "4":
					navigator.toHuoDongPage( this );
					break;
				case "5":
					navigator.toVerifyPage( this );
					break;
				default:
					break;
				}
			} else if ( data instanceof BaseValue ) {
				BaseValue news = (BaseValue) data;

				// A news row opens its detail page by the item's id.
				navigator.toXyNewsDetailPage( this , news.getId() );
			}
		}
	}

	private void loadNewsList() {
		// Request 2 answers with a banner list, as case 2 of onInvalidateUI shows; bannerType has
		// to be set before start.
		getPresenter().bannerType = 3;
		getPresenter().start( 2 );
	}

	@Override
	public void onInvalidateListAndMore(
			Yx_DataPattern data ,
			int pageNum , int pageSize ) {
		// The result of request 59 is cast to a BaseValue list. pageNum and pageSize are not used,
		// so each result replaces the shown list.
		List<BaseValue> newsList = (List<BaseValue>) data.getData();
		mNewsAdapter.setData( newsList );
		msvNews.setViewState( MultiStateView.VIEW_STATE_CONTENT );
	}

	@Override
	public void onInvalidateUI( Yx_DataPattern data , int requestType ) {
		switch ( requestType ) {
		case 1: {
			YxUser yxUser = (YxUser) data.getData();
			List<ActionItem> items = new ArrayList<>();

			ActionItem activity = new ActionItem();
			activity.setIcon( R.mipmap.ic_yx_zn );
			activity.setId( "1" );
			activity.setTitle( "校友捐赠" );

			ActionItem mireco = new ActionItem();
			mireco.setIcon( R.mipmap.ic_yx_yxfc );
			mireco.setId( "2" );
			mireco.setTitle( "校友刊物" );

			ActionItem horizontalWall = new ActionItem();
			horizontalWall.setIcon( R.mipmap.ic_yx_wtzx );
			horizontalWall.setId( "3" );
			horizontalWall.setTitle( "校友会" );

			ActionItem welfare = new ActionItem();
			welfare.setIcon( R.mipmap.ic_yx_ztx );
			welfare.setId( "4" );
			welfare.setTitle( "校友活动" );

			ActionItem photoGroup = new ActionItem();
			photoGroup.setIcon( R.mipmap.ic_yx_xxjj );
			photoGroup.setId( "5" );
			photoGroup.setTitle( "校友认证" );

			// Insertion order sets the order of the entries in the grid.
			items.add( activity );
			items.add( mireco );
			items.add( horizontalWall );
			items.add( welfare );
			items.add( photoGroup );

			showActions( items );
			// Banners are requested only after the grid has been shown, which keeps the three
			// loads in sequence.
			loadNewsList();
		}
			break;
		case 2: {
			List<BannerBean> banners = (List<BannerBean>) data.getData();
			showBanners( banners );
			// News is requested with newsPageId, the same id used on the request 2 error path.
			loadNews( newsPageId );
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void onInvalidateView( Object o , Object o2 ) {

	}
}
