/*
 * Hosts three ScoreCardFragment tabs in a view pager with a tab strip, giving each tab its own
 * "card_type" argument. The pager keeps all three fragments alive. A page-change listener records
 * the selected tab's type in a static field that other code reads through getCurrentType.
 */
package cn.galravan.xinyu.ui.view.topic.me.scorecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.widget.neo.NeoViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ScoreCardPage extends BaseActivity {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    NeoViewPager mViewpager;

    FragmentPagerItemAdapter pagerAdapter;

    /**
     * Set only in onPageSelected, so it stays null until the selected page changes.
     */
    static String currentType;

    public static Intent newIntent(Context context) {
        return new Intent(context, ScoreCardPage.class);
    }

    @Override
    protected CharSequence getTitleName() {
        return "我的记分卡";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.score_card;
    }

    @Override
    protected void initView() {
        // The tab order here must match positions 0, 1 and 2 in onPageSelected; adding or
        // reordering a tab means updating both places.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.dtx, ScoreCardFragment.class, buildArgs("moderated"))
                .add(R.string.shz, ScoreCardFragment.class, buildArgs("audited"))
                .add(R.string.ysh, ScoreCardFragment.class, buildArgs("not_reviewed"))
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count (3), so no fragment is destroyed when the user swipes
        // away from it.
        mViewpager.setOffscreenPageLimit(pages.size());
        mViewpager.setAdapter(pagerAdapter);
        // Called after setAdapter, so the tab strip can read its titles from the pager's adapter.
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override
    protected void setUpListener() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page index back to the type given in initView, for example position 1
                // maps to "audited".
                switch (position) {
                    case 0:
                        currentType = "moderated";
                        break;
                    case 1:
                        currentType = "audited";
                        break;
                    case 2:
                        currentType = "not_reviewed";
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The key must match the one ScoreCardFragment.initVariables reads.
     */
    private Bundle buildArgs(String type) {
        Bundler bundler = new Bundler();
        bundler.putString("card_type", type);
        return bundler.get();
    }

    public static String getCurrentType() {
        return currentType;
    }
}
