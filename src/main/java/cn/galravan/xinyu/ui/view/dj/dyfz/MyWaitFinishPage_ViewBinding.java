/*
 * Assigns MyWaitFinishPage's three view fields from views looked up by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source.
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

public class MyWaitFinishPage_ViewBinding extends BaseActivity_ViewBinding {
	private MyWaitFinishPage target;

	@UiThread
	public MyWaitFinishPage_ViewBinding(MyWaitFinishPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyWaitFinishPage_ViewBinding(MyWaitFinishPage target, View source) {
		super(target, source);

		this.target = target;

		// Throws if the id is missing from the layout or the view has a different type.
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		MyWaitFinishPage target = this.target;
		// Unbind can run only once; a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvContent = null;
		target.refreshLayout = null;
		target.multiStateView = null;

		// This class clears its own fields first, then the base binding clears the inherited ones.
		super.unbind();
	}
}
