/*
 * Links StatisticsFt's date label, list and state view to its fields from the fragment's view, on
 * top of the base fragment binding. unbind clears them, and a second call throws.
 */
package cn.galravan.xinyu.ui.view.qxj.statistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class StatisticsFt_ViewBinding extends BaseFragment_ViewBinding {
  private StatisticsFt target;

  /**
   * The caller always supplies the view to search, since a fragment has no window decor view of
   * its own.
   */
  @UiThread
  public StatisticsFt_ViewBinding(StatisticsFt target, View source) {
    super(target, source);

    this.target = target;

    // A missing or mistyped view fails here with a message naming the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    StatisticsFt target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.mRv4Content = null;
    target.mMultiStateView = null;

    // The base fragment binding releases its inherited fields last.
    super.unbind();
  }
}
