/*
 * Binds the student list page's back button, search view, state view, refresh layout, list and
 * three filter tabs from a root view onto the page's fields, after the base binding attaches its
 * own views. unbind nulls the same nine fields, then releases the base binding.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ChenJiMainPage_ViewBinding extends BaseActivity_ViewBinding {
	private ChenJiMainPage target;

	@UiThread
	public ChenJiMainPage_ViewBinding(ChenJiMainPage target) {
		// Without an explicit root, the lookups search the whole activity window through its decor
		// view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChenJiMainPage_ViewBinding(ChenJiMainPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is absent from the layout or the view is not of the named
		// class, so the layout must contain all nine views.
		target.ibtn_back = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'ibtn_back'", ImageButton.class);
		target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
		target.clTabRoot = Utils.findRequiredViewAsType(source, R.id.cl_tab_root, "field 'clTabRoot'", ConstraintLayout.class);
		target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
		target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
		target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_3, "field 'tvTab3'", TextView.class);
	}

	@Override
	public void unbind() {
		// Reading and clearing target before nulling the fields makes a second unbind throw
		// IllegalStateException; super.unbind runs only after this class's fields are cleared.
		ChenJiMainPage target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ibtn_back = null;
		target.searchView = null;
		target.mMultiStateView = null;
		target.refreshLayout = null;
		target.mRv4Content = null;
		target.clTabRoot = null;
		target.tvTab1 = null;
		target.tvTab2 = null;
		target.tvTab3 = null;

		super.unbind();
	}
}
