/*
 * Runs the activity that shows the 321 home screen: it logs the user in, reads the permission list
 * it gets back, and then fills a grid of action entries, a list of pinned items with a banner, and
 * a paged list of activities. Every request goes through UserDataPresenter. The page first writes
 * parameters into the presenter's accountId, deptId and pageNum fields and then calls start with a
 * number. Results come back through the XCallBackPlus methods, where handleData and onError switch
 * on those same numbers. The permission flags set after login decide whether liking, sharing and
 * commenting are allowed, and whether pinned items and activities are loaded at all.
 */
package cn.galravan.xinyu.ui.view.topic.three21.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.melvavio.support.recyclerview.material.MaterialLoadMoreListener;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.ShareDialog;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;
import cn.galravan.xinyu.model.entity.element.three21.data.LoginData;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.ui.helper.ActivityBannerHelper;
import cn.galravan.xinyu.ui.helper.MultiStateViewHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ActivityIV;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.IndexActionIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:321三进两联一交友主页面
 */
@RequiresPresenter(UserDataPresenter.class)
public class Three21MainPage extends BaseActivity<UserDataPresenter> implements ItemEventListener<Object>,
        XCallBackPlus {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvDefault;
    @BindView(R.id.load_more)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.msv_actions)
    MultiStateView msvActions;
    @BindView(R.id.msv_activity)
    MultiStateView msvActivity;
    @BindView(R.id.rv_actions)
    RecyclerView rvActions;
    @BindView(R.id.loadmore_layout)
    MaterialLoadMoreLayout loadmoreLayout;
    @BindView(R.id.rv_stick)
    RecyclerView rvSticks;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * One adapter per list. All three are built with this page as listener, so every item event
     * from the grid, the pinned list and the activity list reaches onViewEvent.
     */
    RecyclerMultiAdapter actionAdapter;
    RecyclerMultiAdapter stickAdapter;
    RecyclerMultiAdapter activityAdapter;

    AlertDialog testAccountDialog;
    /**
     * Despite its name, this holds the manual account-input dialog built in onLoadingTask, and it
     * is shown again when fewer than two values are entered.
     */
    AlertDialog sharePermissionDialog;

    /**
     * The next activity page to request. reloadActivities resets it to 1, and onListLoaded
     * increments it after each successful load. Because it is not advanced on failure, onError can
     * compare it with 1 to tell a failed first load from a failed load-more.
     */
    int activityPage;
    LoginData loginData;
    /**
     * The name of the option picked in the share dialog. It is kept here because the share call to
     * ShareHelper only happens later, when the code-13 response arrives in handleData.
     */
    String shareChannel;
    /**
     * The item and adapter position of the last like or share tap. handleData cases 8 and 13 read
     * them when the response comes back, so a second tap before that response replaces what they
     * refer to.
     */
    IndexAct selectedAct;
    int selectedPosition;
    // 分享权限
    boolean canShare;
    // 点赞权限
    boolean canLike;
    // 评论权限
    boolean canComment;
    /**
     * Set to true by parsePermissions for codes "13" and "14". Nothing in this class sets them
     * back to false, so a later login response can only add permissions.
     */
    boolean canShowSticks;
    boolean canShowActivities;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_main;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, Three21MainPage.class);
    }

    /**
     * Before the layout is inflated, stores false for the 321 user's fav and comment properties
     * through userDataProvider.
     */
    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        userDataProvider.persistent321Property("321_user_fav", false);
        userDataProvider.persistent321Property("321_user_fav", false);
        userDataProvider.persistent321Property("321_user_comment", false);
    }

    /**
     * Both state views start in the loading state and stay there until the first action or
     * activity data arrives.
     */
    @Override
    protected void initView() {
        msvActions.setViewState(MultiStateView.VIEW_STATE_LOADING);
        msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "三进两联一交友");
        mFakeToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.three21_bg_1));
        TitleBarHelper.setBackButton(mFakeToolbar, null);
    }

    @Override
    protected void setUpAdapter() {
        // A grid of four columns. Each PermissionListBean becomes one IndexActionIV cell.
        rvActions.setLayoutManager(new GridLayoutManager(this, 4));
        actionAdapter = SmartAdapter.create()
                .map(LoginData.PermissionListBean.class, IndexActionIV.class)
                .listener(this)
                .into(rvActions);
        // Nested scrolling is turned off on each list so that none of them scrolls on its own.
        rvActions.setNestedScrollingEnabled(false);

        // Pinned items and activities both map IndexAct to ActivityIV. They differ only in their
        // spacing decoration and in the _type value set on their items later.
        rvSticks.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        rvSticks.setLayoutManager(new LinearLayoutManager(this));
        stickAdapter = SmartAdapter.create()
                .map(IndexAct.class, ActivityIV.class)
                .listener(this)
                .into(rvSticks);
        rvSticks.setNestedScrollingEnabled(false);

        rvActivity.addItemDecoration(new SpacesID_1_0(this, 8.0F));
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = SmartAdapter.create()
                .map(IndexAct.class, ActivityIV.class)
                .listener(this)
                .into(rvActivity);
        rvActivity.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setUpListener() {
        // Load-more asks for activityPage as it stands. That is already the next page, because the
        // previous success incremented it.
        loadmoreLayout.setMaterialLoadMoreListener(new MaterialLoadMoreListener() {
            @Override
            public void onLoadMore(MaterialLoadMoreLayout materialLoadMoreLayout) {
                requestActivities(activityPage);
            }
        });

        // A pull-to-refresh reloads pinned items if they are allowed and restarts the activity
        // list at page 1. Each of these is skipped when its permission flag is false.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                showSticksIfEnabled();
                reloadActivities();
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        // Only for one specific account ID, a chooser of preset test accounts replaces the normal
        // login. Every other account goes straight to requestLoginData.
        if (TextUtils.equals(accountManager.getAccountID(), "20180707")) {
            final String[] items = new String[]{
                    "领导     13999999999",
                    "张三     13800000001",
                    "李四      13800000002",
                    "王五     2000000001",
                    "学生 2000000002",
                    "游客     666",
                    "手动输入",
                    "自己账号"
            };
            // Each preset calls loginWithAccount with an ID and a type of "1", "2" or "3"; that
            // type becomes the presenter's deptId.
            testAccountDialog = new AlertDialog.Builder(this)
                    .setTitle("测试入口对话框")
                    .setItems(items, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                loginWithAccount("13999999999", "1");
                                break;
                            case 1:
                                loginWithAccount("13800000001", "1");
                                break;
                            case 2:
                                loginWithAccount("13800000002", "1");
                                break;
                            case 3:
                                loginWithAccount("2000000001", "2");
                                break;
                            case 4:
                                loginWithAccount("2000000002", "2");
                                break;
                            case 5:
                                loginWithAccount("666", "3");
                                break;
                            case 6:
                                // The manual entry expects two values separated by spaces: an
                                // account ID and a type. These go to loginWithAccount in that
                                // order.
                                final EditText editText = new EditText(this);
                                AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
                                inputDialog.setTitle("手动输入");
                                inputDialog.setMessage("空格隔开2个参数【老师电话 和 角色类型 1 老师，2 学生】");
                                inputDialog.setView(editText);
                                inputDialog.setMessage("输入你要测试的账号");
                                inputDialog.setPositiveButton("确定",
                                        (dialog1, which1) -> {
                                            // The split is on a single space, so "abc 1" gives
                                            // ["abc","1"]. Two spaces, as in "abc  1", give
                                            // ["abc","","1"], and the empty string is then passed
                                            // as the type.
                                            String[] strings = editText.getText().toString().split(" ");
                                            // With fewer than two tokens, a toast is shown and the
                                            // same dialog is opened again, so the user stays on
                                            // the input step.
                                            if (strings.length < 2) {
                                                Toast.makeText(this, "请输入2个参数", Toast.LENGTH_SHORT).show();
                                                sharePermissionDialog.show();
                                                return;
                                            }
                                            loginWithAccount(strings[0], strings[1]);
                                        }).
                                        setOnKeyListener((dialog12, which12, event) -> {
                                            // The key listener returns false, so default handling
                                            // still runs. Pressing back here, or Cancel below,
                                            // closes the whole activity rather than going back to
                                            // the preset list.
                                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                                finish();
                                            }
                                            return false;
                                        });
                                inputDialog.setNegativeButton("取消", (dialog13, which13) -> finish());
                                sharePermissionDialog = inputDialog.create();
                                sharePermissionDialog.setCanceledOnTouchOutside(false);
                                sharePermissionDialog.show();
                                break;
                            case 7:
                                // 登录
                                requestLoginData();
                                break;
                            default:
                                break;
                        }
                    })
                    .setOnKeyListener((dialog, which, event) -> {
                        // Touching outside cannot dismiss the chooser, so the user either picks an
                        // entry or presses back, which finishes the activity.
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            finish();
                        }
                        return false;
                    })
                    .create();
            testAccountDialog.setCanceledOnTouchOutside(false);
            testAccountDialog.show();
        } else {
            // 登录
            requestLoginData();
        }
    }

    /**
     * The list is made visible as soon as the request is sent. Its data fills in when the code-2
     * response reaches handleData.
     */
    private void showSticksIfEnabled() {
        if (canShowSticks) {
            requestSticks();
            rvSticks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty action list hides the grid completely with GONE instead of showing an empty state.
     */
    private void bindActions(LoginData actionPermssion) {
        if (!ListUtils.isEmpty(actionPermssion.getActionList())) {
            actionAdapter.setData(actionPermssion.getActionList());
            msvActions.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            msvActions.setVisibility(View.GONE);
        }
    }

    /**
     * Load-more is switched back on here because onError turns it off when a later page returns
     * code 100. Without this, a refresh would not let paging resume.
     */
    private void reloadActivities() {
        if (canShowActivities) {
            activityPage = 1;
            loadmoreLayout.setLoadMore(true);
            requestActivities(activityPage);
            msvActivity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the codes "10" to "14" are read, and each one only sets a flag to true. Unknown codes
     * are ignored, and repeated codes do no harm.
     */
    private void parsePermissions(List<LoginData.PermissionListBean> permissionList) {
        for (LoginData.PermissionListBean bean : permissionList) {
            switch (bean.getPermissionCode()) {
                case "10":
                    canShare = true;
                    break;
                case "11":
                    canLike = true;
                    break;
                case "12":
                    canComment = true;
                    break;
                case "13":
                    canShowSticks = true;
                    break;
                case "14":
                    canShowActivities = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The role "teacher" or "counsellor" maps to deptId "1", and any other role maps to "2". The
     * response is handled as code 1 in handleData.
     */
    private void requestLoginData() {
        getPresenter().accountId = accountManager.getAccountID();
        if (TextUtils.equals("teacher", accountManager.getRole()) ||
                TextUtils.equals("counsellor", accountManager.getRole())) {
            getPresenter().deptId = "1";
        } else {
            getPresenter().deptId = "2";
        }
        getPresenter().start(1);
    }

    /**
     * The first argument is stored as the presenter's accountId and the second as its deptId, just
     * as requestLoginData does, and then the same login request is started.
     */
    private void loginWithAccount(String role, String type) {
        getPresenter().accountId = role;
        getPresenter().deptId = type;
        getPresenter().start(1);
    }

    private void requestSticks() {
        getPresenter().start(2);
    }

    /**
     * accountId is overwritten with the stored 321_user_school_id before start(3). Any presenter
     * field written by an earlier call is replaced, so these fields must be set immediately before
     * each start.
     */
    private void requestActivities(int page) {
        getPresenter().pageNum = page;
        getPresenter().accountId =
                userDataProvider.getUserProperty321("321_user_school_id");
        getPresenter().start(3);
    }

    /**
     * The activity ID travels in the presenter's accountId field, and the request is started as
     * code 8.
     */
    private void requestLike(String activityId) {
        getPresenter().accountId = activityId;
        getPresenter().start(8);
    }

    /**
     * The activity ID goes in accountId and the name of the share option goes in deptId. The
     * request is started as code 13.
     */
    private void requestShare(String activityId, String shareType) {
        getPresenter().accountId = activityId;
        getPresenter().deptId = shareType;
        getPresenter().start(13);
    }

    @Override
    public void onViewEvent(int viewType, Object data, int pos, View view) {
        if (data instanceof IndexAct) {
            final IndexAct indexAct = (IndexAct) data;
            switch (viewType) {
                // A plain tap by a user whose 321_user_type is "0" opens the tourist news page.
                // All other users get the detail page with false, while case 1016 opens the same
                // page with true.
                case 1001:
                    if (TextUtils.equals("0",
                            userDataProvider.getUserProperty321("321_user_type"))) {
                        navigator.toTouristNewsPage(this, indexAct.getId());
                    } else {
                        navigator.toActivityDetailPage(this, indexAct.getId(), false);
                    }
                    break;
                case 1003:
                    // The position and item are saved before the request so that handleData case 8
                    // can update the right row once the like succeeds.
                    if (canLike) {
                        selectedPosition = pos;
                        selectedAct = indexAct;
                        // The like is sent only when getIsLike() is 1. After a successful like,
                        // handleData sets it to 2, so a second tap shows the toast instead of
                        // sending another request.
                        if (indexAct.getIsLike() == 1) {
                            requestLike(indexAct.getId());
                        } else {
                            Toast.makeText(this, "你已经点过赞了", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "你还没有点赞的权限", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1008:
                    if (canShare) {
                        selectedAct = indexAct;
                        ShareDialog.newInstance(new String[]{
                                "微信朋友圈",
                                "微信",
                                "QQ",
                                "QQ空间"
                        })
                                .setOnSelectedListener((option) -> {
                                    shareChannel = option.getName();
                                    requestShare(indexAct.getId(), option.getName());
                                })
                                .show(getSupportFragmentManager(), "share_dialog");
                    } else {
                        Toast.makeText(this, "你还没有分享的权限", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1016:
                    if (canComment) {
                        navigator.toActivityDetailPage(this, indexAct.getId(), true);
                    } else {
                        Toast.makeText(this, "你还没有评论的权限", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        } else if (data instanceof LoginData.PermissionListBean) {
            // Permission taps are mapped in two steps: the code string becomes an index, and the
            // index picks the page to open. For example, "5" maps to 3, which opens the record
            // page. Codes not listed, such as "4", map to -1 and do nothing.
            LoginData.PermissionListBean model = (LoginData.PermissionListBean) data;

            // A 321_user_type of "1" is treated as a teacher, which only affects the index-6 entry
            // below.
            boolean isTeahcer =
                    TextUtils.equals(userDataProvider.getUserProperty321("321_user_type"), "1");

            final int code;
            switch (model.getPermissionCode()) {
                case "1":
                    code = 0;
                    break;
                case "2":
                    code = 1;
                    break;
                case "3":
                    code = 2;
                    break;
                case "5":
                    code = 3;
                    break;
                case "6":
                    code = 4;
                    break;
                case "7":
                    code = 5;
                    break;
                case "8":
                    code = 6;
                    break;
                case "9":
                    code = 7;
                    break;
                case "16":
                    code = 8;
                    break;
                default:
                    code = -1;
                    break;
            }
            switch (code) {
                case 0:
                    navigator.toStuCreate321Page(this);
                    break;
                case 2:
                    navigator.toTecCreate321Page(this);
                    break;
                case 1:
                    navigator.toWaitApprovePage(this);
                    break;
                case 3:
                    navigator.toRecordPage(this);
                    break;
                case 4:
                    // 校园三进两联一交友统计
                    navigator.toSchoolStatisticsPage(this);
                    break;
                case 5:
                    // 活动指南
                    navigator.navigateToWebView(this, config.three21EndPoint() + "app.html",
                            "活动指南");
                    break;
                case 6:
                    // 学生：跳到用户自己页面；老师：我的信息页
                    if (isTeahcer) {
                        navigator.toMyTecInfoPage(this);
                    } else {
                        navigator.toStuDetailPagePage(this,
                                userDataProvider.getUserProperty321("321_user_id"));
                    }
                    break;
                case 7:
                    // 排名
                    navigator.toRankMainPage(this);
                    break;
                case 8:
                    navigator.toActivityConnPage(this);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onInvalidateView(Object data, Object extra) {
    }

    /**
     * Paged activity responses (code 3) arrive here along with the more flag, unlike single
     * results, which go to onInvalidateUI.
     */
    @Override
    public void onInvalidateListAndMore(Object o, int code, int more) {
        onListLoaded((Three21_DataPattern) o, code, more);
    }

    /**
     * Each item is marked _type 2 so that a like on it updates activityAdapter. A more value of 1
     * means a first page: it replaces the list and ends the refresh. Any other value appends and
     * ends the load-more. For example, reload sets page 1, a response with more=1 moves it to 2,
     * load-more then requests 2, and an append moves it to 3.
     */
    public void onListLoaded(Three21_DataPattern pattern, int code, int more) {
        List<IndexAct> list = (List<IndexAct>) pattern.getData();
        for (IndexAct indexAct : list) {
            indexAct.set_type(2);
        }

        if (1 == more) {
            refreshLayout.finishRefreshing();
            activityAdapter.setData(list);
            msvActivity.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            activityAdapter.addData(list);
            loadmoreLayout.finishLoadMore();
        }
        activityPage++;
    }

    @Override
    public void onInvalidateUI(Object o, int code) {
        handleData((Three21_DataPattern) o, code);
    }

    /**
     * Case 1 has to parse permissions before showSticksIfEnabled and reloadActivities, because
     * both read the flags it sets. If the order were reversed, nothing would load after a fresh
     * login.
     */
    public void handleData(Three21_DataPattern dataPattern, int code) {
        switch (code) {
            case 1:
                loginData = (LoginData) dataPattern.getData();
                parsePermissions(loginData.getPermissionList());
                FrescoLoader.with(sdvDefault).load(loginData.getImageDefault());
                showSticksIfEnabled();
                bindActions(loginData);
                reloadActivities();
                break;
            case 2:
                // Pinned items are marked _type 1, and this one list feeds both the pinned adapter
                // and the banner.
                List<IndexAct> activityBannerData = (List<IndexAct>) dataPattern.getData();
                for (IndexAct indexAct : activityBannerData) {
                    indexAct.set_type(1);
                }
                stickAdapter.setData(activityBannerData);
                ActivityBannerHelper.bindActivityBanner(this, activityBannerData, banner);
                refreshLayout.finishRefreshing();
                break;
            case 8:
                // Setting isLike to 2 blocks another like request for this item, and the count
                // goes up by one locally. _type then chooses the adapter, since selectedPosition
                // was taken from whichever list was tapped.
                selectedAct.setIsLike(2);
                selectedAct.setLike(selectedAct.getLike() + 1);
                if (selectedAct.get_type() == 1) {
                    stickAdapter.update(selectedPosition, selectedAct);
                } else {
                    activityAdapter.update(selectedPosition, selectedAct);
                }
                break;
            case 13:
                // The share link from the response is combined with the channel and title saved
                // when the option was picked.
                Share share = (Share) dataPattern.getData();
                ShareHelper.shareInvite(this,
                        shareChannel,
                        selectedAct.getActivityTitle(),
                        "丝路新语",
                        share.getShareUrl());
                break;
            default:
                break;
        }
    }

    /**
     * ExceptionHandler turns the throwable into a ResultException. Its error code is then paired
     * with the request code, and each pair is handled on its own; pairs with no case are ignored.
     */
    @Override
    public void onError(Throwable e, int code) {
        ResultException exception = ExceptionHandler.handleException(e);
        switch (exception.getErrCode()) {
            case 100:
                switch (code) {
                    case 3:
                        // Error code 100 on the activity list is handled by page. On page 1,
                        // activityPage has not moved because it only advances on success, so the
                        // list shows the empty state. On a later page, load-more stops and is
                        // disabled until reloadActivities turns it back on.
                        if (activityPage == 1) {
                            refreshLayout.finishRefreshing();
                            msvActivity.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        } else {
                            loadmoreLayout.finishLoadMore();
                            loadmoreLayout.setLoadMore(false);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 101:
                switch (code) {
                    case 1:
                        // Error 101 on login shows a dialog that cannot be dismissed by touching
                        // outside. Both its button and the back key finish the activity.
                        AlertDialog loginDialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage(exception.getMessage())
                                .setPositiveButton("确定", (dialog, which) -> {
                                    finish();
                                })
                                .setOnKeyListener((dialog, which, event) -> {
                                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                        finish();
                                    }
                                    return false;
                                })
                                .create();
                        loginDialog.setCanceledOnTouchOutside(false);
                        loginDialog.show();
                        break;
                    default:
                        break;
                }
                break;
            case 103:
                switch (code) {
                    case 1:
                        Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case 8:
                        Toast.makeText(this, "点赞失败," + exception.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        // Error 103 on the activity list shows the error state. Tapping it goes
                        // back to loading and restarts from page 1.
                        msvActivity.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        MultiStateViewHelper.setErrorMessage(msvActivity, exception.getMessage());
                        MultiStateViewHelper.setErrorClickListener(msvActivity,
                                v -> {
                                    msvActivity.setViewState(MultiStateView.VIEW_STATE_LOADING);
                                    reloadActivities();
                                });
                        break;
                    default:
                        break;
                }
                break;
            default:
                // For any other error code, both progress indicators are stopped so that neither
                // keeps spinning, and the message is shown.
                refreshLayout.finishRefreshing();
                loadmoreLayout.finishLoadMore();
                showError4Long(exception.getMessage());
                break;
        }
    }
}
