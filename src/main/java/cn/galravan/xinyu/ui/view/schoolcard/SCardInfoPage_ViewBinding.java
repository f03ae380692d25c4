/*
 * Connects SCardInfoPage's two text views and four row layouts to its inflated layout, and clears
 * them on unbind. The one-argument constructor uses the activity window's decor view as the lookup
 * root and delegates to the two-argument constructor.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SCardInfoPage_ViewBinding extends BaseActivity_ViewBinding {
  private SCardInfoPage target;

  @UiThread
  public SCardInfoPage_ViewBinding(SCardInfoPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCardInfoPage_ViewBinding(SCardInfoPage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type.
    // The layout must therefore contain all six views with the types declared here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStuNo = Utils.findRequiredViewAsType(source, R.id.tv_stu_no, "field 'mTvStuNo'", TextView.class);
    target.llCardType = Utils.findRequiredViewAsType(source, R.id.rl_card_type, "field 'llCardType'", LinearLayout.class);
    target.llCardStatus = Utils.findRequiredViewAsType(source, R.id.rl_card_status, "field 'llCardStatus'", LinearLayout.class);
    target.llCardDeptName = Utils.findRequiredViewAsType(source, R.id.rl_card_deptname, "field 'llCardDeptName'", LinearLayout.class);
    target.llCardBalance = Utils.findRequiredViewAsType(source, R.id.rl_card_balance, "field 'llCardBalance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SCardInfoPage target = this.target;
    // The first unbind clears target, so a second call throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStuNo = null;
    target.llCardType = null;
    target.llCardStatus = null;
    target.llCardDeptName = null;
    target.llCardBalance = null;

    // The page's own fields are released before the base binding releases its fields.
    super.unbind();
  }
}
