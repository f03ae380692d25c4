/*
 * Wires JournalPicsPage's four view fields to views looked up by id, using the window's decor view
 * by default, and sets them back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class JournalPicsPage_ViewBinding
		extends BaseActivity_ViewBinding {
	private JournalPicsPage target;

	@UiThread
	public JournalPicsPage_ViewBinding(JournalPicsPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		// Clearing target first makes a second unbind throw instead of running twice; the fields
		// are nulled before the base class unbinds its own.
		JournalPicsPage target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.mRvPics = null;

		super.unbind();
	}

	@UiThread
	public JournalPicsPage_ViewBinding(JournalPicsPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is absent or the view has another type, and the quoted text
		// names the field in that error.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
				ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'multiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
				MaterialRefreshLayout.class);
		target.mRvPics = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvPics'",
				RecyclerView.class);
	}
}
