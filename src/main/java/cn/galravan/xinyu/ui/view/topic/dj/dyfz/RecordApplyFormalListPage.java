/*
 * Lists RecordData entries in a RecyclerView and opens the detail page for the entry that is
 * tapped. initView sets up the toolbar, the list and the adapter, then shows the loading state.
 * onLoadingTask asks PartyPresenter for the data, and results arrive through the XCallBack2Paging
 * methods. onInvalidateUI fills the adapter and switches to the content state, while onError
 * passes the state view to the shared error helper. Item taps come back through onViewEvent from
 * the adapter's listener.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.RecordIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class RecordApplyFormalListPage extends BaseActivity<PartyPresenter>
        implements ItemEventListener, XCallBack2Paging {
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Created in initView. showList relies on it, so results must not be shown before initView has
     * run.
     */
    RecyclerMultiAdapter adapter;

    @Override
    protected CharSequence getTitleName() {
        return "志愿书";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_list;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordApplyFormalListPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "志愿书");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // SmartAdapter maps each RecordData item to a RecordIV row view and reports that row's
        // events to this page, which is its ItemEventListener.
        adapter = SmartAdapter.empty()
                .map(RecordData.class, RecordIV.class)
                .listener(this)
                .into(mRvContent);
        // The loading state stays until showList or onError changes it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    private void loadData() {
        // Only one request is made, and handleListAndMore is empty, so no further pages are
        // appended.
        getPresenter().loadRecordAlt(1);
    }

    @Override
    public void onViewEvent(int action, Object data, int position, View view) {
        // The cast assumes every event comes from a RecordData row. This holds because the adapter
        // maps only that class.
        handleViewEvent(action, (RecordData) data, position, view);
    }

    public void handleViewEvent(int action, final RecordData record, int position, View view) {
        switch (action) {
            // open the detail page of the tapped record
            case 1001:
                navigator.toRecordApplyFormalDetailPage(this, record);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object from) {

    }

    @Override
    public void onInvalidateListAndMore(Object pattern, String flag, int from) {
        handleListAndMore((DataPattern) pattern, flag, from);
    }

    @Override
    public void onInvalidateUI(Object pattern, String flag) {
        // The flag is passed on, but showList ignores it, so any UI result is treated as the
        // record list.
        showList((DataPattern) pattern, flag);
    }

    public void handleListAndMore(DataPattern pattern, String from, int type) {

    }

    public void showList(DataPattern pattern, String from) {
        // This is an unchecked cast: pattern.getData() must hold a List of RecordData for the rows
        // to bind.
        List<RecordData> records = (List<RecordData>) pattern.getData();
        adapter.setItems(records);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable e, int code) {
        // multiStateView is passed to the helper here, whereas RecordApplyPage passes null.
        resultErrorHelper.handler(this, multiStateView, null, code, e);
    }
}
