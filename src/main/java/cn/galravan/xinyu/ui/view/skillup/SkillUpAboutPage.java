/*
 * Lists related skill videos handed over in the launch intent, with no request of its own.
 * getIntentData reads the list, and initView shows it in a vertical RecyclerView with item
 * spacing. Tapping an item opens the detail page for that video. The options menu adds a search
 * view tied to this activity's searchable info. Its text listener only logs queries and collapses
 * the view on submit.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.presenter.SkillUpPresenter;
import cn.galravan.xinyu.ui.adapter.skillup.itemview.SKAboutVideoIV;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SkillUpPresenter.class)
public class SkillUpAboutPage
        extends BaseActivity<SkillUpPresenter>
        implements XCallBackPlus<SlxyDataPattern<List<SkillVideo>>>, ItemClickListener<SkillVideo> {
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;

    /**
     * Read from the intent and given to the adapter as is, in intent order.
     */
    List<SkillVideo> videos;

    /**
     * Left empty because the list comes only from the intent, so presenter results are not used
     * here.
     */
    @Override
    public void onInvalidateUI(SlxyDataPattern<List<SkillVideo>> t, int flag) {

    }

    @Override
    protected void getIntentData() {
        videos = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // SpacesID_1_0 is given this context and 1.0F.
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        adapter = AdapterBuilder.builder()
                .register(SkillVideo.class, SKAboutVideoIV.class)
                .setListener(this)
                .into(mRvContent);

        // Filled once from the intent list, with no later reload.
        adapter.setData(videos);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        ComponentName componentName =
                new ComponentName(this, SkillUpAboutPage.class);

        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query is logged and the search field collapsed. Returning false
                // keeps SearchView's default handling of the submit, which with searchable info
                // set launches a search intent.
                Logger.d("onQueryTextSubmit", s);
                menuItem.collapseActionView();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Logger.d("onQueryTextChange", s);
                // Text changes are only logged. Returning false leaves SearchView's default
                // behaviour in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, null, null, flag, throwable);
    }

    public static Intent createIntent(Context context, List<SkillVideo> videos) {
        Intent intent = new Intent(context, SkillUpAboutPage.class);
        // The cast requires the caller's list to be an ArrayList. getIntentData reads it back
        // under the same key.
        intent.putParcelableArrayListExtra(INTENT_EXTRA_OBJECT, (ArrayList<? extends Parcelable>) videos);
        return intent;
    }

    @Override
    protected CharSequence getTitleName() {
        return "相关视频";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.skill_about;
    }

    @Override
    public void onItemClick(int what, SkillVideo item, int position, View view) {
        // Only code 1001, an item tap, opens the detail page for that video; other codes do
        // nothing.
        switch (what) {
            // item clicked
            case 1001:
                navigator.toNewSkillDetailPage(SkillUpAboutPage.this, item);
                break;
        }
    }

    /**
     * Required by XCallBackPlus and unused on this page.
     */
    @Override
    public void onInvalidateView(Object first, Object second) {
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<SkillVideo>> t, int flag, int page) {
    }
}
