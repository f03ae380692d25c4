/*
 * Butter Knife binding for EnsureDevPage. The constructor looks up four required views by id and
 * type and stores them in the page's fields, and unbind clears them after the base binding is
 * released.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

@SuppressWarnings({"ConstantConditions", "SpellCheckingInspection"})
public class EnsureDevPage_ViewBinding<T extends EnsureDevPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public EnsureDevPage_ViewBinding(T target, View view) {
		super(target, view);
		// A missing id or a view of another type makes the required lookup throw an exception
		// naming the field, so the layout and these fields must stay in step.
		target.clApplyName = Utils.findRequiredViewAsType(view, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
		target.clIntroduce = Utils.findRequiredViewAsType(view, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
		target.tvIntroduce = Utils.findRequiredViewAsType(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
		target.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);

	}

	@Override
	public void unbind() {
		// Held in a local so the fields can still be nulled after the base unbind has run.
		T target = this.target;
		super.unbind();

		target.clApplyName = null;
		target.clIntroduce = null;
		target.tvIntroduce = null;
		target.btnSubmit = null;
	}
}
