/*
 * Binds CourseListFt's state view, load-more layout and recycler view by their ids, and nulls all
 * three after the base unbind. It writes the fragment's package-visible fields directly, so it
 * must stay in the same package.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CourseListFt_ViewBinding<T extends CourseListFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public CourseListFt_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup is required, so a missing or mistyped view fails at bind time.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'mMultiStateView'", MultiStateView.class);
		target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more,
				"field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
		target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view,
				"field 'mRv4Content'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mMultiStateView = null;
		target.mLoadMoreLayout = null;
		target.mRv4Content = null;
	}
}
