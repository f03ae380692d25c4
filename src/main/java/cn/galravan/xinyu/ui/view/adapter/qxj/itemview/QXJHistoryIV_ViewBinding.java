/*
 * Attaches QXJHistoryIV's five text fields to views under a layout root, and unbind nulls them
 * before dropping the target. unbind succeeds only once.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJHistoryIV_ViewBinding<T extends QXJHistoryIV> implements Unbinder {

	protected T target;

	@UiThread
	public QXJHistoryIV_ViewBinding(T target, View source) {
		this.target = target;
		target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
		target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'tvTimeRange'", TextView.class);
		target.tvOverTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_over_time_count, "field 'tvOverTimeCount'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		// The id here is tv_status_ with a trailing underscore, not the tv_status that the other
		// rows bind.
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_, "field 'tvStatus'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			// A second unbind throws here rather than passing silently.
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.tvBegin = null;
		target.tvTimeRange = null;
		target.tvOverTimeCount = null;
		target.tvType = null;
		target.tvStatus = null;

		// Cleared last so the check above can detect a repeat call.
		this.target = null;
	}
}
