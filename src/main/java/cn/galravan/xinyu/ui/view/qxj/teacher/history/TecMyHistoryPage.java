/*
 * Hosts two swipeable tabs, one showing CheckFt and the other QXJFt, under a SmartTabLayout, with
 * a back button that finishes the activity. Each tab fragment receives a Bundle holding an int
 * under TYPE_EXTRA.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.view.qxj.statistics.CheckStatisticsPage;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class TecMyHistoryPage extends BaseActivity {
    /**
     * The key text is CheckStatisticsPage's simple name followed by ".Type".
     */
    public static final String TYPE_EXTRA = CheckStatisticsPage.class.getSimpleName() + ".Type";
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;

    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Takes no extras, because the tabs get their arguments in setUpTabs.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TecMyHistoryPage.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_record;
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.qxj_kq, CheckFt.class, buildTabArgs(1))
                .add(R.string.qxj_qxj, QXJFt.class, buildTabArgs(2))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // With the limit equal to the page count of 2, both tab fragments stay alive while swiping
        // instead of being destroyed and reloaded.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // Comes after setAdapter, since the tab strip takes its tabs from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle buildTabArgs(int index) {
        Bundle bundle = new Bundle();
        // Marks the tab: 1 for the CheckFt tab and 2 for the QXJFt tab.
        bundle.putInt(TYPE_EXTRA, index);
        return bundle;
    }

}
