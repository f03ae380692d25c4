/*
 * Points ArticleItemView's five view fields at the views with matching ids inside a source view,
 * and sets them back to null on unbind. The one-argument constructor searches the item view
 * itself. unbind works once: the first call drops the target reference, and a second call throws.
 */
package cn.galravan.xinyu.ui.adapter.original.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleItemView_ViewBinding implements Unbinder {
	private ArticleItemView target;

	@UiThread
	public ArticleItemView_ViewBinding(ArticleItemView target) {
		// The item view is both the object whose fields are filled and the root searched for the
		// ids.
		this(target, target);
	}

	@UiThread
	public ArticleItemView_ViewBinding(ArticleItemView target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is not in the layout or the view has another
		// type, and it quotes the field name in the message.
		target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", AppCompatTextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
		target.svPic = Utils.findRequiredViewAsType(source, R.id.sv_pic, "field 'svPic'", SimpleDraweeView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ArticleItemView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The reference is dropped before the fields are cleared, so a repeated unbind is caught
		// by the null check above.
		this.target = null;

		target.tvFrom = null;
		target.tvTime = null;
		target.tvContent = null;
		target.tvTitle = null;
		target.svPic = null;
	}
}
