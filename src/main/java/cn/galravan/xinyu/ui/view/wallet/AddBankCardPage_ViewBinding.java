/*
 * Looks up the bank card page's flipper, card summary, four inputs and button by id, and assigns
 * them to the activity's fields. On unbind it clears them again. Each lookup is required and
 * type-checked, so a layout that lacks one of these ids, or holds a different view type there,
 * fails at bind time.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AddBankCardPage_ViewBinding extends BaseActivity_ViewBinding {
	private AddBankCardPage target;

	@UiThread
	public AddBankCardPage_ViewBinding(AddBankCardPage target) {
		// The one-argument form binds against the whole window's decor view, so it only finds
		// views once the content view has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddBankCardPage_ViewBinding(AddBankCardPage target, View source) {
		super(target, source);

		this.target = target;

		target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.v_flipper, "field 'viewFlipper'", ViewFlipper.class);
		target.mTvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'mTvBankCardNum'", TextView.class);
		target.mEtBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'mEtBankCardNum'", EditText.class);
		target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
		target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
		target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
		target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
	}

	@Override
	public void unbind() {
		AddBankCardPage target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewFlipper = null;
		target.mTvBankCardNum = null;
		target.mEtBankCardNum = null;
		target.mEtPhoneNum = null;
		target.mEtName = null;
		target.mEtIdNumber = null;
		target.mBtnNext = null;

		// The superclass releases its own bindings after this class has cleared the page's fields.
		super.unbind();
	}
}
