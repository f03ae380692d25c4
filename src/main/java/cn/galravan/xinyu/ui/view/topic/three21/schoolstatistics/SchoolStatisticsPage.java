/*
 * Top-level school statistics screen: a pager of ClazzFt tabs, each given a page type under TYPE.
 * ClazzFt reads that type back and passes it on to its SchoolStatisticsFt tabs. The set of tabs
 * depends on the "321_user_conn_school_id" user property. When the property is non-empty there are
 * three tabs (types 1, 2 and 3) and the goto label is shown. Otherwise there are two tabs (types 1
 * and 2). Only the back button gets a listener here.
 */
package cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics;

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
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class SchoolStatisticsPage extends BaseActivity<UserDataPresenter> {
    public static final String TYPE = SchoolStatisticsPage.class.getSimpleName() + ".Type";
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.btn_goto)
    TextView tvGoto;
    FragmentPagerItemAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_statistics_school;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SchoolStatisticsPage.class);
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void setUpTabs() {
        FragmentPagerItems.Creator create =
                FragmentPagerItems.with(this);
        // Type 3 is offered only when this property is set, because SchoolStatisticsFt sends this
        // same property when its type is 3.
        if (!TextUtils.isEmpty(userDataProvider.getUserProperty321("321_user_conn_school_id"))) {
            // Type 1 gets a different title string in each branch, and both branches add type 2
            // next.
            create.add(R.string.dep_my, ClazzFt.class, buildArgs(1));

            create.add(R.string.schools_all, ClazzFt.class, buildArgs(2));
            create.add(R.string.schools_my_conn, ClazzFt.class, buildArgs(3));
            // Spreads the tabs evenly across the strip in both branches.
            mTabLayout.setDistributeEvenly(true);
            tvGoto.setVisibility(View.VISIBLE);
        } else {
            create.add(R.string.schools_my, ClazzFt.class, buildArgs(1));
            create.add(R.string.schools_all, ClazzFt.class, buildArgs(2));
            mTabLayout.setDistributeEvenly(true);
        }

        FragmentPagerItems pages = create.create();
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count, so every ClazzFt stays alive along with its nested
        // tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private Bundle buildArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        return bundle;
    }
}
