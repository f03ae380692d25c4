/*
 * Butter Knife binding for EnsurePreplanPage. It fills the page's four view fields from the
 * inflated layout and clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

@SuppressWarnings({"ConstantConditions", "SpellCheckingInspection"})
public class EnsurePreplanPage_ViewBinding<T extends EnsurePreplanPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public EnsurePreplanPage_ViewBinding(T target, View view) {
		super(target, view);
		target.clApplyName = Utils.findRequiredViewAsType(view, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
		target.clIntroduce = Utils.findRequiredViewAsType(view, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
		// Bound as EditText, so the view under et_content must be one; otherwise the required
		// lookup throws an exception naming etContent.
		target.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);

	}

	@Override
	public void unbind() {
		// Copied to a local first so the clearing below does not depend on this.target once the
		// base unbind has run.
		T target = this.target;
		super.unbind();

		target.clApplyName = null;
		target.clIntroduce = null;
		target.etContent = null;
		target.btnSubmit = null;
	}
}
