/*
 * Connects the title, time and checkbox views of an OrganMemberIV to the views with the ids
 * topic_title, tv_time and checkbox inside a source view. It also clears them again. The
 * constructor must run before OrganMemberIV.bindMember touches those fields, or that method meets
 * null views. unbind nulls the fields and the target, so each binding can be released only once.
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

public class OrganMemberIV_ViewBinding<T extends OrganMemberIV> implements Unbinder {
    protected T target;

    @UiThread
    public OrganMemberIV_ViewBinding(T target, View source) {
        this.target = target;

        // A view that is missing or of another type makes this lookup throw, with the field name
        // in the message.
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.cb_selected = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'cb_selected'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topicTitle = null;
        target.tvTime = null;
        target.cb_selected = null;

        this.target = null;
    }
}
