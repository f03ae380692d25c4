/*
 * Butter Knife binding for StuParentInfoModPage: the constructor finds the three required views in
 * the source view and assigns them to the target's fields, throwing if one is missing or of the
 * wrong type. unbind lets the base class release its bindings and then clears these three fields.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuParentInfoModPage_ViewBinding<T extends StuParentInfoModPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public StuParentInfoModPage_ViewBinding(T target, View source) {
		super(target, source);

		target.llParentsRoot = Utils.findRequiredViewAsType(source, R.id.ll_parents_root, "field 'llParentsRoot'", LinearLayout.class);
		target.tvAddParent = Utils.findRequiredViewAsType(source, R.id.tv_add_parent, "field 'tvAddParent'", TextView.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.llParentsRoot = null;
		target.tvAddParent = null;
		target.btnSubmit = null;
	}
}
