/*
 * Connects DyfzMainPage's view fields to its layout. Each field is looked up in a root view by id,
 * cast to its type and assigned, and the fields are cleared on unbind. The one-argument
 * constructor uses the activity's window decor view as the root. The base binding handles its own
 * views before these fields are set.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DyfzMainPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Holds the page until unbind; null marks the bindings as cleared.
	 */
	private DyfzMainPage target;

	@UiThread
	public DyfzMainPage_ViewBinding(DyfzMainPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DyfzMainPage_ViewBinding(DyfzMainPage target, View source) {
		super(target, source);
		this.target = target;

		// Each lookup is required, so an id missing from the layout or a view of another type
		// fails here, at bind time.
		target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
		target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
		target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
		target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl_4, "field 'cl4'", ConstraintLayout.class);
		target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl_5, "field 'cl5'", ConstraintLayout.class);
		target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl_6, "field 'cl6'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		DyfzMainPage target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.cl1 = null;
		target.cl2 = null;
		target.cl3 = null;
		target.cl4 = null;
		target.cl5 = null;
		target.cl6 = null;
		target.mRvContent = null;
		target.multiStateView = null;

		// The page's own fields are cleared before the base binding releases its views.
		super.unbind();
	}
}
