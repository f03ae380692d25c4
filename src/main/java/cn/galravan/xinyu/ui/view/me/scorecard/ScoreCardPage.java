/*
 * Hosts three ScoreCardFragment tabs in a pager with a tab strip, each created with a different
 * card type argument. initView builds the pages and attaches the adapter and the tabs.
 * setUpListener records the selected tab's type in a static field that getCardType exposes.
 */
package cn.galravan.xinyu.ui.view.me.scorecard;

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

    @BindView(R.id.viewpager_tab) SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager) NeoViewPager mViewpager;

    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Static, so all instances share it; it is written only in onPageSelected.
     */
    static String cardType;

    public static Intent newIntent(Context context) {
        return new Intent(context, ScoreCardPage.class);
    }

    public static String getCardType() {
        return cardType;
    }

    @Override protected int getLayoutResId() {
        return R.layout.score_card;
    }

    @Override protected CharSequence getTitleName() {
        return "我的记分卡";
    }

    /**
     * Wraps the card type under ScoreCardFragment.KEY_CARD_TYPE, the key that initVariables reads
     * back.
     */
    private Bundle createArgs(String data) {
        return new Bundler().putString(ScoreCardFragment.KEY_CARD_TYPE, data)
                .get();
    }

    @Override protected void initView() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.dtx, ScoreCardFragment.class, createArgs("moderated"))
                .add(R.string.shz, ScoreCardFragment.class, createArgs("audited"))
                .add(R.string.ysh, ScoreCardFragment.class, createArgs("not_reviewed"))
                .create();

        pagerAdapter =
                new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // Keeps all three pages alive off-screen, so swiping does not destroy and recreate the
        // fragments and reset their lists.
        mViewpager.setOffscreenPageLimit(pages.size());
        mViewpager.setAdapter(pagerAdapter);
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override protected void setUpListener() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Positions map to the same type strings that initView passes, in the same order;
            // adding or reordering tabs means updating both places.
            @Override public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        cardType = "moderated";
                        break;

                    case 1:
                        cardType = "audited";
                        break;

                    case 2:
                        cardType = "not_reviewed";
                        break;
                }

            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
