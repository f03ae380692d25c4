/*
 * Shows a teacher's history screen as two swipeable tabs. setUpTabs() builds one CheckFt page and
 * one QXJFt page, and gives each an argument bundle holding a type number (1 or 2) under
 * TYPE_EXTRA. It then sets them on the ViewPager and links the SmartTabLayout strip to that pager,
 * while the back button only finishes the activity.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.view.topic.qxj.statistics.CheckStatisticsPage;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class TecMyHistoryPage extends BaseActivity {
    /**
     * Key under which createTypeBundle stores the page type; it is built from
     * CheckStatisticsPage's simple name, so fragments reading the argument must use this same
     * constant.
     */
    public static final String TYPE_EXTRA = CheckStatisticsPage.class.getSimpleName() + ".Type";
    FragmentPagerItemAdapter adapter;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_tec_record;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TecMyHistoryPage.class);
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.qxj_kq, CheckFt.class, createTypeBundle(1))
                .add(R.string.qxj_qxj, QXJFt.class, createTypeBundle(2))
                .create();
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // Keeping as many offscreen pages as there are tabs (two) means neither fragment is
        // destroyed while the other is shown.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle createTypeBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_EXTRA, type);
        return bundle;
    }
}
