/*
 * Looks up the four header labels, the list and the state view of a RankScoreFt in its inflated
 * view, and clears all six fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.three21.rank;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class RankScoreFt_ViewBinding<T extends RankScoreFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public RankScoreFt_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws if three21_rank lacks the id or the view has another type, so the
		// layout must contain all six views.
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
		target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
		// The RecyclerView must be bound before setUpAdapter runs, because that method sets its
		// layout manager and attaches the adapter.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		// The target is read before super.unbind, so the six fields are cleared through the local
		// reference.
		T target = this.target;

		super.unbind();

		target.tvDate = null;
		target.tvName = null;
		target.tvCount = null;
		target.tvRank = null;
		target.mRecyclerView = null;
		target.mMultiStateView = null;
	}
}
