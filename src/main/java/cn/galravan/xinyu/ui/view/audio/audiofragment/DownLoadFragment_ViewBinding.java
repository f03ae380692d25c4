/*
 * Attaches the state view and the list that DownLoadFragment uses to the inflated layout, and
 * clears them again. Each lookup casts the view found by id and fails if it is missing. unbind may
 * run only once.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DownLoadFragment_ViewBinding extends BaseFragment_ViewBinding{
	private DownLoadFragment target;

	@UiThread
	public DownLoadFragment_ViewBinding(DownLoadFragment target, View source) {
		super(target, source);
		this.target = target;

		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DownLoadFragment target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.mRecyclerView = null;

		super.unbind();
	}
}
