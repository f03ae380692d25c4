/*
 * Binds C2BPayPage's own views to its fields after the base binding has bound the shared ones, and
 * clears them again in unbind. Each lookup uses findRequiredViewAsType, which throws when the
 * layout lacks the id or the view has a different type, naming the field in the message.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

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

public class C2BPayPage_ViewBinding<T extends C2BPayPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public C2BPayPage_ViewBinding(final T target, View source) {
        // The base binding fills the views declared by BaseActivity before these fields are set.
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
                ConstraintLayout.class);
        target.mBarCode = Utils.findRequiredViewAsType(source, R.id.civ_bar_code, "field 'mBarCode'",
                ImageView.class);
        target.mCivQrCode = Utils
                .findRequiredViewAsType(source, R.id.civ_qr_code, "field 'mCivQrCode'", ImageView.class);
        target.tvUpadte = Utils
                .findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpadte'", TextView.class);
        target.mLlCardRoot = Utils.findRequiredViewAsType(source, R.id.ll_card_root, "field 'mLlCardRoot'",
                LinearLayout.class);
        target.mSdvBankLogo = Utils
                .findRequiredViewAsType(source, R.id.sv_bank_logo, "field 'mSdvBankLogo'",
                        SimpleDraweeView.class);
        target.mTvIssInsName = Utils
                .findRequiredViewAsType(source, R.id.tv_issInsName, "field 'mTvIssInsName'",
                        TextView.class);
        target.mEtInput = Utils
                .findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mBtnSend = Utils
                .findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
    }

    @Override
    public void unbind() {
        C2BPayPage target = (C2BPayPage) this.target;

        // The base class is released first, then every field set in the constructor is nulled, so
        // the activity no longer holds these views after unbinding.
        super.unbind();

        target.mFakeToolbar = null;
        target.mBarCode = null;
        target.mCivQrCode = null;
        target.tvUpadte = null;
        target.mLlCardRoot = null;
        target.mSdvBankLogo = null;
        target.mTvIssInsName = null;
        target.mEtInput = null;
        target.mBtnSend = null;
    }
}
