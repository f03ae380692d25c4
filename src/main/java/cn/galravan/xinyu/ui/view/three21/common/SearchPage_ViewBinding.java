/*
 * Wires a SearchPage's view fields to views found by id under a root view, and nulls those fields
 * again on unbind. It layers on BaseActivity_ViewBinding, whose constructor runs before these
 * lookups and whose unbind runs after the fields are cleared.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SearchPage_ViewBinding extends BaseActivity_ViewBinding {
	private SearchPage target;

	@UiThread
	public SearchPage_ViewBinding(SearchPage target) {
		// With only the activity given, lookups search the window's decor view, so every id below
		// must already be in the activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchPage_ViewBinding(SearchPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws an IllegalStateException naming the field if the id is absent or the
		// view has another type, so a layout change fails at bind time instead of leaving a null
		// field.
		target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
		target.tvSubmit =
				Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvSubmit'", TextView.class);
		target.iBtnBack =
				Utils.findRequiredViewAsType(source, R.id.back, "field 'iBtnBack'", ImageButton.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
		target.clErr = Utils.findRequiredViewAsType(source, R.id.cl_err, "field 'clErr'", ConstraintLayout.class);
		target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
	}

	@Override
	public void unbind() {
		SearchPage target = this.target;
		// A null target means unbind already ran, so a second call throws rather than clearing
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchView = null;
		target.tvSubmit = null;
		target.iBtnBack = null;
		target.mLoadMoreLayout = null;
		target.mRvContent = null;
		target.clErr = null;
		target.tvErr = null;

		super.unbind();
	}
}
