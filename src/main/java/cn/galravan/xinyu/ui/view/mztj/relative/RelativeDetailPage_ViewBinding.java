/*
 * Connects the relative-detail screen's twelve row containers, its family list container and its
 * text view to a RelativeDetailPage, then releases them in unbind. The constructor calls the base
 * binding before its own lookups, and unbind calls it after its own clears, so the base binds
 * first and is torn down last.
 */
package cn.galravan.xinyu.ui.view.mztj.relative;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RelativeDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null from construction until unbind, which checks for null here to detect a repeated
	 * call.
	 */
	private RelativeDetailPage target;

	/**
	 * Roots the lookups at the window decor view, which covers the activity's whole content.
	 */
	@UiThread
	public RelativeDetailPage_ViewBinding(RelativeDetailPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RelativeDetailPage_ViewBinding(RelativeDetailPage target, View source) {
		super(target, source);

		this.target = target;

		// A missing id or a view of another class throws at bind time, with the field named in the
		// message. Once bound, RelativeDetailPage can use these fields without null checks.
		target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
		target.clSexRoot = Utils.findRequiredViewAsType(source, R.id.cl_sex_root, "field 'clSexRoot'", ConstraintLayout.class);
		target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root, "field 'clZbRoot'", ConstraintLayout.class);
		target.clZzmmRoot = Utils.findRequiredViewAsType(source, R.id.cl_zzmm_root, "field 'clZzmmRoot'", ConstraintLayout.class);
		target.clSfzhRoot = Utils.findRequiredViewAsType(source, R.id.cl_sfzh_root, "field 'clSfzhRoot'", ConstraintLayout.class);
		target.clJqhlRoot = Utils.findRequiredViewAsType(source, R.id.cl_jqhl_root, "field 'clJqhlRoot'", ConstraintLayout.class);
		target.clLxfsRoot = Utils.findRequiredViewAsType(source, R.id.cl_lxfs_root, "field 'clLxfsRoot'", ConstraintLayout.class);
		target.clJtrkRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtrk_root, "field 'clJtrkRoot'", ConstraintLayout.class);
		target.clJtnsrRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtnsr_root, "field 'clJtnsrRoot'", ConstraintLayout.class);
		target.clZyjjlyRoot = Utils.findRequiredViewAsType(source, R.id.cl_zyjjly_root, "field 'clZyjjlyRoot'", ConstraintLayout.class);
		target.clHkszdRoot = Utils.findRequiredViewAsType(source, R.id.cl_hkszd_root, "field 'clHkszdRoot'", ConstraintLayout.class);
		target.clJtzzRoot = Utils.findRequiredViewAsType(source, R.id.cl_jtzz_root, "field 'clJtzzRoot'", ConstraintLayout.class);
		target.llFamilyRoot = Utils.findRequiredViewAsType(source, R.id.ll_family_root, "field 'llFamilyRoot'", LinearLayout.class);
		target.tvJtqk = Utils.findRequiredViewAsType(source, R.id.tv_jtqk, "field 'tvJtqk'", TextView.class);
	}

	@Override
	public void unbind() {
		RelativeDetailPage target = this.target;
		// Called a second time, unbind throws rather than clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.clNameRoot = null;
		target.clSexRoot = null;
		target.clZbRoot = null;
		target.clZzmmRoot = null;
		target.clSfzhRoot = null;
		target.clJqhlRoot = null;
		target.clLxfsRoot = null;
		target.clJtrkRoot = null;
		target.clJtnsrRoot = null;
		target.clZyjjlyRoot = null;
		target.clHkszdRoot = null;
		target.clJtzzRoot = null;
		target.llFamilyRoot = null;
		target.tvJtqk = null;

		// Runs last, so the base bindings are released only after the fields above are cleared.
		super.unbind();
	}
}
