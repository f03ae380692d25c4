/*
 * Binds the three view fields MyPlanListPage uses from the inflated layout and nulls them on
 * unbind after the base binding is released. findRequiredViewAsType fails if any id is missing or
 * has another type. No refresh view is bound, matching the page's unpaged list.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyPlanListPage_ViewBinding< T extends MyPlanListPage > extends BaseActivity_ViewBinding< T > {

	@UiThread
	public MyPlanListPage_ViewBinding( T target, View source ) {
		super( target , source );

		target.mFakeToolbar    = Utils.findRequiredViewAsType(
				source , R.id.toolbar_fake , "field 'mFakeToolbar'" , ConstraintLayout.class );
		target.multiStateView  = Utils.findRequiredViewAsType(
				source , R.id.multiStateView , "field 'multiStateView'" , MultiStateView.class );
		target.mRvContent      = Utils.findRequiredViewAsType(
				source , R.id.recycler_view , "field 'mRvContent'" , RecyclerView.class );
	}

	@Override
	public void unbind() {
		// Captured before super.unbind so the fields below can still be reached through it.
		T target = this.target;

		super.unbind();

		target.mFakeToolbar    = null;
		target.multiStateView  = null;
		target.mRvContent      = null;
	}
}
