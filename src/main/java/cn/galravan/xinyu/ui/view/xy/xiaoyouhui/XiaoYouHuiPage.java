/*
 * Shows one tab per category. Loading starts request 58 on YxPresenter, and onInvalidateUI turns
 * the returned list into tabs. Each tab is an XiaoYouHuiFt page titled with the item's child
 * description, whose argument is the item's id under TYPE_KEY. The fragments read that id as their
 * type, so TYPE_KEY is the contract between the two classes; onError leaves the screen unchanged.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.BaseValue;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class XiaoYouHuiPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {

    /**
     * Built from the simple class name, for example "XiaoYouHuiPage.Type"; XiaoYouHuiFt reads its
     * argument with this same key.
     */
    public static final String TYPE_KEY = XiaoYouHuiPage.class.getSimpleName() + ".Type";

    @BindView(R.id.viewpager_tab) SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager) ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, XiaoYouHuiPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_xyh;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setToolbarTitle(mFakeToolbar, "校友会");
        ToolbarHelper.setNavigationClickListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    private void loadData() {
        getPresenter().start(58);
    }

    private void setupTabs(List<BaseValue> data) {
        // Adds one page per list entry, in list order; an empty list yields an adapter with no
        // pages.
        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this);

        int count = data.size();
        for (int i = 0; i < count; i++)
            adapter.add(FragmentPagerItem.of(data.get(i)
                            .getChildDesc(), XiaoYouHuiFt.class,
                    buildArguments(data.get(i)
                            .getId())));

        FragmentPagerItems pages = adapter.create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the number of tabs, so every created tab fragment stays alive while
        // switching; with five tabs the limit is 5, and ViewPager raises values below 1 to 1.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip is attached after the pager has its adapter, so the tabs are built from
        // the adapter just set.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * The id string is stored as is; XiaoYouHuiFt later parses it with Integer.parseInt, so a
     * non-numeric id fails there.
     */
    private Bundle buildArguments(String content1) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, content1);
        return bundle;
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int flag) {
        // Assumes the data is a list of BaseValue; each call rebuilds the tabs and replaces the
        // pager adapter.
        setupTabs((List<BaseValue>) dataPattern.getData());
    }

    @Override
    public void onInvalidateView(Object o, Object params) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int d, int pageNum) {

    }

    @Override
    public void onError(Throwable throwable, int flag) {

    }
}
