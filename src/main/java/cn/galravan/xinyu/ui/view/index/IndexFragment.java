/*
 * The home screen's data flows through presenter request codes. The first visible load sets the
 * toolbar title and starts request 1 (index data) and request 30 (student status). Results return
 * through onInvalidateUI and failures through onError, both keyed by the same code; a successful
 * 30 chains requests 31 and 14. Taps from the news root, the action icons and the ad binder all go
 * to onItemClick, which maps an id string to a page and reports that id as an analytics event. The
 * three guide overlays run in a chain, each one's click opening the next.
 */
package cn.galravan.xinyu.ui.view.index;

import android.Manifest;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindArray;
import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.melvavio.support.tv.MarqueTextView;
import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.utils.collection.ListUtils;
import cn.melvavio.support.view.GuideView;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.event.bean.NotificationChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.MessageManager;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.module.helper.AdLoopBinder;
import cn.galravan.xinyu.module.helper.StateViewHelper;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.presenter.ActivePresenter;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.Icon;
import cn.galravan.xinyu.model.entity.element.three21.Notice;
import cn.galravan.xinyu.model.entity.element2list.IndexData;
import cn.galravan.xinyu.ui.adapter.index.ActionPagerAdapter;
import cn.galravan.xinyu.ui.view.thesecondclazz.SecondClazzPage;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.kennyc.view.MultiStateView;
import com.umeng.analytics.MobclickAgent;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The fragment is the presenter's callback for every request result and the shared click listener
 * for action icons, the news root and the ad binder.
 */
