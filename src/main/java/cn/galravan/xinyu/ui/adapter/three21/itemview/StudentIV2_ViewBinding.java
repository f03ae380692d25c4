/*
 * Connects the name, college, phone and selection-mark views of a StudentIV2 row to its fields,
 * and detaches them on unbind. The constructor that takes only the row searches the row itself.
 * The college field reads tv_3jin and the mark must be an ImageView. A missing or differently
 * typed view throws, with the field named.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StudentIV2_ViewBinding implements Unbinder
{
	private StudentIV2 target;

	@UiThread
	public StudentIV2_ViewBinding(StudentIV2 target) {
		this(target, target);
	}

	@UiThread
	public StudentIV2_ViewBinding(StudentIV2 target, View view) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAcademy = Utils.findRequiredViewAsType(view, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		// Copied to a local first, because the field is nulled before the views are cleared, so a
		// second call fails the null check.
		StudentIV2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvAcademy = null;
		target.tvPhone = null;
		target.ivSelect = null;
	}
}
