/*
 * Connects the name, value, arrow and divider views of a ThinkingReportIV to the views with the
 * matching ids inside a source view. The constructor fills the four fields, and unbind nulls them
 * and the target. A repeat unbind fails with an exception.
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

public class ThinkingReportIV_ViewBinding<T extends ThinkingReportIV> implements Unbinder {
    protected T target;

    @UiThread
    public ThinkingReportIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The divider is found with the untyped lookup because its field is a plain View, so no
        // type check applies to it.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target signals that unbind already ran for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvValue = null;
        target.ivArrow = null;
        target.vDivider = null;

        this.target = null;
    }
}
