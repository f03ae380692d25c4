/*
 * Binds the student-management screen's views to the page's fields when it is constructed, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor accepts any root and lets the base binding attach the inherited views
 * first. Call unbind at most once: a second call finds the page reference cleared and throws.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StuManagementPage_ViewBinding extends BaseActivity_ViewBinding {
	private StuManagementPage boundPage;

	@UiThread
	public StuManagementPage_ViewBinding(StuManagementPage boundPage){
		// Using the whole window as the search root means the activity's content view must already
		// be set.
		this(boundPage, boundPage.getWindow().getDecorView());
	}

	@UiThread
	public StuManagementPage_ViewBinding(StuManagementPage boundPage, View source){
		super(boundPage, source);
		this.boundPage = boundPage;
		// Each lookup throws if the id is absent under source or the view is not of the given
		// class. The quoted field name appears in that error message.
		boundPage.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
			"field 'multiStateView'", MultiStateView.class);
		boundPage.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
			"field 'refreshLayout'", MaterialRefreshLayout.class);
		boundPage.rvMyStu = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvMyStu'",
			RecyclerView.class);
		boundPage.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all,
			"field 'tvSelectAll'", TextView.class);
		boundPage.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'",
			TextView.class);
		boundPage.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'",
			ConstraintLayout.class);
	}

	@Override
	public void unbind(){
		StuManagementPage target = this.boundPage;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference first makes a repeated unbind fail at the null check above.
		this.boundPage = null;
		target.multiStateView = null;
		target.refreshLayout = null;
		target.rvMyStu = null;
		target.tvSelectAll = null;
		target.tvDel = null;
		target.clFooter = null;
		// The base fields are released after this class's own, which reverses the order used in
		// the constructor.
		super.unbind();
	}
}
