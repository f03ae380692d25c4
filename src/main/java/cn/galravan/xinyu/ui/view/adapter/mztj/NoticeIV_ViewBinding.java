/*
 * Wires the four views of a NoticeIV to its fields. The constructor finds each view by id under
 * source, with tv_publish typed as a Button, and unbind nulls all four fields and the target.
 * unbind can run only once; a second call throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NoticeIV_ViewBinding<T extends NoticeIV> implements Unbinder {
    protected T target;

    @UiThread
    public NoticeIV_ViewBinding(T target,
                                View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes its lookup throw an exception before the
        // later fields are assigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", Button.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;
        target.tvPublish = null;
        target.tvTip = null;

        this.target = null;
    }
}
