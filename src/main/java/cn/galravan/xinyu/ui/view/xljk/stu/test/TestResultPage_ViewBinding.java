/*
 * Connects TestResultPage's thirteen view fields to views found by id inside a source view, and
 * sets each one back to null on unbind. Both header roots are bound in every case, so the layout
 * must contain both of them, even though initView makes only one of them visible.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.test;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class TestResultPage_ViewBinding extends BaseActivity_ViewBinding {
	private TestResultPage target;

	@UiThread
	public TestResultPage_ViewBinding(TestResultPage target) {
		// Without an explicit source, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TestResultPage_ViewBinding(TestResultPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup is required, so an id missing from the layout or a view of the wrong class
		// fails binding.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
				"field 'multiStateView'", MultiStateView.class);
		// clStuHeaderRoot is bound to cl_question_root and clTecHeaderRoot to header_root; the
		// field names do not match the ids.
		target.clStuHeaderRoot = Utils.findRequiredViewAsType(source, R.id.cl_question_root,
				"field 'clStuHeaderRoot'", ConstraintLayout.class);
		target.clTecHeaderRoot = Utils.findRequiredViewAsType(source, R.id.header_root,
				"field 'clTecHeaderRoot'", ConstraintLayout.class);
		target.tvQuesTitle = Utils.findRequiredViewAsType(source, R.id.tv_ques_title,
				"field 'tvQuesTitle'", TextView.class);
		target.tvQuesNumber = Utils.findRequiredViewAsType(source, R.id.tv_ques_number,
				"field 'tvQuesNumber'", TextView.class);
		target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry,
				"field 'btnRetry'", Button.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name,
				"field 'tvName'", TextView.class);
		target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number,
				"field 'tvStuNumber'", TextView.class);
		target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major,
				"field 'tvMajor'", TextView.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score,
				"field 'tvScore'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
				"field 'tvTitle'", TextView.class);
		target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result,
				"field 'tvResult'", TextView.class);
		target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc,
				"field 'tvResultDesc'", TextView.class);
	}

	@Override
	public void unbind() {
		TestResultPage target = this.target;
		// A second unbind throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.multiStateView = null;
		target.clStuHeaderRoot = null;
		target.clTecHeaderRoot = null;
		target.tvQuesTitle = null;
		target.tvQuesNumber = null;
		target.btnRetry = null;
		target.tvName = null;
		target.tvStuNumber = null;
		target.tvMajor = null;
		target.tvScore = null;
		target.tvTitle = null;
		target.tvResult = null;
		target.tvResultDesc = null;

		// The subclass fields are cleared before the base binding releases its own.
		super.unbind();
	}
}
