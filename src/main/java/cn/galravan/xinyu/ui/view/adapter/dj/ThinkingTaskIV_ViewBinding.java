/*
 * Connects the name, value, arrow and divider views of a ThinkingTaskIV to the views with the
 * matching ids inside a source view. The constructor fills the target's four fields, which
 * bindTask then uses. unbind nulls them and drops the target, and it throws if called twice.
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

public class ThinkingTaskIV_ViewBinding<T extends ThinkingTaskIV> implements Unbinder {
    protected T target;

    @UiThread
    public ThinkingTaskIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        // The arrow must be an ImageView, or the lookup throws; bindTask relies on this field
        // being set.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The divider uses the untyped lookup because its field is declared as a plain View.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvValue = null;
        target.ivArrow = null;
        target.vDivider = null;

        this.target = null;
    }
}
