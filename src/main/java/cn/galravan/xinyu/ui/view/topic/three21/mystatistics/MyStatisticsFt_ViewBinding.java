/*
 * Looks up the three views of MyStatisticsFt by id in the given root and assigns them to the
 * fragment's fields, after the base binding has run. unbind calls the base unbind and then clears
 * those same fields.
 */
package cn.galravan.xinyu.ui.view.topic.three21.mystatistics;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class MyStatisticsFt_ViewBinding<T extends MyStatisticsFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public MyStatisticsFt_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup throws when the view is absent or of another class, naming the field in its
		// message.
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.tvDate = null;
		target.mMultiStateView = null;
		target.mRvContent = null;
	}
}
