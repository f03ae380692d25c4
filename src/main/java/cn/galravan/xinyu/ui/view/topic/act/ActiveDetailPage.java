/*
 * Shows one campus activity: the id and title arrive as intent extras, the title heads the page,
 * and the id goes to TopicPresenter's loadActiveContent. The answer comes back through
 * onInvalidateUI, which renders its HTML into the WebView before the state view switches from
 * loading to content. Failures go to the shared error helper, and tapping the error view shows
 * loading and asks again. The paging and view callbacks of XCallBack2Paging are left empty.
 */
package cn.galravan.xinyu.ui.view.topic.act;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ActiveContent;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * One campus activity: its text (HTML) under the title it was opened with.
 */
@RequiresPresenter(TopicPresenter.class)
public class ActiveDetailPage extends BaseActivity<TopicPresenter> implements XCallBack2Paging {

    /**
     * The extra keys are prefixed with the class's simple name, giving "ActiveDetailPage.Title"
     * and "ActiveDetailPage.Id".
     */
    public static final String EXTRA_TITLE = ActiveDetailPage.class.getSimpleName() + ".Title";
    public static final String EXTRA_ID = ActiveDetailPage.class.getSimpleName() + ".Id";

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.wv_content)
    WebView mWebView;

    String title;
    String id;

    public static Intent newIntent(Context context, String title, String id) {
        Intent intent = new Intent(context, ActiveDetailPage.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        id = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_detail_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return title;
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        // The retry resets the view to loading first so the user sees the request is under way.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadActiveContent(id);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // The data is cast unchecked, so the presenter must deliver a DataPattern wrapping an
        // ActiveContent for this page.
        ActiveContent content = ((DataPattern<ActiveContent>) data).getData();
        mWebView.loadDataWithBaseURL(null, HtmlContentUtils.buildHtmlContent(content.getContents()),
                "text/html", "utf-8", null);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // No refresh layout is passed, as this page has none.
        resultErrorHelper.handler(this, mMultiStateView, null, flag, throwable);
    }
}
