/*
 * Attaches ActivityCommentIV's three text fields to views found by ID in a source view. Unbind
 * detaches them. With the one-argument constructor, the target view is searched directly. Both
 * constructors expect the UI thread.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ActivityCommentIV_ViewBinding implements Unbinder {
    private ActivityCommentIV target;

    @UiThread
    public ActivityCommentIV_ViewBinding(ActivityCommentIV target) {
        this(target, target);
    }

    @UiThread
    public ActivityCommentIV_ViewBinding(ActivityCommentIV target, View source) {
        this.target = target;

        // A missing ID or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityCommentIV target = this.target;
        // After the first unbind target is null, so any further call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
