/*
 * Base fragment with the same setup as the activity: a presenter factory wrapped for injection,
 * service fields from the application component, ButterKnife binding in onCreateView and a fixed
 * hook order in onViewCreated. onCreate hands non-empty arguments to initVariables before the
 * service fields are set. onViewCreated restores Icepick state, runs initView, toolbar, tab,
 * adapter and listener setup, then sets isPrepared until onDestroyView unbinds the views. It also
 * shows and hides the shared loading dialog through the host activity's fragment manager.
 */
package cn.galravan.xinyu.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;

import cn.melvavio.support.drawing.LoadingDialog;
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
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;
import nucleus5.view.NucleusSupportFragment;

public abstract class BaseFragment<PresenterType extends Presenter>
    extends NucleusSupportFragment<PresenterType> {


    public Navigator navigator;

    public ResultErrorHelper resultErrorHelper;

    public UserDataProvider userDataProvider;

    public AccountManager accountManager;

    /**
     * The account data the other version's pages read and keep (account id, role, user type).
     */
    public AccountDataManager accountDataManager;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView; each new view
     * replaces it.
     */
    private Unbinder unbinder;

    public Config config;

    // ui ==========================================================
    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitleView;


    private LoadingDialog progressDialog;


    /**
     * Read by setUpToolbar after initView, so setToolbarBack must be called in initView or
     * earlier.
     */
    private boolean isBack = true;

    /**
     * {@link BaseFragment#isPrepared} 视图是否已初始化
     */
    protected boolean isPrepared;

    /**
     * Text put into toolbarTitleView once per view creation; the empty default leaves the title
     * blank.
     */
    protected String getTitle() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        injectorPresenter();
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // initVariables runs only for non-null arguments with at least one entry, and before the
        // service fields below are assigned, so they are still null there.
        if (null != bundle && bundle.size() > 0) {
            initVariables(bundle);
        }

        navigator = getAppComponent().navigator();
        resultErrorHelper = getAppComponent().resultErrorHelper();
        userDataProvider = getAppComponent().userDataProvider();
        accountManager = getAppComponent().accountManager();
        accountDataManager = new AccountDataManager(getAppComponent().prefser());
        config = getAppComponent().config();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container only supplies layout params and the
        // fragment manager attaches the view itself.
        View contentView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // State is restored here, after the views exist, so the hooks below can use the restored
        // fields.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initView();
        setUpToolbar();
        setUpTabs();
        setUpAdapter();
        setUpListener();
        // Set last, so isPrepared is true only after every setup hook has finished.
        isPrepared = true;
    }

    /**
     * The Application is reached through getActivity, so the fragment must be attached when a
     * presenter is created, and the Application must implement Injector.
     */
    private void injectorPresenter() {
        final PresenterFactory<PresenterType> superFactory = super.getPresenterFactory();
        if (superFactory != null) {
            setPresenterFactory(new PresenterFactory<PresenterType>() {
                @Override
                public PresenterType createPresenter() {
                    PresenterType presenterType = superFactory.createPresenter();
                    ((Injector) getActivity().getApplication()).inject(presenterType);
                    return presenterType;
                }
            });
        }
    }

    protected AppComponent getAppComponent() {
        // Uses getActivity, so it works only while the fragment is attached, as it is in onCreate.
        return ((App) getActivity().getApplication()).getAppComponent();
    }

    protected ApiComponent getApiComponent() {
        return ((App) getActivity().getApplication()).getApiComponent();
    }

    /**
     * 当设置完成内容视图，且设置了基本属性，才进行初始化
     * view绑定完成之后才执行 初始化操作
     */
    protected void setUpToolbar() {
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            if (toolbarTitleView != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                toolbarTitleView.setText(getTitle()); // 每次建立的时候只加载一次
            }
            if (isBack) {
                setUpToolbarIndicator();
            }
        }
    }


    protected void setUpToolbarIndicator() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow clicks go to the host activity's back handling.
                getActivity().onBackPressed();
            }
        });
    }

    public void initVariables(Bundle arguments) {
    }

    protected void setUpTabs() {
    }

    protected void setUpAdapter() {
    }

    protected void initView() {
    }

    protected void setUpListener() {
    }


    protected void onLoadingTask() {
    }


    //---------------------------------------------------------------------------------------对话框
    private void showProcessDialog() {
        List<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.refresh_2);
        integers.add(R.drawable.refresh_1);
        // A dialog still on screen is dismissed before the reference is replaced, so
        // hideWaitDialog reaches the new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new LoadingDialog();
        progressDialog.setIcons(integers);// 设置动画icon数组
        progressDialog.setAnimationType("rotationY");// 翻牌还是旋转或者组合动画
        progressDialog.setIconColor(Color.parseColor("#000000"));// icon着色颜色（不需要则传0即可）
        progressDialog.setFrameInterval(0.2f);// 帧动画 间隔 0.2秒
        progressDialog.setOffset(32);// 转动的icons的位移量
        progressDialog.animateOnShow();// 展示的时候 icons 动态呈现
        // Shown through the host activity's platform fragment manager, not this fragment's child
        // manager, so the fragment must be attached.
        progressDialog.show(getActivity().getFragmentManager(), "A");
    }

    public void showWaitDialog(int ResourceId) {
        showProcessDialog();
    }

    public void showWaitDialog() {
        showProcessDialog();
    }


    /**
     * 隐藏progressDialog
     */
    public void hideWaitDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    protected void setToolbarBack(boolean isBack) {
        this.isBack = isBack;
    }

//-------------------------------------------------------------------------------- 页面销毁部分

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the toolbar fields; resetting the flag tells subclasses the views are
        // gone until the next onViewCreated.
        unbinder.unbind();
        isPrepared = false;
    }

    protected abstract
    @LayoutRes
    int getLayoutResId();

}
