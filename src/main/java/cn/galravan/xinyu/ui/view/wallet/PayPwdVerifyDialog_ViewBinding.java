/*
 * Connects PayPwdVerifyDialog's view fields and its click handler to the views of an inflated
 * layout, and undoes that connection on unbind. The constructor looks up each required view by id,
 * assigns it to the dialog's field and, for the five clickable views, installs a listener that
 * forwards to onViewClicked. It keeps its own references to those clickable views so unbind can
 * detach their listeners after the dialog's fields are cleared. A binding serves once: unbind on
 * an already cleared binding throws.
 */
package cn.galravan.xinyu.ui.view.wallet;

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

public class PayPwdVerifyDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that as its already-cleared marker.
     */
    private PayPwdVerifyDialog target;

    /**
     * Clickable views held only so unbind can remove their listeners; inputView has no matching
     * dialog field.
     */
    private View inputView;
    private View cardInfoView;
    private View couponInfoView;
    private View backView;
    private View pwdForgetView;

    @UiThread
    public PayPwdVerifyDialog_ViewBinding(final PayPwdVerifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has another type, so a layout missing any of these views
        // fails at bind time instead of at first use.
        target.llStep1Root = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'llStep1Root'", LinearLayout.class);
        target.llStep2Root = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'llStep2Root'", LinearLayout.class);
        // A view that is both a field and a click target is found once, cast into the field and
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
        target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables it, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPayeeName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvPayeeName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rlOrderInfoRoot = Utils.findRequiredViewAsType(source, R.id.rl_order_info_root, "field 'rlOrderInfoRoot'", RelativeLayout.class);
        target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_card_info_root, "field 'rlCardInfoRoot' and method 'onViewClicked'");
        target.rlCardInfoRoot = Utils.castView(view, R.id.rl_card_info_root, "field 'rlCardInfoRoot'", RelativeLayout.class);
        cardInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_coupon_info_root, "field 'rlCouponInfoRoot' and method 'onViewClicked'");
        target.rlCouponInfoRoot = Utils.castView(view, R.id.rl_coupon_info_root, "field 'rlCouponInfoRoot'", RelativeLayout.class);
        couponInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponName'", TextView.class);
        target.rlCommentsInfoRoot = Utils.findRequiredViewAsType(source, R.id.rl_comments_info_root, "field 'rlCommentsInfoRoot'", RelativeLayout.class);
        target.tvCommentsName = Utils.findRequiredViewAsType(source, R.id.tv_comments_info, "field 'tvCommentsName'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", PasswordInputEdt.class);
        view = Utils.findRequiredView(source, R.id.tv_pwd_forget, "field 'tvPwdForget' and method 'onViewClicked'");
        target.tvPwdForget = Utils.castView(view, R.id.tv_pwd_forget, "field 'tvPwdForget'", TextView.class);
        pwdForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.payKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'payKeyBoard'", CustomKeyBoard.class);
        // btn_input is bound for its click only; onViewClicked tells all five click targets apart
        // by id.
        view = Utils.findRequiredView(source, R.id.btn_input, "method 'onViewClicked'");
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PayPwdVerifyDialog target = this.target;
        // Because target is nulled on the first call, a second unbind throws here instead of
        // touching the dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the dialog from holding views that outlive their layout.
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

        // Removing the listeners drops each anonymous listener's captured reference to the dialog.
        backView.setOnClickListener(null);
        backView = null;
        cardInfoView.setOnClickListener(null);
        cardInfoView = null;
        couponInfoView.setOnClickListener(null);
        couponInfoView = null;
        pwdForgetView.setOnClickListener(null);
        pwdForgetView = null;
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
