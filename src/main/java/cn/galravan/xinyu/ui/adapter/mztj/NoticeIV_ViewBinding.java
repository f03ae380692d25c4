/*
 * Binds NoticeIV's four view fields by id from a source view and nulls them on unbind, releasing
 * the binder's hold on the row.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NoticeIV_ViewBinding implements Unbinder {
    private NoticeIV target;

    @UiThread
    public NoticeIV_ViewBinding(NoticeIV target) {
        // With one argument the item view itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public NoticeIV_ViewBinding(NoticeIV target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tvPublish must be a Button in the layout; any other view class fails this lookup at
        // construction rather than later in bind.
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", Button.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeIV target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;
        target.tvPublish = null;
        target.tvTip = null;

        this.target = null;
    }
}
