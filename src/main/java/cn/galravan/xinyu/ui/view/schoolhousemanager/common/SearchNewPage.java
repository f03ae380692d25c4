/*
 * Search screen with two result tabs, both instances of ResultFt, set apart by an int type (1 or
 * 2) in their arguments. The tabs are built on the first submitted query. Each submit stores the
 * query and asks only the currently visible tab to refresh with it. The other tab can read the
 * query back through getQuery.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class SearchNewPage extends BaseActivity {

    /**
     * Bundle key that carries each tab's type to its ResultFt.
     */
    public static final String typeExtraKey = SearchNewPage.class.getSimpleName() + ".Type";
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Starts false, so the first submit builds the pager and later submits reuse it.
     */
    boolean tabsInitialized;
    /**
     * Null until the first submit.
     */
    String query;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.back)
    ImageButton iBtnBack;
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static Intent newIntent(Context context) {
        return new Intent(context, SearchNewPage.class);
    }

    // Tabs are created lazily on the first search
    private void initTabs() {
        // Tab order sets the types: index 0 gets type 1 and index 1 gets type 2.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.sh_house, ResultFt.class, createTabArgs(1))
                .add(R.string.sh_person, ResultFt.class, createTabArgs(2))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // Keeping as many offscreen pages as there are tabs, two here, keeps both fragments alive
        // while the user switches between them.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        tabsInitialized = true;
    }

    @Override
    protected void setUpListener() {
        iBtnBack.setOnClickListener(v -> finish());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() == 0) {
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Shows a short toast before the query is stored and sent.
                Toast.makeText(SearchNewPage.this, "搜索中", Toast.LENGTH_SHORT).show();
                SearchNewPage.this.query = query;

                if (!tabsInitialized) initTabs();

                // Only the visible page is refreshed; the cast relies on every page being a
                // ResultFt.
                ResultFt currentPage = (ResultFt) pagerAdapter.getPage(mViewPager.getCurrentItem());
                currentPage.refreshData(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }
        });
    }

    /**
     * Returns the last submitted query, or null if nothing has been submitted yet.
     */
    public String getQuery() {
        return query;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_search_new;
    }

    @Override
    protected void setUpTabs() {

    }

    private Bundle createTabArgs(int type) {
        // Builds the argument bundle for one tab, holding only its type under typeExtraKey.
        Bundle bundle = new Bundle();
        bundle.putInt(typeExtraKey, type);
        return bundle;
    }
}
