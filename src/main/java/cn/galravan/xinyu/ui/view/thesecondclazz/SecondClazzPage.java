/*
 * Shows a page in an HttpsWebView that is set up with a certificate keystore from a raw resource.
 * The page URL comes from the intent. onLoadingTask sets the presenter's base URL and starts it,
 * and the String delivered to onInvalidateUI is appended as a ticket query parameter before
 * loading. The back key walks the web history and finishes the activity once no history is left.
 * onDestroy detaches and destroys the web view.
 */
package cn.galravan.xinyu.ui.view.thesecondclazz;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ActivePresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * 第二课堂
 */

@RequiresPresenter(ActivePresenter.class)
public class SecondClazzPage extends BaseActivity<ActivePresenter> implements XCallBackPlus {

    @BindView(R.id.webView)
    HttpsWebView mWebView;

    String intentId;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, SecondClazzPage.class);
        intent.putExtra(INTENT_EXTRA_ID, url);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_2;
    }

    @Override
    protected void getIntentData() {
        intentId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "第二课堂");

        ToolbarHelper.setBackClickListener((View) mFakeToolbar, (View.OnClickListener) null);

        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Uses the same raw keystore, test_two, as SecondClazz2Page.
        mWebView.initSslCertificate(R.raw.test_two, "KEYSTORE_PASSWORD");
    }

    @Override
    public void onInvalidateUI(Object o, int flag) {
        String suffix = (String) o;
        // A page "P" with result "xyz" loads "P?ticket=xyz"; the cast throws if the result is not
        // a String.
        mWebView.loadUrl(intentId + "?ticket=" + suffix);
    }

    @Override
    public void onInvalidateListAndMore(Object o, int pageCount, int page) {

    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onError(Throwable e, int flag) {
        resultErrorHelper.handler(this, null, null, flag, e);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) { //在webview中点击返回
        // Back is always consumed here, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().baseUrl = "https://test.secondclass.example/scapp/";
        getPresenter().start(-0x2C);
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy, and the field is nulled afterwards
        // so a repeated call skips this block.
        if (mWebView != null) {
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
