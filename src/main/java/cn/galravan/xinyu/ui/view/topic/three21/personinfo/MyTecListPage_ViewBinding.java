/*
 * Looks up the state view and list of the history page by id and stores them in the target's
 * fields; a missing or wrongly typed view makes the lookup throw. unbind clears both fields after
 * the parent's unbind.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyTecListPage_ViewBinding<T extends MyTecListPage> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public MyTecListPage_ViewBinding(T target, View source) {
    super(target, source);

    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'",
      MultiStateView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'",
      RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.multiStateView = null;
    target.mRvContent = null;
  }
}
