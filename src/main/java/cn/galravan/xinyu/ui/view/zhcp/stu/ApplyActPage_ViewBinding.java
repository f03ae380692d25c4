/*
 * Wires the title and content inputs, the submit button and the term row container of an
 * ApplyActPage to its fields, after the base binding has handled its views. Unbind clears these
 * fields before the base does. A second unbind throws, since the first one drops the target
 * reference.
 */
package cn.galravan.xinyu.ui.view.zhcp.stu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplyActPage_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyActPage target;

    @UiThread
    public ApplyActPage_ViewBinding(ApplyActPage target) {
        // Searches from the window's decor view, so the ids can sit anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ApplyActPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etContent = null;
        target.btnSubmit = null;
        target.clTerm = null;

        super.unbind();
    }

    @UiThread
    public ApplyActPage_ViewBinding(ApplyActPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks the id or holds a view of
        // another type; all four views must be present.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.clTerm = Utils.findRequiredViewAsType(source, R.id.cl_term, "field 'clTerm'", ConstraintLayout.class);
    }
}
