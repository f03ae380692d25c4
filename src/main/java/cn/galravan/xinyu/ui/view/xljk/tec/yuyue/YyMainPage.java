/*
 * Hosts two tabs in a ViewPager, YyFt and LyFt, and keeps a RadioGroup in step with the visible
 * page. setUpAdapter builds the pages, giving each fragment a Bundle whose int under typeExtra is
 * 1 or 2, then wires the radio buttons to the pager and the pager back to the buttons. The back
 * button only finishes the activity.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class YyMainPage
        extends BaseActivity {

    /**
     * Key for the int tab type in each fragment's arguments, prefixed with this class's simple
     * name.
     */
    public static final String typeExtra = YyMainPage.class.getSimpleName() + ".Type";

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    FragmentPagerItemAdapter pagerAdapter;

    public static Intent createIntent(Context context) {

        return new Intent(context, YyMainPage.class);
    }

    @Override
    protected void initView() {
        btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setUpAdapter() {
        FragmentPagerItems.Creator params = FragmentPagerItems.with(this);
        params.add(R.string.xljk_yy, YyFt.class, createArgs(1));
        params.add(R.string.xljk_ly, LyFt.class, createArgs(2));
        FragmentPagerItems pages = params.create();

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count, here 2, so both fragments are kept alive when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // Checked ids other than the two buttons are ignored, leaving the current page as it is.
        rgType.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_yy:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.rb_ly:
                    mViewPager.setCurrentItem(1);
                    break;
            }
        });
        // A swipe checks the matching button, which fires the radio listener and asks for the page
        // already shown; a tap moves the page, whose selection then checks the button already
        // checked, which RadioGroup skips, so the two listeners do not loop.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgType.check(R.id.rb_yy);
                        break;
                    case 1:
                        rgType.check(R.id.rb_ly);
                        break;
                }
            }
        });
    }

    /**
     * Each call returns a fresh Bundle, so the two tabs never share an arguments object.
     */
    private Bundle createArgs(int fragType) {
        Bundle args = new Bundle();
        args.putInt(typeExtra, fragType);
        return args;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_yy;
    }
}
