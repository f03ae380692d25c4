/*
 * Binds the wallet main page's views: the constructor looks up nine views by id under the given
 * root and stores them in the page's fields. unbind clears all nine and then calls the base
 * unbind. The views are two constraint-layout rows, a state view, a text view, an image, two image
 * buttons and two recycler views. Constructing with only the page uses the window's decor view as
 * the root, so binding must happen after the content is set.
 */
package cn.galravan.xinyu.ui.view.wallet;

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

public class WalletMainPage_ViewBinding extends BaseActivity_ViewBinding {
  private WalletMainPage target;

  @UiThread
  public WalletMainPage_ViewBinding(WalletMainPage target) {
    // Uses the activity's decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    WalletMainPage target = this.target;
    // target is set to null before the fields are cleared, so calling unbind a second time fails
    // fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the page keeps no references to its views after
    // unbinding.
    target.mMultiStateViewRoot = null;
    target.mRlScan = null;
    target.mRlPayMent = null;
    target.mTvAddCard = null;
    target.mIvEmpty = null;
    target.mRvBankCard = null;
    target.mIvMore = null;
    target.mRvBills = null;
    target.mIvEmpty2 = null;

    super.unbind();
  }

  @UiThread
  public WalletMainPage_ViewBinding(WalletMainPage target, View source) {
    super(target, source);

    this.target = target;

    target.mMultiStateViewRoot = Utils.findRequiredViewAsType(source, R.id.multiStateView_root, "field 'mMultiStateViewRoot'", MultiStateView.class);
    target.mRlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'mRlScan'", ConstraintLayout.class);
    target.mRlPayMent = Utils.findRequiredViewAsType(source, R.id.rl_pay_ment, "field 'mRlPayMent'", ConstraintLayout.class);
    target.mTvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'mTvAddCard'", TextView.class);
    // Both iv_empty and iv_empty_2 are bound as ImageButton, so the layout must declare a
    // compatible type for those ids or the lookup throws.
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageButton.class);
    target.mRvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mRvBankCard'", RecyclerView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    // This is WalletMainPage's own bills list, looked up by rv_bills. The list page binds
    // recycler_view instead.
    target.mRvBills = Utils.findRequiredViewAsType(source, R.id.rv_bills, "field 'mRvBills'", RecyclerView.class);
    target.mIvEmpty2 = Utils.findRequiredViewAsType(source, R.id.iv_empty_2, "field 'mIvEmpty2'", ImageButton.class);
  }
}
