package cn.galravan.xinyu.common.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kennyc.view.MultiStateView;

import nucleus5.presenter.Presenter;

/**
 * Base of the tab fragments: a page loads its data only once its view is ready (isPrepared) and
 * it is shown to the user (isVisible), whether it sits in a ViewPager (user visible hint) or is
 * shown and hidden by a fragment transaction. Subclasses implement lazyLoad() and check both
 * flags there, plus canLoadData() so a page that has its data does not load it again.
 */
public abstract class LazyFragment<PresenterType extends Presenter> extends BaseFragment<PresenterType> {

    /**
     * 页面是否对用户可见
     */
    protected boolean isVisible;

    /**
     * 数据是否已加载；子类在数据到达后置为 true，刷新时置回 false
     */
    protected boolean isLoaded;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // False for a fragment added hidden or one that is not the current tab.
        isVisible = getUserVisibleHint() && !isHidden();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can come before the view exists, so lazyLoad may run without a view; subclasses
        // check that the view is ready.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view is empty, so the data is loaded again.
        isLoaded = false;
    }

    /**
     * Called whenever the page may need its data: view created, shown, or made the visible tab.
     */
    protected abstract void lazyLoad();

    /**
     * Whether the page still has to load its data.
     */
    protected boolean canLoadData() {
        return !isLoaded;
    }

    /**
     * Whether a list page has to load: its list is empty or its state view does not show the
     * content.
     */
    protected boolean canLoadData(MultiStateView multiStateView, RecyclerView.Adapter adapter) {
        // Either case loads: a filled list whose state view shows loading or an error still
        // reloads.
        return adapter.getItemCount() == 0
                || multiStateView.getViewState() != MultiStateView.VIEW_STATE_CONTENT;
    }
}
