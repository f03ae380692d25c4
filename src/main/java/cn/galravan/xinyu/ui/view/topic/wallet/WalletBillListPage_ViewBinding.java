/*
 * Binds three required views of the bill list page after the base binding: the state container,
 * the refresh layout and the recycler. unbind clears the same three fields.
 */
package cn.galravan.xinyu.ui.view.topic.wallet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class WalletBillListPage_ViewBinding<T extends WalletBillListPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public WalletBillListPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
		target.mRvBills = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvBills'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// Read before super.unbind() so the fields can be cleared even if the base resets its
		// shared target reference.
		T target = this.target;

		super.unbind();

		target.mMultiStateView = null;
		target.mRefreshLayout = null;
		target.mRvBills = null;
	}
}
