/*
 * Binds the state view, refresh layout and list of SkillUpSearchPage into its fields, looking them
 * up in the window's decor view or a given root after the base class binds its own. unbind nulls
 * those fields and the target, then unbinds the base; a second call throws because the target is
 * already null.
 */
package cn.galravan.xinyu.ui.view.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SkillUpSearchPage_ViewBinding extends BaseActivity_ViewBinding {
	private SkillUpSearchPage target;

	@UiThread
	public SkillUpSearchPage_ViewBinding(SkillUpSearchPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SkillUpSearchPage_ViewBinding(SkillUpSearchPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws an exception naming the field if the id is absent or the view is of
		// another type.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		SkillUpSearchPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.mRefreshLayout = null;
		target.mRv4Content = null;

		super.unbind();
	}
}
