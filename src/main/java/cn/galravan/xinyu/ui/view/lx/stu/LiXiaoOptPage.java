/*
 * Shows a student's name, department label and avatar above a list of process entries.
 * onLoadingTask starts request 81, which sets no presenter fields first. The reply arrives in
 * onInvalidateUI as a MyInfoAndBillBean: its student info fills the header and its process list
 * fills the recycler view. Tapping an entry opens ProcessListPage with that entry's id. Failures
 * go through onError to the shared error helper with the state view.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.lx.MyInfoAndBillBean;
import cn.galravan.xinyu.ui.adapter.lx.ProcessIV;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class LiXiaoOptPage extends BaseActivity<YxPresenter> implements ItemClickListener<MyInfoAndBillBean.ProcessBean>,
        XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Created in setUpAdapter; showInfo relies on it existing when a result arrives.
     */
    RecyclerMultiAdapter adapter;
    /**
     * Holds the last response; it is kept after showInfo renders it.
     */
    MyInfoAndBillBean info;

    @Override
    protected void initView() {

    }

    @Override
    public void onInvalidateView(Object originalResp, Object filteredResp) {

    }

    private void requestInfo() {
        // Unlike the other pages, no itemId or page is set before this request.
        getPresenter().start(81);
    }

    @Override
    public void onError(Throwable e, int type) {
        // Paging arguments are null and -1 because this page loads a single response without
        // paging.
        resultErrorHelper.handler(
                this, multiStateView, null, -1,
                e
        );
    }

    @Override
    protected void onLoadingTask() {
        requestInfo();
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds an 8.0 spacing between rows through SpacesItemDecoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        // ProcessBean rows are displayed with ProcessIV, and this page is attached as the
        // listener, so taps reach onItemClick.
        adapter = AdapterBuilder.newBuilder()
                .bind(MyInfoAndBillBean.ProcessBean.class, ProcessIV.class)
                .attach(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "离校办理");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, LiXiaoOptPage.class);
    }

    private void showInfo(MyInfoAndBillBean info) {
        MyInfoAndBillBean.StuInfoBean stuInfo = info.getStuInfo();
        tvName.setText(stuInfo.getName());
        // The department and profession strings are joined with no separator between them.
        tvLabel.setText(stuInfo.getDepartments() + stuInfo.getProfession());
        // The avatar is loaded only when the image string is non-empty; otherwise the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(stuInfo.getImg())) {
            FrescoLoader.with(sdvAvatar)
                    .load(stuInfo.getImg());
        }

        List<MyInfoAndBillBean.ProcessBean> data = info.getProcess();
        // For an empty or missing process list, the adapter keeps its earlier data. onInvalidateUI
        // then sets the content state anyway, so the page still switches to content.
        if (!ListUtils.isEmpty(data)) {
            adapter.setData(data);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void onItemClick(int position, MyInfoAndBillBean.ProcessBean item, int viewType, View itemView) {
        // ProcessListPage takes its id as a String extra, so the entry's id is converted with
        // String.valueOf.
        navigator.toProcessListPage(this, String.valueOf(item.getId()));
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int method) {
        // The cast expects the presenter to deliver a MyInfoAndBillBean for request 81; any other
        // type throws ClassCastException.
        info = (MyInfoAndBillBean) data.getData();
        showInfo(info);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int method, int loadtype) {
        //ignore action
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lx_opt;
    }
}
