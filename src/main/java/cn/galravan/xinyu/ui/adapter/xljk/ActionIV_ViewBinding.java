/*
 * Wires ActionIV's annotated view fields to the views with matching ids, and clears them again.
 * The constructor looks up each id under source with Utils.findRequiredViewAsType, which fails
 * when a view is absent or of another type. It keeps the target so that unbind can later null
 * every field, and unbind may run only once.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.youth.banner.Banner;

public class ActionIV_ViewBinding implements Unbinder {
	private ActionIV target;

	@UiThread
	public ActionIV_ViewBinding(ActionIV target) {
		// The one-argument form uses the item view itself as the source, so every id must be
		// present in the layout that the item view holds.
		this(target, target);
	}

	@UiThread
	public ActionIV_ViewBinding(ActionIV target, View source) {
		this.target = target;

		// Each lookup passes a field description along with the id and type so that a failed
		// lookup can name the field it was for.
		target.searchView=Utils.findRequiredViewAsType(source,R.id.search_view,"field 'searchView'",SearchView.class);
		target.clSearchRoot=Utils.findRequiredViewAsType(source,R.id.cl_search_root,"field 'clSearchRoot'",ConstraintLayout.class);
		target.banner=Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);


		target.tvName1=Utils.findRequiredViewAsType(source,R.id.tv_name_1,"field 'tvName1'", TextView.class);
		target.tvTip1=Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
		target.clAction1 = Utils.findRequiredViewAsType(source, R.id.cl_action_1, "field 'clAction1'", ConstraintLayout.class);

		target.tvName2=Utils.findRequiredViewAsType(source,R.id.tv_name_2,"field 'tvName2'", TextView.class);
		target.tvTip2=Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
		target.clAction2 = Utils.findRequiredViewAsType(source, R.id.cl_action_2, "field 'clAction2'", ConstraintLayout.class);

		target.clActionRoot = Utils.findRequiredViewAsType(source, R.id.cl_action_root, "field 'clActionRoot'", ConstraintLayout.class);

	}

	@Override
	@CallSuper
	public void unbind() {
		ActionIV target = this.target;
		// On a second unbind call the target is already null, so the call throws instead of
		// silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, which is what makes the check above fire on
		// a repeat call.
		this.target = null;

		target.searchView = null;
		target.clSearchRoot = null;

		target.banner = null;

		target.tvName1 = null;
		target.tvTip1 = null;
		target.clAction1 = null;

		target.tvName2 = null;
		target.tvTip2 = null;
		target.clAction2 = null;

		target.clActionRoot = null;
	}
}
