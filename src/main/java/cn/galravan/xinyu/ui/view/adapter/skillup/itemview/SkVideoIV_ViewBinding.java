/*
 * Fills and clears the four view fields of an SkVideoIV. The constructor looks up each view by id
 * in source and assigns it, cast, to the matching field. unbind sets all four fields to null and
 * drops the target, so any later unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SkVideoIV_ViewBinding<T extends SkVideoIV> implements Unbinder {
    protected T target;

    @UiThread
    public SkVideoIV_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is
        // missing from source or the view is of another type. The quoted field description is used
        // in that error message.
        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'sdvCover'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run; calling it again fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sdvCover = null;
        target.tvTitle = null;
        target.tvLookCount = null;
        target.tvTime = null;

        // Clearing target releases the SkVideoIV and makes any further unbind fail the check
        // above.
        this.target = null;
    }
}
