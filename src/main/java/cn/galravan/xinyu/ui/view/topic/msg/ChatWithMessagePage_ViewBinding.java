/*
 * Finds the chat page's message list, input field and send button in the source view and assigns
 * them to the page's fields. A view that is missing or of the wrong type makes the constructor
 * throw, and the message names the field. On unbind the base cleans up first, then the three
 * fields are nulled so the page keeps no view references.
 */
package cn.galravan.xinyu.ui.view.topic.msg;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds ChatWithMessagePage's message list, text field and send button; every id is required.
 */
public class ChatWithMessagePage_ViewBinding<T extends ChatWithMessagePage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChatWithMessagePage_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRvMessages = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvMessages'", RecyclerView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRvMessages = null;
    target.mEtInput = null;
    target.mBtnSend = null;
  }
}
