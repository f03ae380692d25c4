/*
 * Shows the detail of one item chosen elsewhere. createIntent stores the ViewBean as an extra,
 * getIntentData reads it back, and loadData puts its id on the presenter before starting request
 * 11. onInvalidateUI fills the title and loads the formatted HTML from the returned
 * ViewDetailBean. initView puts the state view into loading, and errors go to the shared error
 * helper.
 */
package cn.galravan.xinyu.ui.view.yx.school;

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
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;
import cn.galravan.xinyu.model.entity.element.yx.ViewDetailBean;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class SchoolViewDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_content)
    WebView mWebView;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Set by getIntentData from the launching intent; it is null if the page was started without
     * that extra.
     */
    ViewBean viewBean;

    public SchoolViewDetailPage() {
    }

    public static Intent createIntent(Context context, ViewBean viewBean) {
        Intent intent = new Intent(context, SchoolViewDetailPage.class);
        // The bean travels as a Parcelable extra under the shared INTENT_EXTRA_OBJECT key, which
        // getIntentData reads back.
        intent.putExtra(BaseActivity.INTENT_EXTRA_OBJECT, viewBean);
        return intent;
    }

    private void loadData() {
        // viewId is assigned before start so it is already in place when the request begins; an id
        // of 305 becomes "305". This needs viewBean to have been filled by getIntentData, and a
        // null viewBean throws here.
        getPresenter().viewId = String.valueOf(viewBean.getId());
        getPresenter().start(11);
    }

    @Override
    protected void getIntentData() {
        viewBean = getIntent().getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_notice_detail;
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    @Override
    protected void initView() {
        mWebView = WebViewHelper.setup(mWebView);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    public void onInvalidateView(Object next, Object key) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int what) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

        // The detail result is a ViewDetailBean, a different type from the ViewBean passed in; a
        // mismatch fails this cast.
        ViewDetailBean viewDetailBean = (ViewDetailBean) dataPattern.getData();

        tvTitle.setText(viewDetailBean.getTitle());
        String content = WebViewHelper.formatContent(viewDetailBean.getContent());
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf8", null);

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern list, int LoadDataMode, int what) {

    }

    @Override
    public void onError(Throwable e, int what) {
        resultErrorHelper.handler(this, multiStateView, null, -1, e);
    }
}
