/*
 * Binds the input field and the submit button of CreateZiXunFt after the base fragment binding has
 * run, and clears both fields on unbind.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class CreateZiXunFt_ViewBinding extends BaseFragment_ViewBinding
{
	private CreateZiXunFt target;

	@UiThread
	public CreateZiXunFt_ViewBinding( CreateZiXunFt target, View source )
	{
		super(target, source);

		this.target = target;

		// Required lookups, so a layout without these ids stops binding.
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'",
				Button.class);
	}

	@Override
	public void unbind()
	{
		CreateZiXunFt target = this.target;
		// Clearing target first means a repeated unbind throws instead of running again.
		if ( target == null ) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etInput = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
