/*
 * Shows one notice: its title, its time and an HTML body loaded into a WebView. The id and the
 * list type arrive as intent extras. loadData hands the id to YxPresenter and starts one of three
 * actions, chosen by the type. The result comes back to onInvalidateUI, which fills the views and
 * switches the MultiStateView to content. Errors go to resultErrorHelper together with that
 * MultiStateView.
 */
package cn.galravan.xinyu.ui.view.yx.notice;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.NoticeDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class NoticeDetailPage extends BaseActivity<YxPresenter> implements XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_content)
    WebView mWebView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    String noticeId;
    int noticeType;

    public NoticeDetailPage() {
    }

    /**
     * noticeType should be one of NoticeListPage.ListType's constants, and noticeId must be a
     * decimal integer string because loadData parses it.
     */
    public static Intent createIntent(Context context, String noticeId, int noticeType) {
        Intent intent = new Intent(context, NoticeDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, noticeId);
        intent.putExtra(INTENT_EXTRA_TYPE, noticeType);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_notice_detail;
    }

    @Override
    protected void getIntentData() {
        noticeId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        // A missing type becomes -1, which matches no case in loadData, so no request is started.
        noticeType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
    }

    private void loadData() {
        // The presenter field is assigned before start, so it holds this notice's id when the
        // action begins; "42" becomes 42.
        getPresenter().noticeId = Integer.valueOf(noticeId);
        // TYPE_NOTICE, TYPE_POLICY and TYPE_OTHER map to actions 7, 8 and 9.
        switch (noticeType) {
            case NoticeListPage.ListType.TYPE_NOTICE:

                getPresenter().start(7);

                break;
            case NoticeListPage.ListType.TYPE_POLICY:

                getPresenter().start(8);

                break;
            case NoticeListPage.ListType.TYPE_OTHER:

                getPresenter().start(9);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    protected void initView() {
        // Keeps the WebView instance the helper returns, so later loads go to that instance.
        mWebView = WebViewHelper.initWebView(mWebView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationOnClickListener(mFakeToolbar, null);
    }


    @Override
    public void onError(Throwable e, int actionType) {
        // No refresh layout or page index applies here, so null and -1 are passed where the list
        // page passes its own.
        resultErrorHelper.handler(this, multiStateView, null, -1, e);
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int actionType, int paresResult) {
    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int actionType) {
        // The action code is not checked, so all three detail actions must deliver a
        // NoticeDetailBean.
        NoticeDetailBean data = (NoticeDetailBean) dataPattern.getData();

        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getStrCreateTime());

        String content = WebViewHelper.formatContent(data.getContent());
        // A null base URL loads the formatted HTML as about:blank, using text/html with utf8
        // encoding.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf8", null);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object viewBean, Object loadMoreBean) {

    }
}
