/*
 * Binds LiveWebViewPage's web view and the frame that holds full-screen video to the webView and
 * frame_layout ids, using the window's decor view as the root in the one-argument constructor.
 * unbind nulls both fields and the stored target before the base binding's own unbind, and throws
 * if called again.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LiveWebViewPage_ViewBinding extends BaseActivity_ViewBinding {
    private LiveWebViewPage target;

    @UiThread
    public LiveWebViewPage_ViewBinding(LiveWebViewPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LiveWebViewPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWebView = null;
        target.mVideoContainer = null;
        super.unbind();
    }

    @UiThread
    public LiveWebViewPage_ViewBinding(LiveWebViewPage target, View source) {
        super(target, source);
        this.target = target;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mVideoContainer'", FrameLayout.class);
    }
}
