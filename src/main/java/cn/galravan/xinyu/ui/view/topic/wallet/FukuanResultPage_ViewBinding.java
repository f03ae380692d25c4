/*
 * Looks up FukuanResultPage's five views in the inflated source and assigns them to its
 * package-private fields, after the base class has bound its own. unbind clears the fields so the
 * finished page no longer holds its views.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds FukuanResultPage's result texts and its done button; every id is required.
 */
public class FukuanResultPage_ViewBinding<T extends FukuanResultPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public FukuanResultPage_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'mTvMerName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnDone'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is saved locally before super.unbind(), so the fields below can still be nulled.
    T target = this.target;

    super.unbind();

    target.mTvResult = null;
    target.mTvMerName = null;
    target.mTvMoney = null;
    target.mTvOrderInfo = null;
    target.mBtnDone = null;
  }
}
