/*
 * Binds the startup page's root layout, retry text and loading row, the three views the page
 * switches between for its loading and retry states. unbind sets them back to null.
 */
package cn.galravan.xinyu.ui.view.topic.setup;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StartUpPage_ViewBinding<T extends StartUpPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public StartUpPage_ViewBinding(T target, View source) {
    super(target, source);

    // The root is bound as a ConstraintLayout, so if page_root in the layout is any other type,
    // the lookup throws instead of binding.
    target.mClPageRoot = Utils.findRequiredViewAsType(source, R.id.page_root, "field 'mClPageRoot'", ConstraintLayout.class);
    target.mTvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
    target.mLlLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'mLlLoad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartUpPage target = this.target;

    super.unbind();

    // These are the same three fields the constructor sets, so none of them keeps its view after
    // unbinding.
    target.mClPageRoot = null;
    target.mTvRetry = null;
    target.mLlLoad = null;
  }
}
