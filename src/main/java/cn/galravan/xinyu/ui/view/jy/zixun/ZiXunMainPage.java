/*
 * Shows a tabbed screen whose pages are six ZiXunListFt fragments that differ only in an int type
 * number placed in their arguments. It overrides BaseActivity hooks: getLayoutResId gives the
 * layout, initView sets the fake toolbar's title, and setUpTabs builds the page list, the adapter
 * and the pager. The tab strip is linked to the pager last. newIntent opens the screen with no
 * extras, so every setting lives in the per-tab argument bundles.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ZiXunMainPage extends BaseActivity {
    /**
     * Bundle key built from the simple class name, giving "ZiXunMainPage.Type". buildArgs stores
     * each tab's type number under it.
     */
    public static final String typeExtraKey = ZiXunMainPage.class.getSimpleName() + ".Type";
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    FragmentPagerItemAdapter pagerAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, ZiXunMainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_zixun;
    }


    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "咨询信息");
        ToolbarHelper.setOnClickListener(mFakeToolbar, null);
    }


    @Override
    protected void setUpTabs() {
        // Tabs appear in this order. The first five carry types 1 to 5 and the sixth carries 7, so
        // type 6 is never requested.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.jy_rd, ZiXunListFt.class, buildArgs(1))
                .add(R.string.jy_jy, ZiXunListFt.class, buildArgs(2))
                .add(R.string.jy_xn, ZiXunListFt.class, buildArgs(3))
                .add(R.string.jy_qz, ZiXunListFt.class, buildArgs(4))
                .add(R.string.jy_zc, ZiXunListFt.class, buildArgs(5))
                .add(R.string.jy_xj, ZiXunListFt.class, buildArgs(7))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // The limit equals the page count, 6, so every tab's fragment is kept alive while the user
        // swipes instead of being torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter because the tab strip builds its tabs from the pager's adapter
        // during this call.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Returns a fresh Bundle holding only the type under typeExtraKey. For example, buildArgs(7)
     * gives {"ZiXunMainPage.Type": 7}.
     */
    private Bundle buildArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(typeExtraKey, type);
        return bundle;
    }
}
