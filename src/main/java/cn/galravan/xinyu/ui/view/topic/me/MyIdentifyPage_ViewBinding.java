/*
 * Binds MyIdentifyPage's summary text, card image and submit button, and nulls them on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds MyIdentifyPage's summary, card photo and submit button; every id is required.
 */
public class MyIdentifyPage_ViewBinding<T extends MyIdentifyPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyIdentifyPage_ViewBinding(final T target, View source) {
    // BaseActivity's own views are bound first by the base binding.
    super(target, source);

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() because the base may clear this.target.
    T target = this.target;

    super.unbind();

    target.mTvInfo = null;
    target.mIvCard = null;
    target.mBtnSubmit = null;
  }
}
