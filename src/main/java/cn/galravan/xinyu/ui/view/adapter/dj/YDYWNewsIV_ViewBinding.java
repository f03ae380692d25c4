/*
 * Connects the name, value, arrow and divider views of a YDYWNewsIV to the views with the matching
 * ids inside a source view. The constructor fills the four fields before bindNews writes the title
 * and status. unbind nulls the fields and the target. A second unbind is rejected with an
 * exception.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class YDYWNewsIV_ViewBinding<T extends YDYWNewsIV> implements Unbinder {
    protected T target;

    @UiThread
    public YDYWNewsIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The divider needs no type check because its field is a plain View, so the untyped lookup
        // is used.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // If the target is already null, the bindings were cleared earlier and this call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvValue = null;
        target.ivArrow = null;
        target.vDivider = null;

        this.target = null;
    }
}
