/*
 * Activity that hosts one ClazzFt per school category in a tab strip over a pager. setUpTabs reads
 * the user property "321_user_conn_school_id". When that property is non-empty it adds three tabs
 * with categories 1, 2 and 3 and makes the btn_goto label visible; otherwise it adds two tabs with
 * categories 1 and 2. Each category reaches its ClazzFt through createArgs under TYPE_KEY, and the
 * back button finishes the activity.
 */
package cn.galravan.xinyu.ui.view.three21.schoolstatistics;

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

public class SchoolStatisticsPage extends BaseActivity {
    /**
     * Read by ClazzFt.initVariables; SchoolStatisticsFt later sends category 3 as schoolType "1"
     * with a different school id.
     */
    public static final String TYPE_KEY = SchoolStatisticsPage.class.getSimpleName() + ".Type";

    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_goto)
    TextView tvGoto;

    FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics_school;
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems.Creator pagerItemsBuilder = FragmentPagerItems.with(this);
        // 根据是否有学校来判断是否显示我的联校
        if (!TextUtils.isEmpty(userDataProvider.getUserProperty321("321_user_conn_school_id"))) {
            pagerItemsBuilder.add(R.string.dep_my
                    , ClazzFt.class, createArgs(1));

            pagerItemsBuilder.add(R.string.schools_all
                    , ClazzFt.class, createArgs(2));

            pagerItemsBuilder.add(R.string.schools_my_conn
                    , ClazzFt.class, createArgs(3));

            // 自动填充控制
            mTabLayout.setDistributeEvenly(true);
            // Only this branch changes tvGoto's visibility; with two tabs it keeps whatever
            // visibility the layout gives it.
            tvGoto.setVisibility(View.VISIBLE);
        } else {
            pagerItemsBuilder.add(R.string.schools_my
                    , ClazzFt.class, createArgs(1));

            pagerItemsBuilder.add(R.string.schools_all
                    , ClazzFt.class, createArgs(2));

            // 自动填充控制
            mTabLayout.setDistributeEvenly(true);
        }

        FragmentPagerItems pages = pagerItemsBuilder.create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // The limit equals the tab count (two or three), so no ClazzFt is destroyed when moving
        // between tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

    }

    private Bundle createArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        return bundle;
    }

    /**
     * No extras are put on the intent, because the tab set depends only on user properties.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SchoolStatisticsPage.class);
    }
}
