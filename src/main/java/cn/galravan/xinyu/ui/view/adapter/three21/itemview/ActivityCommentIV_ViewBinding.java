/*
 * Assigns ActivityCommentIV's three text fields from views found by id and clears them on unbind.
 * After unbind the stored target is null, so calling unbind again throws IllegalStateException
 * instead of silently doing nothing.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActivityCommentIV_ViewBinding<T extends ActivityCommentIV> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityCommentIV_ViewBinding(T target, View source) {
        this.target = target;
        // The lookup throws, naming the field in the message, if the id is missing or the view has
        // another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        this.target = null;
    }
}
