/*
 * Fills MyStatisticsFt's label, state view and list fields from the given root view by id, and
 * nulls them in unbind before the base class clears its own bindings.
 */
package cn.galravan.xinyu.ui.view.three21.mystatistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyStatisticsFt_ViewBinding extends BaseFragment_ViewBinding {
	private MyStatisticsFt target;

	@UiThread
	public MyStatisticsFt_ViewBinding(MyStatisticsFt target, View source) {
		super(target, source);
		this.target = target;

		// findRequiredViewAsType fails if the id is absent from the layout or the view has a
		// different type.
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
				MultiStateView.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MyStatisticsFt target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a second unbind reach the IllegalStateException above.
		this.target = null;

		target.tvDate = null;
		target.mMultiStateView = null;
		target.mRvContent = null;

		super.unbind();
	}
}
