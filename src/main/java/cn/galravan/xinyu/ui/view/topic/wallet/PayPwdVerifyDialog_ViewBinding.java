/*
 * Connects a payment-password dialog object to its inflated layout. The constructor looks up each
 * required view by id and stores it in the matching field of the target. Clicks on five views go
 * to the single target.onViewClicked handler, which has to tell them apart by view id. The views
 * that got listeners are also kept in this binding's own fields so that unbind can detach them
 * later. Build one binding per inflated layout on the UI thread, then call unbind once; a second
 * call throws.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melvavio.support.et.PasswordInputEdt;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

public class PayPwdVerifyDialog_ViewBinding<T extends PayPwdVerifyDialog> implements Unbinder {
	/**
	 * Set by the constructor and cleared at the end of unbind. A null value is how unbind detects
	 * that it is being called again.
	 */
	protected T target;

	/**
	 * Each of these five fields holds a view that was given a click listener, kept only so unbind
	 * can remove it. They are separate from the target's fields, and the one for btn_input has no
	 * target field at all.
	 */
	private View viewIbtnBack;

	private View viewRlCardInfoRoot;

	private View viewRlCouponInfoRoot;

	private View viewTvPwdForget;

	private View viewBtnInput;

	@UiThread
	public PayPwdVerifyDialog_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Every lookup here is a required one. If the layout lacks the id, or the view is of
		// another type, ButterKnife throws at bind time, so renaming an id in the layout needs a
		// matching change here.
		target.llStep1Root = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'llStep1Root'", LinearLayout.class);
		target.llStep2Root = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'llStep2Root'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
		target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
		viewIbtnBack = view;
		// The debouncing listener ignores further clicks until the next frame, so a fast double
		// tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// The field and id names differ here, and again for tvCouponName below, so search by id
		// when changing the layout.
		target.tvPayeeName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvPayeeName'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
		target.rlOrderInfoRoot = Utils.findRequiredViewAsType(source, R.id.rl_order_info_root, "field 'rlOrderInfoRoot'", RelativeLayout.class);
		target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_card_info_root, "field 'rlCardInfoRoot' and method 'onViewClicked'");
		target.rlCardInfoRoot = Utils.castView(view, R.id.rl_card_info_root, "field 'rlCardInfoRoot'", RelativeLayout.class);
		viewRlCardInfoRoot = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_coupon_info_root, "field 'rlCouponInfoRoot' and method 'onViewClicked'");
		target.rlCouponInfoRoot = Utils.castView(view, R.id.rl_coupon_info_root, "field 'rlCouponInfoRoot'", RelativeLayout.class);
		viewRlCouponInfoRoot = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponName'", TextView.class);
		target.rlCommentsInfoRoot = Utils.findRequiredViewAsType(source, R.id.rl_comments_info_root, "field 'rlCommentsInfoRoot'", RelativeLayout.class);
		target.tvCommentsName = Utils.findRequiredViewAsType(source, R.id.tv_comments_info, "field 'tvCommentsName'", TextView.class);
		target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", PasswordInputEdt.class);
		view = Utils.findRequiredView(source, R.id.tv_pwd_forget, "field 'tvPwdForget' and method 'onViewClicked'");
		target.tvPwdForget = Utils.castView(view, R.id.tv_pwd_forget, "field 'tvPwdForget'", TextView.class);
		viewTvPwdForget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.payKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'payKeyBoard'", CustomKeyBoard.class);
		// This button is bound only for its click and has no field on the target, which is why
		// unbind's list of cleared fields leaves it out.
		view = Utils.findRequiredView(source, R.id.btn_input, "method 'onViewClicked'");
		viewBtnInput = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran. Failing here stops a second call from touching
		// the listener views that were already cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.llStep1Root = null;
		target.llStep2Root = null;
		target.ibtnBack = null;
		target.tvTitle = null;
		target.tvPayeeName = null;
		target.tvMoney = null;
		target.rlOrderInfoRoot = null;
		target.tvOrderInfo = null;
		target.rlCardInfoRoot = null;
		target.tvCardInfo = null;
		target.rlCouponInfoRoot = null;
		target.tvCouponName = null;
		target.rlCommentsInfoRoot = null;
		target.tvCommentsName = null;
		target.etPwd = null;
		target.tvPwdForget = null;
		target.payKeyBoard = null;

		// Removing each listener drops the anonymous class's reference to target, so a view that
		// outlives the dialog no longer keeps it reachable.
		viewIbtnBack.setOnClickListener(null);
		viewIbtnBack = null;
		viewRlCardInfoRoot.setOnClickListener(null);
		viewRlCardInfoRoot = null;
		viewRlCouponInfoRoot.setOnClickListener(null);
		viewRlCouponInfoRoot = null;
		viewTvPwdForget.setOnClickListener(null);
		viewTvPwdForget = null;
		viewBtnInput.setOnClickListener(null);
		viewBtnInput = null;

		// Cleared last, after every use of the target and listener fields; this also arms the
		// repeated-call check above.
		this.target = null;
	}
}
