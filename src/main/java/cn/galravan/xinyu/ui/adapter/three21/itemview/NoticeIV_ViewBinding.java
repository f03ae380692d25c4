/*
 * Butter Knife binding for NoticeIV: it looks up tv_title, tv_creater and tv_time in the source
 * view with type checks and assigns them to the item's fields. unbind sets them back to null, and
 * a binding can be cleared only once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NoticeIV_ViewBinding implements Unbinder {
    private NoticeIV target;

    @UiThread
    public NoticeIV_ViewBinding(NoticeIV target) {
        // The one-argument form uses the item view itself as the root that the ids are searched
        // from.
        this(target, target);
    }

    @UiThread
    public NoticeIV_ViewBinding(NoticeIV target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeIV target = this.target;
        // The null check guards against a second unbind, because the first call nulls target
        // before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCreater = null;
        target.tvTime = null;
    }
}
