/*
 * Binds the list page's toolbar layout, RecyclerView and MultiStateView fields to their views by
 * id, and clears them on unbind. The superclass binding runs first in the constructor and last in
 * unbind.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RecordSwearListPage_ViewBinding extends BaseActivity_ViewBinding {
	private RecordSwearListPage target;

	@UiThread
	public RecordSwearListPage_ViewBinding(RecordSwearListPage target) {
		// Uses the window's decor view as the search root by default.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecordSwearListPage_ViewBinding(RecordSwearListPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if its id is missing or the view is another type, so the layout must
		// contain all three views.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
				ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'",
				RecyclerView.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
				MultiStateView.class);
	}

	@Override
	public void unbind() {
		RecordSwearListPage target = this.target;
		// A binding can be unbound only once, and a repeated call throws here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.multiStateView = null;

		super.unbind();
	}
}
