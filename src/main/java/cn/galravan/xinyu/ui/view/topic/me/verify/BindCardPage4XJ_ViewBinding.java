/*
 * Connects the XJ card-binding page to its layout: one input, three layout roots, two groups and
 * three clickable views (search, submit and normal-verify). All three clicks go to the page's
 * single onClickEvent handler, which receives the clicked view and so must tell the three apart
 * itself. The clickable views are also kept in private fields so unbind can detach their listeners
 * and null every reference after the base binding is released.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class BindCardPage4XJ_ViewBinding
		<T extends BindCardPage4XJ>
		extends BaseActivity_ViewBinding<T> {

	/**
	 * Held only so unbind can remove the listener set in the constructor; the target's own typed
	 * field is nulled separately.
	 */
	private View clickSearchView;
	private View clickSubmitView;
	private View clickNormalView;

	@UiThread
	public BindCardPage4XJ_ViewBinding(T target,
									   View view) {
		super(target, view);

		target.etStuId = Utils.findRequiredViewAsType(view, R.id.et_stu_id, "field 'etStuId'", EditText.class);
		// Found first as a plain View and cast afterwards, so the same instance serves both the
		// typed target field and the listener registration; the description names the method
		// because this view is also needed for the click binding.
		View btnSearch = Utils.
				findRequiredView(view, R.id.btn_search, "field 'btnSearch' and method 'onClickEvent'");
		target.btnSearch = Utils.
				castView(btnSearch, R.id.btn_search, "field 'btnSearch'", Button.class);
		clickSearchView = btnSearch;
		// The debouncing listener limits rapid repeat taps, so a quick double tap on search does
		// not reach onClickEvent twice in a burst.
		btnSearch.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
		target.clNameRoot = Utils.findRequiredViewAsType(view, R.id.cl_name_root, "field 'clNameRoot'", ConstraintLayout.class);
		target.clStuNumRoot = Utils.findRequiredViewAsType(view, R.id.cl_stu_num_root, "field 'clStuNumRoot'", ConstraintLayout.class);
		target.clClassRoot = Utils.findRequiredViewAsType(view, R.id.cl_class_root, "field 'clClassRoot'", ConstraintLayout.class);
		View btnSubmit = Utils
				.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'onClickEvent'");
		target.btnSubmit = Utils
				.castView(btnSubmit, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		clickSubmitView = btnSubmit;
		btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
		target.gStepOne = Utils.findRequiredViewAsType(view, R.id.group, "field 'gStepOne'", Group.class);
		target.gStepTwo = Utils.findRequiredViewAsType(view, R.id.group2, "field 'gStepTwo'", Group.class);
		View tvNormal = Utils
				.findRequiredView(view, R.id.tv_verify_normal, "field 'tvNormal' and method 'onClickEvent'");
		target.tvNormal = Utils
				.castView(tvNormal, R.id.tv_verify_normal, "field 'tvNormal'", TextView.class);
		clickNormalView = tvNormal;
		tvNormal.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();
		target.etStuId = null;
		target.btnSearch = null;
		// Clearing the listener drops the anonymous class's reference to target, which would
		// otherwise keep the page reachable through this view.
		clickSearchView.setOnClickListener(null);
		clickSearchView = null;
		target.clNameRoot = null;
		target.clStuNumRoot = null;
		target.clClassRoot = null;
		target.btnSubmit = null;
		clickSubmitView.setOnClickListener(null);
		clickSubmitView = null;
		target.gStepOne = null;
		target.gStepTwo = null;
		target.tvNormal = null;
		clickNormalView.setOnClickListener(null);
		clickNormalView = null;

	}
}
