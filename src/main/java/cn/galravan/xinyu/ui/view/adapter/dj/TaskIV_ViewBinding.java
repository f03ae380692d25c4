/*
 * Connects the five text views of a TaskIV to the views with the matching ids inside a source
 * view: title, creation time, initiator, type and content. The constructor fills the target's
 * fields before bindTask uses them. unbind nulls all five and drops the target. Each binding may
 * be released once; a repeat call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class TaskIV_ViewBinding<T extends TaskIV> implements Unbinder {
    protected T target;

    @UiThread
    public TaskIV_ViewBinding(T target, View source) {
        this.target = target;

        // Any of these ids missing from the layout, or bound to a view that is not a TextView,
        // makes the constructor throw with the field's name.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvCreatePerson = Utils.findRequiredViewAsType(source, R.id.tv_create_person, "field 'tvCreatePerson'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A target that is already null means this binding was released before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvCreateTime = null;
        target.tvCreatePerson = null;
        target.tvType = null;
        target.tvContent = null;

        this.target = null;
    }
}
