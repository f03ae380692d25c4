/*
 * Binds the card-binding page's views: the constructor looks up each required view by id and
 * assigns it to the page's field, and unbind runs the base unbind and then clears the same fields.
 * This keeps the page from holding views after it is unbound.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AddBankCardPage_ViewBinding<T extends AddBankCardPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public AddBankCardPage_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType throws when the view is missing or of another type, and puts the
		// quoted field name in the message.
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
		AddBankCardPage target = (AddBankCardPage) this.target;

		// The base class releases its own bindings first, then this class clears the fields it
		// set.
		super.unbind();

		target.viewFlipper = null;
		target.mTvBankCardNum = null;
		target.mEtBankCardNum = null;
		target.mEtPhoneNum = null;
		target.mEtName = null;
		target.mEtIdNumber = null;
		target.mBtnNext = null;
	}
}
