/*
 * Assigns YDYWDetailPage's seven view fields from its layout when constructed and sets them back
 * to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class YDYWDetailPage_ViewBinding<T extends YDYWDetailPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public YDYWDetailPage_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType looks up the id under source and casts the view to the given class. A
    // missing view or a wrong type fails with an error naming the quoted field.
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvAct1Value = Utils.findRequiredViewAsType(source, R.id.tv_act_1_value, "field 'tvAct1Value'", TextView.class);
    target.tvAct2Value = Utils.findRequiredViewAsType(source, R.id.tv_act_2_value, "field 'tvAct2Value'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.clFooter = Utils.findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'", ConstraintLayout.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local because the fields are cleared after super.unbind(), which
    // runs first.
    T target = this.target;
    super.unbind();

    // Nulling the fields drops the page's references to its views once unbound.
    target.tvTimeValue = null;
    target.tvAct1Value = null;
    target.tvAct2Value = null;
    target.mRvContent = null;
    target.multiStateView = null;
    target.clFooter = null;
    target.btnGoto = null;
  }
}
