/*
 * Connects the three row views of an OrganIV to the views with the ids topic_title, tv_time and
 * checkbox inside a source view, and later releases them. The constructor looks each view up and
 * stores it in the matching field of the target. unbind nulls those fields and its own target
 * reference, so each binding can be released only once.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class OrganIV_ViewBinding<T extends OrganIV> implements Unbinder {
    protected T target;

    @UiThread
    public OrganIV_ViewBinding(T target, View source) {
        this.target = target;

        // If a view is missing or has the wrong type, the lookup throws and names the field in its
        // message, so the layout must hold all three ids.
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topicTitle = null;
        target.tvTime = null;
        target.cb_selected = null;

        this.target = null;
    }
}
