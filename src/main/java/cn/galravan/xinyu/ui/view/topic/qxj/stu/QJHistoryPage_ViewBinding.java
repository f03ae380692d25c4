/*
 * Looks up the three views QJHistoryPage needs by id from the given root view, casting each to its
 * field type, after the base binding has run. findRequiredViewAsType throws if an id is missing or
 * of another type, so the layout must contain all three. unbind runs the base unbind, then nulls
 * the fields so the page stops referencing the views.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QJHistoryPage_ViewBinding<T extends QJHistoryPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public QJHistoryPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'",
				MaterialRefreshLayout.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
	}

	@Override
	public void unbind() {
		QJHistoryPage target = (QJHistoryPage) this.target;

		super.unbind();

		target.mRvContent = null;
		target.mRefreshLayout = null;
		target.mMultiStateView = null;
	}
}
