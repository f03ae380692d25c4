/*
 * Wires BindPhonePage's fields to the widgets in its layout and releases them again. The
 * constructor looks up each required view under the given root and stores it in the page's field.
 * It routes clicks on the submit button and the get-code text to the page's onViewClicked. unbind
 * nulls those fields and detaches both listeners. The base binding is set up first and released
 * last, around this class's own work.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class BindPhonePage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between binding and unbind; unbind uses its null state to detect a second
     * call.
     */
    private BindPhonePage target;
    /**
     * Click targets are kept here so unbind can still remove their listeners after the page's
     * fields have been cleared.
     */
    private View viewBtnSubmit;
    private View viewTvGetCode;

    @UiThread
    public BindPhonePage_ViewBinding(BindPhonePage target) {
        // The window's decor view is the search root, so every id is looked up across the whole
        // activity window.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public BindPhonePage_ViewBinding(final BindPhonePage target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        // The debouncing listener drops a click that arrives right after one it has just handled,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSecTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'tvSecTip'", TextView.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
    }

    @Override
    public void unbind() {
        BindPhonePage target = this.target;
        // A second unbind throws at once instead of clearing a page that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mBtnSubmit = null;
        target.tvSecTip = null;
        target.mEtVerifyCode = null;
        target.mTvGetCode = null;
        target.mTvVerifyTip = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;

        super.unbind();
    }
}
