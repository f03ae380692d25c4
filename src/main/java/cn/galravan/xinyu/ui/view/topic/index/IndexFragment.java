/*
 * Runs the home screen: it binds header views, loads the index data once the fragment is both
 * prepared and visible, and sends every tap on a home entry to a navigator page. lazyLoad sets up
 * the job buttons and the school title, then onLoadingTask asks the presenter to load the index.
 * When index data arrives through onInvalidateUI, updateIndexData fills the action pager, news
 * flipper and ad loop, then switches the actions area from loading to content. Taps from the pager
 * listener, job buttons and news root all go through onViewEvent, which dispatches on a string tag
 * and logs an analytics event. Bus registration is held from initView until onDestroyView.
 */
package cn.galravan.xinyu.ui.view.topic.index;

import android.Manifest;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindArray;
import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;
import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.LoopData;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.event.bean.NotificationChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.MessageManager;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Icons;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element2list.IndexData;
import cn.galravan.xinyu.ui.helper.IndexPageHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.IndexPresenter;

import com.orhanobut.logger.Logger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.kennyc.view.MultiStateView;
import com.umeng.analytics.MobclickAgent;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description: 首页
 *
 * @see IndexFragment_ViewBinding
 */
@RequiresPresenter(IndexPresenter.class)
public class IndexFragment
        extends LazyFragment<IndexPresenter>
        implements ItemEventListener<Object>,
        XCallBack {

    /**
     * Container for the actions area. initView sets it to loading, and only the MAIN_INDEX branch
     * of updateIndexData sets it to content, so a failed load leaves it showing loading.
     */
    @BindView(R.id.state_view_4_actions)
    MultiStateView mMultiStateView4Action;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.vp_actions)
    ViewPager mVpActions;
    @BindView(R.id.v_indicator)
    IndicatorView mVIndicator;
    @BindView(R.id.rl_news_root)
    RelativeLayout mRlNewsRoot;
    @BindView(R.id.vf_news)
    ViewFlipper mVfNews;
    @BindView(R.id.v_ad_loop)
    AdLoopView mAdLoopView;
    @BindView(R.id.job_3)
    RelativeLayout mRlSkill;

    /**
     * Permission description strings from resources. setUpToolbar reads index 5, so the array
     * needs at least six entries or the scan tap throws ArrayIndexOutOfBoundsException.
     */
    @BindArray(R.array.permissions)
    String[] CACHE_Permissions;

    public IndexFragment() {
        // Required empty public constructor
    }

    /**
     * XCallBack entry point: the data is cast unchecked to DataPattern<IndexData> and passed on
     * with its action. Only the MAIN_INDEX action has any effect.
     */
    @Override
    public void onInvalidateUI(Object data, String action) {
        updateIndexData((DataPattern<IndexData>) data, action);
    }

    @Override
    protected String getTitle() {
        return "主页";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.index;
    }

    /**
     * The scan button only starts a runtime CAMERA request with request code 1. The rationale text
     * is a fixed prefix followed by the sixth permission description.
     */
    @Override
    protected void setUpToolbar() {
        TitleBarHelper.setScanButton(mFakeToolbar, v ->
                EasyPermissions.requestPermissions(getActivity(), "需要权限：" + CACHE_Permissions[5],
                        1,
                        Manifest.permission.CAMERA));
    }

    /**
     * Registering here pairs with the unregister in onDestroyView, so bus subscriptions last as
     * long as the view does.
     */
    @Override
    protected void initView() {
        // 注册Bus
        BusProvider.getInstance().register(this);
        // This tag is what the click listener passes as data to onViewEvent, where the "ad_news"
        // case opens the news page at index 0.
        mRlNewsRoot.setTag("ad_news");
        // Starting state for the actions area; it only switches to its content once the main index
        // data has been applied.
        mMultiStateView4Action.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // Both the id and the position are -1 because this tap does not come from a list.
        // onViewEvent reads only the data and the view.
        mRlNewsRoot.setOnClickListener(v -> IndexFragment.this.onViewEvent(
                -1, v.getTag(), -1, v));
        // position indexes the loop data's items list. The item's type picks the branch:
        // "component" switches again on item.id, "url" opens a web view, and "never" or any other
        // type does nothing.
        mAdLoopView.setOnClickListener((adapter, view, position, sharedView) -> {
            LoopData.LoopItem item = mAdLoopView.getLoopData().items.get(position);
            String type = item.type;
            String name = item.name;
            String url = item.link;
            String id = item.name;
            boolean identity = item.appendIdentity;
            switch (type) {
                case "component":
                    // For the menu cases below, a non-empty id (taken from item.name) opens a
                    // detail page for that id. An empty id opens the matching list page instead.
                    // For example, menu_hd with an empty name goes to the activity list.
                    switch (item.id) {
                        case "menu_zt":
                            navigator.toSubjectListPage(getContext(), "", name, "menu_zt");
                            break;
                        case "menu_hd":
                            if (!TextUtils.isEmpty(id)) {
                                navigator.navigateToActiveDetailPage(getContext(), "活动详情", id);
                            } else {
                                navigator.navigateToActivePage(getContext());
                            }
                            break;
                        case "menu_ht":
                            if (!TextUtils.isEmpty(id)) {
                                // The discussion list receives a Topic that carries only the id
                                // and a fixed title.
                                Topic dataEntity = new Topic();
                                dataEntity.setId(id);
                                dataEntity.setTitle("话题");
                                navigator.navigateToTopicDiscuList(getContext(), dataEntity);
                            } else {
                                navigator.navigateToTupicPage(getContext());
                            }
                            break;
                        case "menu_yc":
                            if (!TextUtils.isEmpty(id)) {
                                navigator.navigateToArticleDetailPage(getContext(), id, "原创", "0");
                            } else {
                                navigator.navigateToSchoolOriginalPage(getContext());
                            }
                            break;
                        case "menu_cs": {
                            if (!TextUtils.isEmpty(id)) {
                                SaleTopic topic = new SaleTopic();
                                topic.setId(id);
                                // A position of -1 marks that the detail page was opened from the
                                // carousel rather than from a list row.
                                navigator.navigateToSaleDetails(getContext(), "sale_msg", -1, topic);
                            } else {
                                navigator.navigateToMyLive(getContext(), "SALE", "");
                            }
                        }
                        break;
                        case "menu_zr": {
                            if (!TextUtils.isEmpty(id)) {
                                LostTopic topic = new LostTopic();
                                topic.setId(id);
                                navigator.navigateToLostDetails(getContext(), "lost_msg", -1, topic);
                            } else {
                                navigator.navigateToMyLive(getContext(), "LOST", "");
                            }
                        }
                        break;
                        case "menu_yq": {
                            if (!TextUtils.isEmpty(id)) {
                                PlayTopic topic = new PlayTopic();
                                topic.setId(id);
                                navigator.navigateToPlayDetails(getContext(), "play_msg", -1, topic);
                            } else {
                                navigator.navigateToMyLive(getContext(), "REVELRY", "");
                            }
                        }
                        break;
                        // "column" is matched on item.id inside the component branch and opens the
                        // top news page titled with the item's name.
                        case "column":
                            navigator.toTopNewsMainPage(getContext(), name);
                            break;
                        default:
                            break;
                    }
                    break;
                case "url":
                    // When appendIdentity is set, the account identity is concatenated straight
                    // onto the link. For example, a link ending in "uid=" and an identity "42"
                    // become "...uid=42".
                    navigator.navigateToWebViews(getActivity(), identity ? (url + accountManager.getIdentity()) : url);
                    break;
                case "never":
                default:
                    break;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true before loading. This skips calls made before the views are bound
        // or while the fragment is hidden.
        if (!isPrepared || !isVisible) {
            return;
        }
        // The "user" role loads without consulting canLoadData. Every other role depends on it.
        if ("user".equals(accountManager.getRole()) || canLoadData()) {
            // 初始化求职栏
            IndexPageHelper.setupJobButtons(getActivity(), v ->
                    IndexFragment.this.onViewEvent(-1, v.getTag(), -1, v));

            // 学校名字
            TitleBarHelper.setTitle(mFakeToolbar, userDataProvider.getUser().getUniv());
            // The chain is onLoadingTask, then loadIndexData, then the presenter's loadIndex.
            onLoadingTask();
        }
    }

    @Override
    protected void onLoadingTask() {
        loadIndexData();
    }

    private void loadIndexData() {
        getPresenter().loadIndex();
    }

    /**
     * Clearing isLoaded before reloading keeps the flag accurate until updateIndexData sets it
     * back. The toast appears as soon as the request is issued, not when data returns.
     */
    public void refresh() {
        // 重置
        isLoaded = false;
        onLoadingTask();
        ToastUtils.showShortToast(getContext(), "正在刷新主页..");
    }

    @Override
    public void onViewEvent(int id, Object data, int holdPosition, View view) {
        // The Icons object is kept in icon so cases that use external links can read it. data
        // becomes the icon's id, so Icons taps and plain string tags share one switch.
        Icons icon = null;
        if (data instanceof Icons) {
            icon = (Icons) data;
            data = icon.getId();
        }
        // After unwrapping, data must be a String. Every case below compares against this tag.
        String tag = (String) data;
        switch (tag) {
            case "17106720180315135757204027":
                navigator.toSZEduMainPage(getContext());
                break;
            case "17106820180315135813510979":
                navigator.navigateToActivePage(getContext());
                break;
            // 话题
            case "topic":
                navigator.navigateToTupicPage(getContext());
                break;
            // 校园九宫格上的校园头条按钮
            case "ad_news":
                navigator.toNewsMainPage(getContext(), 0);
                break;
            // 点击超市，表白墙，失物招领
            case "SALE":
            case "LOST":
            case "REVELRY":
                navigator.navigateToMyLive(getContext(), tag, "");
                break;
            // 点击监督表扬框
            case "EXPRESSING":
                // 监督表扬
                navigator.navigateToExpressing(getContext());
                break;
            // 课程表
            case "17558620180329113741806814":
                navigator.navigateToSyllabus(getContext());
                break;
            // 手机充值
            case "MOBILE_RECHARGE":
                // Features not yet offered show a short Snackbar anchored on the tapped view
                // instead of navigating.
                Snackbar.make(view, "手机充值，敬请期待", Snackbar.LENGTH_SHORT).show();
                break;
            // 一卡通
            case "17107220180315140009204618":
                navigator.navigateToSchoolCardMainPage(getContext());
                break;
            // 心理健康
            case "MENTAL_HEALTH":
                Snackbar.make(view, "心理健康，敬请期待", Snackbar.LENGTH_SHORT).show();
                break;
            // 奖学金系统
            case "NZ_SCHOLARSHIP":
                // The URL is assembled from the Config.serverIp result plus a fixed port and path,
                // and then opened in the HTML5 web view.
                navigator.navigateToWebViewHtml5(getActivity(),
                        "http://" + Config.serverIp("203.0.113.10") + ":9999/student/",
                        "奖助学金", null, false);
                break;

            // 教务考勤
            case "17107320180315140128394463":
                // The attendance page URL is the icon's external link with the stored student id
                // appended directly.
                String studentId = userDataProvider.getUserProperty("user_studentId");
                navigator.toNeoWebPage(getContext(),
                        icon.getExternalLinks() + studentId,
                        "教务考勤", null, false);
                break;
            // 校园招聘
            case "1":
                navigator.navigateToJobsPage(getContext(), "1");
                break;
            // 就业
            case "0":
                navigator.navigateToJobsPage(getContext(), "0");
                break;
            // 技能提升
            case "2":
                navigator.toSkillUpPage(getContext());
                break;
            // 英语四级
            case "17107120180315135908641059":
                navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "CET查询");
                break;
            // 原创
            case "school_original":
                navigator.navigateToSchoolOriginalPage(getActivity());
                break;
            // MHK查分
            case "17556420180329105839974306":
                navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "MHK查分");
                break;
            // 快递查询
            case "17107420180315140149607555":
                navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "快递查询");
                break;
            // 在线订票
            case "17107520180315140208793976":
                navigator.navigateToWebView(getActivity(), icon.getExternalLinks(), "在线订票");
                break;
            // 现场直播
            case "17107020180315135842316260":
                navigator.toLivePage(getActivity());
                break;
            case "17106920180315135828760974":
                navigator.toRMDBPage(getActivity());
                break;
            // 音频直播
            case "17107920180315150135881475":
                navigator.toAudioMainPage(getActivity());
                break;
            case "17556120180329104520714410":
                navigator.toPatternPwdPage(getActivity());
                break;
            // 新三板
            case "23970320180608160034286128":
                navigator.toNewThree21MainPage(getActivity());
                break;
            // 安全文明校园
            case "26395420180706152913985703":
                navigator.toSecureEduMainPage(getActivity());
                break;
            // 勤学教APP
            case "26577220180719122156341551":
                navigator.toQxjMainPage(getActivity());
                break;
            // After navigating, the stored message state is cleared and the badge inside the
            // tapped view is hidden. The view must therefore contain R.id.badgeView.
            case "27979220180906192832293729":
                navigator.toMztjMainPage(getActivity());
                MessageManager.clear4Mztj(getContext());
                BGABadgeFrameLayout bgaBadgeFrameLayout = (BGABadgeFrameLayout) view.findViewById(R.id.badgeView);
                bgaBadgeFrameLayout.hiddenBadge();
                break;
            // 党建
            case "26566420180718122818494403":
                navigator.toDjMainPage(getActivity());
                break;
            // 心理减压
            case "40967220181023185408403245":
                navigator.toXLJKCoursePage(getActivity(), "xin_li_jian_kang");
                break;
            // 数字马院
            case "40966220181023185251363641":
                navigator.toXLJKCoursePage(getActivity(), "shu_zi_ma_yuan");
                break;
            // 无用模块的测试菜单
            case "test":
                break;
            // Any tag this build does not know shows a toast asking the user to upgrade the app.
            default:
                Toast.makeText(getContext(), "升级APP使用新功能", Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs after every case, including default and "test", so each tap is counted under its
        // tag.
        MobclickAgent.onEvent(getContext(), tag);
    }


    /**
     * Only MAIN_INDEX is applied; other actions are ignored. The pager, flipper and ad loop are
     * filled before the loading view is switched to content.
     */
    public void updateIndexData(DataPattern<IndexData> pattern, String action) {
        switch (action) {
            case "MAIN_INDEX":
                IndexData indexData = pattern.getData();
                // 轮播
                IndexPageHelper.setupActionPager(getActivity(),
                        mVpActions,
                        mVIndicator,
                        this,
                        indexData.getActions());
                // 原 ViewFlipper Banner
                IndexPageHelper.setupNewsFlipper(getContext(), mVfNews, indexData.getNews());
                IndexPageHelper.setAdLoopData(mAdLoopView, indexData.getAdverts());
                // Marks that the index has been applied. refresh clears this flag again before
                // reloading.
                isLoaded = true;
                mMultiStateView4Action.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onNotificationAlertMe(NotificationChangeEvent event) {
    }

    /**
     * The exception is first converted to an error code. For callback action 3, code 100 is only
     * logged and other codes are ignored. Every other action goes to the shared result error
     * helper.
     */
    @Override
    public void onError(Throwable throwable, int callBackAction) {
        int errorCode = ExceptionHandler.handleException(throwable).getErrCode();
        switch (callBackAction) {
            case 3:
                switch (errorCode) {
                    case 100:
                        // 用户实名数据不存在
                        Logger.e(IndexFragment.class.getSimpleName(), "实名数据不存在");
                        break;
                    default:
                        break;
                }
                break;
            default:
                resultErrorHelper.handler(getActivity(), null, null,
                        callBackAction, throwable);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering after super.onDestroyView ends bus delivery together with the view
        // lifetime started in initView.
        BusProvider.getInstance().unregister(this);
    }
}
