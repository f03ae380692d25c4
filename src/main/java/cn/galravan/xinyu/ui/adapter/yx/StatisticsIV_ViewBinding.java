/*
 * Resolves the name text view, the progress bar and the value text view of a StatisticsIV under a
 * source view, and writes them into its package-visible fields. Each id must be present with the
 * expected type, or construction fails. unbind nulls all three and may be called only once.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StatisticsIV_ViewBinding implements Unbinder {
	private StatisticsIV target;

	@UiThread
	public StatisticsIV_ViewBinding(StatisticsIV target) {
		// With one argument, the item view itself is the root searched for the ids.
		this(target, target);
	}

	@UiThread
	public StatisticsIV_ViewBinding(StatisticsIV target, View source) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'", TextView.class);
		target.progressBar = Utils.findRequiredViewAsType(source,R.id.progress_bar,"field 'progressBar'", ProgressBar.class);
		target.tvValue = Utils.findRequiredViewAsType(source,R.id.tv_value,"field 'tvValue'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StatisticsIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.progressBar = null;
		target.tvValue = null;
	}
}
