/*
 * Base screen for the app's activities: it wires a Nucleus presenter that gets dependency
 * injection, pulls shared services from the application component, binds views with ButterKnife
 * and runs a fixed chain of hooks that subclasses override. onCreate records the page, reads
 * intent data, fills the service fields and tints the status bar before setContentView. The
 * framework's onContentChanged then binds views and runs initView, toolbar, tab, adapter and
 * listener setup in that order, and the first window focus calls onLoadingTask. It also offers a
 * shared loading dialog, typed snackbars, handling of denied permissions and analytics calls on
 * resume and pause.
 */
package cn.galravan.xinyu.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.Icepick;

import cn.melvavio.support.drawing.LoadingDialog;
import cn.melvavio.support.snackbar.SnackbarHelper;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.inject.Injector;
import cn.galravan.xinyu.common.internal.di.component.ApiComponent;
import cn.galravan.xinyu.common.internal.di.component.AppComponent;
import cn.galravan.xinyu.common.provider.AccountDataManager;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.common.AlarmService;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;
import cn.galravan.xinyu.common.util.StatusBarUtils;
import cn.galravan.xinyu.ui.helper.AlertUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;
import nucleus5.view.NucleusAppCompatActivity;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity<PresenterType extends Presenter> extends NucleusAppCompatActivity<PresenterType>
    implements EasyPermissions.PermissionCallbacks {

    /**
     * Every key has the prefix "BaseActivity." taken from this class's simple name, so
     * INTENT_EXTRA_ID is "BaseActivity.Id" whichever subclass sends or reads it.
     */
    public static final String INTENT_EXTRA_ID = BaseActivity.class.getSimpleName() + ".Id";
    public static final String INTENT_EXTRA_TYPE = BaseActivity.class.getSimpleName() + ".Type";
    public static final String INTENT_EXTRA_OBJECT = BaseActivity.class.getSimpleName() + ".Object";
    public static final String INTENT_EXTRA_STATUS = BaseActivity.class.getSimpleName() + ".Status";
    public static final String INTENT_EXTRA_OBJECT_2 = BaseActivity.class.getSimpleName() + ".Object2";
    public static final String INTENT_EXTRA_OBJECT_3 = BaseActivity.class.getSimpleName() + ".Object3";
    public static final String INTENT_EXTRA_ON_RESULT_4REQUEST
        = BaseActivity.class.getSimpleName() + ".ON_RESULT_4_REQUESET";
    // 配置文件

    public Config config;
    // 导航
    public Navigator navigator;

    public ResultErrorHelper resultErrorHelper;

    public UserDataProvider userDataProvider;

    public AccountManager accountManager;

    /**
     * The account data the other version's pages read and keep (account id, role, user type).
     */
    public AccountDataManager accountDataManager;

    // UI====================================================

    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitleView;
    @Nullable
    @BindView(R.id.toolbar_fake)
    public ConstraintLayout mFakeToolbar;
    // caches
    @BindArray(R.array.permissions)
    public String[] CACHE_Permissions;

    /**
     * 是否需要加载 任务线程
     */
    private boolean isNeedCheck = true;

    // 标题是否为返回，默认为 true
    boolean isBack = true;

    // 是否第一次获得焦点
    boolean isFirstFocused = true;

    // 页面暂停时是否需要提醒并启动提醒服务
    boolean needAlarm;

    // 是否设置 状态栏颜色
    boolean isStatusBarTinted = true;

    // 第一次 startActivity 的 taskflag
    private int mTaskFlag = -1;
    /**
     * Holds the latest loading dialog; showProcessDialog replaces it and onDestroy clears it.
     */
    private LoadingDialog progressDialog;

    // 友好化 snackbar
    public Snackbar mSnackBar;

    /**
     * 主线程用的 handler
     */
    public Handler UIHandler = new Handler(Looper.getMainLooper());

    static {
        // Runs once when the class loads and turns on vector drawable support from resources for
        // the whole process, before any activity of this kind inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // The factory is wrapped before super.onCreate so the injecting factory is already in
        // place when the Nucleus base starts its own creation steps.
        injectorPresenter();
        super.onCreate(savedInstanceState);
        // Restores fields marked with Icepick's @State before the hooks below read them.
        Icepick.restoreInstanceState(this, savedInstanceState);
        setUpCommon(savedInstanceState);
        // 设置内容视图之前的钩子

        setContentViewBefore();
        // setContentView makes the framework call onContentChanged, which binds the views and runs
        // the view setup hooks.
        setContentView(getLayoutResId());
    }

    /**
     * Overrides must call super, as marked; the page recorded with App here is removed again in
     * onDestroy.
     */
    @CallSuper
    protected void setUpCommon(Bundle savedInstanceState) {
        // 记录界面信息，适用于应用退出的时候
        App.getInstance().recordPage(this);

        // getIntentData and initPrepareData run before the component fields below are set, so
        // config, navigator and the account fields are still null inside them.
        getIntentData();
        initPrepareData(savedInstanceState);

        // 使用 component 注入
        config = getAppComponent().config();
        navigator = getAppComponent().navigator();
        resultErrorHelper = getAppComponent().resultErrorHelper();
        userDataProvider = getAppComponent().userDataProvider();
        accountManager = getAppComponent().accountManager();
        // Unlike the other fields, which come straight from the component, a new
        // AccountDataManager is built for each activity over the component's shared prefser.
        accountDataManager = new AccountDataManager(getAppComponent().prefser());
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 设置title 的名称
        if (!isChild()) { // 如果不是 子页面
            // Child activities skip this; for the others the title from getTitleName goes through
            // onTitleChanged, which copies it into the custom toolbar title view.
            onTitleChanged(getTitleName(), getTitleColor());
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Activity also calls this whenever setTitle changes the title, so setTitle keeps
        // toolbarTitleView in step; without a toolbar_title view only the framework title changes.
        super.onTitleChanged(title, color);
        if (toolbarTitleView != null) {
            toolbarTitleView.setText(title);
        }
    }


    /**
     * 设置actionbar 在UI绘制的时候
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Binding happens here rather than in onCreate because the content view exists only after
        // setContentView; the @Nullable views stay null when the layout lacks them, and
        // CACHE_Permissions is filled from the array resource.
        ButterKnife.bind(this);
        setUpWindowInit();
    }


    /**
     * 绑定view之后调用 说明View ready 可以执行异步任务啦
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // isFirstFocused makes onLoadingTask run once per activity instance; later focus gains,
        // such as after another window closes, do nothing.
        if (isFirstFocused && hasFocus) {
            // 第一次获得焦点时执行加载任务
            isFirstFocused = false;
            onLoadingTask();
        }
    }

    /**
     * Hook order matters: initView runs before the toolbar is set up, so a subclass can call
     * setToolbarBack(false) there to skip the back arrow.
     */
    private void setUpWindowInit() {
        initView();
        setUpToolbarView();
        setUpTabs();
        setUpAdapter();
        setUpListener();
    }

    /**
     * 设置状态栏的颜色
     */
    public void setStatusBarTint() {
        StatusBarUtils.setStatusBarColors(this);
    }

    /**
     * 初始化算那面的 title bar
     */
    protected void setUpToolbarView() {
        // Without a view with id toolbar in the layout, no action bar is set and the back arrow
        // setup is skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // never show app title
            if (toolbarTitleView != null) {
                // The framework title is hidden only when a toolbar_title view exists, since that
                // view then shows the title instead.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            // 使其可以返回 且和点返回键一样
            if (isBack) {
                setUpToolbarIndicator();
            }
        }
    }

    /**
     * 设置上一个页面的返回按钮
     */
    protected void setUpToolbarIndicator() {
        // Expects setUpToolbarView to have already set the toolbar as the support action bar; both
        // getSupportActionBar and toolbar are used without null checks.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed, so any subclass override of back handling
                // also applies to it.
                onBackPressed();
            }
        });
    }

    /**
     * 在 getIntentData() 之后执行
     * 这里进行初始化数据工作
     */
    protected void initPrepareData(Bundle savedInstanceState) {

    }

    /**
     * 获取 Intent 传入的数据，在 setUpCommon() 中最先执行
     */
    protected void getIntentData() {

    }

    /**
     * 在 onContentChanged() 中绑定 view 之后执行 ,这里可以根据getIntentData 获得的数据进行初始化 UI
     */
    protected void initView() {

    }

    /**
     * Only a factory that the base class already has is wrapped, so each presenter it creates is
     * handed to the Application, cast to Injector, for injection before it is returned; the
     * Application must implement Injector or the cast fails at that moment.
     */
    private void injectorPresenter() {
        final PresenterFactory<PresenterType> superFactory = super.getPresenterFactory();
        if (superFactory != null) {
            setPresenterFactory(new PresenterFactory<PresenterType>() {
                @Override
                public PresenterType createPresenter() {
                    PresenterType presenterType = superFactory.createPresenter();
                    ((Injector) getApplication()).inject(presenterType);
                    return presenterType;
                }
            });
        }
    }

    /**
     * 设置内容视图之前调用，根据设置着色状态栏
     */
    protected void setContentViewBefore() {
        if (isStatusBarTinted) {
            setStatusBarTint();
        }
    }

    /**
     * 赋予fragment 适配器 viewpager + listFragment 一般是这个用法
     */
    protected void setUpTabs() {

    }


    protected void setUpAdapter() {

    }


    /**
     * 设置监听器
     */
    protected void setUpListener() {

    }

    /**
     * 绑定好view之后才加载异步数据
     */
    protected void onLoadingTask() {

    }


    public void networkRetry() {

    }


    /**
     * Reads accountManager, so it must not be called before setUpCommon has run.
     */
    protected boolean isLogined() {
        return accountManager.isHaveIdentity();
    }

    /**
     * 返回合适的标题
     */
    protected CharSequence getTitleName() {
        // Defaults to the activity label; override to show another title in the toolbar title
        // view.
        return getTitle();
    }

    protected abstract
    @LayoutRes
    int getLayoutResId();


    //---------------------------------------------------------------------------------------对话框
    public void showWaitDialog() {
        showProcessDialog();
    }

    public void showWaitDialog(int ResourceId) {
        showProcessDialog();
    }

    /**
     * Each call builds a new dialog and replaces the reference. Any earlier dialog is dismissed
     * first, so hideWaitDialog() always reaches the one on screen.
     */
    private void showProcessDialog() {
        hideWaitDialog();
        List<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.refresh_2);
        integers.add(R.drawable.refresh_1);
        progressDialog = new LoadingDialog();
        progressDialog.setIcons(integers);// 设置动画icon数组
        progressDialog.setAnimationType("rotationY");// 翻牌还是旋转或者组合动画
        progressDialog.setIconColor(Color.parseColor("#000000"));// icon着色颜色（不需要则传0即可）
        progressDialog.setFrameInterval(0.2f);// 帧动画 间隔 0.2秒
        progressDialog.setOffset(30);// 转动的icons的位移量
        progressDialog.animateOnShow();// 展示的时候 icons 动态呈现
        progressDialog.setCancelOnContentClick(false);// 内容点击 是否消失
        progressDialog.show(getFragmentManager(), "A");
    }

    /**
     * 隐藏progressDialog
     */
    public void hideWaitDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * -1 means no message and shows nothing; any other value is passed on as a string resource id.
     */
    public void showSucceed(@StringRes int message) {
        if (-1 != message) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(message)
                .setDuration(Snackbar.LENGTH_LONG).success();
            mSnackBar.show();
        }
    }

    public void showSucceed(String message) {
        if (!StringUtils.isEmpty(message)) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(message)
                .setDuration(Snackbar.LENGTH_LONG).success();
            mSnackBar.show();
        }
    }


    public void showInfo(String message) {
        if (!StringUtils.isEmpty(message)) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(message)
                .setDuration(Snackbar.LENGTH_LONG).info();
            mSnackBar.show();
        }
    }

    public void showInfo(@StringRes int message) {
        if (-1 != message) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(message)
                .setDuration(Snackbar.LENGTH_LONG).info();
            mSnackBar.show();
        }
    }

    /**
     * Unlike the other String variants, this one has no empty check, so the error snackbar is
     * shown for any message passed.
     */
    public void showError4Long(String errorMessage) {
        mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(errorMessage)
            .setDuration(Snackbar.LENGTH_LONG).error();
        mSnackBar.show();
    }

    /**
     * Only this variant adds a dismiss action and takes the duration from the caller. The others
     * pass Snackbar.LENGTH_LONG.
     */
    public void showError(@StringRes int errorRes, int length) {
        if (-1 != errorRes) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setActionText("确定")
                .setActionListener((v) -> {
                    mSnackBar.dismiss();
                }).setMessage(errorRes).setDuration(length).error();
            mSnackBar.show();
        }
    }

    public void showWaring(@StringRes int waringRes) {
        if (-1 != waringRes) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(waringRes)
                .setDuration(Snackbar.LENGTH_LONG).warning();
            mSnackBar.show();
        }
    }

    public void showWaring(String waringMessage) {
        // TextUtils.isEmpty treats both null and "" as empty, so either shows nothing.
        if (!TextUtils.isEmpty(waringMessage)) {
            mSnackBar = SnackbarHelper.getInstance().with(this).setMessage(waringMessage)
                .setDuration(Snackbar.LENGTH_LONG).warning();
            mSnackBar.show();
        }
    }


    /**
     * Each show replaces mSnackBar, so only the snackbar shown last through these helpers is
     * dismissed.
     */
    public void dismissSnack() {
        if (mSnackBar != null) {
            mSnackBar.dismiss();
        }
    }


    // 请求权限 ==================================================================================
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied back on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // No request code is handled here; subclasses override to act on granted permissions.
        switch (requestCode) {
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        StringBuilder permissionStings = new StringBuilder();
        for (String perm : perms) {
            permissionStings.append(perm).append("\n");
        }
        // Drops the trailing newline from the joined list: for permissions a and b the builder
        // holds "a\nb\n" and becomes "a\nb".
        permissionStings.replace(permissionStings.length() - 1,
            permissionStings.length(), "");
        Toast.makeText(this, "已拒绝" + permissionStings + "权限", Toast.LENGTH_SHORT)
            .show();
        // When any permission was denied with "don't ask again", the request cannot be shown
        // again, so the alert's button closes this activity.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 用户选择了拒绝且不再提醒 后的而情况哦
            AlertUtils.showAlertDialog(this, "已拒绝权限" + permissionStings + "并不再询问",
                (dialog, which) -> {
                    finish();
                });
        }
    }

    // App 退出机制 ==================================================================================
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first, non-repeated back or home press clears needAlarm, so leaving the screen that
        // way does not trigger the warning in onPause.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            && event.getRepeatCount() == 0) {
            needAlarm = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent onResume and onPause are paired in this class, so each subclass screen is
        // counted without calls of its own.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // needAlarm marks a page whose covering by another window should be reported: the toast is
        // shown and AlarmService started on each pause while it is set.
        if (needAlarm) {
            Toast.makeText(getApplicationContext(), "您的登陆界面被覆盖，请确认登陆环境是否安全", Toast.LENGTH_SHORT)
                .show();
            startService(new Intent(this, AlarmService.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released and the reference cleared so a later hideWaitDialog does nothing;
        // the page record added in setUpCommon is removed after that.
        if (progressDialog != null) {
            progressDialog.onDestroyView();
            progressDialog = null;
        }
        App.getInstance().removeRecordPage(this);
    }

    public int getTaskFlag() {
        // mTaskFlag starts at -1; this class only stores it for callers.
        return mTaskFlag;
    }

    public void setTaskFlag(int mTaskFlag) {
        this.mTaskFlag = mTaskFlag;
    }

    protected AppComponent getAppComponent() {
        // Casts the Application to App, so the app must run with App as its Application class.
        return ((App) getApplication()).getAppComponent();
    }

    protected ApiComponent getApiComponent() {
        return ((App) getApplication()).getApiComponent();
    }

    /**
     * 关闭状态栏着色
     */
    protected void closeStatusBarTint() {
        this.isStatusBarTinted = false;
    }

    protected void openStatusBarTint() {
        // Reopening only matters if done before onCreate reaches setContentViewBefore.
        this.isStatusBarTinted = true;
    }

    protected void setToolbarBack(boolean isBack) {
        // Read in setUpToolbarView after initView, so it must be set in initView or earlier.
        this.isBack = isBack;
    }

}
