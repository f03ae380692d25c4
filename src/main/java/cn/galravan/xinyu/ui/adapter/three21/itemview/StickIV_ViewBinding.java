/*
 * Looks up the ten child views of a StickIV row, stores them in its fields, and clears them again
 * on unbind. The one-argument constructor searches the row itself, while the two-argument form
 * searches any given root, so the same lookups serve both. Binding must happen before the row
 * reads its fields, and unbind may run only once per binder.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StickIV_ViewBinding implements Unbinder
{
	/**
	 * Row whose fields get filled. Unbind sets it to null, which is how a second unbind is
	 * detected.
	 */
	private StickIV target;

	@UiThread
	public StickIV_ViewBinding(StickIV target) {
		this(target, target);
	}

	@UiThread
	public StickIV_ViewBinding(StickIV target, View view) {
		this.target = target;

		// Each lookup throws if the id is absent or the view has another type, and the message
		// names the field.
		target.sdvOne = Utils.findRequiredViewAsType(view, R.id.sdv_one, "field 'sdvOne'", SimpleDraweeView.class);
		target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvTarget = Utils.findRequiredViewAsType(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
		target.tvTheme = Utils.findRequiredViewAsType(view, R.id.tv_theme, "field 'tvTheme'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
		target.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
		target.tvShare = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'tvShare'", TextView.class);
		target.tvFav = Utils.findRequiredViewAsType(view, R.id.tv_fav, "field 'tvFav'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		StickIV target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sdvOne = null;
		target.tvTitle = null;
		target.tvTime = null;
		target.tvTarget = null;
		target.tvTheme = null;
		target.tvType = null;
		target.vDivider = null;
		target.tvShare = null;
		target.tvFav = null;
		target.tvComment = null;
	}
}
