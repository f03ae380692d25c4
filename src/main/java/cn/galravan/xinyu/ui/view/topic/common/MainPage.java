package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IntDef;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.ui.helper.VersionHelper;
import cn.galravan.xinyu.ui.presenter.MainPresenter;
import cn.galravan.xinyu.ui.view.topic.index.IndexFragment;
import cn.galravan.xinyu.ui.view.topic.schools.SchoolsFragment;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.orhanobut.logger.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nucleus5.factory.RequiresPresenter;

/**
 * The main page after login: the home grid (IndexFragment) and the campus feed (SchoolsFragment)
 * as tabs of one pager. It checks the app version once it is shown and holds the logged-in user
 * for the home helpers.
 */
@RequiresPresenter(MainPresenter.class)
public class MainPage extends BaseActivity<MainPresenter> implements XCallBack<Object> {

    /**
     * The version code of this build (the same number the settings page compares with).
     */
    private static final int VERSION_CODE = 1079;

    /**
     * Who signs in on the campus login: a student or staff member by account (0), or a new
     * student by identity card number (1).
     */
    @IntDef({0, 1})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {
    }

    @BindView(R.id.viewpager)
    NeoViewPager mViewPager;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;

    FragmentPagerItemAdapter pagerAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, MainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main;
    }

    @Override
    protected void setUpTabs() {
        // The tab order here is the page order: the home grid at index 0, the campus feed at index
        // 1.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.main_tab_index, IndexFragment.class)
                .add(R.string.main_tab_schools, SchoolsFragment.class)
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // Both tabs stay alive, so switching back does not reload them.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // The pager gets its adapter before the tab strip is attached, because the strip builds
        // its tabs from that adapter.
        mViewpagerTab.setViewPager(mViewPager);
    }

    @Override
    protected void onLoadingTask() {
        // The answer comes back to onInvalidateUI tagged "APP_VERSION", and a failure comes back
        // to onError.
        getPresenter().checkAppVersion();
    }

    /**
     * The user saved at login.
     */
    public User getUser_2() {
        return userDataProvider.getUser();
    }

    @Override
    public void onInvalidateUI(Object data, String info) {
        // Only the "APP_VERSION" tag is handled. A null tag would throw a NullPointerException in
        // this switch.
        switch (info) {
            case "APP_VERSION":
                AppVersion appVersion = ((DataPattern<AppVersion>) data).getData();
                // subVersion must be a decimal integer string, or Integer.valueOf throws here.
                // Only a strictly greater code prompts: 1080 shows the dialog, 1079 does not.
                if (Integer.valueOf(appVersion.getSubVersion()) > VERSION_CODE) {
                    VersionHelper.showUpdateDialog(this, appVersion, mViewPager);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        // A failed version check leaves the page as it is.
        Logger.e("MainPage", throwable.toString());
    }
}
