/*
 * Binds the four child views of a QuestionIV row into its fields and clears them again. The
 * constructor looks each view up by id under a source view and assigns it, and unbind() nulls the
 * same fields. After unbind(), the binding drops its own reference to the row.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QuestionIV_ViewBinding implements Unbinder {
    private QuestionIV target;

    @UiThread
    public QuestionIV_ViewBinding(QuestionIV target) {
        // Uses the row itself as the root for the id lookups, for rows that inflate their own
        // layout.
        this(target, target);
    }

    @UiThread
    public QuestionIV_ViewBinding(QuestionIV target, View source) {
        this.target = target;

        // The required lookup fails with an exception that names the field if the id is missing or
        // the view has the wrong type, so a layout change shows up at bind time.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The divider is kept as a plain View, so there is no type check on it.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionIV target = this.target;
        // Clearing the target first makes a second call fail instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.vDivider = null;
        target.tvContent = null;
    }
}
