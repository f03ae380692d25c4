/*
 * Points AtlasItemView's three view fields at the views with matching ids in a source view, and
 * clears them on unbind. The single-argument constructor searches the item view itself. unbind may
 * run only once, because the stored target is dropped on the first call.
 */
package cn.galravan.xinyu.ui.adapter.original.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AtlasItemView_ViewBinding implements Unbinder {
	private AtlasItemView target;

	@UiThread
	public AtlasItemView_ViewBinding(AtlasItemView target) {
		// The item view serves as both the target and the view searched for ids.
		this(target, target);
	}

	@UiThread
	public AtlasItemView_ViewBinding(AtlasItemView target, View source) {
		this.target = target;

		// Throws if the id is missing or the view is not of the given class, naming the quoted
		// field.
		target.tvPics = Utils.findRequiredViewAsType(source, R.id.tv_pics, "field 'tvPics'", TextView.class);
		target.svAtlas = Utils.findRequiredViewAsType(source, R.id.sv_atlas, "field 'svAtlas'", SimpleDraweeView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AtlasItemView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first, so a second unbind throws instead of clearing the fields twice.
		this.target = null;

		target.tvPics = null;
		target.svAtlas = null;
		target.tvContent = null;
	}
}
