/*
 * Shows an unpaged list of search results for a query passed in through intent extras.
 * onLoadingTask picks a presenter call from the type extra and passes the content extra to it. The
 * response arrives in onInvalidateView, which replaces the adapter's items. Tapping a result opens
 * the phone dialer with that entry's number. The paging callbacks are left empty.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.presenter.ClassManagePresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.SearchResult;
import cn.galravan.xinyu.ui.adapter.teacher.itemview.SearchStudentIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ClassManagePresenter.class)
public class SearchResultPage extends BaseActivity<ClassManagePresenter>
        implements XCallBack2Paging<SlxyDataPattern<List<SearchResult>>>,
        ItemClickListener {

    /**
     * These keys are shared by createIntent and getIntentData and must match.
     */
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_TYPE = "type";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    RecyclerMultiAdapter adapter;
    String content;
    String type;

    /**
     * Builds the only intent shape this page reads; both extras are set here.
     */
    public static Intent createIntent(Context context, String content, String type) {
        Intent intent = new Intent(context, SearchResultPage.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // Either field is null when its extra is missing.
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.search_result_layout;
    }

    @Override
    protected CharSequence getTitleName() {
        return "查询结果";
    }

    @Override
    protected void initView() {
        // Stays in the loading state until onInvalidateView or onError changes it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = AdapterBuilder.create()
                .register(SearchResult.class, SearchStudentIV.class)
                .setItemClickListener(this)
                .into(mRecyclerView);
    }

    @Override
    public void onError(Throwable e, int dataNullType) {
        // No refresh layout is passed, since this page has none, and dataNullType goes where
        // ReviewPage passes its page index.
        resultErrorHelper.handler(this, mMultiStateView, null, dataNullType, e);
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern<List<SearchResult>> data, String extras) {

    }

    @Override
    public void onInvalidateView(Object model, Object extras) {
        // The unchecked cast expects the presenter to deliver SlxyDataPattern<List<SearchResult>>;
        // any other type throws ClassCastException.
        SlxyDataPattern<List<SearchResult>> result = (SlxyDataPattern<List<SearchResult>>) model;
        adapter.setItems(result.getData());
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected void onLoadingTask() {
        // A null type makes the String switch throw NullPointerException. A value other than the
        // two cases starts no request, so the page stays in the loading state.
        switch (type) {
            case "teacher_clazz": {
                getPresenter().loadTeacherClazz(content);
            }
            break;
            case "clazz": {
                getPresenter().loadClazz(content);
            }
            break;
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern<List<SearchResult>> data, String extras, int pageNo) {

    }

    @Override
    public void onItemClick(int mode, Object data, int position, View view) {
        // Only click mode 1001 is handled, and its data must be a SearchResult.
        if (mode == 1001) {
            SearchResult student = (SearchResult) data;
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + student.getUserPhone()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
