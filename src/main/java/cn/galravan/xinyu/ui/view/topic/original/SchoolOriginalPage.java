/*
 * Hosts a two-tab screen. The layout supplies a tab strip and a pager, and setUpAdapter() builds
 * one fragment page per tab and then ties the strip to the pager.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class SchoolOriginalPage extends BaseActivity {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout viewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Builds an explicit intent with no extras, which callers use to open this screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SchoolOriginalPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.original_tablayout_page;
    }

    @Override
    protected void setUpAdapter() {
        final FragmentPagerItems pages = FragmentPagerItems
                .with(this)
                .add(R.string.article, ArticleFragment.class)
                .add(R.string.atlas, AtlasFragment.class)
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        // The limit equals the page count, here 2, so both fragments stay alive when switching
        // tabs instead of being recreated.
        viewpager.setOffscreenPageLimit(pages.size());
        viewpager.setAdapter(adapter);
        // The strip builds its tabs from the pager's adapter, so it is linked only after the
        // adapter has been set.
        viewpagerTab.setViewPager(viewpager);
    }
}
