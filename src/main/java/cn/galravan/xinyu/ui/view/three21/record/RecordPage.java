/*
 * Activity that hosts the activity-record screen as two tabs. RecordFt gets type 1 and
 * AttendRecordFt gets type 2, both passed through TYPE_KEY. A back button closes the activity. The
 * header menu that opens the statistics page is shown only to users whose stored type is "1".
 */
package cn.galravan.xinyu.ui.view.three21.record;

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

/**
 * Description : 活动记录
 */

public class RecordPage extends BaseActivity {

    /**
     * Evaluates to "RecordPage.Type". RecordFt reads the tab type from this key and defaults to 0
     * when it is missing.
     */
    public static final String TYPE_KEY = RecordPage.class.getSimpleName() + ".Type";
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_custom)
    TextView tvMenu;

    FragmentPagerItemAdapter pagerAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordPage.class);
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(v -> finish());
        // TextUtils.equals returns false when the stored property is null, so the menu then stays
        // in its layout default.
        if (TextUtils.equals(
                userDataProvider.getUserProperty321("321_user_type"),
                "1")) {
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setOnClickListener(v -> navigator.toMyStatisticsPage(this));
        }
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.three21_my_record, RecordFt.class, buildArguments(1))
                .add(R.string.three21_my_follow, AttendRecordFt.class, buildArguments(2))
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The offscreen limit equals the number of tabs, so both fragments stay in memory and keep
        // their loaded lists while the user switches tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle buildArguments(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        return bundle;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_record;
    }
}
