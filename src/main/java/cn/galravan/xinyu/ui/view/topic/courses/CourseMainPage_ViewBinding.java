/*
 * Binds the RecyclerView and MultiStateView that CourseMainPage declares, failing at bind time if
 * either id is missing or has the wrong type, and clears both fields again on unbind after the
 * base binding has unbound.
 */
package cn.galravan.xinyu.ui.view.topic.courses;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CourseMainPage_ViewBinding<T extends CourseMainPage> extends
		BaseActivity_ViewBinding<T> {
	@UiThread
	public CourseMainPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mRv4Videos = Utils.findRequiredViewAsType(source,
				R.id.recycler_view, "field 'mRv4Videos'", RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source,
				R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.mRv4Videos = null;
		target.mMultiStateView = null;
	}
}
