/*
 * Runs the learning centre screen. It asks PartyPresenter for course categories, and when they
 * arrive through onInvalidateUI it builds one CourseListFt tab per category, passing each tab the
 * category id and this screen's type. Launched with type 999, it acts as a course picker: the
 * child lists add and remove courses in the shared selectedCourses list, and a confirm button
 * returns that list to the caller as the "data" extra with RESULT_OK. Any other type, including
 * the default 0 from newIntent, shows the tabs without a confirm button.
 */
package cn.galravan.xinyu.ui.view.topic.dj.xxzx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.course.VideoClassify;
import cn.galravan.xinyu.model.entity.element.dj.Course;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.news.NewsMainPage;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * <p>
 * 学习中心
 */
@RequiresPresenter(PartyPresenter.class)
public class CourseMainPage extends BaseActivity<PartyPresenter> implements
        ViewEventListener,
        XCallBack2Paging {
    public static final String EXTRA_TYPE_ID = CourseMainPage.class.getSimpleName()
            + ".TypeId";
    /**
     * Used by both newIntentWithType and getIntentData, so writing and reading the type always
     * agree.
     */
    public static final String EXTRA_TYPE = NewsMainPage.class.getSimpleName()
            + ".Type";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.viewpager_tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Replaced whenever categories arrive; setupTabs iterates over it, so it must be non-null by
     * then.
     */
    List<VideoClassify> classifies;
    FragmentPagerItemAdapter pagerAdapter;

    int type;

    /**
     * Shared with every CourseListFt tab through addSelectedCourse and removeSelectedCourse; this
     * is the list the confirm button returns.
     */
    ArrayList<Course> selectedCourses = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_course;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CourseMainPage.class);
    }

    public static Intent newIntentWithType(Context context, int type) {
        Intent intent = new Intent(context, CourseMainPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Defaults to 0 when the screen is launched through newIntent, which gives normal
        // browsing.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "学习中心");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // Only type 999 gets the confirm button, and the result intent carries the current
        // selection list.
        switch (type) {
            case 999:
                TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", view -> {
                    setResult(RESULT_OK, new Intent()
                            .putParcelableArrayListExtra("data", selectedCourses));
                    finish();
                });
                break;
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // 点击重新加载
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    private void setupTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this).create();

        // Example: three categories give three tabs titled by category name, each list fetching by
        // its own category id in the same mode as this screen.
        for (VideoClassify classify : classifies) {
            if (StringUtils.isEquals(classify.getName(), "出错了")) {
                pages.add(FragmentPagerItem.of(classify.getName(), CourseListFt.class, buildTabArgs(classify.getId(), type)));
            } else {
                pages.add(FragmentPagerItem.of(classify.getName(), CourseListFt.class, buildTabArgs(classify.getId(), type)));
            }
        }

        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        // The limit equals the tab count, so every category list stays alive after it has been
        // visited.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // The state view goes to content only after the pager is built; until then it shows
        // loading, or the error view via onError.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void addSelectedCourse(Course course) {
        // contains uses equals, so tapping the same course twice adds it only once.
        if (!selectedCourses.contains(course)) {
            selectedCourses.add(course);
        }
    }

    public void removeSelectedCourse(Course course) {
        // Removes the first equal entry; a course that is not in the list is a no-op.
        selectedCourses.remove(course);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadDefault();
    }

    @Override
    public void onInvalidateView(Object obj, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int pageNum) {
        handleListData((DataPattern) obj, tag, pageNum);
    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {
        handleClassifies((DataPattern<List<VideoClassify>>) obj, tag);
    }

    @Override
    public void onViewEvent(int event, Object obj, int position, View view) {
        onItemEvent(event, (Course) obj, position, view);
    }

    public void onItemEvent(int event, Course obj, int position, View view) {

    }

    public void handleListData(DataPattern<List<VideoClassify>> data,
                               String tag, int page) {
    }

    public void handleClassifies(DataPattern<List<VideoClassify>> data,
                                 String tag) {
        // The payload is not checked against the declared element type, so a wrong payload only
        // fails when setupTabs reads its elements.
        this.classifies = data.getData();
        setupTabs();
    }

    /**
     * 错误处理
     *
     * @param error     错误
     * @param errorType 错误类型
     */
    @Override
    public void onError(Throwable error, int errorType) {
        // This screen has no refresh layout, so null is passed in its place.
        resultErrorHelper.handler(this, mMultiStateView, null,
                errorType, error);
    }

    /**
     * The keys are CourseListFt's own constants, which its initVariables reads back.
     */
    private Bundle buildTabArgs(String typeId, int type) {
        Bundler builder = new Bundler();
        builder.putString(CourseListFt.EXTRA_TYPE_ID, typeId);
        builder.putInt(CourseListFt.EXTRA_TYPE, type);
        return builder.get();
    }
}
