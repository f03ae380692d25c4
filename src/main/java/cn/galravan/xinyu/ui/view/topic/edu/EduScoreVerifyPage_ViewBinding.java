/*
 * Binds the seven view fields of EduScoreVerifyPage once the base binding has done its part, and
 * clears them before the base class unbinds. The field tvAcademy is looked up under the id
 * tv_3jin, so its field name and id differ.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class EduScoreVerifyPage_ViewBinding extends BaseActivity_ViewBinding {
	private EduScoreVerifyPage target;

	@UiThread public EduScoreVerifyPage_ViewBinding(EduScoreVerifyPage target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each lookup throws if its id is absent or the view is not the expected class, and the
	 * message names the field that failed.
	 */
	@UiThread public EduScoreVerifyPage_ViewBinding(EduScoreVerifyPage target, View source) {
		super(target, source);

		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
		target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
		target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_student_id, "field 'tvStudentId'",
				TextView.class);
		target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'",
				TextView.class);
		target.tvLessonNum = Utils.findRequiredViewAsType(source, R.id.tv_lesson_num, "field 'tvLessonNum'",
				TextView.class);
		target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
	}

	/**
	 * Single use: the first call nulls target, so any later call throws IllegalStateException.
	 */
	@Override public void unbind() {
		EduScoreVerifyPage target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvAcademy = null;
		target.tvMajor = null;
		target.tvStudentId = null;
		target.tvLessonName = null;
		target.tvLessonNum = null;
		target.btnSure = null;

		super.unbind();
	}
}
