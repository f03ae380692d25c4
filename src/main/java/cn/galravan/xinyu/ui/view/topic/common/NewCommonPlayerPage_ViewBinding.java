/*
 * Binds the exo_player view of NewCommonPlayerPage to videoPlayerView when the binding is built,
 * and clears that field after the base binding unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class NewCommonPlayerPage_ViewBinding<T extends NewCommonPlayerPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public NewCommonPlayerPage_ViewBinding(T target, View source) {
		super(target, source);
		// findRequiredViewAsType throws if the layout lacks a view with this id or the view is not
		// a VideoPlayerView.
		target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
	}

	@Override
	public void unbind() {
		// The target is held in a local before super.unbind() so its field can still be cleared if
		// the base unbind resets this.target.
		T target = this.target;
		super.unbind();
		target.videoPlayerView = null;
	}
}
