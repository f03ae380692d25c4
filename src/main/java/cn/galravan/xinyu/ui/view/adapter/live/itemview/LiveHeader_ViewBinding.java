package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of LiveHeader by id and clears them again on unbind.
 */
public class LiveHeader_ViewBinding<T extends LiveHeader> implements Unbinder {
    protected T target;

    @UiThread
    public LiveHeader_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'mTvAnchor'", TextView.class);
        target.mTvAnchorSummary = Utils.findRequiredViewAsType(source, R.id.tv_anchor_summary, "field 'mTvAnchorSummary'", TextView.class);
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
        target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'mDivider'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mTvAnchor = null;
        target.mTvAnchorSummary = null;
        target.mTvSummary = null;
        target.mDivider = null;

        this.target = null;
    }
}
