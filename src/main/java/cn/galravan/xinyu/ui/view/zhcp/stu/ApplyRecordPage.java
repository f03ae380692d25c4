/*
 * Lists the student's application records in two swipeable tabs, each a RecordFt fragment given an
 * int argument that selects which records it shows. The pager adapter builds the fragments from
 * the tab list, and the tab strip follows the pager.
 */
package cn.galravan.xinyu.ui.view.zhcp.stu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ApplyRecordPage extends BaseActivity {
    /**
     * The key under which each RecordFt receives its type value; it is built from the class's
     * simple name, so it reads "ApplyRecordPage.Type".
     */
    public static final String TYPE_EXTRA_KEY = ApplyRecordPage.class.getSimpleName() + ".Type";

    public static Intent createIntent(Context context) {

        Intent intent = new Intent(context, ApplyRecordPage.class);

        return intent;
    }

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.zhcp_stu_record_list;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "我的申请记录");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    @Override
    protected void setUpTabs() {
        // The first tab passes 1 and the second passes 100 under TYPE_EXTRA_KEY; both tabs use the
        // same fragment class.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.zhpc_record_apply, RecordFt.class, buildArgs(1))
                .add(R.string.zhpc_record_finish, RecordFt.class, buildArgs(100))
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count, 2, so neither tab's fragment is torn down while the
        // other is shown.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Despite its name, the parameter is the type value stored under the key, not the tab's place
     * in the pager.
     */
    private Bundle buildArgs(int position) {

        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_EXTRA_KEY, position);
        return bundle;
    }
}
