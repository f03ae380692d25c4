/*
 * Looks up the fragment's multi-state view, refresh layout and recycler view by id in the given
 * root, after the base class binds its own fields. On unbind it nulls these three references
 * before the base unbinds, and a second unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ProcessViolateFt_ViewBinding extends BaseFragment_ViewBinding {
	private ProcessViolateFt target;

	@UiThread
	public ProcessViolateFt_ViewBinding(ProcessViolateFt target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is absent or the view has another type.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ProcessViolateFt target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.materialRefreshLayout = null;
		target.mRv4Content = null;

		super.unbind();
	}
}
