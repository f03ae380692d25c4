/*
 * Binds the refresh layout, the state view and the recycler view that MyCreatedApplyPage uses to
 * its fields by view id, on top of the base class binding. unbind later nulls those three fields
 * and then lets the base class release its own.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyCreatedApplyPage_ViewBinding extends BaseActivity_ViewBinding {
	private MyCreatedApplyPage target;

	@UiThread
	public MyCreatedApplyPage_ViewBinding(MyCreatedApplyPage target) {
		// Lookups start from the activity's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyCreatedApplyPage_ViewBinding(MyCreatedApplyPage target, View source) {
		super(target, source);

		this.target = target;

		// A missing id or a view of the wrong type throws here, so the layout must provide all
		// three views.
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MyCreatedApplyPage target = this.target;
		// Calling unbind a second time throws instead of clearing the fields again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.refreshLayout = null;
		target.multiStateView = null;
		target.mRvContent = null;

		// The base class is unbound last, after this class's fields are cleared.
		super.unbind();
	}
}
