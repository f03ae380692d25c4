/*
 * Lists counselors as Tec rows and routes a row tap to the booking detail page. initView puts the
 * state view into loading, and setUpAdapter binds Tec items to ZxTecIV rows with this activity as
 * the click listener. onLoadingTask then starts presenter request 16. The result arrives in
 * onInvalidateUI, which fills the adapter and switches to content, while onError hands the failure
 * and the state view to resultErrorHelper. A toolbar text action opens the message page.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.zixun;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.Tec;
import cn.galravan.xinyu.ui.adapter.xljk.ZxTecIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class XlzxMainPage extends BaseActivity<XljkPresenter>
    implements ItemClickListener<Tec>, XCallBackPlus<Xljk_DataPattern> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Created in setUpAdapter; onInvalidateUI uses it, so the adapter must exist before the first
     * result arrives.
     */
    RecyclerMultiAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, XlzxMainPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_xlzx;
    }

    @Override
    protected void initView() {
        tvTip.setText("心理咨询师");
        // The loading state stays visible until onInvalidateUI switches it to content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        adapter = AdapterBuilder.create()
                .bind(Tec.class, ZxTecIV.class)
                .setItemClickListener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "心理健康咨询");
        ToolbarHelper.setBackClickListener(mFakeToolbar, null);
        TextView tv = ToolbarHelper.addRightText(mFakeToolbar, "留言", v -> {
            navigator.toCreateLyPage(this);
        });
        tv.setTextColor(ContextCompat.getColor(this, R.color.blue_200));
    }

    @Override
    protected void onLoadingTask() {
        loadCounselors();
    }

    @Override
    public void onItemClick(int actionId, Tec data, int position, View itemView) {
        // Action ids come from the row view: 1019 opens the detail page for the tapped Tec, while
        // 1001 and any other id do nothing.
        switch (actionId) {
        case 1001:
            break;
        case 1019:
            navigator.toYyDetailPage(this, data);
            break;
        }
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern data, int requestCode) {
        // requestCode is not checked, so any payload delivered here is cast unchecked and treated
        // as a list of Tec.
        List<Tec> items = (List<Tec>) data.getData();
        adapter.setItems(items);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern data, int requestCode, int totalPage) {
    }

    @Override
    public void onInvalidateView(Object data, Object refreshData) {
    }

    @Override
    public void onError(Throwable throwable, int requestCode) {
        // Unlike the booking page, this passes the state view and uses -1 in place of the failing
        // request code.
        resultErrorHelper.handler(this, multiStateView, null,
                -1,
                throwable);
    }

    private void loadCounselors() {
        getPresenter().start(16);
    }
}
