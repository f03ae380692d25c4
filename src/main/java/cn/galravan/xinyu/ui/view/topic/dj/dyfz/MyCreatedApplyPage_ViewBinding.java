/*
 * Butter Knife binding for MyCreatedApplyPage. It looks up the toolbar container, list, refresh
 * layout and multi-state view by id and required type and stores each in the page. unbind nulls
 * them after releasing the base binding.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

@SuppressWarnings({"ConstantConditions", "SpellCheckingInspection"})
public class MyCreatedApplyPage_ViewBinding<T extends MyCreatedApplyPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public MyCreatedApplyPage_ViewBinding(T target, View view) {
		super(target, view);
		target.mFakeToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		// The layout from getLayoutResId must contain all four ids with these types; otherwise the
		// required lookup throws an exception naming the field.
		target.multiStateView = Utils
				.findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		// Kept in a local so the page's fields can still be cleared after super.unbind.
		T target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;
	}
}
