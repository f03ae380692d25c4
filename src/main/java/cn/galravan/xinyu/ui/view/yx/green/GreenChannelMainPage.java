/*
 * Hosts two tabs of GreenChannelListFt in a ViewPager with a SmartTabLayout, and sets the toolbar
 * title. Each tab gets its own argument bundle whose EXTRA_TYPE value tells the fragment which
 * list to request. The base class calls getLayoutResId, setUpToolbarView and setUpTabs, and
 * newIntent builds the intent that opens this page with no extras.
 */
package cn.galravan.xinyu.ui.view.yx.green;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class GreenChannelMainPage extends BaseActivity {
    /**
     * Argument key read back by GreenChannelListFt.initVariables; its value is
     * "GreenChannelMainPage.Type".
     */
    public static final String EXTRA_TYPE = GreenChannelMainPage.class.getSimpleName() + ".Type";

    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;

    public GreenChannelMainPage() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_green_main;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, GreenChannelMainPage.class);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "审批列表");
        ToolbarHelper.setNavigationOnClickListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    /**
     * Each call builds a new bundle, so the tabs never share arguments.
     */
    private Bundle createArguments(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        return bundle;
    }

    @Override
    protected void setUpTabs() {
        // The waiting tab comes first with type 2 and the finished tab second with type 1, and
        // this order sets the order of the tabs.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.yx_green_approve_wait, GreenChannelListFt.class, createArguments(2))
                .add(R.string.yx_green_approve_finish, GreenChannelListFt.class, createArguments(1))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // The limit equals the number of tabs (2), so both fragments stay alive while paging, and
        // each one's lazyLoad still waits until it is visible.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);

        // The tab layout is attached after the pager has its adapter, so it can read the page
        // titles.
        mTabLayout.setViewPager(mViewPager);
    }
}
