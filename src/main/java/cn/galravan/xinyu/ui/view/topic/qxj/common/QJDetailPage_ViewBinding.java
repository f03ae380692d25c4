/*
 * Butter Knife view binding for QJDetailPage, generated to match its @BindView fields. The
 * constructor first lets the base binding run, then looks up each view by id in source and assigns
 * it to the field of the same name, checking its type. unbind sets each of those fields back to
 * null. A field added, renamed or retyped in QJDetailPage needs the same change here, or binding
 * fails when the page is created.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.kennyc.view.MultiStateView;

/**
 * Generic over T so that subclasses of QJDetailPage can use this binding too.
 */
public class QJDetailPage_ViewBinding<T extends QJDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public QJDetailPage_ViewBinding(T target,
	                                View source) {
		// The base binding runs first, so its fields are set before the page's own fields.
		super(target, source);

		// findRequiredViewAsType throws when the id is missing or the view has a different type,
		// using the quoted field name in its message.
		target.mFakeToolbar = Utils.findRequiredViewAsType(source,
				R.id.toolbar_fake,
				"field 'mFakeToolbar'",
				ConstraintLayout.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source,
				R.id.multiStateView,
				"field 'mMultiStateView'",
				MultiStateView.class);
		target.circleImageView = Utils.findRequiredViewAsType(source,
				R.id.circleImageView,
				"field 'circleImageView'",
				CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source,
				R.id.tv_name,
				"field 'tvName'",
				TextView.class);
		target.tvClass = Utils.findRequiredViewAsType(source,
				R.id.tv_class,
				"field 'tvClass'",
				TextView.class);
		target.clHeader = Utils.findRequiredViewAsType(source,
				R.id.cl_header,
				"field 'clHeader'",
				ConstraintLayout.class);
		target.ivPhone = Utils.findRequiredViewAsType(source,
				R.id.iv_phone,
				"field 'ivPhone'",
				ImageView.class);
		target.clTypeRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_type_root,
				"field 'clTypeRoot'",
				ConstraintLayout.class);
		target.clBeginTimeRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_begin_time_root,
				"field 'clBeginTimeRoot'",
				ConstraintLayout.class);
		target.clFinishTimeRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_finish_time_root,
				"field 'clFinishTimeRoot'",
				ConstraintLayout.class);
		target.clDayCountRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_day_count_root,
				"field 'clDayCountRoot'",
				ConstraintLayout.class);
		target.clCauseRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_cause_root,
				"field 'clCauseRoot'",
				ConstraintLayout.class);
		target.clEmergencyPeopleRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_emergency_people_root,
				"field 'clEmergencyPeopleRoot'",
				ConstraintLayout.class);
		target.clPhoneRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_phone_root,
				"field 'clPhoneRoot'",
				ConstraintLayout.class);
		target.clPicsRoot = Utils.findRequiredViewAsType(source,
				R.id.cl_pics_root,
				"field 'clPicsRoot'",
				ConstraintLayout.class);
		// The layout id is et_cause but the field is tvCause, a TextView; the quoted description
		// names the field.
		target.tvCause = Utils.findRequiredViewAsType(source,
				R.id.et_cause,
				"field 'tvCause'",
				TextView.class);
		target.mRvPics = Utils.findRequiredViewAsType(source,
				R.id.rv_pics,
				"field 'mRvPics'",
				RecyclerView.class);
		target.llApprovesRoot = Utils.findRequiredViewAsType(source,
				R.id.ll_approves_root,
				"field 'llApprovesRoot'",
				LinearLayout.class);
		target.nsv = Utils.findRequiredViewAsType(source,
				R.id.nsv,
				"field 'nsv'",
				NestedScrollView.class);
	}

	@Override
	public void unbind() {
		// Kept in a local before super.unbind, so the fields below can still be cleared whatever
		// the base call does to this.target.
		T target = this.target;

		super.unbind();

		// Clearing the references means the activity no longer holds these views after unbinding.
		target.mFakeToolbar = null;
		target.mMultiStateView = null;

		target.circleImageView = null;
		target.tvName = null;
		target.tvClass = null;
		target.clHeader = null;
		target.ivPhone = null;
		target.clTypeRoot = null;
		target.clBeginTimeRoot = null;
		target.clFinishTimeRoot = null;
		target.clDayCountRoot = null;
		target.clCauseRoot = null;
		target.clEmergencyPeopleRoot = null;
		target.clPhoneRoot = null;
		target.clPicsRoot = null;
		target.tvCause = null;
		target.mRvPics = null;
		target.llApprovesRoot = null;


		target.nsv = null;
	}

}
