/*
 * Binds the nine views of C2BPayPage by resource id after the base class binds its own views, and
 * releases them again in unbind. Each lookup names its field in the description string, which
 * ButterKnife puts in the exception it throws when a view is missing or has the wrong type.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class C2BPayPage_ViewBinding extends BaseActivity_ViewBinding {
	private C2BPayPage target;

	@UiThread
	public C2BPayPage_ViewBinding(C2BPayPage target) {
		// With no source view given, the views are looked up under the window's decor view, so the
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public C2BPayPage_ViewBinding(C2BPayPage target, View source) {
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mBarCode = Utils.findRequiredViewAsType(source, R.id.civ_bar_code, "field 'mBarCode'", ImageView.class);
		target.mCivQrCode = Utils.findRequiredViewAsType(source, R.id.civ_qr_code, "field 'mCivQrCode'", ImageView.class);
		target.tvUpadte = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpadte'", TextView.class);
		target.mLlCardRoot = Utils.findRequiredViewAsType(source, R.id.ll_card_root, "field 'mLlCardRoot'", LinearLayout.class);
		target.mSdvBankLogo = Utils.findRequiredViewAsType(source, R.id.sv_bank_logo, "field 'mSdvBankLogo'", SimpleDraweeView.class);
		target.mTvIssInsName = Utils.findRequiredViewAsType(source, R.id.tv_issInsName, "field 'mTvIssInsName'", TextView.class);
		target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
		target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
	}

	@Override
	public void unbind() {
		C2BPayPage target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice; the
		// fields are nulled before the base class unbinds.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.mBarCode = null;
		target.mCivQrCode = null;
		target.tvUpadte = null;
		target.mLlCardRoot = null;
		target.mSdvBankLogo = null;
		target.mTvIssInsName = null;
		target.mEtInput = null;
		target.mBtnSend = null;

		super.unbind();
	}
}
