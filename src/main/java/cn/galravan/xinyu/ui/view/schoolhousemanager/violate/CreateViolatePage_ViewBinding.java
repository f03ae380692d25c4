/*
 * Looks up each view field of CreateViolatePage in a root view by its layout id, casting it to the
 * field's type, and clears those fields again on unbind. The base class binds first, then this
 * class fills its thirteen fields; unbind nulls them before the base clears its own, and a second
 * unbind throws.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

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

import com.facebook.drawee.view.SimpleDraweeView;

public class CreateViolatePage_ViewBinding extends BaseActivity_ViewBinding {
	private CreateViolatePage target;

	@UiThread
	public CreateViolatePage_ViewBinding(CreateViolatePage target) {
		// Uses the window's decor view as the search root, so every id must be somewhere in the
		// activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreateViolatePage_ViewBinding(CreateViolatePage target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws an exception naming the field when the id is missing or
		// the view has another type, so the layout must contain all these ids.
		target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvAvatar'", SimpleDraweeView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
		target.tvStuNo = Utils.findRequiredViewAsType(source, R.id.tv_stu_no, "field 'tvStuNo'", TextView.class);
		target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvWj = Utils.findRequiredViewAsType(source, R.id.tv_wj, "field 'tvWj'", TextView.class);
		target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
		target.clTipRoot = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'clTipRoot'", ConstraintLayout.class);
		target.clAddRoot = Utils.findRequiredViewAsType(source, R.id.cl_add_root, "field 'clAddRoot'", ConstraintLayout.class);
		target.clPart2 = Utils.findRequiredViewAsType(source, R.id.ll_part_2, "field 'clPart2'", ConstraintLayout.class);
		target.llContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_content_root, "field 'llContentRoot'", LinearLayout.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		CreateViolatePage target = this.target;
		// Clearing target first makes a repeated unbind fail fast instead of nulling the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the references lets the views be released while the activity object still
		// lives.
		target.sdvAvatar = null;
		target.tvName = null;
		target.tvHouse = null;
		target.tvStuNo = null;
		target.tvMajor = null;
		target.tvTime = null;
		target.tvWj = null;
		target.ivArrow = null;
		target.clTipRoot = null;
		target.clAddRoot = null;
		target.clPart2 = null;
		target.llContentRoot = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
