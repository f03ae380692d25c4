/*
 * Connects NewCourseRecommendListFt's list and state view to ids in its view after the parent
 * binding runs, and fails if either is missing or of another type. unbind clears both fields
 * before the parent unbind. Calling it twice throws, because target is nulled on the first call.
 */
package cn.galravan.xinyu.ui.view.crouse.sz;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class NewCourseRecommendListFt_ViewBinding
		extends BaseFragment_ViewBinding {
	private NewCourseRecommendListFt target;

	@UiThread
	public NewCourseRecommendListFt_ViewBinding(NewCourseRecommendListFt target, View source) {
		super(target, source);

		this.target = target;

		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'",
				RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		NewCourseRecommendListFt target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRvContent = null;
		target.mMultiStateView = null;

		super.unbind();
	}
}
