/*
 * Wires PublishPicsPage's toolbar, picture list and add button to views looked up by id, and
 * clears them on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PublishPicsPage_ViewBinding
		extends BaseActivity_ViewBinding {
	private PublishPicsPage target;

	@UiThread
	public PublishPicsPage_ViewBinding(PublishPicsPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		// A second unbind throws, because target is already null by then.
		PublishPicsPage target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.mRvPics = null;
		target.ivbAdd = null;

		super.unbind();
	}

	@UiThread
	public PublishPicsPage_ViewBinding(PublishPicsPage target, View source) {
		super(target, source);

		this.target = target;

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'",
				ConstraintLayout.class);
		// Unlike the album page, this list binds to the rv_pics id rather than recycler_view.
		target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'",
				RecyclerView.class);
		// ivbAdd must be an AppCompatImageButton, or the lookup throws.
		target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'",
				AppCompatImageButton.class);
	}
}
