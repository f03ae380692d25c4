/*
 * Shows one article, with its title, release time, like count, a like button and HTML content in a
 * WebView, looked up by the id passed in the intent. onLoadingTask stores the id on YxPresenter
 * and starts request 94. Its reply in onInvalidateUI keeps the bean, fills the views and switches
 * the state view to content. If the article is not liked yet, tapping like shows a wait dialog and
 * starts request 92 with the bean's id; that reply marks the button as liked and removes its
 * listener. The retry listener on the state view runs the load again.
 */
package cn.galravan.xinyu.ui.view.jy.zixun;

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
import cn.galravan.xinyu.model.entity.element.jy.ZiXunDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:资讯详情
 */
@RequiresPresenter(YxPresenter.class)
public class ZiXunDetailPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {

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

    /**
     * Read from INTENT_EXTRA_ID in getIntentData, and null if the extra was not set.
     */
    String articleId;
    /**
     * Assigned by the 94 reply before showDetail runs. The like click listener reads this field at
     * tap time rather than the method parameter.
     */
    ZiXunDetailBean detailBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.jy_zixun_detail;
    }

    @Override
    protected void getIntentData() {
        articleId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    @Override
    protected void initView() {
        WebViewHelper.configure(wvContent);
        // Retry sets the state view to state 3 and then reloads through onLoadingTask.
        StateViewHelper.setRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(3);
            onLoadingTask();
        });
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, null);
    }

    public static Intent createIntent(Context context, String articleId) {
        Intent intent = new Intent(context, ZiXunDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, articleId);
        return intent;
    }

    private void loadDetail() {
        // The id is put on the shared presenter field before start, which reads it for request 94.
        getPresenter().articleId = articleId;
        getPresenter().start(94);
    }

    private void like(String articleId) {
        getPresenter().articleId = articleId;
        getPresenter().start(92);
    }

    private void showDetail(ZiXunDetailBean detailBean) {
        tvTitle.setText(detailBean.getTitle());
        tvTime.setText(detailBean.getReleaseTime());
        tvLikeCount.setText(String.valueOf(detailBean.getLikeCount()));
        // isLike is compared with the string "true", so any other value, including null, takes the
        // not-liked branch and gets a clickable button.
        if ("true".equals(detailBean.getIsLike())) {
            tvLike.setTextColor(getResources().getColor(R.color.black_opacity_87));
            tvLike.setBackgroundResource(R.drawable.bg_yellow_conrner_all_40);
        } else {
            tvLike.setOnClickListener(v -> {
                showWaitDialog();
                // like uses the id of the stored bean, so it works only after a 94 reply has set
                // detailBean.
                like(this.detailBean.getId());
            });
            tvLike.setTextColor(getResources().getColor(R.color.black_opacity_20));
            tvLike.setBackgroundResource(R.drawable.bg_gray_corner_all_40);
        }
        String content = WebViewHelper.formatContent(detailBean.getContent());
        // With a null base URL and the text/html type, the formatted string itself is loaded as
        // the page.
        wvContent.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern xDataPattern, int response) {
        switch (response){
            case 92:
                hideWaitDialog();
                tvLike.setTextColor(getResources().getColor(R.color.black_opacity_87));
                tvLike.setBackgroundResource(R.drawable.bg_yellow_conrner_all_40);
                // Removing the listener prevents a second like request after success. The like
                // count text is left unchanged here.
                tvLike.setOnClickListener(null);
                break;

            case 94:
                detailBean = (ZiXunDetailBean) xDataPattern.getData();
                showDetail(detailBean);
                mMultiStateView.setViewState(0);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object callBackTag, Object o) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern xDataPattern, int response, int currentPage) {

    }

    @Override
    public void onError(Throwable e, int currentPage) {
        // This screen has no refresh layout or paging, so null and -1 are passed; a failed like
        // (92) closes the wait dialog and leaves the page's state view as it is.
        hideWaitDialog();
        resultErrorHelper.handler(this, currentPage == 92 ? null : mMultiStateView,null,-1, e);
    }
}
