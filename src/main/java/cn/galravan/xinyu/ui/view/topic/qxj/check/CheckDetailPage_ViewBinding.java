/*
 * Binds the six detail text views of CheckDetailPage from the inflated layout and clears those
 * references on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.check;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckDetailPage_ViewBinding<T extends CheckDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public CheckDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if the id is absent from the layout or the view is not a TextView.
		// The target fields are package-private, so this class in the same package can assign
		// them.
		target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
		target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
		target.tvClassfiy = Utils.findRequiredViewAsType(source, R.id.tv_classfiy, "field 'tvClassfiy'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
		target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
	}

	@Override
	public void unbind() {
		// target is copied before super.unbind() so these fields can still be cleared even if the
		// base unbind resets this.target.
		T target = this.target;
		super.unbind();

		target.tvClassName = null;
		target.tvStuName = null;
		target.tvClassfiy = null;
		target.tvType = null;
		target.tvCourseName = null;
		target.tvTeacherName = null;
	}
}
