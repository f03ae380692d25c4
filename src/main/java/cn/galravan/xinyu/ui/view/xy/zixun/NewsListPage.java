/*
 * Hosts two NewsFt tabs, notices first and news second, in a view pager linked to a tab strip,
 * each tab receiving its type as an int argument. initView puts the title and back button on the
 * fake toolbar, and setUpTabs builds the pages, the adapter and the tab link in that order.
 */
package cn.galravan.xinyu.ui.view.xy.zixun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.ui.view.xy.xiaoyouhui.XiaoYouHuiPage;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class NewsListPage extends BaseActivity<YxPresenter> {
    public static final String TYPE_EXTRA = XiaoYouHuiPage.class.getSimpleName() + ".Type";
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    FragmentPagerItemAdapter pagerAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, NewsListPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_news;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "资讯");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.xy_gonggao, NewsFt.class, createArgs(TabType.NOTICE))
                .add(R.string.xy_zixun, NewsFt.class, createArgs(TabType.NEWS))
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // Keeping as many offscreen pages as there are tabs, two here, keeps both fragments alive,
        // so switching tabs does not reload their lists.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip is attached only after the adapter is set, so it can read the page titles
        // from it.
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle createArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_EXTRA, type);
        return bundle;
    }

    /**
     * Tab type values stored by createArgs: 1 for news and 2 for notices; NewsFt copies the value
     * onto its list requests.
     */
    public @interface TabType {
        int NEWS = 1;
        int NOTICE = 2;
    }
}
