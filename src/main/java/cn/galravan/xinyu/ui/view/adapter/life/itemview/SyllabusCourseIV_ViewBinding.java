/*
 * Fills the four TextView fields of a SyllabusCourseIV from source by id, and clears them on
 * unbind. The syllabus_course_list_item layout must define all four ids as TextViews.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SyllabusCourseIV_ViewBinding<T extends SyllabusCourseIV> implements Unbinder
{
	/**
	 * Remembered for unbind. A null value means the bindings were already cleared.
	 */
	protected T target;

	@UiThread
	public SyllabusCourseIV_ViewBinding(T target, View source)
	{
		this.target = target;

		// Each call throws, naming the field, if the id is absent or not a TextView.
		target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
		target.tvClassTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher, "field 'tvClassTeacher'", TextView.class);
		target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
		target.tvClassSite = Utils.findRequiredViewAsType(source, R.id.tv_class_site, "field 'tvClassSite'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// Repeated unbind is rejected with IllegalStateException.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.tvClassName = null;
		target.tvClassTeacher = null;
		target.tvClassTime = null;
		target.tvClassSite = null;

		this.target = null;
	}
}
