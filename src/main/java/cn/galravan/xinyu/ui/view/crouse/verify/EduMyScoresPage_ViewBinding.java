/*
 * Binds the five views of an EduMyScoresPage to its fields when constructed and clears them on
 * unbind. The base binding runs first on construction and last on unbind. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one accepts any
 * root view.
 */
package cn.galravan.xinyu.ui.view.crouse.verify;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class EduMyScoresPage_ViewBinding extends BaseActivity_ViewBinding {
	private EduMyScoresPage target;

	@UiThread public EduMyScoresPage_ViewBinding(EduMyScoresPage target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws if its id is absent or the view is not of the requested class, with the
	 * message naming the field, so the layout must hold all five ids.
	 */
	@UiThread public EduMyScoresPage_ViewBinding(EduMyScoresPage target, View source) {
		super(target, source);

		this.target = target;

		target.myScore = Utils.findRequiredViewAsType(source, R.id.rl_my_edu_score, "field 'myScore'",
				TextView.class);
		target.myRank = Utils.findRequiredViewAsType(source, R.id.my_rank, "field 'myRank'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
				RecyclerView.class);
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
				MaterialRefreshLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
				MultiStateView.class);
	}

	/**
	 * Runs only once: the first call nulls target, so a second call throws. This page's fields are
	 * cleared before the base class releases its own.
	 */
	@Override public void unbind() {
		EduMyScoresPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.myScore = null;
		target.myRank = null;
		target.recyclerView = null;
		target.refresh = null;
		target.multiStateView = null;

		super.unbind();
	}
}
