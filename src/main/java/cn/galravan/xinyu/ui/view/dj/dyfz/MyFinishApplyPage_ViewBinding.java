/*
 * Binds the toolbar, recycler view, refresh layout and state view that MyFinishApplyPage declares
 * to its fields by view id, after the base class binds its own. unbind nulls all four of these
 * fields before letting the base class release its views. The toolbar is bound here because
 * MyFinishApplyPage declares its own toolbar field.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyFinishApplyPage_ViewBinding extends BaseActivity_ViewBinding {
	private MyFinishApplyPage target;

	@UiThread
	public MyFinishApplyPage_ViewBinding(MyFinishApplyPage target) {
		// The activity's decor view is the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyFinishApplyPage_ViewBinding(MyFinishApplyPage target, View source) {
		super(target, source);

		this.target = target;

		// Every lookup throws when the id is absent or the view has another type, so the layout
		// must provide all four views, including the toolbar.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		MyFinishApplyPage target = this.target;
		// Unbinding twice throws instead of silently clearing the fields again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;

		// The base class unbinds only after this class's four fields are cleared.
		super.unbind();
	}
}
