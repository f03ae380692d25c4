/*
 * Binds the date label, the three summary text views, the list and the state container of a
 * `RankScoreFt`, then nulls them on unbind. Each lookup throws, naming the field, if its id is
 * missing or the view has another type. The base binding handles the shared fragment fields.
 */
package cn.galravan.xinyu.ui.view.three21.rank;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RankScoreFt_ViewBinding extends BaseFragment_ViewBinding {
  private RankScoreFt target;

  @UiThread
  public RankScoreFt_ViewBinding(RankScoreFt target, View source) {
    super(target, source);

    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    RankScoreFt target = this.target;
    // The binding can be released only once; a second call throws because `target` was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvRank = null;
    target.mRecyclerView = null;
    target.mMultiStateView = null;

    // The base class is released last, after this fragment's own view fields are nulled.
    super.unbind();
  }
}
