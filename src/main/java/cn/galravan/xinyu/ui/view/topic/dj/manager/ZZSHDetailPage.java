/*
 * Shows the details of a ZZSH task passed in by intent: type, title, times, requirements, text and
 * a four-column grid of attachment images that open in a photo viewer. getIntentData reads the
 * Task, and initView builds the grid and decides whether the footer shows. onLoadingTask asks
 * PartyPresenter for the detail, and handleUiData stores the reply and binds it. The footer
 * button's action is attached only in bindData, because it needs ids from the loaded detail.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Attas4Task;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.data.ZZSHData;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:组织生活
 */
@RequiresPresenter(PartyPresenter.class)
public class ZZSHDetailPage extends BaseActivity<PartyPresenter> implements ViewEventListener,
        XCallBack2Paging {
    /**
     * Extra key "ZZSHDetailPage.Object", shared by newIntent and getIntentData.
     */
    private static final String EXTRA_TASK = ZZSHDetailPage.class
            .getSimpleName() + ".Object";

    @BindView(R.id.tv_type_value) TextView tvTypeValue;
    @BindView(R.id.tv_title_value) TextView tvTitleValue;
    @BindView(R.id.tv_act_time_value) TextView tvActTimeValue;
    @BindView(R.id.tv_sign_time_value) TextView tvSignTimeValue;
    @BindView(R.id.tv_act_request_value) TextView tvActRequestValue;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.rv_pics) RecyclerView mRvPics;
    @BindView(R.id.cl_footer) ConstraintLayout clFooter;
    @BindView(R.id.btn_goto) Button btnGoto;

    Task task;
    /**
     * Detail from the last handleUiData call; it stays null until a reply arrives.
     */
    ZZSHData data;

    RecyclerMultiAdapter adapter;

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
        handleListData((DataPattern) data, tag, pageIndex);
    }

    @Override
    public void onInvalidateUI(Object object, String tag) {
        handleUiData((DataPattern) object, tag);
    }

    @Override
    public void onViewEvent(int what, Object obj, int position, View view) {
        switch (what) {
            case 1005:
                // Event 1005 opens the photo viewer at the tapped position over every image string
                // in the adapter. The cast to GridLayoutManager holds because initView installs
                // one.
                navigator.navigateToPhotoView(this, position, (ArrayList) adapter.getItems()
                        , (GridLayoutManager) mRvPics.getLayoutManager(), true);
                break;
            default:
                break;
        }
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_detail;
    }

    public static Intent newIntent(Context context, Task task) {
        Intent starter = new Intent(context, ZZSHDetailPage.class);
        starter.putExtra(EXTRA_TASK, task);
        return starter;
    }

    @Override
    protected void getIntentData() {
        task = getIntent().getParcelableExtra(EXTRA_TASK);
    }

    @Override
    protected void initView() {
        // Four columns, matched by the decoration's column count of 4.
        mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        adapter = SmartAdapter.empty()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(mRvPics);

        // The footer shows only for tasks flagged as waiting; MyWaitPage sets that flag before
        // opening this page.
        if (task.isWaitDone_()) clFooter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    protected void onLoadingTask() {
        requestDetail();
    }


    private void bindData(ZZSHData data) {
        tvTypeValue.setText(data.getActType());
        tvTitleValue.setText(data.getTaskTitle());
        tvActTimeValue.setText(data.getCreateTime());
        tvSignTimeValue.setText(data.getStartTime());
        tvSignTimeValue.setText(data.getReportClosingTime());
        tvActRequestValue.setText(data.getTaskRequirements());
        tvContent.setText(data.getContent());

        List<String> imgs = new ArrayList<>();
        // Each attachment URL goes through ApproveItemFactory.create into the image list. With no
        // attachments, the grid is emptied.
        for (Attas4Task atta : data.getAttas()) {
            imgs.add(ApproveItemFactory.create(atta.getUrl()));
        }
        adapter.setItems(imgs);

        //跳转到写心得页面
        btnGoto.setOnClickListener(v -> navigator.toCreateThinkPage(this, data.getUserReTaskDetailId()
                , data.getTaskId(), data.getTaskTitle()));
    }


    private void requestDetail() {
        // Sends the same three ids as the YDYW request, but to the ZZSH loader.
        getPresenter().loadZzshDetail(task.getTaskId(), task.getTaskTypeId(),
                task.getUserReTaskId());
    }

    @Override
    public void onInvalidateView(Object data, Object extra) {
    }

    public void handleListData(DataPattern data, String tag, int pageIndex) {

    }

    public void handleUiData(DataPattern data, String tag) {
        // The reply is cast to ZZSHData, so any other payload type throws ClassCastException here.
        this.data = (ZZSHData) data.getData();
        bindData(this.data);
    }

    @Override
    public void onError(Throwable error, int tag) {
        // Errors go to the helper without a state view or refresh layout.
        resultErrorHelper.handler(this, null, null, tag, error);
    }
}
