/*
 * Binds the subject course list's recycler view and state view by id, and clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.crouse;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CommonCourseMainPage_ViewBinding extends BaseActivity_ViewBinding {
	private CommonCourseMainPage target;

	@UiThread
	public CommonCourseMainPage_ViewBinding(CommonCourseMainPage target) {
		// The decor view of the activity window serves as the lookup root.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CommonCourseMainPage_ViewBinding(CommonCourseMainPage target, View source) {
		super(target, source);

		this.target = target;

		target.mRv4Videos = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Videos'", RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		CommonCourseMainPage target = this.target;
		// Unbinding twice throws, because target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRv4Videos = null;
		target.mMultiStateView = null;

		super.unbind();
	}
}
