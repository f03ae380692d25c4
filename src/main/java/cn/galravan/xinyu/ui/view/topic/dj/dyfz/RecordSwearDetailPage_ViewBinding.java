/*
 * Fills the detail page's view fields from the inflated layout and clears them again on unbind.
 * The constructor lets the base binding do its own setup first. It then looks up seven views by id
 * and checks each one's type. unbind reverses this once the base has run.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class RecordSwearDetailPage_ViewBinding<T extends RecordSwearDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public RecordSwearDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		target.clChecker = Utils.findRequiredViewAsType(source, R.id.cl_checker, "field 'clChecker'", ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
		target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
		target.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
		// clVideo is read from the cl_file id, not a cl_video one, so a change to that layout id
		// must be mirrored here.
		target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'clVideo'", ConstraintLayout.class);
		target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
	}

	@Override
	public void unbind() {
		// The target is kept in a local before super.unbind(), so the fields below can still be
		// nulled if the base clears its own reference.
		RecordSwearDetailPage target = this.target;
		super.unbind();

		target.clChecker = null;
		target.clTime = null;
		target.clReason = null;
		target.clResult = null;
		target.clContent = null;
		target.clVideo = null;
		target.videoPlayerView = null;
	}
}
