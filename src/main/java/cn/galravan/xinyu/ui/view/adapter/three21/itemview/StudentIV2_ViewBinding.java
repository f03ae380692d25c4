/*
 * Links a StudentIV2 to its three text views and its marker image through ButterKnife's Unbinder
 * contract. The constructor fills the four fields from the source view, and unbind nulls them and
 * forgets the target. Any missing id, or a view of the wrong type, fails at construction.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StudentIV2_ViewBinding<T extends StudentIV2> implements Unbinder {
	protected T target;

	@UiThread
	public StudentIV2_ViewBinding(T target, View source) {
		this.target = target;


		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// The id tv_3jin feeds the field tvAcademy, which StudentIV2 fills with the college name.
		target.tvAcademy = Utils.findRequiredViewAsType(source, R.id.tv_3jin, "field 'tvAcademy'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// After the first unbind, target is null, so a repeated call throws IllegalStateException
		// instead of silently doing nothing.
		if ( target == null )
			throw new IllegalStateException("Bindings already cleared.");

		target.tvName = null;
		target.tvAcademy = null;
		target.tvPhone = null;
		target.ivSelect = null;

		this.target = null;
	}
}
