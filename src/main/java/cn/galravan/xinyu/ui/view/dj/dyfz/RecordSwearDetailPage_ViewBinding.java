/*
 * Looks up the detail page's five row layouts, its video container and its VideoPlayerView by id,
 * assigns them to the page's fields, and clears them on unbind. The fields are set after the
 * superclass constructor runs. They are cleared before super.unbind is called.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordSwearDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private RecordSwearDetailPage target;

	@UiThread
	public RecordSwearDetailPage_ViewBinding(RecordSwearDetailPage target) {
		// Uses the window's decor view as the search root by default.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RecordSwearDetailPage_ViewBinding(RecordSwearDetailPage target, View source) {
		super(target, source);

		this.target = target;

		target.clChecker = Utils.findRequiredViewAsType(source, R.id.cl_checker, "field 'clChecker'",
				ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'",
				ConstraintLayout.class);
		target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'",
				ConstraintLayout.class);
		target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'",
				ConstraintLayout.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'",
				ConstraintLayout.class);
		// The field clVideo is matched to the id cl_file, not to an id of the same name.
		target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'clVideo'",
				ConstraintLayout.class);
		// Throws if exo_player is missing or is not a VideoPlayerView. The page's initPlayer also
		// refers to this same id.
		target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player,
				"field 'videoPlayerView'", VideoPlayerView.class);
	}

	@Override
	public void unbind() {
		RecordSwearDetailPage target = this.target;
		// Guards against a second unbind, and target is nulled before the fields are cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.clChecker = null;
		target.clTime = null;
		target.clReason = null;
		target.clResult = null;
		target.clContent = null;
		target.clVideo = null;
		target.videoPlayerView = null;

		super.unbind();
	}
}
