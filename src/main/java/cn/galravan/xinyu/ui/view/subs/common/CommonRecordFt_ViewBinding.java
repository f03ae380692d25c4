/*
 * Binds the two view fields of CommonRecordFt and releases them again. The constructor looks up
 * each view by id in the source view and assigns it, failing if a required view is missing. unbind
 * clears the fields and may be called only once.
 */
package cn.galravan.xinyu.ui.view.subs.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CommonRecordFt_ViewBinding extends BaseFragment_ViewBinding {
	private CommonRecordFt target;

	@UiThread
	public CommonRecordFt_ViewBinding(CommonRecordFt target, View source) {
		// The base class binds its own fields before this class assigns the fragment's fields.
		super(target, source);
		this.target = target;
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		CommonRecordFt target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first is what makes a second unbind reach the exception above.
		this.target = null;
		target.multiStateView = null;
		target.rvContent = null;
		// The base bindings are released only after this class's own fields are cleared.
		super.unbind();
	}
}
