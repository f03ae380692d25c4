/*
 * Shows one article, identified by an id in the launching intent, and lets the user like it.
 * onLoadingTask asks the presenter for request 94, and its result reaches onInvalidateUI, which
 * stores the bean and fills in the title, time, like count, like button and web content. The like
 * button is offered only when the article is not liked yet. Tapping it starts request 92 under a
 * wait dialog; on success the button takes its liked look and its listener is removed, so it sends
 * no further likes.
 */
package cn.galravan.xinyu.ui.view.jy.renshi;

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
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunDetailBean;
import cn.galravan.xinyu.ui.presenter.YxPresenter;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class RenShiDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    /**
     * The id travels under INTENT_EXTRA_ID, and getIntentData reads it back into articleId.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, RenShiDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        articleId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_renshi_detail;
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setLeftClickListener(mFakeToolbar, null);
        ToolbarHelper.apply(mFakeToolbar);
    }

    @Override
    protected void initView() {
        WebViewHelper.init(wvContent);
        // Retry switches the state view back to loading before requesting again, so the error view
        // does not stay up during the new request.
        StateViewHelper.setRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    public void onError(Throwable e, int requestId) {
        // Errors from both requests go to one handler with no refresh layout and page -1; a failed
        // like (92) closes the wait dialog and leaves the page's state view as it is.
        hideWaitDialog();
        resultErrorHelper.handler(this, requestId == 92 ? null : mMultiStateView, null, -1, e);
    }

    String articleId;
    ZiXunDetailBean detail;

    @Override
    public void onInvalidateUI(Yx_DataPattern data, int requestId) {
        switch (requestId) {
            case 94:
                // Kept in a field because the like listener reads the id from it at tap time, not
                // from the bean passed to showDetail.
                detail = (ZiXunDetailBean) data.getData();
                showDetail(detail);
                break;
            case 92:
                hideWaitDialog();
                // Same colour and background as the liked branch of showDetail; the listener is
                // dropped so this button sends no further likes.
                tvLike.setTextColor(getResources().getColor(R.color.black_opacity_87));
                tvLike.setBackgroundResource(R.drawable.bg_yellow_conrner_all_40);
                tvLike.setOnClickListener(null);
                break;
            default:
                break;
        }
    }

    private void loadDetail() {
        // The presenter's articleId is shared state: it must be set before each start, since like
        // and detail both write it.
        getPresenter().articleId = articleId;
        getPresenter().start(94);
    }

    @Override
    public void onInvalidateView(Object data, Object loading) {

    }

    private void showDetail(ZiXunDetailBean detail) {
        tvTitle.setText(detail.getTitle());
        tvTime.setText(detail.getReleaseTime());
        tvLikeCount.setText(String.valueOf(detail.getLikeCount()));
        // Only the exact string "true" counts as liked; null or any other value shows the like
        // button.
        if ("true".equals(detail.getIsLike())) {
            tvLike.setTextColor(getResources().getColor(R.color.black_opacity_87));
            tvLike.setBackgroundResource(R.drawable.bg_yellow_conrner_all_40);
        } else {
            tvLike.setOnClickListener(v -> {
                showWaitDialog();
                likeArticle(this.detail.getId());
            });
            tvLike.setTextColor(getResources().getColor(R.color.black_opacity_20));
            tvLike.setBackgroundResource(R.drawable.bg_gray_corner_all_40);
        }

        String html = WebViewHelper.wrapHtml(detail.getContent());
        // With a null base URL the page loads as about:blank, so relative links in the content
        // have no site to resolve against.
        wvContent.loadDataWithBaseURL(null, html, "text/html", "utf8", null);
    }

    private void likeArticle(String id) {
        // Uses the bean's id and overwrites the presenter's shared articleId; a later retry goes
        // through loadDetail, which sets it again.
        getPresenter().articleId = id;
        getPresenter().start(92);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern data, int requestId, int page) {

    }

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.web_view)
    WebView wvContent;

    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_like)
    TextView tvLike;
}
