package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of AudioDetailWvIV by id and clears them again on unbind.
 */
public class AudioDetailWvIV_ViewBinding<T extends AudioDetailWvIV> implements Unbinder {
    protected T target;

    @UiThread
    public AudioDetailWvIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWvContent = null;

        this.target = null;
    }
}
