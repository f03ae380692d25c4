/*
 * Looks up the storey header text, the arrow image and the dorm RecyclerView of a FloorIV by id
 * and assigns them to its fields. unbind clears them and may run only once.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class FloorIV_ViewBinding implements Unbinder {
	private FloorIV target;

	@UiThread
	public FloorIV_ViewBinding(FloorIV target) {
		this(target, target);
	}

	@UiThread
	public FloorIV_ViewBinding(FloorIV target, View source) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_menu_arrow, "field 'ivArrow'", ImageView.class);
		// A missing id, or a view here that is not a RecyclerView, makes this lookup throw.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FloorIV target = this.target;
		// Throws on a second call because target is set to null before the fields are cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvName = null;
		target.ivArrow = null;
		target.recyclerView = null;
	}
}
