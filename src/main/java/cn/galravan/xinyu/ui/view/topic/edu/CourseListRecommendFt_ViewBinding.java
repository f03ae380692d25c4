/*
 * Binds CourseListRecommendFt's recycler view and state view from the inflated layout. Unbind
 * nulls both after the base unbind, so the fragment drops its view references.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CourseListRecommendFt_ViewBinding<T extends CourseListRecommendFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public CourseListRecommendFt_ViewBinding(T target, View source) {
		super(target, source);

		// Required lookups fail at bind time when an id is missing or has another view type.
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view,
				"field 'mRvContent'", RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mRvContent = null;
		target.mMultiStateView = null;
	}
}
