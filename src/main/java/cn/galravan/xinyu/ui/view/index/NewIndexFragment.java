/*
 * Builds the home screen and routes its taps. On the first visible load it sets the toolbar title
 * and asks the presenter for two requests: index data (tag 32) and notices (tag 14). Results come
 * back through onInvalidateUI and onError, keyed by the same tags. Index data fills the banner and
 * three four-column icon grids, each cut to eight icons until its toggle expands it. Banner and
 * icon taps are dispatched on string fields to navigator pages, and every icon tap is also sent as
 * an analytics event. The fragment is registered on the event bus from initView until
 * onDestroyView.
 */
package cn.galravan.xinyu.ui.view.index;

import android.Manifest;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.tv.MarqueTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.event.bean.NotificationChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.MessageManager;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.presenter.ActivePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.Icon;
import cn.galravan.xinyu.model.entity.element.IndexModule;
import cn.galravan.xinyu.model.entity.element.three21.Notice;
import cn.galravan.xinyu.model.entity.element2list.NewIndexData;
import cn.galravan.xinyu.ui.adapter.main.itemview.ActionIV2;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.kennyc.view.MultiStateView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.orhanobut.logger.Logger;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:小应用的主页显示
 */
@RequiresPresenter(ActivePresenter.class)
public class NewIndexFragment extends LazyFragment<ActivePresenter>
        implements XCallBackPlus<Object>, ItemClickListener<Icon>, OnBannerListener {

    @BindView(R.id.tv_notice_title)
    MarqueTextView marqueTextView;
    @BindView(R.id.cl_notice)
    ConstraintLayout mNoticeLayout;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * String-array resource; setUpToolbar reads index 5, so the array needs at least six entries.
     */
    @BindArray(R.array.permissions)
    String[] CACHE_Permissions;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_stu_bis_title)
    TextView tvStuTitle;
    @BindView(R.id.tv_stu_bis_more)
    TextView tvStuBisToggle;
    @BindView(R.id.rv_action_stu)
    RecyclerView rvActionStu;

    @BindView(R.id.tv_other_bis_title)
    TextView tvOtherTitle;
    @BindView(R.id.tv_other_bis_more)
    TextView tvOtherBisToggle;
    @BindView(R.id.rv_action_other)
    RecyclerView rvActionOther;

    @BindView(R.id.tv_edu_bis_title)
    TextView tvEduTitle;
    @BindView(R.id.tv_edu_bis_more)
    TextView tvEduBisToggle;
    @BindView(R.id.rv_action_edu)
    RecyclerView rvActionEdu;
    /**
     * Created in setUpAdapter; bindModules and the toggle listeners call setData on them, so
     * setUpAdapter must run before any tag 32 result arrives.
     */
    RecyclerMultiAdapter othersAdapter;
    RecyclerMultiAdapter stusAdapter;
    RecyclerMultiAdapter eduAdapter;


    /**
     * Full icon list of the "other" module, including the two system icons bindModules appends;
     * the toggle listener reads it again on every tap.
     */
    List<Icon> others;

    /**
     * Expansion flags for the three grids, false (collapsed) by default and flipped only by their
     * toggle listeners; bindModules does not reset them.
     */
    boolean oExpanded;
    boolean sExpanded;
    boolean eExpanded;

    List<Icon> stus;

    /**
     * Kept from the tag 32 result so OnBannerClick can map a banner position back to its advert;
     * it is null until that result arrives.
     */
    NewIndexData indexData;

    List<Icon> edus;

    @Override
    protected void initView() {

        // Paired with the unregister call in onDestroyView; registration is what lets the
        // @Subscribe method below receive events.
        BusProvider.getInstance().register(this);

        rvActionStu.setNestedScrollingEnabled(false);
        rvActionStu.setNestedScrollingEnabled(false);
        rvActionStu.setNestedScrollingEnabled(false);
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the base-class flags report the view prepared and visible and
        // canLoadData allows loading.
        if (!isPrepared || !isVisible || !canLoadData()) {
            return;
        }
        // 标题
        String title = userDataProvider.getUser().getUniv();
        ToolbarHelper.setTitle(mFakeToolbar, title);

        onLoadingTask();
    }

    private void buildActionIcons() {
        Icon listenIcon = new Icon();
        listenIcon.setId("2998320190820111105168571");
        listenIcon.setName("听课评课");
        listenIcon.set_resId(R.mipmap.ic_action_tkpk);
        Icon alumniIcon = new Icon();
        alumniIcon.setId("62274020191115123031274073");
        alumniIcon.setName("校友");
        alumniIcon.set_resId(R.mipmap.ic_action_xy);
        Icon leaveIcon = new Icon();
        leaveIcon.setId("62273920191115122943346937");
        leaveIcon.setName("离校");
        leaveIcon.set_resId(R.mipmap.ic_action_lx);
        Icon jobIcon = new Icon();
        jobIcon.setId("get_a_job");
        jobIcon.setName("就业");
        jobIcon.set_resId(R.mipmap.ic_action_jy);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * ExceptionHandler turns the throwable into a ResultException. Tags 14 and 30 toast its
     * message. Tag 3 with error code 100 is only logged, and any other tag 3 error is toasted.
     * Other tags, including 32, get no handling here, so the state view keeps whatever state it
     * last had.
     */
    @Override
    public void onError(Throwable throwable, int TAG) {
        ResultException e = ExceptionHandler.handleException(throwable);
        switch (TAG) {
            case 14:
            case 30:
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                if (e.getErrCode() == 100) {
                    Logger.e("IndexFragment", "实名数据不存在");
                } else {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object dataSource, int TAG) {
        switch (TAG) {
            case 14:
                // Unchecked cast: the presenter must deliver a Three21_DataPattern for tag 14, or
                // this line throws ClassCastException.
                Three21_DataPattern<List<Notice>> nDataPattern = (Three21_DataPattern<List<Notice>>) dataSource;
                List<Notice> notices = nDataPattern.getData();

                // 需要判断是否登录的新用户，如果是的话，toYxMainPage
                if (accountDataManager.isNewStudent()) {
                    navigator.toYxMainPage(getActivity());
                }

                // 如果有公告，直接显示到标题位置
                if (!ListUtils.isEmpty(notices)) {
                    // Only the first notice's name is shown. The layout is made visible here but
                    // never hidden, so an empty list later leaves the earlier notice on screen.
                    mNoticeLayout.setVisibility(View.VISIBLE);
                    marqueTextView.setText(notices.get(0).getName());
                }

                // Tag 31 is started only after a successful notices result; onInvalidateUI has no
                // case for 31, so its result changes nothing here.
                loadUserStatus();
                break;
            case 32:
                SlxyDataPattern<NewIndexData> indexDataPattern = (SlxyDataPattern<NewIndexData>) dataSource;
                indexData = indexDataPattern.getData();
                // Passes this fragment as the banner listener, so taps come back to OnBannerClick
                // with positions into the same adverts list.
                BannerUtils.setup(indexData.getAdverts(), banner, this);

                bindModules(indexData.getModules());

                // The only place isLoaded is set to true; refresh clears it before reloading.
                isLoaded = true;
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object dataSource, int TAG, int actionType) {

    }

    @Override
    protected void onLoadingTask() {
        // The two requests are started back to back, and each result is handled on its own tag, so
        // they can complete in either order.
        loadIndexData();
        loadNotices();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.index_new;
    }

    @Override
    protected void setUpAdapter() {

        // Span count 4 means a collapsed section of eight icons fills exactly two rows.
        rvActionStu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stusAdapter = AdapterBuilder.create()
                .bind(Icon.class, ActionIV2.class)
                .listener(this)
                .into(rvActionStu);

        rvActionOther.setLayoutManager(new GridLayoutManager(getContext(), 4));
        othersAdapter = AdapterBuilder.create()
                .bind(Icon.class, ActionIV2.class)
                .listener(this)
                .into(rvActionOther);

        rvActionEdu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        eduAdapter = AdapterBuilder.create()
                .bind(Icon.class, ActionIV2.class)
                .listener(this)
                .into(rvActionEdu);
    }

    private void loadIndexData() {
        getPresenter().start(32);
    }

    @Override
    protected void setUpListener() {
        mNoticeLayout.setOnClickListener(v -> navigator.toNoticeListPage4321(getContext()));
        // Retry switches the state view back to loading and reissues both requests; content is
        // shown again only when a tag 32 result arrives.
        StateViewHelper.setRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void setUpToolbar() {
        ToolbarHelper.hideBackButton(mFakeToolbar);
        // The right toolbar button asks for the camera permission with request code 1, using the
        // sixth permissions string as the rationale text.
        ToolbarHelper.setRightClickListener(mFakeToolbar, v -> {
            EasyPermissions.requestPermissions(
                    getActivity(),
                    "需要权限：" + CACHE_Permissions[5],
                    1,
                    Manifest.permission.CAMERA
            );
        });
    }

    @Override
    public void onInvalidateView(Object modifiedView, Object dataSource) {

    }

    /**
     * Clears isLoaded and reissues both requests without touching the state view, so the current
     * content stays visible while the toast shows.
     */
    public void refresh() {
        isLoaded = false;
        onLoadingTask();
        ToastUtils.showShortToast(getContext(), "正在刷新主页..");
    }

    private void loadNotices() {
        getPresenter().start(14);
    }

    private void loadUserStatus() {
        getPresenter().start(31);
    }

    @Subscribe
    public void onNotificationAlertMe(NotificationChangeEvent message) {
    }

    @Override
    protected String getTitle() {
        return "主页";
    }

    /**
     * Matches each module by its id; modules with other ids are skipped. The list must be
     * non-null, and so must the icon list of every matched module. Each grid shows at most eight
     * icons, so 11 icons give sMax 8 and a two-row grid, while 5 icons show all 5.
     */
    private void bindModules(List<IndexModule> modules) {
        for (IndexModule module : modules) {
            String id = module.getId();
            switch (id) {
                case "2995620190819120744125603":
                    tvStuTitle.setText(module.getName());
                    stus = module.getIcon();
                    int sMax = stus.size();
                    if (sMax >= 8) {
                        sMax = 8;
                    }
                    // subList returns a view of the full list rather than a copy; the toggle
                    // listener later swaps in the whole list.
                    stusAdapter.setData(stus.subList(0, sMax));
                    setUpStuToggle();
                    break;
                case "2995920190819121136229604":
                    tvOtherTitle.setText(module.getName());
                    others = module.getIcon();
                    //添加系统项
                    Icon sysFeedback = new Icon();
                    sysFeedback.setId("sys_yjfk");
                    sysFeedback.setName("意见反馈");
                    sysFeedback.set_resId(R.mipmap.ic_action_yj);
                    Icon modifyPwd = new Icon();
                    modifyPwd.setId("sys_mod_pwd");
                    modifyPwd.setName("修改密码");
                    modifyPwd.set_resId(R.mipmap.ic_action_mod_pwd);
                    // The system icons go to the end of the list. With 7 server icons the total is
                    // 9, so the collapsed grid shows the first 8, which includes the feedback
                    // icon; the password icon appears only when the grid is expanded.
                    others.add(sysFeedback);
                    others.add(modifyPwd);

                    int oMax = others.size();
                    if (oMax >= 8) {
                        oMax = 8;
                    }
                    othersAdapter.setData(others.subList(0, oMax));
                    setUpOtherToggle();
                    break;
                case "2996320190820102509731808":
                    tvEduTitle.setText(module.getName());
                    edus = module.getIcon();

                    int eMax = edus.size();
                    if (eMax >= 8) {
                        eMax = 8;
                    }
                    eduAdapter.setData(edus.subList(0, eMax));
                    setUpEduToggle();
                    break;

            }
        }

    }

    /**
     * The flag is flipped first, so the first tap expands to the full list and sets the close
     * label, and the next tap collapses back to eight. Each bindModules call sets a new listener,
     * which replaces the old one.
     */
    private void setUpOtherToggle() {
        tvOtherBisToggle.setOnClickListener(v -> {
            oExpanded = !oExpanded;
            if (!oExpanded) {
                int max = others.size();
                if (max >= 8) {
                    max = 8;
                }
                othersAdapter.setData(others.subList(0, max));
                tvOtherBisToggle.setText(getString(R.string.toggle_open));
            } else {
                othersAdapter.setData(others);
                tvOtherBisToggle.setText(getString(R.string.toggle_close));
            }
        });
    }

    /**
     * Same expand and collapse cycle as the other toggle, applied to the student grid and its
     * list.
     */
    private void setUpStuToggle() {
        tvStuBisToggle.setOnClickListener(v -> {
            sExpanded = !sExpanded;
            if (!sExpanded) {
                int max = stus.size();
                if (max >= 8) {
                    max = 8;
                }
                stusAdapter.setData(stus.subList(0, max));
                tvStuBisToggle.setText(getString(R.string.toggle_open));
            } else {
                stusAdapter.setData(stus);
                tvStuBisToggle.setText(getString(R.string.toggle_close));
            }
        });
    }

    /**
     * Same expand and collapse cycle, applied to the edu grid and its list.
     */
    private void setUpEduToggle() {
        tvEduBisToggle.setOnClickListener(v -> {
            eExpanded = !eExpanded;
            if (!eExpanded) {
                int max = edus.size();
                if (max >= 8) {
                    max = 8;
                }
                eduAdapter.setData(edus.subList(0, max));
                tvEduBisToggle.setText(getString(R.string.toggle_open));
            } else {
                eduAdapter.setData(edus);
                tvEduBisToggle.setText(getString(R.string.toggle_close));
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes the adverts list stored in indexData, so this relies on the banner
        // keeping the same order as the list given to BannerUtils.setup.
        ADIndex adIndex = indexData.getAdverts().get(position);
        String functionType = adIndex.getSkip();
        String code = adIndex.getParam();
        String navigateToUrl = adIndex.getUrl();
        String compType = adIndex.getComp();
        boolean mustBeUser = adIndex.isNeedUser();
        // A String switch throws NullPointerException if skip is null; values that match no case
        // do nothing.
        switch (functionType) {
            case "component":// 组件，判断组件类型
                switch (compType) {
                    case "column":// 栏目
                        navigator.toTopNewsMainPage(getContext(), adIndex.getParam());
                        break;
                    case "menu_zt":// 专题
                        navigator.toSubjectListPage(getContext(), "", code, "menu_zt");
                        break;
                    case "menu_hd":// 活动

                        // An activity advert with a param opens that activity's detail page; with
                        // an empty or null param it opens the activity list.
                        if (!TextUtils.isEmpty(code)) {
                            navigator.navigateToActiveDetailPage(getContext(), "活动详情", code);
                        } else {
                            navigator.navigateToActivePage(getContext());
                        }

                        break;
                }
                break;
            case "never":// 备用
                break;
            case "url":// Url
                // When the advert needs a user, the identity is appended directly to the URL with
                // no separator added, so the server URL must already end where the identity
                // belongs.
                if (mustBeUser) {
                    navigator.navigateToWebViews(getActivity(), navigateToUrl +
                            accountDataManager.getIdentity());
                } else {
                    navigator.navigateToWebViews(getActivity(), navigateToUrl);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position, Icon t, int type, View view) {
        // Dispatches on the icon id. Any id with no case falls to the default toast, which asks
        // the user to upgrade the app.
        switch (t.getId()) {
            case "2996420190820102711974483":
                navigator.toQxjMainPage(getActivity());
                break;
            case "2996020190819121201594997":
                navigator.toPatternPwdPage(getActivity());
                break;
            case "17106920180315135828760974":
                navigator.toRMDBPage(getActivity());
                break;
            case "2996920190820104639516049":
                navigator.toZhcpMainPage(getActivity());
                break;
            case "2997520190820110517979564":
                navigator.navigateToSchoolCardMainPage(getContext());
                break;
            case "2997620190820110549244846":
                navigator.toRepairsMainPage(getActivity());
                break;
            case "2997120190820104841123684":
                navigator.toSkillUpPage(getContext());
                break;
            case "2998020190820111005578915":
                navigator.toLivePage(getActivity());
                break;

            case "2997820190820110851369499":
                // These three cases open the same jobs page and differ only in the type string
                // passed: "1", "3" or "0".
                navigator.navigateToJobsPage(getContext(), "1");
                break;
            case "2997020190820104749116377":
                navigator.navigateToJobsPage(getContext(), "3");
                break;
            case "0":
                navigator.navigateToJobsPage(getContext(), "0");
                break;
            case "2997220190820110312741986":
                // These web-view cases load the icon's own external link and give the page a fixed
                // title.
                navigator.navigateToWebView(getActivity(), t.getExternalLinks(), "CET查询");
                break;
            case "17556420180329105839974306":
                navigator.navigateToWebView(getActivity(), t.getExternalLinks(), "MHK查分");
                break;
            case "2997420190820110357239640":
                navigator.navigateToWebView(getActivity(), t.getExternalLinks(), "快递查询");
                break;
            case "2997320190820110332863614":
                navigator.navigateToWebView(getActivity(), t.getExternalLinks(), "在线订票");
                break;
            case "2996620190820103024331064":
                navigator.toThree21MainPage(getActivity(), -1);
                break;
            case "40966220181023185251363641":
                navigator.toXLJKCoursePage(getActivity(), "shu_zi_ma_yuan");
                break;
            case "62273920191115122943346937":
                navigator.toLixiaoMainPage(getActivity());
                break;
            case "2998120190820111019682181":
                navigator.toAudioMainPage(getActivity());
                break;
            case "17106820180315135813510979":
                navigator.navigateToActivePage(getContext());
                break;
            case "2996520190820102745287998":
                navigator.toSubsMainPage(getActivity());
                break;

            case "2996820190820103114633431":
                // Clears the stored message count and hides the badge inside the tapped item
                // before navigating. The item layout must contain R.id.badgeView, or the cast
                // target is null and hideBadge throws.
                MessageManager.clear4Mztj(getContext());
                ((BGABadgeFrameLayout) view.findViewById(R.id.badgeView)).hiddenBadge();
                navigator.toMztjMainPage(getActivity());
                break;

            case "2995820190819121114777595":
                navigator.toSHMainPage(getActivity());
                break;
            case "2995720190819121028516902":
                navigator.toYxMainPage(getActivity());
                break;

            case "2996220190820095957604855":
                navigator.toXljkMainPage(getActivity());
                break;
            case "2998220190820111041832501":
                navigator.toSecureEduMainPage(getActivity());
                break;
            case "2996720190820103048550363":
                navigator.toSecondClazzPage(getActivity(), "https://test.platform.example/scapp/index");
                break;

            case "2996120190819121237135878":
                navigator.toDjMainPage(getActivity());
                break;

            case "test":
                navigator.toTest(getActivity());
                break;

            case "2998320190820111105168571":
                // The query is built by joining the identity and the authenticated user's name and
                // university as given, with no encoding applied here.
                String url = TextUtils.concat("http://www.platform.example/tk/listenStatement/listenStatementWeb",
                        "?listenId=", accountDataManager.getIdentity(),
                        "&listenName=", userDataProvider.getAuthenticateUser().getName(),
                        "&listenUnit=", userDataProvider.getAuthenticateUser().getUniv())
                        .toString();
                navigator.toNeoWebPage(getContext(), url, "听课系统", null, false);
                break;
            case "62273820191115122916824816":
                navigator.toJiuYeMainPage(getActivity());
                break;

            case "62274020191115123031274073":
                navigator.toXiaoYouMainPage(getActivity());
                break;
            case "NZ_SCHOLARSHIP":
                // The host comes from Config.serverIp, and the port and path are fixed.
                navigator.navigateToWebViewHtml5(getActivity(),
                        "http://" + Config.serverIp("203.0.113.10") + ":9999/student/", "奖助学金", null, false);
                break;
            case "2998420190820130129673981":
                // The student id is read from the user properties and appended as the sno
                // parameter.
                String studentId = userDataProvider.
                        getUserProperty("user_studentId");

                navigator.toNeoWebPage(getContext(),
                        "http://app.school.example:8020?sno=" + studentId,
                        "教务考勤", null, false);

                // 需要学生的学籍号
                break;

            // These ids match the system icons that bindModules adds to the "other" grid.
            case "sys_yjfk":
                navigator.navigateFeedBackInput(getActivity());
                break;
            case "sys_mod_pwd":
                navigator.toCasModPwdPage(getActivity());
                break;

            case "2997920190820110933162404":
                navigator.toSZEduMainPage(getContext());
                break;

            default:
                Toast.makeText(getContext(), "升级APP使用新功能", Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs after the switch for every tap, the default case included, logging the icon id as
        // the event name.
        MobclickAgent.onEvent(getContext(), t.getId());
    }
}
