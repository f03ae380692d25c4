/*
 * Connects CreateThinkingPage's five view fields (the toolbar, the title and content inputs, the
 * task row and the submit button) to views in the layout, casting each one to its field type.
 * unbind sets the same fields back to null so the activity no longer holds those views.
 */
package cn.galravan.xinyu.ui.view.topic.dj.thinking;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateThinkingPage_ViewBinding<T extends CreateThinkingPage>
        extends BaseActivity_ViewBinding<T> {

    @UiThread
    public CreateThinkingPage_ViewBinding(T target, View view) {
        super(target, view);

        // Each lookup fails with an error naming the field when its id is missing from the layout
        // or the view is not of the expected class, so layout changes surface at bind time.
        target.mFakeToolbar = Utils.findRequiredViewAsType(view,
                R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(view,
                R.id.et_title, "field 'etTitle'", EditText.class);
        target.clType = Utils.findRequiredViewAsType(view,
                R.id.cl_type, "field 'clType'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(view,
                R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(view,
                R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind so the fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mFakeToolbar = null;
        target.etTitle = null;
        target.clType = null;
        target.etContent = null;
        target.btnSubmit = null;
    }
}
