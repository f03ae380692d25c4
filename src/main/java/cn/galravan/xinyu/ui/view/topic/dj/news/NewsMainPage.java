/*
 * Shows news grouped by subject, with one tab per subject. On load it asks the presenter for data
 * and receives a list of NewsSubject through onInvalidateUI. From that list it builds a ViewPager
 * whose pages are NewsListFt fragments, each given a subject id and the page type. The
 * MultiStateView starts in the loading state and switches to content once the tabs exist; errors
 * go to the shared error helper, and tapping the error view loads again. With type 999, a confirm
 * button returns the news collected through addSelectedNews and removeSelectedNews as the activity
 * result.
 */
package cn.galravan.xinyu.ui.view.topic.dj.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.view.NeoViewPager;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.common.NewsSubject;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class NewsMainPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging {

    /**
     * Intent extra key for the page type, built from the class's simple name, so it reads
     * NewsMainPage.Type.
     */
    public static final String EXTRA_TYPE = NewsMainPage.class.getSimpleName() + ".Type";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    NeoViewPager mViewpager;

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Replaced each time the subject tabs are built.
     */
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Read from the intent in getIntentData and passed unchanged to every tab's fragment.
     */
    int pageType;
    /**
     * News chosen in the tab fragments, kept free of equal duplicates by addSelectedNews and
     * returned under the "data" extra in type 999.
     */
    ArrayList<News> selectedNews = new ArrayList<>();

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
        // Paged results go to handlePagedData, which does nothing on this page.
        handlePagedData((DataPattern) data, tag, pageIndex);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // Unpaged results land here; the cast assumes the presenter always delivers a DataPattern.
        handleData((DataPattern) data, tag);
    }

    @Override
    public void onInvalidateView(Object data, Object taget) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_news;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NewsMainPage.class);
    }

    /**
     * @param type 999,选择新闻
     */
    public static Intent createIntentWithType(Context context, int type) {
        Intent intent = new Intent(context, NewsMainPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Defaults to 0 when the extra is absent, which matches no case in initView, so no confirm
        // button is added.
        pageType = getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "党建要闻");

        TitleBarHelper.setBackButton((View) mFakeToolbar, null);
        // Only type 999 gets extra toolbar UI; any other value passes through the switch with no
        // effect.
        switch (pageType) {
            case 999:
                TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", view -> {
                    // The list goes back under the key "data"; if nothing was picked, the caller
                    // gets an empty list rather than null.
                    setResult(Activity.RESULT_OK, new Intent()
                            .putParcelableArrayListExtra("data", selectedNews));
                    finish();
                });
                break;
        }
        // Loading stays visible until showSubjectTabs or the error path changes the state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // Retry path: tapping the error view shows loading again and reruns the same load as the
        // first start.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });

    }

    @Override
    protected void onLoadingTask() {
        loadSubjects();
    }

    private void showSubjectTabs(List<NewsSubject> subjectList) {
        FragmentPagerItems creator = FragmentPagerItems.with(this).create();
        // One tab per subject in list order, titled with the subject name; an empty list gives a
        // pager with no tabs but still switches to content.
        for (NewsSubject subject : subjectList) {
            creator.add(FragmentPagerItem.of(subject.getName(),
                    NewsListFt.class,
                    buildFragmentArgs(subject.getId(), pageType)));
        }

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator);
        // The limit equals the tab count, so every tab stays alive off screen; with 5 subjects the
        // limit is 5, and switching tabs keeps each NewsListFt and its selections.
        mViewpager.setOffscreenPageLimit(creator.size());

        mViewpager.setAdapter(pagerAdapter);
        // The tab strip is attached after setAdapter so it is built from the pages just added.
        mViewpagerTab.setViewPager(mViewpager);

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Uses equals through contains, so picking the same news twice keeps a single entry.
     */
    public void addSelectedNews(News news) {
        if (!selectedNews.contains(news)) {
            selectedNews.add(news);
        }
    }

    /**
     * Removes the first equal entry; removing news that was never added changes nothing.
     */
    public void removeSelectedNews(News news) {
        selectedNews.remove(news);
    }

    private void loadSubjects() {
        getPresenter().loadCurrentMeetingDetail();
    }

    public void handlePagedData(DataPattern data, String tag, int page) {
    }

    public void handleData(DataPattern data, String tag) {
        // The tag is not checked and the data is assumed to be a List of NewsSubject, so any
        // unpaged result rebuilds the tabs.
        showSubjectTabs((List<NewsSubject>) data.getData());
    }

    @Override
    public void onError(Throwable e, int what) {
        // Hands the state view to the shared error helper with no refresh layout.
        resultErrorHelper.handler(this, mMultiStateView, null, what, e);
    }

    /**
     * Arguments for one tab's fragment: the subject id and page type, stored under NewsListFt's
     * own keys so the fragment can read them back.
     */
    private Bundle buildFragmentArgs(String subjectId, int type) {
        Bundler args = new Bundler();
        args.putString(NewsListFt.EXTRA_SUBJECT_ID, subjectId);
        args.putInt(NewsListFt.EXTRA_TYPE, type);
        return args.get();
    }
}
