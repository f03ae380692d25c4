/*
 * Top-level screen listing the available types as a single-column list with dividers. On load it
 * asks PartyPresenter for the types. The result comes back through onInvalidateUI and replaces the
 * whole list, and the state view then switches from loading to content. Tapping a type with event
 * 1001 opens the type page route with the whole ZzshType object.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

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
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ZzshTypeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = PartyPresenter.class)
public class ZzshMainPage extends BaseActivity<PartyPresenter> implements
        ViewEventListener, XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int page) {
        applyPagedData((DataPattern) obj, tag, page);
    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {
        applyUiData((DataPattern) obj, tag);
    }

    @Override
    public void onInvalidateView(Object model, Object extra) {
    }

    @Override
    public void onViewEvent(int eventType, Object data, int pos, View v) {
        onTypeClick(eventType, (ZzshType) data, pos, v);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh;
    }

    /**
     * Needs no extras, because the page loads everything itself.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ZzshMainPage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "组织生活");
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        adapter = SmartAdapter.empty()
                .map(ZzshType.class, ZzshTypeIV.class)
                .listener(this)
                .into(mRvContent);

        // The loading state holds until applyUiData shows the content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void onLoadingTask() {
        // A single request with no paging; its result is handled in applyUiData, not
        // applyPagedData.
        loadTypes();
    }


    private void loadTypes() {
        getPresenter().loadZzshType();
    }

    public void onTypeClick(int eventType, ZzshType data, int pos, View v) {
        // Only event type 1001 navigates; other events are ignored.
        switch (eventType) {
            case 1001:
                navigator.toZzshTypePage(this, data);
                break;
        }
    }

    public void applyPagedData(DataPattern dataPattern, String tag, int pageIndex) {

    }

    public void applyUiData(DataPattern dataPattern, String tag) {
        // The tag is not checked: any UI result delivered here is cast to a list of ZzshType, so
        // only the type list may be sent to this page.
        List<ZzshType> data = (List<ZzshType>) dataPattern.getData();

        adapter.setItems(data);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }


    @Override
    public void onError(Throwable t, int rxAction) {
        // Passes the state view so that errors can show on it; there is no refresh layout, so that
        // argument is null.
        resultErrorHelper.handler(this, multiStateView, null, rxAction, t);
    }
}
