/*
 * Looks up the recycler list, the refresh layout and the multi-state view in the ONFt fragment's
 * root view and stores them in its fields, then clears those fields again on unbind. The base
 * binding's constructor and unbind always run first, so these lookups and clears add to whatever
 * the base handles.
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

public class ONFt_ViewBinding<T extends ONFt> extends BaseFragment_ViewBinding<T> {

	@UiThread
	public ONFt_ViewBinding( T target , View source ) {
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
		// The target is read into a local before the base unbind runs, so the fields below can
		// still be cleared through it afterwards.
		T target = this.target;
		super.unbind();

		target.mRvContent = null;
		target.mRefreshLayout = null;
		target.mMultiStateView = null;
	}
}
