/*
 * Lists the available ZzshType entries in a vertical list and opens the type page for the tapped
 * one. initView sets up the toolbar and adapter and shows the loading state. onLoadingTask asks
 * DjApplyPresenter for the types, and onInvalidateUI puts the returned list into the adapter and
 * switches to the content state. Errors go to the shared handler together with the state view.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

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
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;
import cn.galravan.xinyu.ui.adapter.dj.ZzshTypeIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class ZzshMainPage extends BaseActivity<DjApplyPresenter> implements
        cn.melvavio.support.smartadapters.utils.ViewEventListener<ZzshType>,
        XCallBack2Paging<SlxyDataPattern> {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    RecyclerMultiAdapter adapter;

    private void loadTypes() {
        getPresenter().queryTypes();
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "组织生活");
        ToolbarHelper.setBackListener(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        // ZzshType items render with ZzshTypeIV, and their events reach onViewEvent.
        adapter = SmartAdapter.empty()
                .map(ZzshType.class, ZzshTypeIV.class)
                .listener(this)
                .into(mRvContent);
        // loading state
        multiStateView.setViewState(3);
    }

    @Override
    public void onError(Throwable e, int type) {
        resultErrorHelper.handler(this, multiStateView, null, type, e);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh;
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    protected void onLoadingTask() {
        loadTypes();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ZzshMainPage.class);
        return intent;
    }

    @Override
    public void onViewEvent(int id, ZzshType data, int position, View itemView) {
        // Only event 1001 is handled; it opens the type page for the tapped entry.
        if (id == 1001) {
            navigator.toZzshTypePage(this, data);
        }
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern dataPattern, String method) {
        // The method tag is ignored, so any result is taken to be the type list; queryTypes is the
        // only request this page makes.
        List<ZzshType> data = (List<ZzshType>) dataPattern.getData();
        adapter.setItems(data);
        // content state
        multiStateView.setViewState(0);
    }

    @Override
    public void onInvalidateView(Object o, Object dataPattern) {
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern dataPattern, String key, int result) {
    }
}
