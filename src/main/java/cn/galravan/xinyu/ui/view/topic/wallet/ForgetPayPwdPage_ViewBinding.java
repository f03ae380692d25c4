/*
 * Butter Knife binding that fills ForgetPayPwdPage's eleven view fields from the inflated layout
 * and clears them on unbind. It covers both flipper pages, the keyboard area, and the shared error
 * and submit views.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.melvavio.support.et.PasswordInputEdt;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.customview.CustomKeyBoard;

public class ForgetPayPwdPage_ViewBinding<T extends ForgetPayPwdPage> extends BaseActivity_ViewBinding<T> {

    /**
     * Each lookup throws if the id is missing or the view is not of the given class, so the layout
     * must provide all eleven with these types. For example, the keyboard area with id
     * rl_keyboard_root must be a LinearLayout, and et_pwd must be a PasswordInputEdt.
     */
    @UiThread
    public ForgetPayPwdPage_ViewBinding(T target, View source) {
        super(target, source);

        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'",
                ViewFlipper.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'",
                TextView.class);
        target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'",
                TextView.class);
        target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'",
                EditText.class);
        target.llKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.rl_keyboard_root, "field 'llKeyBoardRoot'",
                LinearLayout.class);
        target.mTvInputTip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip, "field 'mTvInputTip'",
                TextView.class);
        target.mKeyBoard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyBoard'",
                CustomKeyBoard.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'",
                PasswordInputEdt.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'",
                TextView.class);
        target.mTvSafeTip = Utils.findRequiredViewAsType(source, R.id.tv_safe_tip, "field 'mTvSafeTip'",
                TextView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'",
                Button .class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so the fields can still be nulled
        // through it. Afterwards, any use of these views from the page's listeners would see null.
        T target = this.target;
        super.unbind();

        target.viewFlipper = null;
        target.mTvPhone = null;
        target.mTvGetCode = null;
        target.mEtInputCode = null;
        target.llKeyBoardRoot = null;
        target.mTvInputTip = null;
        target.mKeyBoard = null;
        target.mEtPwd = null;
        target.mTvError = null;
        target.mTvSafeTip = null;
        target.mBtnSubmit = null;
    }
}