@RequiresPresenter(ActivePresenter.class)
public class IndexFragment
		extends LazyFragment<ActivePresenter>
		implements XCallBackPlus<Object>, ItemClickListener<Object> {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.cl_news_root)
	ConstraintLayout mRlNewsRoot;
	@BindView(R.id.vf_news)
	ViewFlipper mVfNews;
	@BindArray(R.array.permissions)
	String[] CACHE_Permissions;
	@BindView(R.id.cl_notice)
	ConstraintLayout mNoticeLayout;
	@BindView(R.id.tv_notice_title)
	MarqueTextView marqueTextView;
	@BindView(R.id.tv_more)
	TextView tvMore;
	@BindView(R.id.v_ad_loop)
	AdLoopView mAdLoopView;
	@BindView(R.id.vp_actions)
	ViewPager mVpActions;
	@BindView(R.id.v_indicator)
	IndicatorView mVIndicator;
	@BindView(R.id.job_3)
	RelativeLayout mRlSkill;

	/**
	 * These are fields rather than locals so that each builder's click callback can hide its own
	 * guide; every show call replaces the previous instance.
	 */
	GuideView newsGuide;
	GuideView skillGuide;
	GuideView circleGuide;

	/**
	 * Kept only in memory, so the guide chain starts at most once per fragment instance.
	 */
	boolean audioGuideShown;

	@Override
	protected int getLayoutResId() {
		return R.layout.index;
	}

	@Override
	protected String getTitle() {
		return "主页";
	}

	@Override
	protected void initView() {
		BusProvider.getInstance().register(this);
		// onItemClick receives this tag as its data and matches it against the "ad_news" case.
		mRlNewsRoot.setTag("ad_news");
		// The loading state stays until the index data request (code 1) succeeds in
		// onInvalidateUI; a failure switches to the error state in onError.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpToolbar() {
		ToolbarHelper.initToolbar(mFakeToolbar);
		// Requests the camera permission with request code 1; the rationale reads index 5, so the
		// permissions array must hold at least six entries.
		ToolbarHelper.setOnActionClick(mFakeToolbar, v ->
				EasyPermissions
						.requestPermissions(getActivity(), "需要权限：" + CACHE_Permissions[5],
								1, Manifest.permission.CAMERA)
		);
	}

	@Override
	protected void setUpListener() {
		// Passes the tag string as data, with -1 for view type and position.
		mRlNewsRoot.setOnClickListener(v -> onItemClick(-1, v.getTag(), -1, v));

		// Retry returns to the loading state and reruns both requests; only a later request 1
		// success shows content again.
		StateViewHelper.setOnRetryClick(mMultiStateView,
				v -> {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});

		mAdLoopView.setOnClickListener((adapter, view, position, dataPosition) -> {
			// The callback's position indexes the loop data items directly.
			LoopData.ItemData aViewData = mAdLoopView.getLoopData().items.get(position);

			String type = aViewData.linkType;
			String tid = aViewData.id;
			String type_2 = aViewData.link;
			String type_3 = aViewData.componentType;
			boolean type_4 = aViewData.appendIdentity;

			// linkType must be non-null, because a switch on a null String throws
			// NullPointerException; unknown types do nothing.
			switch (type) {
				case "url":
					// With appendIdentity set, the identity is joined to the link with no
					// separator, e.g. link "a?u=" and identity "7" give "a?u=7".
					navigator.navigateToWebViews(getActivity(), type_4 ? type_2 + accountDataManager.getIdentity() : type_2);
					break;
				case "component":
					switch (type_3) {
						case "column":
							navigator.toTopNewsMainPage(getContext(), tid);
							break;
						case "menu_zt":
							navigator.toSubjectListPage(getContext(), "", tid, "menu_zt");
							break;
						case "menu_hd":
							// An empty or null id opens the activity list instead of a single
							// detail page.
							if (!TextUtils.isEmpty(tid)) {
								navigator.navigateToActiveDetailPage(getContext(), "活动详情", tid);
							} else {
								navigator.navigateToActivePage(getContext());
							}
							break;
						default:
							break;
					}
					break;
				case "never":
				default:
					break;
			}
		});

		// 通知
		mNoticeLayout.setOnClickListener(v -> navigator.toNoticeListPage4321(getContext()));
	}

	@Override
	protected void lazyLoad() {
		// Loads only once the view is prepared and visible and the base class's canLoadData
		// agrees.
		if (isPrepared && isVisible) {
			if (canLoadData()) {

				ToolbarHelper.setUnivTitle(mFakeToolbar, userDataProvider.getUser().getUniv());

				// Ad clicks bound at the activity level pass their view tag into onItemClick, the
				// same as the news root.
				AdLoopBinder.bindClickListener(getActivity(), v -> onItemClick(-1, v.getTag(), -1, v));
				onLoadingTask();
			}
		}
	}

	@Override
	protected void onLoadingTask() {
		// The two requests are independent; student status runs whether or not index data
		// succeeds.
		requestIndexData();
		requestStudentStatus();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in initView so that bus events stop reaching a fragment
		// whose views are gone.
		BusProvider.getInstance().unregister(this);
	}

	private void requestIndexData() {
		getPresenter().start(1);
	}

	private void requestNotice() {
		getPresenter().start(14);
	}

	private void requestStudentStatus() {
		String iID = accountDataManager.getAccountID();
		((ActivePresenter) getPresenter()).accountId = iID;
		getPresenter().start(30);
	}

	private void requestOtherStatus() {
		getPresenter().start(31);
	}

	@Subscribe
	public void onNotificationAlertMe(NotificationChangeEvent e) {
	}

	public void refreshIndex() {
		// Clearing isLoaded marks the page as not loaded until request 1 succeeds again in
		// onInvalidateUI.
		isLoaded = false;
		onLoadingTask();
		ToastUtils.showShortToast(getContext(), "正在刷新主页..");
	}

	// Shows the unread count on the badge of the mztj action icon
	private void updateMztjBadge() {
		// The pager adapter must be an ActionPagerAdapter whose pages are RecyclerViews and whose
		// children are each tagged with an Icon; otherwise the casts throw.
		int sum4Mztj = MessageManager.getSum4Mztj(getContext());
		int size = ((ActionPagerAdapter) mVpActions.getAdapter()).getPages().size();
		for (int i = 0; i < size; i++) {
			ViewGroup group = (RecyclerView) ((ActionPagerAdapter) mVpActions.getAdapter()).getPages().get(i);
			int childCount = group.getChildCount();
			for (int j = 0; j < childCount; j++) {
				View childAt = group.getChildAt(j);
				String id = ((Icon) childAt.getTag()).getId();
				if (id.equals("2996820190820103114633431")) {
					BGABadgeFrameLayout layout = (BGABadgeFrameLayout) childAt.findViewById(R.id.badgeView);
					// A count of zero or below hides the badge rather than showing "0".
					if (sum4Mztj > 0) {
						layout.showTextBadge(String.valueOf(sum4Mztj));
					} else {
						layout.hiddenBadge();
					}
				}
			}
		}
	}

	@Override
	public void onInvalidateUI(Object d, int c) {
		switch (c) {
			case 30:
				// Only status 200 counts as a student; any other status shows the server message
				// and stops the chain there.
				Boolean mIsStudent = ((CasDataPattern) d).getStatus() == 200;
				if (mIsStudent) {
					// Requests 31 and 14 are started only here, so neither runs for non-students.
					requestOtherStatus();
					requestNotice();
					// New students are also sent straight to the Yx main page on every successful
					// status check.
					if (accountDataManager.isNewStudent()) {
						navigator.toYxMainPage(getActivity());
					}

				} else {
					Toast.makeText(getContext(), ((CasDataPattern) d).getMessage(), Toast.LENGTH_SHORT).show();
				}
				break;
			case 14:
				List<Notice> Notice = ((Three21_DataPattern<List<Notice>>) d).getData();
				// Only the first notice's name is shown. An empty or null list leaves the notice
				// row's visibility as it was.
				if (!ListUtils.isEmpty(Notice)) {
					mNoticeLayout.setVisibility(View.VISIBLE);
					marqueTextView.setText(Notice.get(0).getName());
				}
				break;
			case 1:
				IndexData indexData = ((SlxyDataPattern<IndexData>) d).getData();

				// 活动点击
				if (!ListUtils.isEmpty(indexData.getActions())) {
					AdLoopBinder.bindActions(getActivity(), mVpActions, mVIndicator, this, indexData.getActions());
				}
				// news +=
				AdLoopBinder.bindNews(getContext(), mVfNews, indexData.getNews());
				AdLoopBinder.bindAdverts(mAdLoopView, indexData.getAdverts());

				// isLoaded is set only on this path, so the content state and the loaded flag
				// change together.
				isLoaded = true;
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Object list, int c, int p) {
	}

	@Override
	public void onInvalidateView(Object b, Object v) {
	}

	@Override
	public void onError(Throwable e, int c) {
		// Every error is first turned into a ResultException; its code matters only for request 3.
		ResultException ex = ExceptionHandler.handleException(e);
		int code = ex.getErrCode();
		// Only a request 1 failure changes the page state. Requests 14 and 30 toast the message,
		// and codes without a case, such as 31, are ignored.
		switch (c) {
			case 1:
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
				break;
			case 3:
				// Code 100 on request 3 is only logged, not shown to the user.
				if (code == 100) {
					Logger.d("IndexFragment", "实名数据不存在");
				} else {
					Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
				}
				break;
			case 14:
				Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
				break;
			case 30:
				Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
				break;
		}
	}

	public void showAudioGuide(View anchor) {
		if (audioGuideShown) {
			return;
		}
		// The flag is set before showing, so a second call during the chain returns at once.
		audioGuideShown = true;
		showNewsGuide(R.drawable.pic_guide_audio, anchor);
	}

	// Each guide hides itself when clicked and then opens the next one
	public void showNewsGuide(@DrawableRes int pic, @Nullable View anchor) {
		ImageView imageView = new ImageView(getActivity());
		imageView.setImageResource(pic);
		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(lps);
		// Each guide's picture describes its own anchor: the click passes the news picture to the
		// news root, and then the skill picture to mRlSkill.
		newsGuide = new GuideView.Builder()
				.setActivity(getActivity())
				.setTargetView(anchor)
				.setCustomGuideView(imageView)
				.setDirection(GuideView.Direction.TOP)
				.setShape(GuideView.MyShape.CIRCULAR)
				.setRadius(DensityUtils.dp2px(getActivity(), 35.0F))
				.setOnClickCallback(() -> {
					newsGuide.hide();
					showSkillGuide(R.drawable.pic_guide_news, mRlNewsRoot);
				})
				.build();
		// prepare is called before show, in that order, for every guide.
		newsGuide.prepare();
		newsGuide.show();
	}

	public void showSkillGuide(@DrawableRes int pic, @Nullable View anchor) {
		ImageView imageView = new ImageView(getActivity());
		imageView.setImageResource(pic);
		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(lps);
		skillGuide = new GuideView.Builder()
				.setActivity(getActivity())
				.setTargetView(anchor)
				.setCustomGuideView(imageView)
				.setDirection(GuideView.Direction.TOP)
				.setShape(GuideView.MyShape.RECTANGULAR)
				.setOnClickCallback(() -> {
					skillGuide.hide();
					showCircleGuide(R.drawable.pic_guide_skill, mRlSkill);
				})
				.build();
		skillGuide.prepare();
		skillGuide.show();
	}

	public void showCircleGuide(@DrawableRes int pic, @Nullable View anchor) {
		ImageView imageView = new ImageView(getActivity());
		imageView.setImageResource(pic);
		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(lps);
		circleGuide = new GuideView.Builder()
				.setActivity(getActivity())
				.setTargetView(anchor)
				.setCustomGuideView(imageView)
				.setDirection(GuideView.Direction.TOP)
				.setShape(GuideView.MyShape.CIRCULAR)
				.setRadius(DensityUtils.dp2px(getActivity(), 50.0F))
				.setOnClickCallback(() -> circleGuide.hide())
				.build();
		circleGuide.prepare();
		circleGuide.show();
	}

	@Override
	public void onItemClick(int viewType, Object data, int position, View view) {
		// icon stays null when data is a String. Cases that call icon.getExternalLinks therefore
		// need Icon data, or they throw NullPointerException.
		Icon icon = null;
		String activesId;
		if (data instanceof Icon) {
			icon = (Icon) data;
			activesId = icon.getId();
		} else {
			// Any data that is neither an Icon nor a String throws ClassCastException here.
			activesId = (String) data;
		}

		switch (activesId) {
			// 新闻
			case "ad_news":
				navigator.toNewsMainPage(getContext(), 0);
				break;

			// 教务考勤
			case "2998420190820130129673981":
				String studentId = userDataProvider.getUserProperty("user_studentId");
				// The student id is appended directly to the icon's external link.
				navigator.toNeoWebPage(getContext(), icon.getExternalLinks() + studentId, "教务考勤", null, false);
				break;

			case "2995720190819121028516902":
				navigator.toYxMainPage(getActivity());
				break;

			case "17106820180315135813510979":
				navigator.navigateToActivePage(getContext());
				break;
			case "17106920180315135828760974":
				navigator.toRMDBPage(getActivity());
				break;

			case "2995820190819121114777595":
				navigator.toSHMainPage(getActivity());
				break;
			case "2996020190819121201594997":
				navigator.toPatternPwdPage(getActivity());
				break;
			case "2996120190819121237135878":
				navigator.toDjMainPage(getActivity());
				break;
			case "2996220190820095957604855":
				navigator.toCourseMainPage(getActivity(), "xin_li_jian_kang");
				break;
			case "40966220181023185251363641":
				navigator.toCourseMainPage(getActivity(), "shu_zi_ma_yuan");
				break;
			case "2996420190820102711974483":
				navigator.toQxjMainPage(getActivity());
				break;
			case "2996520190820102745287998":
				navigator.toSubsMainPage(getActivity());
				break;
			case "2996620190820103024331064":
				navigator.toThree21MainPage(getActivity(), -1);
				break;
			case "2996720190820103048550363":
				navigator.toSecondClazzPage(getActivity(), "https://test.edu-platform.example/scapp/index");
				break;
			case "2996820190820103114633431":
				navigator.toMztjMainPage(getActivity());
				MessageManager.clear4Mztj(getContext());
                ((BGABadgeFrameLayout) view.findViewById(R.id.badgeView)).hiddenBadge();
				break;
			case "2996920190820104639516049":
				navigator.toZhcpMainPage(getActivity());
				break;
			case "2997920190820110933162404":
				navigator.toSZEduMainPage(getContext());
				break;
			case "2997220190820110312741986":
				// CET
				navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "CET查询");
				break;
			case "17556420180329105839974306":
				// MHK
				navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "MHK查分");
				break;
			case "2997320190820110332863614":
				// 在线订票
				navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "在线订票");
				break;
			case "2997420190820110357239640":
				// 快递
				navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "快递查询");
				break;
			case "2997520190820110517979564":
				// 校园一卡通
				navigator.navigateToSchoolCardMainPage(getContext());
				break;
			case "2997620190820110549244846":
				// 第二课堂
				startActivity(SecondClazzPage.newIntent(getActivity(), "https://test.edu-platform.example/sc/front/app/index"));
				break;

			case "2998020190820111005578915":
				// 直播平台
				navigator.toLivePage(getActivity());
				break;
			case "2998120190820111019682181":
				navigator.toAudioMainPage(getActivity());
				break;
			case "2998220190820111041832501":
				navigator.toSecureEduMainPage(getActivity());
				break;
			case "2998320190820111105168571":
				// 听课系统
				String pid = accountDataManager.getIdentity();
				String userName = userDataProvider.getAuthenticateUser().getName();
				String univ = userDataProvider.getAuthenticateUser().getUniv();
				// Builds the query without URL encoding, e.g. link "L", pid "P", name "N", univ
				// "U" give "L?listenId=P&listenName=N&listenUnit=U".
				String url = TextUtils.concat(icon.getExternalLinks(), "?listenId=",
						pid, "&listenName=", userName, "&listenUnit=", univ).toString();
				navigator.navigateToWebView(getActivity(), url, "听课系统");
				break;

			case "MOBILE_RECHARGE":
				// mobile recharge
				Snackbar.make(view, "手机充值，敬请期待", Snackbar.LENGTH_SHORT).show();
				break;
			case "MENTAL_HEALTH":
				// 心理健康
				Snackbar.make(view, "心理健康，敬请期待", Snackbar.LENGTH_SHORT).show();
				break;
			case "NZ_SCHOLARSHIP":
				navigator.navigateToWebViewHtml5(getActivity(),
						"http://203.0.113.10:9999/student/",
						"奖助学金", null, false);
				break;

			// The short numeric ids pick a jobs tab by the same string, except "2", which opens
			// the skill page.
			case "0":
				navigator.navigateToJobsPage(getContext(), "0");
				break;
			case "1":
				navigator.navigateToJobsPage(getContext(), "1");
				break;
			case "2":
				// 技能升级
				navigator.toSkillUpPage(getContext(), "技能提升");
				break;
			case "3":
				navigator.navigateToJobsPage(getContext(), "3");
				break;
			case "test":
				navigator.toTest(getActivity());
				break;

			default:
				// Any id without a case, including a null icon id, falls here and asks the user to
				// upgrade.
				Toast.makeText(getContext(), "升级APP使用新功能", Toast.LENGTH_SHORT).show();
				break;
		}

		// Runs after every branch, so each click, known or not, is reported with its id as the
		// event name.
		MobclickAgent.onEvent(getContext(), activesId);
	}
}
