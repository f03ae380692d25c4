/*
 * Fragment that loads a list of roles once it becomes visible and shows one tab per role. lazyLoad
 * puts the status view into loading and calls onLoadingTask, which sends presenter request 18. A
 * success comes back through onInvalidateUI, where addTabs builds a pager page hosting SHStaticsFt
 * for each RoleInfo. Each page gets that RoleInfo in a Bundle under EXTRA_OBJECT. A failure
 * arrives at onError, which either sets up retry through the shared error helper or shows the
 * message directly.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.statistics;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RoleInfo;

import com.kennyc.view.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class SHStaticsMainFt extends LazyFragment<RepairPresenter>
        implements XCallBackPlus<ShDataPattern> {
    /**
     * The key is built from the class's simple name, so it stays unique to this class.
     */
    public static final String EXTRA_OBJECT =
            SHStaticsMainFt.class.getSimpleName() + ".Object";
    /**
     * Replaced with a new adapter each time addTabs runs.
     */
    FragmentPagerItemAdapter pagerAdapter;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_statics_main;
    }

    /**
     * One page per list entry, in list order, titled with getRoleName(). An empty list gives an
     * adapter with no pages.
     */
    private void addTabs(List<RoleInfo> mainDataPatterns) {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(getContext());

        int size = mainDataPatterns.size();
        for (int i = 0; i < size; i++) {
            builder.add(FragmentPagerItem.of(mainDataPatterns.get(i).getRoleName(),
                    SHStaticsFt.class, buildArgs(mainDataPatterns.get(i))));
        }

        FragmentPagerItems pages = builder.create();

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        // The limit equals the page count, so all pages stay alive. With 4 roles the limit is 4,
        // and swiping never destroys and rebuilds a role page.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(pagerAdapter);

        // The tab strip is built from the pager's adapter, so this call must follow setAdapter.
        mTabLayout.setViewPager(mViewPager);
    }

    private void loadData() {
        // The query id comes from the stored user property before the request starts. The number
        // 18 is echoed back as requestTime in the callbacks.
        getPresenter().queryId = userDataProvider.getUserPropertySH("sh_uniqId");
        getPresenter().start(18);
    }

    @Override
    protected void lazyLoad() {
        // Loading happens only when the view is prepared and visible, and canLoadData allows it.
        if (!isPrepared || !isVisible) return;
        if (!this.canLoadData()) return;

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        onLoadingTask();
    }

    @Override
    public void onError(Throwable throwable, int requestTime) {
        // The throwable is turned into a ResultException, whose error code picks the branch.
        ResultException ex = ExceptionHandler.handleException(throwable);
        if (ex.getErrCode() != 0) {
            // A nonzero code installs a retry that goes back into loading and repeats the request.
            // The shared helper is given no refresh layout and page -1.
            StateViewHelper.setRetryListener(multiStateView, v -> {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            });
            resultErrorHelper.handler(getContext(), multiStateView, null, -1, throwable);
        } else {
            // A zero code shows the exception's message with an empty title and no retry listener.
            StateViewHelper.setErrorTitle(multiStateView, "");
            StateViewHelper.setErrorMessage(multiStateView, ex.getMessage());
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    public void onInvalidateUI(ShDataPattern result, int requestTime) {
        switch (requestTime) {
            case 18:
                // The cast is unchecked: the data for request 18 must be a List<RoleInfo>, or
                // addTabs fails when it reads the elements. Other request codes are ignored.
                addTabs((List<RoleInfo>) result.getData());
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object result, Object requestTime) {

    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern result, int requestTime, int pageNum) {

    }

    private Bundle buildArgs(RoleInfo detailsPattern) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_OBJECT, detailsPattern);
        return bundle;
    }

}
