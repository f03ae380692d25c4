/*
 * Fills StartUpPage's six view fields from a view tree and clears them on unbind, after the base
 * binding has bound the inherited fields. Each lookup fails with the field name in its message
 * when an id is missing or has the wrong type.
 */
package cn.galravan.xinyu.ui.view.setup;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.TasksCompletedView;

import com.facebook.drawee.view.SimpleDraweeView;

public class StartUpPage_ViewBinding extends BaseActivity_ViewBinding {
	private StartUpPage target;

	@UiThread
	public StartUpPage_ViewBinding(StartUpPage target) {
		// Without an explicit root, the decor view of the activity's window is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StartUpPage_ViewBinding(StartUpPage target, View source) {
		super(target, source);

		this.target = target;

		target.mClPageRoot = Utils.findRequiredViewAsType(source, R.id.page_root, "field 'mClPageRoot'", ConstraintLayout.class);
		target.mTvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
		target.mLlLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'mLlLoad'", LinearLayout.class);
		target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
		target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
		target.mTasksView = Utils.findRequiredViewAsType(source, R.id.mTasksView, "field 'mTasksView'", TasksCompletedView.class);
	}

	@Override
	public void unbind() {
		StartUpPage target = this.target;
		// Unbinding twice throws. The target is forgotten first, and the parent's unbind runs
		// last, after the page's own fields are nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mClPageRoot = null;
		target.mTvRetry = null;
		target.mLlLoad = null;
		target.ivCover = null;
		target.sdvCover = null;
		target.mTasksView = null;

		super.unbind();
	}
}
