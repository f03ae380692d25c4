/*
 * Connects SchoolStatisticsFt's date label, list and state view to the views with ids tv_date,
 * recycler_view and multiStateView, and clears them on unbind. Each lookup throws if the view is
 * missing or of another type, so the layout must supply all three.
 */
package cn.galravan.xinyu.ui.view.three21.schoolstatistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SchoolStatisticsFt_ViewBinding extends BaseFragment_ViewBinding {
  private SchoolStatisticsFt target;

  @UiThread
  public SchoolStatisticsFt_ViewBinding(SchoolStatisticsFt target, View source) {
    super(target, source);

    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    SchoolStatisticsFt target = this.target;
    // target is nulled just below, so a second unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.mRv4Content = null;
    target.mMultiStateView = null;

    super.unbind();
  }
}
