/*
 * Connects the icon, name and size views of an audio file row to an AudioFileIV, and clears them
 * on unbind. Each lookup checks that the id exists in the source layout and that the view has the
 * expected class.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class AudioFileIV_ViewBinding<T extends AudioFileIV> implements Unbinder {
	protected T target;

	@UiThread
	public AudioFileIV_ViewBinding(T target, View source) {
		this.target = target;

		target.mMIv = Utils.findRequiredViewAsType(source, R.id.m_iv, "field 'mMIv'", ImageView.class);
		target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
		target.mTvAudioSize = Utils.findRequiredViewAsType(source, R.id.tv_audio_size, "field 'mTvAudioSize'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, since the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mMIv = null;
		target.mTvAudioName = null;
		target.mTvAudioSize = null;

		this.target = null;
	}
}
