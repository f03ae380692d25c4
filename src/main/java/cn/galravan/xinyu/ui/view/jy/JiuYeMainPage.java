/*
 * Runs the job-services home screen: it sets up the toolbar and the news list, then loads the
 * user's account through the presenter under request code 1. Accounts listed in onLoadingTask
 * first get a modal picker that chooses which account to load. When the user arrives,
 * onInvalidateUI uses the role to build the action grid, then starts the news load (93) and the
 * banner load (2). News comes back through onInvalidateListAndMore, banners through
 * onInvalidateUI, and failures through onError. Every load puts its parameters into presenter
 * fields before calling start, so those fields are shared state that each call overwrites.
 */
package cn.galravan.xinyu.ui.view.jy;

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
import cn.melvavio.support.iv.fresco.FrescoLoader;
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
import cn.galravan.xinyu.model.entity.element.jy.AllActionBean;
import cn.galravan.xinyu.model.entity.element.jy.AllBannerBean;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;
import cn.galravan.xinyu.ui.adapter.jy.ZiXunIV;
import cn.galravan.xinyu.ui.view.jy.common.ActionGridHelper;
import cn.galravan.xinyu.ui.view.yx.model.ActionItem;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @类用途 校招类主页面
 */
@SuppressWarnings("all")
@RequiresPresenter(YxPresenter.class)
public class JiuYeMainPage extends BaseActivity<YxPresenter>
		implements
		XCallBackPlus<Yx_DataPattern>,

		ItemClickListener {

	/**
	 * These view fields are filled by JiuYeMainPage_ViewBinding and set to null again on unbind.
	 */
	@BindView(R.id.sdv_cover)
	SimpleDraweeView sdvCover;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.msv_actions)
	MultiStateView multiStateView4Actions;
	@BindView(R.id.msv_news)
	MultiStateView multiStateView4News;
	@BindView(R.id.vp_actions)
	ViewPager viewPager;
	@BindView(R.id.v_indicator)
	IndicatorView indicatorView;
	@BindView(R.id.cl_news_tip)
	ConstraintLayout clTip;
	@BindView(R.id.rv_news)
	RecyclerView rvNews;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, JiuYeMainPage.class);
	}

	/**
	 * Created in setUpAdapter; it must exist before onInvalidateListAndMore hands it the news
	 * items.
	 */
	RecyclerMultiAdapter adapter;

	AlertDialog accountDialog;

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "学生就业管理");
		ToolbarHelper.setLeftClickListener((View) mFakeToolbar, null);
	}

	@Override
	protected void setUpAdapter() {
		// Puts 8.0F of spacing around each news item.
		SpacesID_1_0 itemDecoration = new SpacesID_1_0(this, 8.0F);

		rvNews.addItemDecoration(itemDecoration);
		rvNews.setLayoutManager(new LinearLayoutManager(this));

		adapter = AdapterBuilder.create()
				.register(ZiXunBean.class, ZiXunIV.class)
				.context(this)
				.into(rvNews);
		// Stops the news list from taking part in nested scrolling.
		rvNews.setNestedScrollingEnabled(false);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.jy;
	}

	/**
	 * The cover image uses the bean's default drawable as its placeholder. The banner is made
	 * visible only after BannerUtils has filled it.
	 */
	private void showBanners(AllBannerBean allBannerBeen) {
		FrescoLoader.load(sdvCover)
				.setPlaceholder(allBannerBeen.get_default());
		BannerUtils.setupBanner(allBannerBeen.getBannerBeans(), banner);
		banner.setVisibility(View.VISIBLE);
	}

	/**
	 * The presenter reads its parameters from fields, so accountId is set before start(1). The
	 * result goes to onInvalidateUI case 1 whichever account was chosen.
	 */
	private void loadAccountInfo(String accountCode) {
		getPresenter().accountId = accountCode;
		getPresenter().start(1);
	}

	/**
	 * Request 93 reuses the shared presenter fields and resets the page to 1 on each call. Its
	 * list result arrives in onInvalidateListAndMore.
	 */
	private void loadNews() {
		getPresenter().page = 1;
		getPresenter().pageType = 1;
		getPresenter().pageSize = 1;

		getPresenter().start(93);
	}

	/**
	 * Loads the signed-in user's own account, taken from the config's openId.
	 */
	private void loadUserInfo() {
		getPresenter().accountId = config.openId();
		getPresenter().start(1);
	}

	private void loadBanners() {
		getPresenter().bannerType = 9;
		getPresenter().start(2);
	}

	@Override
	protected void onLoadingTask() {
		// A switch on a String throws NullPointerException if getAccountID returns null. Only the
		// three listed IDs get the picker; every other ID loads its own user directly.
		String accountID = accountDataManager.getAccountID();
		boolean isSupper = false;
		switch (accountID) {
			case "20180707":// 超级账号
			case "111":// 老师账号
			case "19900000000":
				isSupper = true;
				break;
			default:
				isSupper = false;
		}
		if (!isSupper) {
			loadUserInfo();
		} else {

			// The position of each entry is the index i handled in the click listener below.
			// Indexes 0 to 3 load fixed accounts, 4 opens manual entry, and 5 loads the user's own
			// account.
			String[] items = {
					"老师1     9998876",
					"老师2     345678",
					"学生1     655555555555555555",
					"学生2     1234554321",
					"手动输入",
					"自己账号",
			};
			accountDialog = new AlertDialog.Builder(this)
					.setTitle("测试入口对话框")
					.setItems(items,
							(dialogInterface,
							 i) -> {
								switch (i) {
									case 0:
										loadAccountInfo("9998876");// 老师账号1
										break;
									case 1:
										loadAccountInfo("345678");// 老师账号2
										break;
									case 2:
										loadAccountInfo("655555555555555555");// 学生账号1
										break;
									case 3:
										loadAccountInfo("1234554321");// 学生账号2
										break;
									case 4:
										// Builds a second dialog with a phone-type EditText. Its
										// trimmed text becomes the account passed to
										// loadAccountInfo on confirm.
										LinearLayout layout = new LinearLayout(this);
										layout.setOrientation(LinearLayout.VERTICAL);
										final EditText et = new EditText(this);
										et.setInputType(InputType.TYPE_CLASS_PHONE);
										layout.addView(et,
												new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
														ViewGroup.LayoutParams.WRAP_CONTENT));
										AlertDialog.Builder dialog = new AlertDialog.Builder(this);
										dialog.setTitle("手动输入");
										dialog.setView(layout);
										dialog.setMessage("输入你要测试的账号")
												.setPositiveButton("确定",
														(dialog13,
														 which) -> loadAccountInfo(et.getText()
																.toString()
																.trim()))
												.setOnKeyListener((dialog12,
																   keyCode,
																   event) -> {
													// Back closes the whole page, because no account has
													// been loaded yet. Returning false leaves the
													// dialog's normal key handling in place.
													if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
														this.finish();
													}
													return false;
												});
										// Cancelling also finishes the page, since without an
										// account nothing else on it can load.
										dialog.setNegativeButton("取消", (dialog1,
																		  which) -> {
											this.finish();
										});
										Dialog dialog2 = dialog.create();
										dialog2.setCanceledOnTouchOutside(false);
										dialog2.show();
										break;
									case 5:
										loadUserInfo();
										break;
								}
							})

					.setOnKeyListener((dialogInterface,
									   keyCode,
									   event) -> {
						if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
							this.finish();
						}
						return false;
					})
					.create();
			// Touches outside the dialog don't dismiss it, so it can only be left by picking an
			// entry or pressing back.
			accountDialog.setCanceledOnTouchOutside(false);
			accountDialog.show();
		}

	}

	@Override
	public void onInvalidateUI(Yx_DataPattern data,
							   int requestCode) {
		// Routes each result by the request code passed to start. Code 93 doesn't arrive here; it
		// goes to onInvalidateListAndMore.
		switch (requestCode) {
			case 1:
				// Calling equals on the literal keeps a null role from throwing; a null role is
				// treated as non-student.
				if ("student"
						.equals(((YxUser) data.getData()).getRole())) {
					setupActions(true);
				} else {
					setupActions(false);// 教师、其它人员
				}
				// News and banners start only once the user has loaded, so a failed user request
				// leaves both unloaded.
				setupNewsTip();
				loadNews();
				loadBanners();
				break;
			case 2:
				// Wraps the raw banner list in an AllBannerBean with a fixed placeholder before
				// passing it to showBanners.
				List bannerBeans = (List) data.getData();
				AllBannerBean allBannerBean = new AllBannerBean();
				allBannerBean.set_default(R.drawable.ic_placeholder_2);
				allBannerBean.setBannerBeans(bannerBeans);
				showBanners(allBannerBean);
				break;
			default:
				break;
		}
	}

	/**
	 * The click switch below relies on list order. For example, a student gets five items
	 * (positions 0 to 4), while anyone else also gets the statistics item at position 5, which
	 * opens the teacher page.
	 */
	private void setupActions(boolean isStudent) {
		AllActionBean actions = new AllActionBean();
		List<ActionItem> actionItems = new ArrayList<>();
		ActionItem item0 = new ActionItem();
		item0.setIcon(R.mipmap.ic_jy_zpxx);
		item0.setName("招聘信息");
		ActionItem item1 = new ActionItem();
		item1.setIcon(R.mipmap.ic_jy_jysx);
		item1.setName("就业实习");
		ActionItem item2 = new ActionItem();
		item2.setIcon(R.mipmap.ic_jy_rsks);
		item2.setName("人事考试");
		ActionItem item3 = new ActionItem();
		item3.setIcon(R.mipmap.ic_jy_jyzd);
		item3.setName("就业指导");
		ActionItem item4 = new ActionItem();
		item4.setIcon(R.mipmap.ic_jy_zczp);
		item4.setName("专场招聘");
		actionItems.add(item0);
		actionItems.add(item1);
		actionItems.add(item2);
		actionItems.add(item3);
		actionItems.add(item4);
		// 根据登录身份与权限决定是否显示统计按钮
		if (!isStudent) {
			ActionItem item5 = new ActionItem();
			item5.setIcon(R.mipmap.ic_jy_jytj);
			item5.setName("就业统计");
			actionItems.add(item5);
		}
		actions.setActionBeans(actionItems);

		// Clicks are routed by position alone, so reordering actionItems changes where each tile
		// leads. The last argument, 4, is passed through to ActionGridHelper.
		ActionGridHelper.setupGrid(viewPager, indicatorView, (viewType, item, position, view) -> {
			switch (position) {
				case 0:
					navigator.toJyJobMainPage(this);
					break;
				case 1:
					navigator.toZiXunListPage(this, 8);
					break;
				case 2:
					navigator.toJyRenShiListPage(this);
					break;
				case 3:
					navigator.toSkillUpPage(this);
					break;
				case 4:
					navigator.toJyZhaoPinListPage(this);
					break;
				case 5:
					// 教师可以进入就业统计
					navigator.toJiuYeTecPage(this);
					break;
			}

		}, actions.getActionBeans(), 4);

		// Switches the actions container to state 0, MultiStateView's content state.
		multiStateView4Actions.setViewState(0);
	}

	private void setupNewsTip() {
		// The tip row's "更多" handler opens the full news page.
		BannerUtils.setupTips(clTip, R.color.blue_700, new String[]{"热点资讯", "更多", "0", "1"}, v -> {
			navigator.toJyZiXunMainPage(this);
		});
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// Decides the reaction from the error code the handler maps out of the throwable, together
		// with the request that failed.
		ResultException exception = ExceptionHandler.handleException(e);
		switch (exception.getErrCode()) {
			// Code 100 on the news request switches the news area to state 2, the empty state; for
			// any other request it does nothing.
			case 100:
				if (requestCode == 93) {
					multiStateView4News.setViewState(2);
				}
				break;
			// Code 0 on the user request shows a modal message, and both OK and back finish the
			// page because nothing else can load without a user.
			case 0:
				if (requestCode == 1) {
					Dialog dialog = new AlertDialog.Builder(this)
							.setTitle("提示")
							.setMessage(exception.getMessage())
							.setPositiveButton("确定", (i,
													 e1) -> {
								this.finish();
							})
							.setOnKeyListener((dialog1,
											   keyCode,
											   event) -> {
								if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
									this.finish();
								}
								return false;
							})
							.create();
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				} else if (requestCode == 93) {
					multiStateView4News.setViewState(2);
				}
				break;
			// Any other code goes to the shared error helper.
			default:
				resultErrorHelper.handler(this, null, null, -1, e);
				break;
		}
	}

	@Override
	public void onItemClick(
			int viewType, Object data,
			int position,
			View v) {
		// Only viewType 1001 opens a detail page, using the clicked bean's id; other types are
		// ignored.
		switch (viewType) {
			case 1001:
				ZiXunBean bean = (ZiXunBean) data;
				navigator.toJyZiXunDetailPage(this, bean.getId());
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data,
								 Object does) {

	}

	@Override
	public void onInvalidateListAndMore(Yx_DataPattern listModels,
										int requestCode,
										int allCount) {
		// Treats every list result as news without checking requestCode, replaces the adapter
		// items, then shows state 0.
		List<ZiXunBean> news = (List<ZiXunBean>) listModels.getData();
		adapter.setItems(news);
		multiStateView4News.setViewState(0);
	}
}
