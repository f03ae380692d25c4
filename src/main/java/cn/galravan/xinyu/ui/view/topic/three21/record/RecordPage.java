/*
 * Hosts a two-tab record screen. A ViewPager backed by FragmentPagerItemAdapter holds RecordFt and
 * AttendRecordFt, and each gets an int under TYPE (1 and 2) in its argument bundle. SmartTabLayout
 * is attached to the pager to draw the tab strip. The back button closes the screen, and a menu
 * label leading to the statistics page is shown only when the "321_user_type" property is "1".
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RecordPage extends BaseActivity {
    /**
     * Bundle key for the tab's type number, which the child fragments read back from their
     * arguments.
     */
    public static final String TYPE = RecordPage.class.getSimpleName() + ".Type";
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_custom)
    TextView tvMenu;
    FragmentPagerItemAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_record;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordPage.class);
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(v -> finish());
        // TextUtils.equals accepts a null property and returns false for it, so a missing value
        // keeps the menu label hidden.
        if (TextUtils.equals(userDataProvider.getUserProperty321("321_user_type"), "1")) {
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setOnClickListener(v -> {
                navigator.toMyStatisticsPage(this);
            });
        }
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.three21_my_record, RecordFt.class, buildArgs(1))
                .add(R.string.three21_my_follow, AttendRecordFt.class, buildArgs(2))
                .create();
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count, so both fragments stay alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip takes its titles and count from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle buildArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        return bundle;
    }
}
