/*
 * Binds nine required views of the wallet main screen on top of the base binding. These are a
 * state container, two constraint layouts, a text view, two recycler views each with its own
 * empty-state button, and an image view. unbind clears the same nine fields after the base has
 * run.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WalletMainPage_ViewBinding<T extends WalletMainPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public WalletMainPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mMultiStateViewRoot = Utils.findRequiredViewAsType(source, R.id.multiStateView_root, "field 'mMultiStateViewRoot'", MultiStateView.class);
		target.mRlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'mRlScan'", ConstraintLayout.class);
		target.mRlPayMent = Utils.findRequiredViewAsType(source, R.id.rl_pay_ment, "field 'mRlPayMent'", ConstraintLayout.class);
		target.mTvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'mTvAddCard'", TextView.class);
		// Both empty views are looked up as ImageButton, so the layout must use that type or a
		// subclass for iv_empty and iv_empty_2, or binding throws.
		target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageButton.class);
		target.mRvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mRvBankCard'", RecyclerView.class);
		target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
		target.mRvBills = Utils.findRequiredViewAsType(source, R.id.rv_bills, "field 'mRvBills'", RecyclerView.class);
		target.mIvEmpty2 = Utils.findRequiredViewAsType(source, R.id.iv_empty_2, "field 'mIvEmpty2'", ImageButton.class);
	}

	@Override
	public void unbind() {
		// Saved before the base unbind so these fields can still be cleared if that call resets
		// the shared target.
		T target = this.target;

		super.unbind();

		target.mMultiStateViewRoot = null;
		target.mRlScan = null;
		target.mRlPayMent = null;
		target.mTvAddCard = null;
		target.mIvEmpty = null;
		target.mRvBankCard = null;
		target.mIvMore = null;
		target.mRvBills = null;
		target.mIvEmpty2 = null;
	}
}
