/*
 * Hosts the review screen: two ApproveFt tabs in a ViewPager, one built with type 1 and one with
 * type 100. Two clickable rows open further pages through the navigator. Each fragment gets its
 * type through a Bundle keyed by EXTRA_TYPE.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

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

public class ApprovePage extends BaseActivity {
    /**
     * The key is the class's simple name plus ".Type", and ApproveFt reads its tab type with it.
     */
    public static final String EXTRA_TYPE = ApprovePage.class.getSimpleName() + ".Type";

    @BindView(R.id.viewpager_tab)
    SmartTabLayout viewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cl_approve)
    ConstraintLayout clApprove;
    @BindView(R.id.cl_result)
    ConstraintLayout clResult;

    FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.zhcp_tec_approve;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ApprovePage.class);
    }

    @Override
    protected void setUpListener() {
        clApprove.setOnClickListener(v -> navigator.toZhcpApproveRecordPage(ApprovePage.this));
        clResult.setOnClickListener(v -> navigator.toChenJiMainPage(ApprovePage.this));
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems
                .with(this)
                .add(R.string.zhpc_record_apply, ApproveFt.class, createArgs(1))
                .add(R.string.zhpc_record_finish, ApproveFt.class, createArgs(100))
                .create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The offscreen limit equals the page count, 2, so both tab fragments stay alive and keep
        // their loaded lists when the user switches tabs.
        viewpager.setOffscreenPageLimit(pages.size());
        viewpager.setAdapter(pagerAdapter);
        viewpagerTab.setViewPager(viewpager);
    }

    /**
     * A fresh Bundle is built per tab, so each fragment receives its own type.
     */
    private Bundle createArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        return bundle;
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "综合素质测评");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }
}
