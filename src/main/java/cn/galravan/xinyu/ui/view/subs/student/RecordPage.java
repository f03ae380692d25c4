/*
 * An activity that hosts two RecordFt tabs in a ViewPager and keeps a RadioGroup in step with the
 * pager in both directions. The tab labelled by subs_record_doing gets type 2, and the one
 * labelled by subs_record_finish gets type 1. Each fragment receives its type under EXTRA_TYPE in
 * its argument bundle, and RecordFt reads it from there.
 */
package cn.galravan.xinyu.ui.view.subs.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RecordPage extends BaseActivity<ApplyPresenter> {
    /**
     * The key is prefixed with this class's simple name, and RecordFt reads it back with a default
     * of 0.
     */
    public static final String EXTRA_TYPE = RecordPage.class.getSimpleName() + ".Type";

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordPage.class);
    }

    FragmentPagerItemAdapter pagerAdapter;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;


    @Override
    protected int getLayoutResId() {
        return R.layout.subs_record;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "申请记录");
        ToolbarHelper.setNavigationClickListener(mFakeToolbar, v -> finish());
    }


    /**
     * Page order matters, because both listeners below map position 0 to rb_do and position 1 to
     * rb_finish.
     */
    @Override
    protected void setUpTabs() {
        FragmentPagerItems.Creator pagerItemsBuilder = FragmentPagerItems.with(this);
        pagerItemsBuilder.add(R.string.subs_record_doing, RecordFt.class, createArgs(2));
        pagerItemsBuilder.add(R.string.subs_record_finish, RecordFt.class, createArgs(1));
        FragmentPagerItems pages = pagerItemsBuilder.create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The offscreen limit equals the page count of 2, so the pager keeps both fragments alive
        // when the user swipes between them.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);

        // Each listener drives the other, so a change echoes back once as a request to select what
        // is already selected.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_do:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_finish:
                    mViewPager.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgType.check(R.id.rb_do);
                        break;
                    case 1:
                        rgType.check(R.id.rb_finish);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each call builds a fresh bundle, so the two tabs do not share argument objects.
     */
    private Bundle createArgs(int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        return args;
    }

    @Override
    protected void setUpListener() {
    }
}
