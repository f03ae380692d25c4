/*
 * Connects the twelve bound fields of Apply4DangPage to views in its layout and disconnects them
 * again. The constructor lets the base binding run first, then looks up each field's view by id.
 * Unbind clears this page's fields, then hands over to the base class, in the reverse of that
 * order. The single-argument constructor uses the activity's decor view as the search root.
 */
package cn.galravan.xinyu.ui.view.dj;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class Apply4DangPage_ViewBinding extends BaseActivity_ViewBinding {
	private Apply4DangPage target;

	@UiThread public Apply4DangPage_ViewBinding(Apply4DangPage target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * A missing id or a view of the wrong class stops construction with an exception whose message
	 * names the field, so the page's layout must contain every id looked up below.
	 */
	@UiThread public Apply4DangPage_ViewBinding(Apply4DangPage target, View source) {
		super(target, source);

		this.target = target;

		target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
		target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
		target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
		target.rgOrganRoot = Utils.findRequiredViewAsType(source, R.id.rg_organ_root, "field 'rgOrganRoot'",
				RadioGroup.class);
		target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
		target.tvDangUnit = Utils.findRequiredViewAsType(source, R.id.tv_dang_unit, "field 'tvDangUnit'",
				TextView.class);
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		target.tvAcceptHint = Utils.findRequiredViewAsType(source, R.id.tv_accept_hint, "field 'tvAcceptHint'",
				TextView.class);
		target.rgAcceptRoot = Utils.findRequiredViewAsType(source, R.id.rg_accept_root, "field 'rgAcceptRoot'",
				RadioGroup.class);
		target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'",
				ViewFlipper.class);
	}

	/**
	 * Guards against a second unbind: the first call nulls target, so a repeat throws
	 * IllegalStateException instead of clearing fields twice. The base class is unbound only after
	 * this page's fields are cleared.
	 */
	@Override public void unbind() {
		Apply4DangPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnApply = null;
		target.tvReload = null;
		target.tvUnit = null;
		target.rgOrganRoot = null;
		target.btnNext = null;
		target.tvDangUnit = null;
		target.etInput = null;
		target.tvAcceptHint = null;
		target.rgAcceptRoot = null;
		target.tvHint2 = null;
		target.btnSubmit = null;
		target.viewFlipper = null;

		super.unbind();
	}
}
