/*
 * Activity that shows one detail item fetched by id. newIntent stores the id in the intent,
 * getIntentData reads it back, and loadData sends it through the presenter as request 70. When the
 * answer arrives, onInvalidateUI casts the payload to OtherDetailBean, fills the title, time and
 * HTML body, and switches the state view to content; failures go to the shared error helper. The
 * state view's retry action resets to loading and calls onLoadingTask, so a retry takes the same
 * path as the first load.
 */
package cn.galravan.xinyu.ui.view.xy.juanzeng;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.OtherDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class JuanZengDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    WebView wvContent;

    OtherDetailBean bean;

    String itemId;


    /**
     * Builds the intent this page expects: the id is stored as a string under INTENT_EXTRA_ID, the
     * key getIntentData reads.
     */
    public static Intent newIntent(Context context, String itemId) {
        Intent intent = new Intent(context, JuanZengDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, itemId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        itemId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        WebViewHelper.init(wvContent);

        // Retry handler: the loading state is set first so the error view is replaced before the
        // request is sent again.
        StateViewHelper.setup(mMultiStateView, view -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    public void onError(Throwable ex, int what) {
        // Null for the refresh layout and -1 for the page index, as this page has no paging or
        // pull-to-refresh.
        resultErrorHelper.handler(this, mMultiStateView, null, -1, ex);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_juanzeng_detail;
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }


    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setLeftClick(mFakeToolbar, null);
    }


    private void showDetail(OtherDetailBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreateTime());

        // The body is HTML, passed through the helper's formatter and loaded with a null base URL,
        // so relative links in it have no base to resolve against.
        String html = WebViewHelper.formatHtml(bean.getContent());
        wvContent.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int what) {
        // The cast expects request 70 to return an OtherDetailBean; any other payload type throws
        // ClassCastException here.
        bean = (OtherDetailBean) data.getData();
        showDetail(bean);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int what, int totalPage) {

    }

    @Override
    public void onInvalidateView(Object data, Object args) {

    }


    private void loadData() {
        // The id is put on the presenter before start so request 70 begins with this page's id; it
        // is null if the intent carried no such extra.
        getPresenter().id = itemId;
        // 70: donation detail request
        getPresenter()
            .start(70);
    }
}
