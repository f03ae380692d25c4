/*
 * Binds BankCardIV's six view fields, including the card container, to the views with matching ids
 * in its layout, and sets them to null again on unbind.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCardIV_ViewBinding implements Unbinder {
    private BankCardIV target;

    @UiThread
    public BankCardIV_ViewBinding(BankCardIV target) {
        // The item is its own view root, so it is both the target and the search source.
        this(target, target);
    }

    @UiThread
    public BankCardIV_ViewBinding(BankCardIV target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from bank_card_item or the view has another
        // type. All six views must therefore exist before bind can run.
        target.mSvBankLogo = Utils.findRequiredViewAsType(source, R.id.sv_bank_logo, "field \'mSvBankLogo\'", SimpleDraweeView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field \'mTvBankName\'", TextView.class);
        target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field \'mTvCardType\'", TextView.class);
        target.mCardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field \'mCardNum\'", TextView.class);
        target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field \'mRlBackground\'", RelativeLayout.class);
        target.mCvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field \'mCvItem\'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardIV target = this.target;
        // This null check makes a second unbind throw instead of clearing a binding that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSvBankLogo = null;
        target.mTvBankName = null;
        target.mTvCardType = null;
        target.mCardNum = null;
        target.mRlBackground = null;
        target.mCvItem = null;
    }
}
