/*
 * Binds NoticeListPage's RecyclerView, refresh layout and MultiStateView by id, searching the
 * window's decor view when no source is given. On unbind it nulls them before the base binding's
 * own unbind.
 */
package cn.galravan.xinyu.ui.view.yx.notice;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NoticeListPage_ViewBinding extends BaseActivity_ViewBinding {
	private NoticeListPage target;

	@UiThread
	public NoticeListPage_ViewBinding(NoticeListPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoticeListPage_ViewBinding(NoticeListPage target,
									  View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws, naming the field, if the id is missing or the view has another type.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
				RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
				MaterialRefreshLayout.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
				MultiStateView.class);
	}

	@Override
	public void unbind() {
		NoticeListPage target = this.target;
		// Clearing target before the fields makes a repeated unbind fail at this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
		target.mMultiStateView = null;

		super.unbind();
	}
}
