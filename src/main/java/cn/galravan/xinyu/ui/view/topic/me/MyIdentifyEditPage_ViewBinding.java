/*
 * Binds the state view, list, text field and submit button of the edit page, and nulls all four on
 * unbind.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds MyIdentifyEditPage's list, its state view, the text field and the submit button; every id
 * is required.
 */
public class MyIdentifyEditPage_ViewBinding<T extends MyIdentifyEditPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyIdentifyEditPage_ViewBinding(final T target, View source) {
    // The base binding resolves BaseActivity's views before these page fields are looked up.
    super(target, source);

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // Kept in a local because super.unbind() may clear this.target before the four fields are
    // nulled.
    T target = this.target;

    super.unbind();

    target.mMultiStateView = null;
    target.mRvContent = null;
    target.mEtInput = null;
    target.mBtnSubmit = null;
  }
}
