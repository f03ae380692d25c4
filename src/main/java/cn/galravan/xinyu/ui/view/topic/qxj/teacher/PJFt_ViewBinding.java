/*
 * Finds the recycler list, the refresh layout and the multi-state view in PJFt's root view, casts
 * each to its type and stores it in the fragment's bound fields; unbind nulls them after the base
 * binding unbinds. findRequiredViewAsType fails with an exception if an id is missing or has
 * another type.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class PJFt_ViewBinding<T extends PJFt> extends BaseFragment_ViewBinding<T> {

	@UiThread
	public PJFt_ViewBinding( T target , View source ) {
		super( target , source );
		target.mRvContent = Utils.findRequiredViewAsType( source , R.id.recycler_view , "field 'mRvContent'" ,
				RecyclerView.class );
		target.mRefreshLayout = Utils.findRequiredViewAsType( source , R.id.refresh , "field 'mRefreshLayout'" ,
				MaterialRefreshLayout.class );
		target.mMultiStateView = Utils.findRequiredViewAsType( source , R.id.multiStateView , "field 'mMultiStateView'" ,
				MultiStateView.class );
	}

	@Override
	public void unbind() {
		// Read before the base unbind, so the target's fields can still be cleared after it.
		T target = this.target;
		super.unbind();

		target.mRvContent = null;
		target.mRefreshLayout = null;
		target.mMultiStateView = null;
	}
}
