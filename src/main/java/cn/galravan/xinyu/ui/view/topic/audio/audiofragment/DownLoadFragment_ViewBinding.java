/*
 * Assigns DownLoadFragment's state view and recycler view fields from the inflated layout by id,
 * and clears both in unbind.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class DownLoadFragment_ViewBinding<T extends DownLoadFragment>
		extends
		BaseFragment_ViewBinding<T> {
	@UiThread
	public DownLoadFragment_ViewBinding(T target, View source) {
		super(target, source);

		// Throws if either id is missing from the layout or has another view type.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// Kept in a local before super.unbind so both fields can still be cleared.
		T target = this.target;

		super.unbind();

		target.mMultiStateView = null;
		target.mRecyclerView = null;
	}
}
