/*
 * Binds the fragment's state view and lesson list from the inflated layout into its fields, and on
 * unbind clears them after the base binding has released its own.
 */
package cn.galravan.xinyu.ui.view.topic.video.classes;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kennyc.view.MultiStateView;

public class VideoCourseFt_ViewBinding<T extends VideoCourseFt> extends BaseFragment_ViewBinding<T> {

	@UiThread
	public VideoCourseFt_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType fails with an error naming the field if the id is missing or has
		// another view type.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
			"field 'mMultiStateView'", MultiStateView.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.i_recycler_view,
			"field 'mRv4Content'", IRecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mMultiStateView = null;
		target.mRv4Content = null;
	}
}
