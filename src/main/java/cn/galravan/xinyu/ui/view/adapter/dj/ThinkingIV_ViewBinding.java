/*
 * Connects the title and time views of a ThinkingIV to the views with the ids tv_title and tv_time
 * inside a source view. The constructor fills both fields, and unbind nulls them along with the
 * target. A second unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ThinkingIV_ViewBinding<T extends ThinkingIV> implements Unbinder {
    protected T target;

    @UiThread
    public ThinkingIV_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;

        this.target = null;
    }
}
