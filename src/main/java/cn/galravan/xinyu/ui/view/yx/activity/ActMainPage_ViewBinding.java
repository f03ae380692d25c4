/*
 * Binds ActMainPage's WebView and MultiStateView from a source view and clears both fields again
 * on unbind. The single-argument constructor uses the activity window's decor view as the source.
 */
package cn.galravan.xinyu.ui.view.yx.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ActMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private ActMainPage target;

    @UiThread
    public ActMainPage_ViewBinding(ActMainPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActMainPage_ViewBinding(ActMainPage target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own
        // fields.
        super(target, source);
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        ActMainPage target = this.target;
        // An unbind can happen only once; a second call throws because target has already been set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.multiStateView = null;

        super.unbind();
    }
}
