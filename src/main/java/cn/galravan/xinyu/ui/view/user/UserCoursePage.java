/*
 * Shows a user's courses on two tabs, completed and undone. newIntent packs a type and a user id
 * into extras, and getIntentData reads them back into fields. getTitleName and setUpAdapter both
 * read those fields, so they rely on getIntentData running first. setUpAdapter gives each tab
 * fragment its own argument Bundle carrying the same user id, then links the ViewPager to the
 * SmartTabLayout. A page-change listener stores the selected tab index in a static field, which
 * any code can read through getCurrentPage.
 */
package cn.galravan.xinyu.ui.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class UserCoursePage extends BaseActivity {
    private static final String EXTRA_TYPE_KEY = "type";
    private static final String EXTRA_USER_ID_KEY = "userId";

    /**
     * Public so that both tab fragments read the user id from their argument Bundle under the same
     * key.
     */
    public static final String BUNDLE_USER_ID_KEY = "user_id";

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    String type;
    String userId;
    /**
     * Static, so every instance of this page shares it and it keeps the last selected index after
     * the page closes; it starts at 0.
     */
    static int currentPage;
    FragmentPagerItemAdapter pagerAdapter;

    /**
     * The type decides the title in getTitleName, through the values "my_course" and "his_course";
     * the user string is stored under the userId extra.
     */
    public static Intent newIntent(Context packageContext, String type, String user) {
        Intent i = new Intent(packageContext, UserCoursePage.class);
        i.putExtra(EXTRA_TYPE_KEY, type);
        i.putExtra(EXTRA_USER_ID_KEY, user);
        return i;
    }

    public static int getCurrentPage() {
        return currentPage;
    }

    /**
     * Each call builds a new Bundle, so the two fragments never share one argument object.
     */
    private Bundle createUserBundle(String userId) {
        return new Bundler().putString(BUNDLE_USER_ID_KEY, userId).get();
    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra(EXTRA_TYPE_KEY);
        userId = getIntent().getStringExtra(EXTRA_USER_ID_KEY);
    }

    @Override
    protected CharSequence getTitleName() {
        // A null type makes this switch throw NullPointerException, so callers of newIntent must
        // pass a type; any unknown value gives an empty title.
        switch (type) {
            case "my_course":
                return "我的课程";
            case "his_course":
                return "Ta的课程";
            default:
                return "";
        }
    }

    @Override
    protected void setUpAdapter() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.completed, UserFinishCourseFm.class, createUserBundle(userId))
                .add(R.string.undone, UserUndoneCourseFm.class, createUserBundle(userId))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        // With two pages the limit is 2, so neither tab's fragment is torn down while the other
        // tab is shown.
        mViewpager.setOffscreenPageLimit(pages.size());

        mViewpager.setAdapter(pagerAdapter);
        // The adapter is set on the pager first because the tab strip builds its tabs from the
        // pager's adapter.
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override
    protected void setUpListener() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float
                    positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Only selection is tracked; the two scroll callbacks are left empty.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.user_course_main;
    }

}
