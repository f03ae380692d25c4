/*
 * Shows the details of a YDYW task passed in by intent: a time range, the required reading counts
 * and a list of articles, each of which opens when tapped. getIntentData reads the Task, and
 * initView sets up the list and the footer from it. onLoadingTask asks PartyPresenter for the
 * detail, and the reply arrives through onInvalidateUI in handleUiData, which binds it and leaves
 * the loading state. A footer button, visible only for tasks flagged as waiting, leads to the news
 * main page.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.News4Task;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.data.YDYWData;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.YDYWNewsIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:阅读要闻
 */
@RequiresPresenter(PartyPresenter.class)
public class YDYWDetailPage extends BaseActivity<PartyPresenter> implements ViewEventListener,
        XCallBack2Paging {
    /**
     * Extra key built from the class's simple name, giving "YDYWDetailPage.Object"; newIntent and
     * getIntentData must use the same key.
     */
    private static final String EXTRA_TASK = YDYWDetailPage.class
            .getSimpleName() + ".Object";

    @BindView(R.id.tv_time_value) TextView tvTimeValue;
    @BindView(R.id.tv_act_1_value) TextView tvAct1Value;
    @BindView(R.id.tv_act_2_value) TextView tvAct2Value;
    @BindView(R.id.recycler_view) RecyclerView mRvContent;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;
    @BindView(R.id.cl_footer) ConstraintLayout clFooter;
    @BindView(R.id.btn_goto) Button btnGoto;

    /**
     * Task unpacked from the intent. It must be set before initView and onLoadingTask, because
     * both dereference it.
     */
    Task task;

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
        handleNewsEvent(what, (News4Task) obj, position, view);
    }

    @Override
    protected CharSequence getTitleName() {
        return "阅读要闻";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_ydyw_detail;
    }

    public static Intent newIntent(Context context, Task task) {
        Intent starter = new Intent(context, YDYWDetailPage.class);
        // The Task goes in as a Parcelable extra and is read back with getParcelableExtra under
        // the same key.
        starter.putExtra(EXTRA_TASK, task);
        return starter;
    }

    @Override
    protected void getIntentData() {
        task = getIntent().getParcelableExtra(EXTRA_TASK);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));
        adapter = SmartAdapter.empty()
                .map(News4Task.class, YDYWNewsIV.class)
                .listener(this)
                .into(mRvContent);

        // Only tasks flagged as waiting show the footer, and MyWaitPage sets that flag before
        // opening this page. For other tasks the footer's visibility stays as the layout declares
        // it.
        if (task.isWaitDone_()) clFooter.setVisibility(View.VISIBLE);

        // Stays in the loading state until handleUiData binds the detail and shows the content.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        btnGoto.setOnClickListener(v -> navigator.toNewsMainPage(this));
    }

    @Override
    protected void onLoadingTask() {
        requestDetail();
    }


    private void bindData(YDYWData data) {
        // The time row reads start, " ~ ", end; for example, 09:00 ~ 18:00.
        tvTimeValue.setText(TextUtils.concat(data.getStartTime(), " ~ ", data.getEndTime()));
        tvAct1Value.setText(TextUtils.concat("需要学习", String.valueOf(data.getReadNumber()), "篇文章"));
        // The article count comes from the list size, so with three articles the text ends in
        // （共3篇）. getNews() must not be null here.
        tvAct2Value.setText(TextUtils.concat("需要阅读一下文章 （共" + data.getNews().size() + "篇）"));
        adapter.setItems(data.getNews());
    }


    private void requestDetail() {
        // The detail request needs the task id, its type id and the user-task id, all taken from
        // the intent's Task.
        getPresenter().loadYdywDetail(task.getTaskId(), task.getTaskTypeId(),
                task.getUserReTaskId());
    }

    public void handleNewsEvent(int what, News4Task news, int position, View view) {
        switch (what) {
            case 1001:
                // Only event 1001 from a row is handled, and it opens the article by its id.
                navigator.toNewsDetail(this, news.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object extra) {
    }

    public void handleListData(DataPattern data, String tag, int pageIndex) {

    }

    public void handleUiData(DataPattern data, String tag) {
        bindData((YDYWData) data.getData());
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable error, int tag) {
        // Unlike MyWaitPage, this page hands no state view or refresh layout to the error helper.
        resultErrorHelper.handler(this, null, null, tag, error);
    }
}
