/*
 * Fills the three view fields of a DcMainActIV from its inflated layout and clears them again on
 * unbind. One binding object serves one target and allows one unbind.
 */
package cn.galravan.xinyu.ui.adapter.discover.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class DcMainActIV_ViewBinding implements Unbinder {
	private DcMainActIV target;

	@UiThread
	public DcMainActIV_ViewBinding(DcMainActIV target) {
		this(target, target);
	}

	@UiThread
	public DcMainActIV_ViewBinding(DcMainActIV target, View source) {
		this.target = target;

		// Each required lookup throws an exception naming the field if the id is absent or the
		// view has another type, so a layout change fails here at once.
		target.sdvCover = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'sdvCover'", SimpleDraweeView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DcMainActIV target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The reference is dropped before the fields, so a second unbind fails the null check
		// above and throws.
		this.target = null;

		target.sdvCover = null;
		target.tvTitle = null;
		target.tvContent = null;
	}
}
