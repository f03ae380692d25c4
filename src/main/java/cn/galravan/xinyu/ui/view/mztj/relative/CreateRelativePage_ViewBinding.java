/*
 * Binds the create-relative screen's views to the fields of a CreateRelativePage. The constructor
 * looks up each view by resource id under a root view and assigns it, and unbind sets those same
 * fields back to null. The base binding is set up first in the constructor and torn down last in
 * unbind, so its fields outlive the ones set here during teardown.
 */
package cn.galravan.xinyu.ui.view.mztj.relative;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateRelativePage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Holds the page between binding and unbind. A null value afterwards marks the bindings as
	 * cleared.
	 */
	private CreateRelativePage target;

	/**
	 * Uses the activity's window decor view as the root, so every id below is looked up across the
	 * whole window content.
	 */
	@UiThread
	public CreateRelativePage_ViewBinding(CreateRelativePage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreateRelativePage_ViewBinding(CreateRelativePage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is absent under source or the view is not of the given
		// class, and the quoted field name is what that error reports. Nothing is bound lazily, so
		// the layout must contain all eighteen ids.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
		target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root, "field 'clZbRoot'", ConstraintLayout.class);
		target.clZzmmRoot = Utils.findRequiredViewAsType(source, R.id.cl_zzmm_root, "field 'clZzmmRoot'", ConstraintLayout.class);
		target.clJqhlxRoot = Utils.findRequiredViewAsType(source, R.id.cl_jqhlx_root, "field 'clJqhlxRoot'", ConstraintLayout.class);
		target.clSfzhRoot = Utils.findRequiredViewAsType(source, R.id.cl_sfzh_root, "field 'clSfzhRoot'", ConstraintLayout.class);
		target.clLxfsRoot = Utils.findRequiredViewAsType(source, R.id.cl_lxfs_root, "field 'clLxfsRoot'", ConstraintLayout.class);
		target.clJtrkRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtrk_root, "field 'clJtrkRoot'", ConstraintLayout.class);
		target.clJtnsrRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtnsr_root, "field 'clJtnsrRoot'", ConstraintLayout.class);
		target.clZyjjlyRoot = Utils.findRequiredViewAsType(source, R.id.cl_zyjjly_root, "field 'clZyjjlyRoot'", ConstraintLayout.class);
		target.clHjszdRoot = Utils.findRequiredViewAsType(source, R.id.cl_hjszd_root, "field 'clHjszdRoot'", ConstraintLayout.class);
		target.etJtzz = Utils.findRequiredViewAsType(source, R.id.et_jtzz, "field 'etJtzz'", EditText.class);
		target.etJtqk = Utils.findRequiredViewAsType(source, R.id.et_jtqk, "field 'etJtqk'", EditText.class);
		target.clStep1 = Utils.findRequiredViewAsType(source, R.id.cl_step_1, "field 'clStep1'", ConstraintLayout.class);
		target.LlStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'LlStep2'", LinearLayout.class);
		target.llJtcyInsertRoot = Utils.findRequiredViewAsType(source, R.id.ll_jtcy_insert_root, "field 'llJtcyInsertRoot'", LinearLayout.class);
		target.tvAddJtcy = Utils.findRequiredViewAsType(source, R.id.tv_add_jtcy, "field 'tvAddJtcy'", TextView.class);
	}

	@Override
	public void unbind() {
		CreateRelativePage target = this.target;
		// A second unbind fails here instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target before the fields makes any later unbind call hit the check above.
		this.target = null;

		target.mFakeToolbar = null;
		target.etName = null;
		target.rgSex = null;
		target.clZbRoot = null;
		target.clZzmmRoot = null;
		target.clJqhlxRoot = null;
		target.clSfzhRoot = null;
		target.clLxfsRoot = null;
		target.clJtrkRoot = null;
		target.clJtnsrRoot = null;
		target.clZyjjlyRoot = null;
		target.clHjszdRoot = null;
		target.etJtzz = null;
		target.etJtqk = null;
		target.clStep1 = null;
		target.LlStep2 = null;
		target.llJtcyInsertRoot = null;
		target.tvAddJtcy = null;

		// Runs after the fields here are cleared, the reverse of construction, where the base
		// binds first.
		super.unbind();
	}
}
