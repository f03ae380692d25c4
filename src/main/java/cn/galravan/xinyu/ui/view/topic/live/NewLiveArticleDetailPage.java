/*
 * Shows an Article in a WebView by loading config.SHARE_ARTICLE() followed by the article id. The
 * article travels in the Intent under a private key: newIntent writes it and getIntentData reads
 * it. Until the page reports a title, the toolbar shows the loading string. Once the page reports
 * one, it is replaced by the article's own title. A share menu item sends the title, the user's
 * nick and the id through ShareHelper.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseWebViewActivity;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.model.entity.element.Article;

import com.kennyc.view.MultiStateView;
import com.umeng.socialize.UMShareAPI;

public class NewLiveArticleDetailPage extends BaseWebViewActivity {
    /**
     * Key built from the simple class name, "NewLiveArticleDetailPage.Object". Being private, it
     * is written only by newIntent.
     */
    private static final String extraObject = NewLiveArticleDetailPage.class.getSimpleName() + ".Object";
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    Article article;

    public static Intent newIntent(Context context, Article object) {
        Intent intent = new Intent(context, NewLiveArticleDetailPage.class);
        intent.putExtra(extraObject, object);
        return intent;
    }

    @Override
    protected void getIntentData() {
        article = getIntent().getParcelableExtra(extraObject);
    }

    @Override
    protected CharSequence getTitleName() {
        // Placeholder title shown until onReceivedTitle runs.
        return getString(R.string.loading);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.webview;
    }

    @Override
    protected void initView() {
        super.initView();
        webView.setWebViewClient(new WebAppClient(this, navigator, multiStateView, webView, false));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's reported title is ignored, and the article's title is set instead on
                // every title event.
                toolbarTitleView.setText(article.getTitle());
            }
        });
        // The id is appended directly to the prefix. For example, an id of 42 gives the prefix
        // followed by "42".
        webView.loadUrl(config.SHARE_ARTICLE() + article.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the Umeng share SDK so that shares it started can finish.
        UMShareAPI.get(this)
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On the share action it shares title, "user_nick" and id. It returns super's result
        // either way, so other items still reach the base handling.
        if (item.getItemId() == R.id.action_share) {
            ShareHelper.shareArticle(this,
                    article.getTitle(),
                    userDataProvider.getUserProperty("user_nick"),
                    article.getId());
        }
        return super.onOptionsItemSelected(item);
    }
}
