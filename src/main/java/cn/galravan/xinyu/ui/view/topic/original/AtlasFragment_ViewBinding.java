/*
 * Binds the atlas list fragment's recycler view, two refresh layouts and state view to their
 * fields by id after the base binding runs. The binding fails at once if a required view is
 * missing or has another type. unbind lets the base class unbind first, then sets each of these
 * fields to null, so the fragment keeps no references to destroyed views.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AtlasFragment_ViewBinding<T extends AtlasFragment> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public AtlasFragment_ViewBinding(T target, View source) {
		super(target, source);

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
		target.mRefreshView4Empty = Utils.findRequiredViewAsType(source, R.id.empty_refresh, "field 'mRefreshView4Empty'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.recyclerView = null;
		target.refresh = null;
		target.mRefreshView4Empty = null;
		target.multiStateView = null;
	}
}
