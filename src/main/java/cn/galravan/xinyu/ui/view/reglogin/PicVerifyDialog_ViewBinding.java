/*
 * Links the verification-code dialog's image, input, tip and two buttons to views in its inflated
 * layout. Clicks on the image, cancel and submit are all routed to the dialog's onViewClicked.
 * unbind nulls the fields and detaches the listeners so the dialog's view can be released.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Implements Unbinder directly rather than extending a base binding, so there are no inherited
 * fields to bind or clear.
 */
public class PicVerifyDialog_ViewBinding implements Unbinder {
    private PicVerifyDialog target;

    private View ivVerifyCodeView;
    private View btnCancelView;
    private View btnSubmitView;

    /**
     * Has only a constructor that takes a source view: the dialog passes the root view it inflated
     * itself.
     */
    @UiThread
    public PicVerifyDialog_ViewBinding(final PicVerifyDialog target, View source) {
        this.target = target;

        View view;
        // The image is made clickable so that tapping it reaches the refresh branch of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'onViewClicked'");
        target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
        ivVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", AppCompatEditText.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind on an already-cleared binding throws below, so it must be called once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        PicVerifyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVerifyCode = null;
        target.etVerifyCode = null;
        target.tvTip = null;
        target.btnCancel = null;
        target.btnSubmit = null;

        // Detaching each listener removes the last references from these views back to the dialog.
        ivVerifyCodeView.setOnClickListener(null);
        ivVerifyCodeView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
