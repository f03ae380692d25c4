/*
 * Connects each view field of ShenHeActPage to its view by id when constructed, and clears those
 * fields again on unbind, after which the base binding releases its own views.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ShenHeActPage_ViewBinding extends BaseActivity_ViewBinding {
	@UiThread
	public ShenHeActPage_ViewBinding(ShenHeActPage target) {
		// When no root is given, the activity's decor view is searched, which holds the whole
		// content layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ShenHeActPage_ViewBinding(ShenHeActPage target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if an id is absent or its view has another type, so the
		// layout and the fields must stay in step.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.clRule = Utils.findRequiredViewAsType(source, R.id.cl_rule, "field 'clRule'", ConstraintLayout.class);
		target.clLevel = Utils.findRequiredViewAsType(source, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
		target.clLevelScore = Utils.findRequiredViewAsType(source, R.id.cl_level_score, "field 'clLevelScore'", ConstraintLayout.class);
		target.etLevelInput = Utils.findRequiredViewAsType(source, R.id.et_level_msg, "field 'etLevelInput'", EditText.class);
		target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
		target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", TextView.class);
		target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", TextView.class);
	}

	private ShenHeActPage target;

	@Override
	public void unbind() {
		ShenHeActPage target = this.target;
		// A second unbind finds target already null and throws rather than clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Fields are nulled before super.unbind so the activity keeps no references to these views
		// after unbinding.
		target.multiStateView = null;
		target.tvTitle = null;
		target.tvContent = null;
		target.clRule = null;
		target.clLevel = null;
		target.clLevelScore = null;
		target.etLevelInput = null;
		target.etRemark = null;
		target.btnReject = null;
		target.btnPass = null;

		super.unbind();
	}
}
