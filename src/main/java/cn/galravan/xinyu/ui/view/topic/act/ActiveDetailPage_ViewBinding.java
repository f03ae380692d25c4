package cn.galravan.xinyu.ui.view.topic.act;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class ActiveDetailPage_ViewBinding<T extends ActiveDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ActiveDetailPage_ViewBinding(T target, View source) {
        // The base binding binds its own views first.
        super(target, source);

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs, and its fields are cleared from this local
        // afterwards.
        T target = this.target;
        super.unbind();

        target.mMultiStateView = null;
        target.mWebView = null;
    }
}
