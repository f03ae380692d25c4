/*
 * Connects CourseListFt's state view, load-more layout and list to ids in the fragment's view
 * after the parent binding runs. A lookup fails if a view is missing or of another type.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CourseListFt_ViewBinding
		extends BaseFragment_ViewBinding {
	private CourseListFt target;

	@UiThread
	public CourseListFt_ViewBinding(CourseListFt target, View source) {
		super(target, source);

		this.target = target;

		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'mMultiStateView'", MultiStateView.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more,
				"field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view,
				"field 'mRv4Content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		CourseListFt target = this.target;
		// target is nulled on the first unbind, so a second call throws. The fields are cleared
		// before the parent unbinds.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mMultiStateView = null;
		target.mLoadMoreLayout = null;
		target.mRv4Content = null;

		super.unbind();
	}
}
