/*
 * Connects BindCardPage4NYZY to its layout. The constructor finds each of the five views by id
 * under the given root, checks its type and stores it in the page's field, and unbind sets those
 * fields back to null.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class BindCardPage4NYZY_ViewBinding extends BaseActivity_ViewBinding {
  private BindCardPage4NYZY target;

  @UiThread
  public BindCardPage4NYZY_ViewBinding(BindCardPage4NYZY target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardPage4NYZY_ViewBinding(BindCardPage4NYZY target, View source) {
    super(target, source);

    this.target = target;

    target.mEtCardAccount = Utils.findRequiredViewAsType(source, R.id.et_card_account, "field 'mEtCardAccount'", EditText.class);
    target.mEtCardPsd = Utils.findRequiredViewAsType(source, R.id.et_card_password, "field 'mEtCardPsd'", EditText.class);
    target.mBtnBindCard = Utils.findRequiredViewAsType(source, R.id.btn_bind_card, "field 'mBtnBindCard'", Button.class);
    target.mBtnNotBind = Utils.findRequiredViewAsType(source, R.id.btn_not_bind, "field 'mBtnNotBind'", Button.class);
    target.mTvGoNormalVerify = Utils.findRequiredViewAsType(source, R.id.tv_normal_verify, "field 'mTvGoNormalVerify'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCardPage4NYZY target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCardAccount = null;
    target.mEtCardPsd = null;
    target.mBtnBindCard = null;
    target.mBtnNotBind = null;
    target.mTvGoNormalVerify = null;

    // The page's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
