/*
 * Shows one question. getIntentData reads the question id from the intent, then loadQuestion
 * writes it onto the shared presenter and starts request tag 73. onInvalidateUI receives the
 * result, fills the title, release time and HTML body, and switches the multi-state view to
 * content. Failures arrive through onError. The retry action in the error state switches back to
 * loading and repeats the same request, so questionId has to be set before initView's listener can
 * fire.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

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
import cn.galravan.xinyu.model.entity.element.lx.QuestionBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class QuestionDetailPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.web_view)
    WebView wvContent;

    /**
     * Last loaded question, set when onInvalidateUI casts the presenter's payload.
     */
    QuestionBean question;

    /**
     * Read from the intent in getIntentData and reused on every retry.
     */
    String questionId;

    /**
     * Builds the intent this page expects: the id goes under INTENT_EXTRA_ID, which getIntentData
     * reads back as a String.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, QuestionDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.lx_detail;
    }

    @Override
    protected void getIntentData() {
        questionId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }


    @Override
    protected void initView() {
        WebViewHelper.setupSettings(wvContent);

        // Retry shows the loading state before reloading, so the error view is replaced while the
        // request runs.
        StateViewHelper.setOnRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });

    }

    @Override
    public void onError(Throwable e, int tag) {
        // This page has no refresh layout or page number, so null and -1 take the place of what
        // the list pages pass.
        resultErrorHelper.handler(this, mMultiStateView, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        loadQuestion();
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }


    private void loadQuestion() {
        getPresenter().id = questionId;
        getPresenter().start(73);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern mData, int tag, int type) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern mData, int tag) {
        // The cast is unchecked, so this relies on tag 73 delivering a QuestionBean.
        question = (QuestionBean) mData.getData();
        showQuestion(question);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object mData, Object tag) {

    }

    private void showQuestion(QuestionBean questionBean) {
        tvTitle.setText(questionBean.getTitle());
        tvTime.setText(questionBean.getReleaseTime());

        String wrappedContent = WebViewHelper.wrapContent(questionBean.getContent());
        // The wrapped content is loaded as an HTML string with a null base URL and no history URL.
        wvContent.loadDataWithBaseURL(null, wrappedContent, "text/html", "utf8", null);
    }
}
