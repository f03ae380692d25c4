/*
 * Hosts the news section as tabs, one for each subject. The page starts in the loading state, and
 * onLoadingTask asks the presenter for the subject list, filtered by the type id from the intent.
 * When the list arrives, onInvalidateUI builds one TopNewsListFt tab per subject, gives each its
 * subject id and switches to content. Failures go to resultErrorHelper, and tapping the error view
 * repeats the subject request.
 */
package cn.galravan.xinyu.ui.view.topic.topnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.melvavio.support.view.NeoViewPager;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.topnews.TopNewsSubject;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class TopNewsMainPage extends BaseActivity<AccountPresenter>
        implements XCallBack2Paging {

    public static final String KEY_TYPE = TopNewsMainPage.class.getSimpleName()
            + ".Type";

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    NeoViewPager mViewpager;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.btn_back)
    ImageButton btnBack;

    /**
     * Null when the page is opened through the no-argument newIntent, since the extra is then
     * absent; the value is passed on to the presenter unchanged.
     */
    String typeId;
    FragmentPagerItemAdapter pagerAdapter;

    public static Intent newIntent(Context context, String typeId) {
        Intent intent = new Intent(context, TopNewsMainPage.class);
        intent.putExtra(INTENT_EXTRA_ID, typeId);
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TopNewsMainPage.class);
    }

    @Override
    protected void getIntentData() {
        typeId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_topnews;
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    private void loadSubjects() {
        getPresenter().schoolCode = typeId;
        // 14 selects the subject list request; its result arrives in onInvalidateUI and builds the
        // tabs.
        getPresenter().start(14);
    }

    /**
     * Only the subject id is put in the arguments, so TopNewsListFt reads its type as 0.
     */
    private Bundle createListArgs(String sid) {
        Bundler bundler = new Bundler();
        bundler.putString(TopNewsListFt.KEY_TYPE_ID, sid);
        return bundler.get();
    }

    @Override
    public void onError(Throwable error, int pullToRefreshOrLoadMore) {
        // This page has no refresh layout, so null is passed for it.
        resultErrorHelper.handler(this,
                mMultiStateView, null,
                pullToRefreshOrLoadMore,
                error);
    }

    @Override
    protected void onLoadingTask() {
        loadSubjects();
    }

    @Override
    protected void setUpListener() {
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(view -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });

        btnBack.setOnClickListener(view -> finish());
    }

    private void setupTabs(List<TopNewsSubject> subjects) {
        // Tabs follow the order of the subject list. An empty list gives a pager with no tabs, and
        // the page still switches to content.
        FragmentPagerItems pages = FragmentPagerItems.with(TopNewsMainPage.this).create();
        for (TopNewsSubject subject : subjects) {
            pages.add(FragmentPagerItem.of(
                    subject.getName(), //title
                    TopNewsListFt.class, //class of fragment
                    createListArgs(subject.getId())
            ));
        }

        pagerAdapter =
                new FragmentPagerItemAdapter(getSupportFragmentManager(),
                        pages);
        // Keeping as many offscreen pages as there are tabs stops the pager from destroying list
        // fragments when the user moves away, so their loaded items survive tab switches. With no
        // subjects, ViewPager raises the limit of 0 to its minimum of 1.
        mViewpager.setOffscreenPageLimit(pages.size());
        mViewpager.setAdapter(pagerAdapter);
        // The tab strip is attached only after the adapter is set, because it reads the tab titles
        // from the pager's adapter.
        mViewpagerTab.setViewPager(mViewpager);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // For this request, getData() is expected to hold a List of TopNewsSubject.
        setupTabs(((DataPattern<List<TopNewsSubject>>) data).getData());
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag,
                                        int pullToRefreshOrLoadMore) {

    }

    @Override
    public void onInvalidateView(Object innerParam, Object outerParam) {

    }
}
