/*
 * A lazily loaded fragment that builds its news tabs from the server. initView prepares the
 * header, turns the stored hot news ids into the hotNewsId string and shows the loading state.
 * When the fragment becomes visible, lazyLoad calls requestData, which hands that string to the
 * NewsPresenter and starts request 1. A successful reply arrives in onInvalidateUI, which clears
 * the stored hot news, builds one NewsFragment tab per NewsTabs entry, marks the fragment loaded
 * and shows the content.
 */
package cn.galravan.xinyu.ui.view.index;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;

import cn.melvavio.support.util.ListFormatter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.view.news.NewsFragment;
import cn.galravan.xinyu.ui.view.topic.news.NewsMainPage;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(NewsPresenter.class)
public class FindFragment
        extends LazyFragment<NewsPresenter>
        implements XCallBackPlus<SlxyDataPattern> {

    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Computed once in initView and not recomputed after clearHotNews, so a later request still
     * sends the ids read at view creation.
     */
    String hotNewsId;

    private void setupTabs(List<NewsTabs> tabsList) {
        // The item list starts empty and gets one page per tab in server order; an empty reply
        // gives a pager with no pages.
        FragmentPagerItems pages = FragmentPagerItems.with(getContext()).create();
        for (NewsTabs cat : tabsList) {
            // Each tab's title is the type name, and its type id is passed under
            // NewsMainPage.typeExtraKey for NewsFragment to read.
            pages.add(FragmentPagerItem.of(cat.getTypeName(), NewsFragment.class, createArguments(cat.getTypeId())));
        }
        // The child fragment manager is used because the tab fragments live inside this fragment.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);

        // The limit is set to the tab count, so every news tab stays alive once created.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    private void requestData() {
        // The presenter field is written directly on each request, just before start(1) is called.
        getPresenter().hotNewsId = hotNewsId;
        getPresenter().start(1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.find;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setUpHeader(clHeader);
        hotNewsId = ListFormatter.getInstance().format(Arrays.asList(accountDataManager.getHotNews()));
        Log.e("所有点击的新闻id", hotNewsId);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void lazyLoad() {
        // isLoaded is set only in onInvalidateUI, after tabs have been built.
        if (isPrepared && isVisible && canLoadData()) {
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        // No state view or refresh layout is passed, so on failure this fragment itself leaves
        // mMultiStateView in the loading state.
        resultErrorHelper.handler(getContext(), null, null, type, e);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern slxyPatterns, int type) {
        // The stored hot news is cleared only after a successful reply; after an error the ids
        // stay stored.
        accountDataManager.clearHotNews();
        // Unchecked cast: the reply data must be a List of NewsTabs.
        setupTabs((List<NewsTabs>) slxyPatterns.getData());
        isLoaded = true;
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object data, Object type) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern slxyPatterns, int sort, int page) {
        // do nothing
    }

    @Override
    protected void onLoadingTask() {
        requestData();
    }

    @Override
    protected void setUpListener() {
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Bundle createArguments(String typeId) {
        Bundle args = new Bundle();
        args.putString(NewsMainPage.typeExtraKey, typeId);
        return args;
    }
}
