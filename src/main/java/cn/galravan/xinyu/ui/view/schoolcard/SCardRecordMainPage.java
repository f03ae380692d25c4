/*
 * Shows campus card records in two swipeable tabs under a SmartTabLayout. The account key sk
 * arrives as an intent extra from newIntent. getIntentData reads it and Icepick keeps it across
 * state saves. initView builds a "today" tab, a SearchResultFragment whose arguments come from
 * buildArgs, and a "history" tab, a HistoryFragment given no arguments.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import icepick.State;

public class SCardRecordMainPage extends BaseActivity {

    /**
     * Extra key prefixed with the class's simple name.
     */
    private static final String EXTRA_SK = SCardRecordMainPage.class.getSimpleName() + ".SK";
    /**
     * Record query types passed to SearchResultFragment under ARG_TYPE.
     */
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_HISTORY = 1;

    public static Intent newIntent(Context ctx, String sk) {
        Intent intent = new Intent(ctx, SCardRecordMainPage.class);
        intent.putExtra(EXTRA_SK, sk);
        return intent;
    }

    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    FragmentPagerItemAdapter pagerAdapter;

    @State
    String sk;

    /**
     * Packs the today query. The type is TYPE_TODAY and begin and end are empty strings, so
     * SearchResultFragment's load-more stops instead of appending. sk must already be read from
     * the intent, or null is packed.
     */
    private Bundle buildArgs() {
        Bundle bundle = new Bundle();
        bundle.putInt(SearchResultFragment.ARG_TYPE, TYPE_TODAY);
        bundle.putString(SearchResultFragment.ARG_BEGIN, "");
        bundle.putString(SearchResultFragment.ARG_END, "");
        bundle.putString(SearchResultFragment.ARG_SK, sk);
        return bundle;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_recharge_his;
    }

    @Override
    protected void getIntentData() {
        sk = getIntent().getStringExtra(EXTRA_SK);
    }

    @Override
    protected CharSequence getTitleName() {
        return "\u5361\u8bb0\u5f55\u67e5\u8be2";
    }

    @Override
    protected void initView() {
        // Tab titles come from string resources. Only the first tab receives arguments.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.schoolcard_today, SearchResultFragment.class, buildArgs())
                .add(R.string.schoolcard_history, HistoryFragment.class)
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    public String getSk() {
        return sk;
    }

}
