/*
 * Connects OrderDetailPage's twelve view fields to their layout ids and clears them on unbind. The
 * one-argument constructor looks them up under the activity's decor view. unbind throws if it is
 * called again after the bindings are cleared.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class OrderDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null only while bound. Null means unbind has already run.
	 */
	private OrderDetailPage target;

	@UiThread
	public OrderDetailPage_ViewBinding(OrderDetailPage target) {
		// The whole window is the lookup root for the activity's layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderDetailPage_ViewBinding(OrderDetailPage target, View source) {
		// The base binding runs before this class's own lookups.
		super(target, source);
		this.target = target;

		// A missing id or a view of the wrong class throws and names the field in the message, so
		// a layout change that drops a row fails at bind time.
		target.clZone = Utils.findRequiredViewAsType(source, R.id.cl_zone, "field 'clZone'", ConstraintLayout.class);
		target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
		target.clObject = Utils.findRequiredViewAsType(source, R.id.cl_object, "field 'clObject'", ConstraintLayout.class);
		target.clZfje = Utils.findRequiredViewAsType(source, R.id.cl_zfje, "field 'clZfje'", ConstraintLayout.class);
		target.clJjqk = Utils.findRequiredViewAsType(source, R.id.cl_jjqk, "field 'clJjqk'", ConstraintLayout.class);
		target.clCreateTime = Utils.findRequiredViewAsType(source, R.id.cl_create_time, "field 'clCreateTime'", ConstraintLayout.class);
		target.clShqk = Utils.findRequiredViewAsType(source, R.id.cl_shqk, "field 'clShqk'", ConstraintLayout.class);
		target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
		target.clBxr = Utils.findRequiredViewAsType(source, R.id.cl_bxr, "field 'clBxr'", ConstraintLayout.class);
		target.clLxdh = Utils.findRequiredViewAsType(source, R.id.cl_lxdh, "field 'clLxdh'", ConstraintLayout.class);
		target.clXxdz = Utils.findRequiredViewAsType(source, R.id.cl_xxdz, "field 'clXxdz'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		// The field is cleared before the view fields, so a repeated call throws instead of
		// clearing twice.
		OrderDetailPage target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this, the activity no longer holds its row and grid views.
		target.clZone = null;
		target.clType = null;
		target.clObject = null;
		target.clZfje = null;
		target.clJjqk = null;
		target.clCreateTime = null;
		target.clShqk = null;
		target.rvPics = null;
		target.clContent = null;
		target.clBxr = null;
		target.clLxdh = null;
		target.clXxdz = null;

		// The base class clears its own bindings after this class's fields.
		super.unbind();
	}
}
