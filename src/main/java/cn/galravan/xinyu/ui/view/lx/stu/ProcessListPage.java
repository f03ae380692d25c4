/*
 * Shows the detail entries for one process entry. The id comes from the intent, and requestData
 * copies it onto the presenter and starts request 82. onInvalidateUI replaces the whole list with
 * the response and shows the content view. There is no refresh or load-more. getIntentData has to
 * run before onLoadingTask so the id is set when the request starts.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.ProcessDetailBean;
import cn.galravan.xinyu.ui.adapter.lx.ProcessDetailIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class ProcessListPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * Read from the intent in getIntentData; null if the extra is missing.
     */
    String processId;
    int pageIndex;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ProcessListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    public void onInvalidateView(Object originalResp, Object filteredResp) {

    }

    private void requestData() {
        // itemId is set before start so that request 82 is sent for this process.
        getPresenter().itemId = processId;
        getPresenter().start(82);
    }

    @Override
    protected void getIntentData() {
        processId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    public void onError(Throwable e, int type) {
        // This page has no refresh layout or paging, so the error helper gets null and -1 for
        // those arguments.
        resultErrorHelper.handler(
                this, mMultiStateView, null, -1,
                e
        );
    }

    @Override
    protected void onLoadingTask() {
        requestData();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        // No listener is attached, so tapping a row does nothing.
        adapter = AdapterBuilder.newBuilder()
                .bind(ProcessDetailBean.class, ProcessDetailIV.class)
                .into(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "办理情况");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int method) {
        // This unchecked cast expects a list of ProcessDetailBean; each response replaces the
        // previous list entirely.
        List<ProcessDetailBean> itemList = (List<ProcessDetailBean>) data.getData();
        adapter.setData(itemList);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int method, int loadtype) {
        //ignore action
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_state_list_4;
    }

}
