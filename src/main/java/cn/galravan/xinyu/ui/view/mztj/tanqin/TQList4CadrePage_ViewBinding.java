/*
 * Binds the list page's toolbar, state view, refresh layout and recycler view onto its fields,
 * searching the window's decor view when no root is given. unbind nulls the fields again and
 * throws if called a second time.
 */
package cn.galravan.xinyu.ui.view.mztj.tanqin;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TQList4CadrePage_ViewBinding extends BaseActivity_ViewBinding {
	private TQList4CadrePage target;

	@UiThread
	public TQList4CadrePage_ViewBinding(TQList4CadrePage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TQList4CadrePage_ViewBinding(TQList4CadrePage target, View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, and the message
		// names the field. All four views must exist in the layout that getLayoutResId supplies.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);

	}

	@Override
	public void unbind() {
		TQList4CadrePage target = this.target;
		// target also serves as the bound flag: it is null after the first unbind, so a second
		// call throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.mRvContent = null;

		// The base class releases its own bindings after this class's fields have been cleared.
		super.unbind();
	}
}
