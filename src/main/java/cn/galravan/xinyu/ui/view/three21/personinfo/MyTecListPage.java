/*
 * Loads a list of UserConnect items through ActivityDetailPresenter and shows it in a RecyclerView
 * wrapped by a MultiStateView. The id given to newIntent is read back in getIntentData, kept in
 * extraId and passed to the presenter with a fixed type and empty keyword before the load starts.
 * Results return through callbacks: onInvalidateUI fills the adapter and shows the content, and
 * onError shows either the empty state or an error view. Tapping a row opens the record page for
 * that row's teacher.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.adapter.three21.itemview.UserConnectIV4;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class MyTecListPage extends BaseActivity<ActivityDetailPresenter> implements
        ItemClickListener<UserConnect>, XCallBackPlus<Three21_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    /**
     * Built in setUpAdapter, so it is null until then, and onInvalidateUI relies on it already
     * existing.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Null if the intent carried no INTENT_EXTRA_ID, and it is then passed to the presenter as
     * null.
     */
    String extraId;


    /**
     * The presenter fields must be set before start, because start(11) begins the request that
     * reads them.
     */
    private void loadData() {
        getPresenter().type = "2";
        getPresenter().id = extraId;
        getPresenter().keyword = "";
        getPresenter().start(11);
    }


    @Override
    protected void getIntentData() {
        extraId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    public void onError(Throwable e, int loadType) {
        // error code 100 means the list came back empty
        if (ExceptionHandler.handleException(e).getErrCode() != 100) {
            // Any code other than 100 goes to the shared error helper, which gets the loadType so
            // it can react to the kind of load that failed.
            resultErrorHelper.handler(this, multiStateView, null, loadType, e);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_history_tec;
    }

    @Override
    protected void setUpAdapter() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // Each UserConnect is drawn by UserConnectIV4, and taps go to this activity's onItemClick.
        adapter = AdapterBuilder.create()
                .map(UserConnect.class, UserConnectIV4.class)
                .listener(this)
                .into(mRvContent);

        // The loading state stays until onInvalidateUI or onError replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper
                .setTitle(mFakeToolbar, "历史关系");
        ToolbarHelper
                .setBackListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    /**
     * The id is stored under the key that getIntentData reads, so the page loads data for this id.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, MyTecListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    public void onItemClick(int pos, UserConnect item, int viewType, View view) {
        // Only the clicked item's teacher value is passed, and pos and viewType are not used.
        navigator.toTecRecordPage(this, item.getTeacherUnique());
    }

    @Override
    public void onInvalidateView(Object component, Object params) {

    }

    @Override
    public void onInvalidateUI(Three21_DataPattern t, int loadType) {
        // The unchecked cast assumes getData holds a list. The whole list replaces the adapter
        // contents, so nothing is appended.
        List<Object> mlist = (List<Object>) t.getData();
        adapter.setItems(mlist);

        // The content state is set even when the list is empty, because the empty state is only
        // shown for error code 100.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Three21_DataPattern t, int moreType, int loadType) {

    }
}
