/*
 * Lists the related skill videos handed over by another page in a vertical list, with a search
 * field in the action bar. The list arrives as a parcelable array list extra and is shown as-is.
 * No request fills it, and the presenter callbacks do nothing with their data. Tapping an item
 * opens the skill detail page for that video, and search queries are only logged.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.view.adapter.skillup.itemview.SKAboutVideoIV;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillPresenter.class)
public class SkillUpAboutPage extends BaseActivity<SkillPresenter>
        implements ViewEventListener, XCallBack2Paging {


    /**
     * Written by newIntent and read by getIntentData; both must use this same key.
     */
    private static String courseExtraKey = SkillUpDetailPage.class.getSimpleName() + "course";

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    List<SkillVideo> videos;

    RecyclerMultiAdapter adapter;

    @Override
    public void onViewEvent(int taskId, Object obj, int kind, View view) {
        onItemEvent(taskId, (SkillVideo) obj, kind, view);
    }

    @Override
    protected CharSequence getTitleName() {
        return "相关视频";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.skill_about;
    }

    public static Intent newIntent(Context pContext,
                                   List<SkillVideo> pSkillVideos) {
        Intent intent = new Intent(pContext, SkillUpAboutPage.class);
        // The raw cast requires the caller's list to be an ArrayList; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra(courseExtraKey, (ArrayList) pSkillVideos);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Null if the extra is absent; initView passes the result straight to the adapter.
        videos = getIntent().getParcelableArrayListExtra(courseExtraKey);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1));

        adapter = SmartAdapter.empty()
                .map(SkillVideo.class, SKAboutVideoIV.class)
                .listener(this)
                .into(mRvContent);

        // The list is set once here; nothing later in this class replaces it.
        adapter.setItems(videos);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        // The searchable configuration is looked up for this activity itself, so the search field
        // follows whatever is declared for SkillUpAboutPage.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo searchableInfo =
                searchManager.getSearchableInfo(new ComponentName(this, SkillUpAboutPage.class));
        searchView.setSearchableInfo(searchableInfo);

        searchView.setOnQueryTextListener(new SearchView
                .OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                Logger.d("onQueryTextChange", newText);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                Logger.d("onQueryTextSubmit", query);
                // Collapsing closes the search field after a submit; returning false still lets
                // SearchView run its default submit action.
                searchItem.collapseActionView();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public void onItemEvent(int taskId, SkillVideo obj, int kind, View view) {
        // Only task id 1001 is handled; it opens the detail page with 1 as its last argument, and
        // other ids are ignored.
        switch (taskId) {
            case 1001:
                navigator.toSkillDetailPage(this, obj, 1);
                break;
        }
    }

    @Override
    public void onInvalidateUI(Object obj, String url) {
        // The cast is unchecked; the target method ignores the data.
        onDataLoaded((DataPattern<List<SkillVideo>>) obj, url);
    }

    @Override
    public void onInvalidateListAndMore(Object obj, String url, int publicParams) {
        onDataLoadedWithIndex((DataPattern<List<SkillVideo>>) obj, url, publicParams);
    }

    @Override
    public void onInvalidateView(Object obj, Object url) {
    }

    public void onDataLoaded(DataPattern<List<SkillVideo>> obj, String url) {

    }

    public void onDataLoadedWithIndex(DataPattern<List<SkillVideo>> obj, String url, int publicParams) {

    }

    @Override
    public void onError(Throwable error, int requestCode) {
        resultErrorHelper.handler(this, null, null, requestCode, error);
    }
}
