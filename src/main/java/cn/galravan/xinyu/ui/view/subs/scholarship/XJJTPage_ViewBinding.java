/*
 * Assigns the six view fields of XJJTPage from views found by id under a root, throwing if one is
 * missing or of another class. unbind nulls those fields and refuses a second call.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XJJTPage_ViewBinding extends BaseActivity_ViewBinding {
	private XJJTPage target;

	@UiThread
	public XJJTPage_ViewBinding(XJJTPage target) {
		// The decor view is the root, so the content view must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public XJJTPage_ViewBinding(XJJTPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws with the quoted field name when the id is absent or the type does not
		// match.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.clClazz = Utils.findRequiredViewAsType(source, R.id.cl_clazz, "field 'clClazz'", ConstraintLayout.class);
		target.clApplyType = Utils.findRequiredViewAsType(source, R.id.cl_apply_type, "field 'clApplyType'", ConstraintLayout.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
		target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
	}

	@Override
	public void unbind() {
		XJJTPage target = this.target;
		// Nulling target on the first unbind makes any repeat call throw.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multiStateView = null;
		target.clClazz = null;
		target.clApplyType = null;
		target.btnSubmit = null;
		target.rvPics = null;
		target.ivbAdd = null;

		// The base binding is released only after this class's fields are cleared.
		super.unbind();
	}
}
