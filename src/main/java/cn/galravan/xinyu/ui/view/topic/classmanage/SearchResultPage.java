/*
 * Lists the results of a search whose query text and type arrive in the intent, and lets the user
 * dial a result's phone number. createIntent stores both strings under the keys that getIntentData
 * reads back. onLoadingTask then picks the presenter request from the type. Results arrive in
 * onInvalidateView, which fills the adapter and shows content. The paging and action callbacks are
 * accepted but do nothing.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SearchResult;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;
import cn.galravan.xinyu.ui.view.adapter.teacher.itemview.SearchStudentIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 查询结果列表
 */
@RequiresPresenter(AcademyListPresenter.class)
public class SearchResultPage
        extends
        BaseActivity<AcademyListPresenter>
        implements
        ItemEventListener, XCallBack2Paging {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    String content;
    String type;

    RecyclerMultiAdapter adapter;

    /**
     * Builds the only intent shape this page reads: the query text under "content" and the search
     * kind under "type".
     */
    public static Intent createIntent(Context context, String content, String type) {
        Intent intent = new Intent(context, SearchResultPage.class);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        content = getIntent().getStringExtra("content");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected CharSequence getTitleName() {
        return "查询结果";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.search_result_layout;
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(SearchResult.class, SearchStudentIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    @Override
    protected void onLoadingTask() {
        // Type must be non-null, because switching on a null String throws NullPointerException.
        // Value "clazz" calls loadMajors and "teacher_clazz" calls loadCourses.
        switch (type) {
            case "clazz": {
                getPresenter().loadMajors(content);
            }
            break;
            case "teacher_clazz": {
                getPresenter().loadCourses(content);
            }
            break;
            // Any other type sends no request, so the view stays in its loading state.
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object uiFlag, Object data) {
        //noinspection unchecked
        DataPattern<List<SearchResult>> dataPattern = (DataPattern<List<SearchResult>>) uiFlag;
        // Each result replaces the whole list; there is no appending.
        adapter.setItems(dataPattern.getData());
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Object uiFlag, String action, int act) {
        //noinspection unchecked
        onListLoaded((DataPattern<List<SearchResult>>) uiFlag, action, act);
    }

    @Override
    public void onInvalidateUI(Object uiFlag, String action) {
        //noinspection unchecked
        onActionDone((DataPattern<List<SearchResult>>) uiFlag, action);
    }

    public void onListLoaded(DataPattern<List<SearchResult>> uiFlag, String action, int act) {

    }

    public void onActionDone(DataPattern<List<SearchResult>> uiFlag, String action) {

    }

    @Override
    public void onError(Throwable e, int action) {
        // Null is passed for the refresh layout because this page has none.
        resultErrorHelper.handler(this, mMultiStateView, null, action, e);
    }

    @Override
    public void onViewEvent(int viewId, Object item, int position, View view) {
        switch (viewId) {
            // item click: dial the user's phone
            case 1001: {
                SearchResult result = (SearchResult) item;
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                        result.getUserPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            default:
                break;
        }
    }

}
