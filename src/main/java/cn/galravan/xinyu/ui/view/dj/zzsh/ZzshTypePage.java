/*
 * An activity that titles itself with a ZzshType's display value and shows two tabs. Both tabs
 * host ZzshTaskFt with the same type id but a different apply type. createIntent stores the
 * ZzshType under INTENT_EXTRA_ID, and getIntentData reads it back from there. initView and
 * setUpTabs then dereference it, so an intent without that extra cannot open this page.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;
import cn.galravan.xinyu.module.presenter.DjApplyPresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class ZzshTypePage extends BaseActivity<DjApplyPresenter> {
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    ZzshType zzshType;

    FragmentPagerItemAdapter pagerAdapter;

    public static Intent createIntent(Context context, ZzshType zzshType) {
        Intent i = new Intent(context, ZzshTypePage.class);
        // Read back with getParcelableExtra under the same key, so the ZzshType travels as a
        // Parcelable.
        i.putExtra(INTENT_EXTRA_ID, zzshType);

        return i;
    }

    @Override
    protected void getIntentData() {
        zzshType = getIntent().getParcelableExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_type;
    }

    @Override
    protected void initView() {
        setTitle(zzshType.getDictShowValue());
    }

    @Override
    protected void setUpTabs() {
        int joinType = 2, mineType = 1;

        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.dj_zzsh_join, ZzshTaskFt.class, createArguments(zzshType.getId(), joinType))
                .add(R.string.dj_zzsh_mine, ZzshTaskFt.class, createArguments(zzshType.getId(), mineType))
                .create();
        // The activity's own fragment manager holds both tab fragments.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // With two pages and a limit of two, the ViewPager keeps both tabs alive, so switching
        // tabs does not recreate either list.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * The class id goes under INTENT_EXTRA_TYPE and the apply type under INTENT_EXTRA_ID, matching
     * what ZzshTaskFt.initVariables reads. The apply type is turned into a string because that
     * side reads it with getString.
     */
    private Bundle createArguments(String classId, int applyType) {
        Bundler argsBuilder = new Bundler();
        argsBuilder.putString(INTENT_EXTRA_TYPE, classId);
        argsBuilder.putString(INTENT_EXTRA_ID, String.valueOf(applyType));
        return argsBuilder.get();
    }

}
