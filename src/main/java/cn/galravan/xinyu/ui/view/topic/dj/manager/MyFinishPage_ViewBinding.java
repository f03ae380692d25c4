/*
 * Binds the list page's toolbar, list, refresh layout and state view to their layout ids when
 * constructed, and releases those four fields in unbind. It lives in the page's package because
 * those fields have package access.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyFinishPage_ViewBinding<T extends MyFinishPage> extends
		BaseActivity_ViewBinding<T> {
	@UiThread public MyFinishPage_ViewBinding(T target, View source) {
		super(target, source);

		// A lookup throws an exception naming the field when the view is absent or has another
		// type.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override public void unbind() {
		// The target is read before super.unbind, then each field bound in the constructor is set
		// to null.
		T target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;
	}
}
