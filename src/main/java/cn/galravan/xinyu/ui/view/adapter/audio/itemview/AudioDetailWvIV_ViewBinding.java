/*
 * Fills the mWvContent field of an AudioDetailWvIV from a source view at construction and empties
 * it on unbind, which may succeed only once per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Looks up the single WebView by id and fails if it is missing or of the wrong type.
 */
public class AudioDetailWvIV_ViewBinding implements Unbinder {
    private AudioDetailWvIV target;

    @UiThread
    public AudioDetailWvIV_ViewBinding(AudioDetailWvIV target) {
        // Passing the target twice makes the item view its own root for the id search.
        this(target, target);
    }

    @UiThread
    public AudioDetailWvIV_ViewBinding(AudioDetailWvIV target, View source) {
        this.target = target;

        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioDetailWvIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the held target here makes any later unbind throw.
        this.target = null;

        target.mWvContent = null;
    }
}
