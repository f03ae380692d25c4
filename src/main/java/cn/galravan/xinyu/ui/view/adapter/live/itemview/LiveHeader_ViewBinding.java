package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Links LiveHeader's five fields to the views in its layout, and unlinks them again. Four are
 * looked up as TextViews and the divider as a plain View. All five lookups run in the constructor,
 * so a layout missing any of these ids fails immediately. unbind nulls every field and the target,
 * making a second unbind an error.
 */
public class LiveHeader_ViewBinding implements Unbinder {
    private LiveHeader target;

    @UiThread
    public LiveHeader_ViewBinding(LiveHeader target) {
        // Without a separate root, the header view searches its own children.
        this(target, target);
    }

    @UiThread
    public LiveHeader_ViewBinding(LiveHeader target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // mDivider is declared as a plain View, so findRequiredView only checks that the id exists
        // and no type check or cast is involved.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mTvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'mTvAnchor'", TextView.class);
        target.mTvAnchorSummary = Utils.findRequiredViewAsType(source, R.id.tv_anchor_summary, "field 'mTvAnchorSummary'", TextView.class);
        // The summary view is required here even though LiveHeader may hide it later; hiding it
        // does not remove it from the layout.
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveHeader target = this.target;
        // target is null only after a previous unbind, so this check turns a repeated call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mDivider = null;
        target.mTvAnchor = null;
        target.mTvAnchorSummary = null;
        target.mTvSummary = null;
    }
}
