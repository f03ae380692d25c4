/*
 * Assigns RecordApplyFormalListPage's toolbar, list and state view from views looked up by id
 * under a source view, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the source.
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

public class RecordApplyFormalListPage_ViewBinding extends BaseActivity_ViewBinding {
	private RecordApplyFormalListPage target;

	@UiThread
	public RecordApplyFormalListPage_ViewBinding(RecordApplyFormalListPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecordApplyFormalListPage_ViewBinding(RecordApplyFormalListPage target, View source) {
		super(target, source);

		this.target = target;

		// Throws if toolbar_fake is missing or is not a ConstraintLayout.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		RecordApplyFormalListPage target = this.target;
		// Unbind runs only once; a repeated call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.mRvContent = null;
		target.multiStateView = null;

		// This class's fields are cleared before the base binding is.
		super.unbind();
	}
}
