/*
 * Connects LyFt's state view, refresh layout and RecyclerView to the views under a given root and
 * clears them on unbind. There is no one-argument constructor, so the caller must supply the root
 * view to search.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class LyFt_ViewBinding extends BaseFragment_ViewBinding {
	private LyFt target;

	@UiThread
	public LyFt_ViewBinding(LyFt target, View source) {
        super(target, source);

		this.target = target;

        // The string names the field in the error raised when the id is absent or the view has the
        // wrong class.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		LyFt target = this.target;
		// Calling unbind twice throws here; on the first call the fields are nulled before the
		// base class unbinds.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.refreshLayout = null;
		target.mRv4Content = null;

		super.unbind();
	}
}
