/*
 * Binds RecordIV's three text views and photo grid by id from a source view, and nulls all four on
 * unbind.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class RecordIV_ViewBinding implements Unbinder {
    private RecordIV target;

    @UiThread
    public RecordIV_ViewBinding(RecordIV target) {
        this(target, target);
    }

    @UiThread
    public RecordIV_ViewBinding(RecordIV target, View source) {
        this.target = target;

        // Each lookup requires its view; the description string names the field in the error.
        target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The grid must be a RecyclerView; a missing id or another class throws here.
        target.mRvPics = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvPics'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordIV target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTarget = null;
        target.tvContent = null;
        target.tvTime = null;
        target.mRvPics = null;

        // Clearing target last lets a repeated call be detected.
        this.target = null;
    }
}
