/*
 * Binds BindPhonePage's six views and routes clicks on submit and get-code to the page's single
 * onViewClicked(View), which switches on the view id. The two clickable views are also kept in
 * private fields, so unbind() can detach their listeners after nulling the page's view fields.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class BindPhonePage_ViewBinding<T extends BindPhonePage> extends BaseActivity_ViewBinding<T> {
    private View submitView;
    private View getCodeView;

    @UiThread
    public BindPhonePage_ViewBinding(final T target, View source) {
        super(target, source);

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        // The lookup and the cast are split because the same view both fills a field and receives
        // a click listener. The description names both uses for the failure message.
        View submitClickView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(submitClickView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = submitClickView;
        // ButterKnife's DebouncingOnClickListener drops a click that follows another one in quick
        // succession before forwarding to onViewClicked, so one rapid double tap triggers a single
        // action.
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.tvSecTip = Utils.findRequiredViewAsType(source, R.id.tv_security_tip, "field 'tvSecTip'", TextView.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        View getCodeClickView = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(getCodeClickView, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = getCodeClickView;
        getCodeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mTvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'mTvVerifyTip'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mEtPhone = null;
        target.mBtnSubmit = null;
        target.tvSecTip = null;
        target.mEtVerifyCode = null;
        target.mTvGetCode = null;
        target.mTvVerifyTip = null;

        // Listeners are removed from the kept views so the view tree no longer holds a listener
        // that references the page.
        submitView.setOnClickListener(null);
        submitView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}
