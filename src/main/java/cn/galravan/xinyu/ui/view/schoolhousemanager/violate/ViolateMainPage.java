/*
 * Activity that holds a two-tab ViewPager, with ProcessViolateFt first and RecordViolateFt second,
 * kept in step with a RadioGroup. setupPages builds the pages, each given a Bundle whose
 * EXTRA_TYPE is 1 or 2. It then wires listeners both ways: checking a radio button selects a page,
 * and selecting a page checks the matching button. The back button finishes the activity.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class ViolateMainPage extends BaseActivity<RepairPresenter> {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Resolves to "ViolateMainPage.Type", the key under which buildArgs stores the tab type.
     */
    public static final String EXTRA_TYPE = ViolateMainPage.class.getSimpleName() + ".Type";

    public static Intent createIntent(Context context) {
        return new Intent(context, ViolateMainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_violate;
    }

    private void setupPages() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        builder.add(R.string.sh_violate_process, ProcessViolateFt.class, buildArgs(1));
        builder.add(R.string.sh_violate_record, RecordViolateFt.class, buildArgs(2));

        FragmentPagerItems pages = builder.create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // The limit equals the page count (2), so both fragments stay alive when switching tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);

        // The mapping here (rb_process to 0, rb_record to 1) must match both the order in which
        // the pages are added and the mapping in onPageSelected.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_process:
                    mViewPager.setCurrentItem(0);
                    break;

                case R.id.rb_record:
                    mViewPager.setCurrentItem(1);
                    break;

                default:
                    break;
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step when the page changes by swiping.
                switch (position) {
                    case 0:
                        rgType.check(R.id.rb_process);
                        break;

                    case 1:
                        rgType.check(R.id.rb_record);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {
        setupPages();
    }

    @Override
    protected void setUpListener() {
        btnBack.setOnClickListener(v -> finish());
    }

    private Bundle buildArgs(int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        return args;
    }
}
