/*
 * Binds BankCard3IV's name text and check icon to their views by id, and clears both on unbind.
 */
package cn.galravan.xinyu.ui.adapter.wallet.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class BankCard3IV_ViewBinding implements Unbinder {
    private BankCard3IV target;

    @UiThread
    public BankCard3IV_ViewBinding(BankCard3IV target) {
        this(target, target);
    }

    @UiThread
    public BankCard3IV_ViewBinding(BankCard3IV target, View source) {
        this.target = target;

        // Both lookups are required and typed, so wallet_bank_card_iv must contain a TextView and
        // an ImageView with these ids or construction throws.
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field \'tvCardName\'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field \'ivIcon\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCard3IV target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardName = null;
        target.ivIcon = null;
    }
}
