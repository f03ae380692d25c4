/*
 * Connects JkzsDetailPage's four view fields to the views with the matching ids, and clears them
 * again on unbind.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class JkzsDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private JkzsDetailPage target;

	@UiThread
	public JkzsDetailPage_ViewBinding(JkzsDetailPage target) {
		// Without an explicit root, the views are looked up under the activity window's decor
		// view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public JkzsDetailPage_ViewBinding(JkzsDetailPage target, View source) {
		super(target, source);
		this.target = target;

		// findRequiredViewAsType throws if an id is missing or the view has another type, so the
		// layout must contain all four views.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.clFileRoot = Utils.findRequiredViewAsType(source, R.id.cl_file_root, "field 'clFileRoot'", ConstraintLayout.class);
		target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
	}

	@Override
	public void unbind() {
		JkzsDetailPage target = this.target;
		// A second unbind fails fast instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvContent = null;
		target.clFileRoot = null;
		target.tvFile = null;

		// The parent's bindings are released only after this class has cleared its own fields.
		super.unbind();
	}
}
