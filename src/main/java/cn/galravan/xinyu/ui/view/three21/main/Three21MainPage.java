/*
 * Drives a landing screen that first settles which account to log in as, then asks the presenter
 * for login data. Depending on permission codes in that data, it goes on to load a banner, a paged
 * activity list, an action pager and a news ticker. Each request sets fields on the shared
 * presenter (accountId, userType, pageNo, schoolId) and calls start with a request type. Results
 * come back through onInvalidateUI, onInvalidateListAndMore or onError, keyed by that same type.
 * Login (type 1) must succeed first, because the permission flags and the news request are only
 * set off from its callback.
 */
package cn.galravan.xinyu.ui.view.three21.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.callback.ItemClickListener;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.vp.IndicatorView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.common.widget.ShareDialog;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.feature.helper.BannerUtils;
import cn.galravan.xinyu.feature.helper.CountStatisticsUtils;
import cn.galravan.xinyu.feature.helper.ShareHelper;
import cn.galravan.xinyu.feature.helper.StateViewHelper;
import cn.galravan.xinyu.feature.helper.ToolbarHelper;
import cn.galravan.xinyu.feature.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;
import cn.galravan.xinyu.model.entity.element.three21.News;
import cn.galravan.xinyu.model.entity.element.three21.data.LoginData;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ActivityIV;
import cn.galravan.xinyu.ui.view.three21.common.ExtraKey;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 三二一主页
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class Three21MainPage
        extends BaseActivity<ActivityDetailPresenter>
        implements ItemClickListener<Object>, XCallBackPlus<Three21_DataPattern> {

    public static final int REQUEST_CODE = 860;

    @BindView(R.id.sdv_cover) SimpleDraweeView sdvDefault;

    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.msv_activity) MultiStateView msvActivity;
    @BindView(R.id.msv_news) MultiStateView msvNews;
    @BindView(R.id.msv_actions) MultiStateView msvActions;
    @BindView(R.id.vp_actions) ViewPager mVpActions;
    @BindView(R.id.v_indicator) IndicatorView mVIndicator;
    @BindView(R.id.vf_news) ViewFlipper mVfNews;
    @BindView(R.id.rv_activity) RecyclerView rvActivity;
    @BindView(R.id.loadmore_layout) MaterialLoadMoreLayout loadmoreLayout;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Next activity page to request. It is reset to 1 on a full reload and incremented after each
     * page arrives, so after the first page it is 2 and a load-more asks for page 2. onError also
     * reads it to tell an empty first page from the end of the list.
     */
    int pageIndex;
    /**
     * itemPosition and selectedAct are captured when a like or share is tapped, so the type 8 and
     * type 13 callbacks know which item to act on. A second tap before the response arrives
     * overwrites them.
     */
    int itemPosition;
    RecyclerMultiAdapter activityAdapter;
    AlertDialog testAccountDialog;
    /**
     * Both flags are only ever set to true, in applyPermissions, and are never cleared here. A
     * repeated login through the test dialog therefore keeps any earlier grants.
     */
    boolean hasBannerPermission;
    boolean hasActivityPermission;
    LoginData loginData;
    IndexAct selectedAct;
    /**
     * Holds the channel name chosen in the share dialog. It is read back when the share URL
     * arrives.
     */
    @ExtraKey
    String shareChannel;
    /**
     * Filled from the launching intent; it is -1 when the extra is absent.
     */
    int activityId;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_main_new;
    }

    /**
     * Request type 68. It is only started from showActions, and only when the login data has a
     * non-empty action list.
     */
    private void loadNews() {
        getPresenter().start(68);
    }

    /**
     * Logs in as the current account. A role of "teacher" or "counsellor" sends userType "1"; any
     * other role, including null (TextUtils.equals tolerates null), sends "2".
     */
    private void loadLoginData() {
        getPresenter().accountId = accountDataManager.getAccountID();
        if (TextUtils.equals("teacher", accountDataManager.getRole()) ||
                TextUtils.equals("counsellor", accountDataManager.getRole())) {
            getPresenter().userType = "1";
        } else {
            getPresenter().userType = "2";
        }
        getPresenter().start(1);
    }

    private void loadBanner() {
        getPresenter().start(2);
    }

    /**
     * Resets to page 1 and re-enables load-more before requesting, so pull-to-refresh and the
     * error retry both start the list over. Without the permission the call does nothing and the
     * list view keeps its current state.
     */
    private void loadActivitiesIfAllowed() {
        if (hasActivityPermission) {
            pageIndex = 1;
            loadmoreLayout.setLoadMore(true);
            loadActivityPage(1);
            msvActivity.setVisibility(View.VISIBLE);
            msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    private void loadBannerIfAllowed() {
        if (hasBannerPermission) {
            loadBanner();
        }
    }

    @Override
    protected void getIntentData() {
        // Reads the id stored by newIntent.
        activityId = getIntent().getIntExtra(INTENT_EXTRA_ID, -1);
    }

    @Override
    protected void initView() {
        msvActions.setViewState(MultiStateView.VIEW_STATE_LOADING);
        msvNews.setViewState(MultiStateView.VIEW_STATE_LOADING);
        msvActions.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK reruns onLoadingTask, which resolves the account
        // again and reloads everything from login.
        if (requestCode == 888 && RESULT_OK == resultCode) {
            onLoadingTask();
        }
    }

    @Override
    public void onInvalidateUI(Three21_DataPattern data, int type) {
        // The case values match the numbers passed to getPresenter().start(...) in the loader
        // methods.
        switch (type) {
            case 1: {
                loginData = (LoginData) data.getData();
                // Permissions must be applied before the two loadIfAllowed calls, since those read
                // the flags set here. showActions in turn sets off the news request.
                applyPermissions(loginData.getPermissionList());

                FrescoLoader.with(sdvDefault)
                        .load(loginData.getImageDefault());

                loadBannerIfAllowed();

                showActions(loginData);

                loadActivitiesIfAllowed();
                break;
            }
            case 2: {
                showBanner((List<IndexAct>) data.getData());
                break;
            }
            case 8: {
                // Runs only after the like request succeeds. It flips isLike to 2 and bumps the
                // count locally, e.g. 5 becomes 6, without refetching. onItemClick sends a like
                // only while isLike is 1, so a second tap just shows a toast.
                selectedAct.setIsLike(2);
                selectedAct.setLike(selectedAct.getLike() + 1);
                activityAdapter.updateItem(itemPosition, selectedAct);
                break;
            }
            case 13: {
                Share shareData = (Share) data.getData();
                // Uses the activity and channel captured at tap time, together with the URL
                // returned by the share request.
                ShareHelper.share(this, shareChannel, selectedAct.getActivityTitle(),
                        "丝路新语", shareData.getShareUrl());
                break;
            }
            case 68: {
                showNews((List<News>) data.getData());
                break;
            }
        }
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern data, int flag, int way) {
        // Each activity is tagged with _type 2; showBanner tags banner items with 1.
        List<IndexAct> acts = (List<IndexAct>) data.getData();
        for (IndexAct act : acts) {
            act.set_type(2);
        }
        // When way is 1 the list is replaced and the refresh spinner stopped; any other value
        // appends and ends the load-more spinner. pageIndex advances either way, e.g. from 1 to 2
        // after a reload.
        if (way == 1) {
            swipeRefreshLayout.setRefreshing(false);
            activityAdapter.replaceAll(acts);
            msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);

        } else {
            activityAdapter.addAll(acts);
            loadmoreLayout.stopLoadMore();
        }
        pageIndex++;
    }

    @Override
    public void onError(Throwable e, int type) {
        // The throwable is mapped to a ResultException. The outer switch picks on its error code,
        // the inner switches on the request type.
        ResultException error = ExceptionHandler.handleException(e);
        switch (error.getErrCode()) {
            // For codes 101 and 0, a login failure (type 1) shows a dialog that can't be dismissed
            // by touching outside, and both OK and back finish the screen. Failures of other types
            // only show a toast.
            case 101:
            case 0: {
                if (type == 1) {
                    Dialog errorDialog = new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage(error.getMessage())
                            .setPositiveButton("确定", (dialog, which) -> finish())
                            .setOnKeyListener((dialog, keyCode, event) -> {
                                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                    finish();
                                }
                                // Returning false leaves the dialog's default key handling in
                                // place after finish() is called.
                                return false;
                            })
                            .create();
                    errorDialog.setCanceledOnTouchOutside(false);
                    errorDialog.show();
                } else
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            // For code 103, a failed activity load (type 3) shows the error state with a retry
            // that reruns the permission-gated first-page load. A failed like (type 8) shows a
            // toast prefixed to the message.
            case 103: {
                switch (type) {
                    case 1: {
                        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 3: {
                        msvActivity.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        StateViewHelper.setErrorState(msvActivity, error.getMessage());
                        StateViewHelper.setRetryListener(msvActivity, v -> {
                            msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
                            loadActivitiesIfAllowed();
                        });
                        break;
                    }
                    case 8: {
                        Toast.makeText(this, "点赞失败," + error.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
            }
            // Code 100 is handled per request type. For the banner (type 2) the default cover
            // image is shown instead. loginData is set by then, because the banner is only
            // requested from the login callback or a later refresh.
            case 100: {
                switch (type) {
                    case 1: {
                        Toast.makeText(this, "你没有参加三二一活动！", Toast.LENGTH_LONG).show();
                        break;
                    }
                    case 2: {
                        FrescoLoader.with(sdvDefault)
                                .load(loginData.getImageDefault());
                        break;
                    }
                    // On page 1 this means no activities at all, so the empty state is shown. On a
                    // later page it means the list has ended, so load-more is stopped and
                    // disabled.
                    case 3: {
                        if (pageIndex == 1)
                            msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        else {
                            loadmoreLayout.stopLoadMore();
                            loadmoreLayout.setLoadMore(false);
                        }
                        break;
                    }
                    // When news fails with this code, the whole news block is hidden.
                    case 68: {
                        msvNews.setVisibility(View.GONE);
                        msvNews.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        break;
                    }
                }
                break;
            }
            // Any other error code stops both spinners and hands the throwable to
            // resultErrorHelper.
            default: {
                swipeRefreshLayout.setRefreshing(false);
                loadmoreLayout.stopLoadMore();

                resultErrorHelper.handler(this, null, null, -1, e);
                break;
            }
        }

    }

    @Override
    protected void setContentViewBefore() {
        // Status bar color and light mode are set before the content view is inflated.
        StatusBarUtils.setStatusBarColors(this, R.color.three21_bg_1);
        StatusBarUtils.setStatusBarLightMode(this, true);
        // These stored 321 flags are reset to false every time the screen is created.
        userDataProvider.persistent321Property("321_user_fav", false);
        userDataProvider.persistent321Property("321_user_fav", false);
        userDataProvider.persistent321Property("321_user_comment", false);

    }

    @Override
    protected void onLoadingTask() {
        // The listed account IDs get a chooser dialog to pick the identity to log in with. Every
        // other account logs in directly.
        switch (accountDataManager.getAccountID()) {
            // 测试账号弹出选择登录身份的对话框
            case "111":
            case "20180707":
            case "10000000001": {
                String[] items = {"老师     10000000002", "手动输入", "自己账号"};

                // Item 0 logs in as a fixed account with type "1", item 1 opens manual entry and
                // item 2 uses the current account. Back finishes the screen, and touching outside
                // does nothing.
                testAccountDialog = new AlertDialog.Builder(this)
                        .setTitle("测试入口对话框")
                        .setItems(items, (dialog, which) -> {
                            switch (which) {
                                case 0: {
                                    loginAs("10000000002", "1");
                                    break;
                                }
                                case 1: {
                                    // The manual-entry form is built in code: a radio group
                                    // choosing type "1" or "2" above a phone-type text field.
                                    LinearLayout ll_main = new LinearLayout(this);
                                    ll_main.setOrientation(LinearLayout.VERTICAL);

                                    RadioGroup rg_select = new RadioGroup(this);
                                    RadioButton rb_1 = new RadioButton(this);
                                    rb_1.setId(R.id.radio_one);
                                    rb_1.setText("老师");

                                    RadioButton rb_2 = new RadioButton(this);
                                    rb_2.setId(R.id.radio_two);
                                    rb_2.setText("学生");

                                    rg_select.addView(rb_1);
                                    rg_select.addView(rb_2);

                                    rg_select.check(R.id.radio_one);

                                    EditText et_input = new EditText(this);
                                    et_input.setInputType(InputType.TYPE_CLASS_PHONE);

                                    ll_main.addView(rg_select, new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    ));
                                    ll_main.addView(et_input, new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    ));

                                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                                    mBuilder.setTitle("手动输入");
                                    mBuilder.setView(ll_main);
                                    mBuilder.setMessage("输入你要测试的账号");
                                    mBuilder.setPositiveButton("确定", (dialog1, which1) -> {

                                        // Defaults to "2" if no button is checked. In practice the
                                        // first button starts checked, so the result is "1" unless
                                        // the user changes it.
                                        String userType = "2";
                                        int i = rg_select.getCheckedRadioButtonId();
                                        if (i == R.id.radio_one) {
                                            userType = "1";
                                        } else if (i == R.id.radio_two) {
                                            userType = "2";
                                        }
                                        // The trimmed text is sent as the account id with no
                                        // further checks, so an empty entry is still submitted.
                                        loginAs(et_input.getText().toString().trim(), userType);
                                    }).setOnKeyListener((dialog12, keyCode, event) -> {
                                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                            finish();
                                        }
                                        return false;
                                    });
                                    // Cancel and back both finish the screen rather than return to
                                    // the chooser.
                                    mBuilder.setNegativeButton("取消", (dialog13, which12) ->
                                            finish());

                                    //使用构建器创建出对话框对象
                                    AlertDialog mDialog = mBuilder.create();
                                    mDialog.setCanceledOnTouchOutside(false);
                                    mDialog.show();
                                    break;
                                }
                                case 2: {
                                    loadLoginData();
                                    break;
                                }
                            }
                        })
                        .setOnKeyListener((dialog, keyCode, event) -> {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                finish();
                            }
                            return false;
                        })
                        .create();
                testAccountDialog.setCanceledOnTouchOutside(false);
                testAccountDialog.show();
                break;
            }
            default: {
                loadLoginData();
                break;
            }
        }
    }

    @Override
    protected void setUpAdapter() {
        rvActivity.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        // Only IndexAct items are bound, each rendered by ActivityIV. The adapter reports taps
        // back to this class through onItemClick.
        activityAdapter = AdapterBuilder.builder()
                .bind(IndexAct.class, ActivityIV.class)
                .setContext(this)
                .into(rvActivity);
        // Turns off nested scrolling for the list, so it does not dispatch nested scroll events to
        // an enclosing scrolling parent.
        rvActivity.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        loadmoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout loadMoreLayout) {
                // pageIndex has already moved past the last page loaded, so this asks for the next
                // one.
                loadActivityPage(pageIndex);
            }
        });

        // Refresh reloads only the banner and the first activity page; actions and news stay as
        // they are. showBanner and onInvalidateListAndMore stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadBannerIfAllowed();
            loadActivitiesIfAllowed();
        });

        // Tapping the news ticker opens the news detail page.
        mVfNews.setOnClickListener(v -> {
            navigator.toNewsDetailWebPage(this);
        });

    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "三进两联一交友");
        mFakeToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.three21_bg_1));
        // Passing null here sets no title click action.
        ToolbarHelper.setTitleClickListener(mFakeToolbar, null);
    }

    @Override
    public void onItemClick(int operateType, Object obj, int position, View extraView) {
        // Two kinds of object reach this callback: activity items, routed by operation type, and
        // permission beans, routed by permission code.
        if (obj instanceof IndexAct) {
            IndexAct act = (IndexAct) obj;
            switch (operateType) {
                case 1001: {
                    // A stored user type of "0" goes to the tourist page. Any other value opens
                    // the activity detail page with false.
                    if (TextUtils.equals(userDataProvider.getUserProperty321("321_user_type"), "0")) {
                        navigator.toTouristNewsPage(this, act.getId());
                    } else {
                        navigator.toActivityDetailPageNew(this, act.getId(), false);
                    }
                    break;
                }
                // The item and position are stored for the type 8 callback. A like is sent only
                // while isLike is 1.
                case 1003:
                    itemPosition = position;
                    selectedAct = act;
                    if (act.getIsLike() == 1) {
                        likeActivity(act.getId());
                    } else {
                        Toast.makeText(this, "你已经点过赞了", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1008: {
                    selectedAct = act;
                    // The chosen item's name becomes both shareChannel and the channel argument of
                    // the share request.
                    ShareDialog.newInstance(new String[]{"微信朋友圈", "微信", "QQ", "QQ空间"})
                            .setOnSelectedListener(item -> {
                                shareChannel = item.getName();
                                shareActivity(act.getId(), item.getName());
                            })
                            .show(getSupportFragmentManager(), "share_dialog");
                    break;
                }
                case 1016: {
                    // Opens the same detail page as 1001, but with the flag set to true.
                    navigator.toActivityDetailPageNew(this, act.getId(), true);
                    break;
                }
            }
        } else if (obj instanceof LoginData.PermissionListBean) {
            // Each permission code opens its own page; codes not listed do nothing.
            String code = ((LoginData.PermissionListBean) obj).getPermissionCode();
            switch (code) {
                case "1": {
                    navigator.toStuCreate321Page(this);
                    break;
                }
                case "2": {
                    navigator.toWaitApprovePage(this);
                    break;
                }
                case "3": {
                    // Code 3 picks between two create pages based on a stored boolean property.
                    if (userDataProvider.getUserProperty321IS("321_user_location_act")) {
                        navigator.toLeaderCreateLocationPage(this);
                    } else {
                        navigator.toLeaderCreate321Page(this);
                    }
                    break;
                }
                case "5": {
                    navigator.toRecordPage(this);
                    break;
                }

                case "9": {
                    navigator.toRankMainPage(this);
                    break;
                }

                case "6": {
                    navigator.toSchoolStatisticsPage(this);
                    break;
                }
                case "16": {
                    navigator.toActivityConnPage(this);
                    break;
                }
                case "7": {

                    // The guide page URL is built from the configured endpoint plus a ticket query
                    // parameter taken from config.st().
                    navigator.navigateToWebView(this,
                            config.three21EndPoint() + "app.html" + "?ticket=" + config.st()
                            , "活动指南");
                    break;
                }
                case "17": {
                    // The stored 321 user id is appended as the uuid query parameter.
                    String url = "http://www.three21.example/sjelyproject/specialAct/pkSpecialActivity/list" + "?uuid=" + userDataProvider.getUserProperty321("321_user_id");
                    navigator.toActivityWebPage(this, url);
                    break;
                }
                case "8": {
                    // Teachers open their own info page. Everyone else opens the student detail
                    // page for the stored user id.
                    if (accountDataManager.isThree21Teacher())
                        navigator.toMyTecInfoPage(this);
                    else
                        navigator.toStuDetailPagePage(this, userDataProvider.getUserProperty321("321_user_id"));
                    break;
                }
            }
        }
    }

    private void showNews(List<News> newsList) {
        // Only the titles are kept, in response order, for CountStatisticsUtils to put into the
        // flipper.
        List<String> mNewsList = new ArrayList<>();
        for (int i = 0, size = newsList.size(); i < size; i++) {
            mNewsList.add(newsList.get(i).getTitle());
        }

        CountStatisticsUtils.setNews(mVfNews, mNewsList);
        msvNews.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    private void showBanner(List<IndexAct> bannerList) {
        // Banner items are tagged _type 1. The refresh spinner is stopped here because refresh
        // also reloads the banner.
        for (IndexAct bean : bannerList) {
            bean.set_type(1);
        }
        swipeRefreshLayout.setRefreshing(false);
        BannerUtils.setBanner(this, bannerList, banner);
    }

    private void likeActivity(String actID) {
        // The activity id is carried in the presenter's accountId field for request type 8.
        getPresenter().accountId = actID;
        getPresenter().start(8);
    }

    private void loginAs(String accountId, String type) {
        // Sets the account id and type directly, without the role check in loadLoginData.
        getPresenter().accountId = accountId;
        getPresenter().userType = type;
        getPresenter().start(1);
    }

    private void showActions(LoginData loginData) {
        // If the action list is empty, the action area is hidden and news is never requested, so
        // the news view keeps its loading state.
        if (!ListUtils.isEmpty(loginData.getActionList())) {
            // 非老师用户的操作区高度固定为70dp
            if (!accountDataManager.isThree21Teacher()) {
                mVpActions
                        .getLayoutParams().height =
                        DimenUtil.dp2px(this, 70.0F);
            }
            CountStatisticsUtils.setActions(mVpActions, mVIndicator,
                    this, loginData.getActionList());
            msvActions.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            loadNews();
        } else {
            msvActions.setVisibility(View.GONE);
        }
    }

    private void applyPermissions(List<LoginData.PermissionListBean> permissionList) {
        // Code "13" enables the banner and "14" enables activities; all other codes are ignored
        // here.
        for (LoginData.PermissionListBean bean : permissionList) {
            switch (bean.getPermissionCode()) {
                case "13": {
                    hasBannerPermission = true;
                    break;
                }
                case "14": {
                    hasActivityPermission = true;
                    break;
                }
            }
        }
    }

    private void loadActivityPage(int pageNo) {
        // Page number and the stored school id are set on the presenter before request type 3
        // starts.
        getPresenter().pageNo = pageNo;
        getPresenter().schoolId = userDataProvider.getUserProperty321("321_user_school_id");
        getPresenter().start(3);
    }

    private void shareActivity(String actID, String shareChannel) {
        // Reuses accountId for the activity id and userType for the channel name, overwriting
        // whatever the last request left there.
        getPresenter().accountId = actID;
        getPresenter().userType = shareChannel;
        getPresenter().start(13);
    }

    /**
     * The id is stored under INTENT_EXTRA_ID, which getIntentData reads back into activityId.
     */
    public static Intent newIntent(Context context, int actID) {
        Intent intent = new Intent(context, Three21MainPage.class);
        intent.putExtra(BaseActivity.INTENT_EXTRA_ID, actID);
        return intent;
    }
}
