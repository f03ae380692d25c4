/*
 * Connects QJStuDetailPage's sixteen view fields and its status string array to the activity's
 * view tree, then releases the views on unbind. The constructor runs the base binding first, then
 * looks each view up by id from the given root and casts it to the field's declared type. unbind
 * runs the base unbind and then nulls every view field, so the page must not touch these views
 * afterwards. The page's toolbar, state view, panels, text fields, approver container and both
 * buttons all come from this one lookup pass.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QJStuDetailPage_ViewBinding<T extends QJStuDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public QJStuDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if the id is absent or the view has another type, so the layout must
		// contain every one of these ids.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.clCreateRoot = Utils.findRequiredViewAsType(source, R.id.cl_create_root, "field 'clCreateRoot'", ConstraintLayout.class);
		target.ivCreate = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'ivCreate'", ImageView.class);
		target.clTimeStatusRoot = Utils.findRequiredViewAsType(source, R.id.cl_time_status_root, "field 'clTimeStatusRoot'",
				ConstraintLayout.class);
		target.clDetailRoot = Utils.findRequiredViewAsType(source, R.id.cl_detail_root, "field 'clDetailRoot'", ConstraintLayout.class);
		target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
		target.tvTimeOverCount = Utils.findRequiredViewAsType(source, R.id.tv_time_over_count, "field 'tvTimeOverCount'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
		target.clTypeRoot = Utils.findRequiredViewAsType(source, R.id.cl_type_root, "field 'clTypeRoot'", ConstraintLayout.class);
		target.clCauseRoot = Utils.findRequiredViewAsType(source, R.id.cl_cause_root, "field 'clCauseRoot'", ConstraintLayout.class);
		target.tvCauseMessage = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCauseMessage'", TextView.class);
		target.llApprovesRoot = Utils.findRequiredViewAsType(source, R.id.ll_approves_root, "field 'llApprovesRoot'", LinearLayout.class);
		target.btnMod = Utils.findRequiredViewAsType(source, R.id.btn_mod, "field 'btnMod'", Button.class);
		target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);

		// The array is read from the root view's resources rather than found as a view, and unbind
		// does not clear it.
		target.arrayQJStatus = source.getResources().getStringArray(R.array.qj_status);
	}

	@Override
	public void unbind() {
		// The target is taken into a typed local first, so its fields can be nulled after the base
		// unbind has run.
		QJStuDetailPage target = (QJStuDetailPage) this.target;

		super.unbind();

		target.mFakeToolbar = null;
		target.multiStateView = null;
		target.clCreateRoot = null;
		target.ivCreate = null;
		target.clTimeStatusRoot = null;
		target.clDetailRoot = null;
		target.tvBeginTime = null;
		target.tvTimeOverCount = null;
		target.tvStatus = null;
		target.tvFinishTime = null;
		target.clTypeRoot = null;
		target.clCauseRoot = null;
		target.tvCauseMessage = null;
		target.llApprovesRoot = null;
		target.btnMod = null;
		target.btnCancel = null;
	}
}
