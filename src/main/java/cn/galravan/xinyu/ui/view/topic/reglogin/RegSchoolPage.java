/*
 * Shows a searchable list of universities and passes the chosen one to the registration page.
 * initView sets up the RecyclerView with a SmartAdapter that maps Univs to SchoolIV and reports
 * events to this activity, then shows the loading state. onLoadingTask fetches with an empty
 * query. Each result reaches onInvalidateUI, which replaces the adapter items and switches to the
 * content state. A tapped row navigates on with that school, and a submitted search fetches again
 * with the query text.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Univs;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.SchoolIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AccountPresenter.class)
public class RegSchoolPage extends BaseActivity<AccountPresenter>
        implements ViewEventListener, XCallBack {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.search_view)
    SearchView mSv4School;

    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateUI(Object result, String action) {
        // Every result is cast to DataPattern, whatever the action string is.
        onSchoolsLoaded((DataPattern) result, action);
    }

    @Override
    public void onViewEvent(int eventId,
                            Object item,
                            int position,
                            View view) {
        // Every view event, whatever its eventId, is treated as a selection, and the item is cast
        // to Univs.
        onSchoolSelected(eventId, (Univs) item, position, view);
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.reg_school_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reg_school;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RegSchoolPage.class);
    }

    @Override
    public void initView() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(Univs.class, SchoolIV.class)
                .listener(this)
                .into(mRv4Content);
        // The loading state stays on screen until onSchoolsLoaded or the error helper changes it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().fetchSchools("");
    }

    public void onSchoolSelected(int eventId,
                                 Univs school,
                                 int position,
                                 View view) {
        navigator.toRegisterPage(this, school);
    }

    public void onSchoolsLoaded(DataPattern<List<Univs>> dataPattern,
                                String action) {
        // setItems replaces the whole list, so a search result replaces the list that was shown
        // before it.
        adapter.setItems(dataPattern.getData());
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @OnClick({R.id.search_view})
    public void onClick4SearchView() {

        mSv4School.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The state is not switched back to loading here, so the old list stays visible
                // until the new result arrives.
                getPresenter().fetchSchools(query);
                // Returning false lets SearchView carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void onError(Throwable throwable, int code) {
        // Failures from both the initial fetch and search fetches arrive here, together with the
        // MultiStateView.
        resultErrorHelper.handler(this, mMultiStateView, null, code, throwable);
    }
}
