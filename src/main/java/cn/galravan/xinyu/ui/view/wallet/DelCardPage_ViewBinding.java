/*
 * ButterKnife binding that copies the card page's views into its annotated fields when the page is
 * bound and sets them back to null on unbind, handing the base fields to BaseActivity_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class DelCardPage_ViewBinding extends BaseActivity_ViewBinding {

	private DelCardPage target;

	@UiThread
	public DelCardPage_ViewBinding(DelCardPage target) {
		// With no explicit root, views are looked up under the window's decor view, which holds
		// the whole inflated layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DelCardPage_ViewBinding(DelCardPage target, View source) {
		super(target, source);
		this.target = target;

		// Each lookup throws if the id is missing from the layout or the view has another type, so
		// a layout change fails at bind time instead of at first use.
		target.mSvBankLogo = Utils.findRequiredViewAsType(source, R.id.sv_bank_logo, "field 'mSvBankLogo'", SimpleDraweeView.class);
		target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
		target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
		target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'mCardNum'", TextView.class);
		target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mRlBackground'", RelativeLayout.class);
		target.mTvDelCard = Utils.findRequiredViewAsType(source, R.id.tv_del_card, "field 'mTvDelCard'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
	}

	@Override
	public void unbind() {
		DelCardPage target = this.target;
		// A second unbind call throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSvBankLogo = null;
		target.mTvBankName = null;
		target.mTvCardType = null;
		target.mCardNum = null;
		target.mRlBackground = null;
		target.mTvDelCard = null;
		target.tvName = null;
		target.tvCardNo = null;

		// The base class is unbound after this class's own fields are cleared.
		super.unbind();
	}
}
