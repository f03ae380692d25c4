/*
 * Connects HistoryFragment's five view fields to the views in its inflated layout, and releases
 * them again. The constructor looks up each view by id under the source view. unbind nulls these
 * fields before the base binding releases its own.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class HistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another type.
    target.llBeginRoot = Utils.findRequiredViewAsType(source, R.id.ll_begin_root, "field 'llBeginRoot'", LinearLayout.class);
    target.llEndRoot = Utils.findRequiredViewAsType(source, R.id.ll_end_root, "field 'llEndRoot'", LinearLayout.class);
    target.mTvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'mTvBegin'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBeginRoot = null;
    target.llEndRoot = null;
    target.mTvBegin = null;
    target.mTvEnd = null;
    target.mBtnSubmit = null;

    super.unbind();
  }
}
