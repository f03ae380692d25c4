/*
 * Connects an SCardInfoPage to its layout by looking up the name and student-number text views and
 * four card rows by resource id into the page's fields; unbind runs the base class's unbind, then
 * clears those six fields.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SCardInfoPage_ViewBinding<T extends SCardInfoPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SCardInfoPage_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup is required: if the id is absent from source, ButterKnife throws, and the quoted
    // description names the field in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStuNo = Utils.findRequiredViewAsType(source, R.id.tv_stu_no, "field 'mTvStuNo'", TextView.class);
    // These rows are fetched as LinearLayout, so the views carrying these ids must be
    // LinearLayouts or the lookup fails its type check.
    target.llCardType = Utils.findRequiredViewAsType(source, R.id.rl_card_type, "field 'llCardType'", LinearLayout.class);
    target.llCardStatus = Utils.findRequiredViewAsType(source, R.id.rl_card_status, "field 'llCardStatus'", LinearLayout.class);
    target.llCardDeptName = Utils.findRequiredViewAsType(source, R.id.rl_card_deptname, "field 'llCardDeptName'", LinearLayout.class);
    target.llCardBalance = Utils.findRequiredViewAsType(source, R.id.rl_card_balance, "field 'llCardBalance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mTvName = null;
    target.mTvStuNo = null;
    target.llCardType = null;
    target.llCardStatus = null;
    target.llCardDeptName = null;
    target.llCardBalance = null;
  }
}
