/*
 * Connects a RecordIV row's target, content and time text views and its picture RecyclerView to
 * the row's fields, and clears them later. Each lookup is required, so construction fails if the
 * layout lacks one of these ids or holds a view of another type there.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RecordIV_ViewBinding<T extends RecordIV> implements Unbinder {
    protected T target;

    @UiThread
    public RecordIV_ViewBinding(T iv, View view) {
        this.target = iv;
        iv.tvTarget = Utils.findRequiredViewAsType(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
        iv.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        iv.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        iv.mRvPics = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvPics'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T iv = this.target;
        // Once target is null the bindings are gone, so a repeated unbind throws instead of doing
        // nothing.
        if (iv == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        iv.tvTarget = null;
        iv.tvContent = null;
        iv.tvTime = null;
        iv.mRvPics = null;
        this.target = null;
    }
}
