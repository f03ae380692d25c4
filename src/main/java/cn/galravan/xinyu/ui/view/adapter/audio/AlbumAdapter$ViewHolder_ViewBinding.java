/*
 * Connects the five view fields of an AlbumAdapter.ViewHolder to their views in an inflated row,
 * and releases them later. The constructor looks up each view by id in the source view, checks its
 * class, and stores it on the holder. unbind clears those fields and the stored target, so each
 * binding can be unbound only once.
 */
package cn.galravan.xinyu.ui.view.adapter.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AlbumAdapter$ViewHolder_ViewBinding<T extends AlbumAdapter.ViewHolder> implements Unbinder {
	protected T target;

	@UiThread
	public AlbumAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.mSvAudioCover = Utils.findRequiredViewAsType(source, R.id.sv_audio_cover, "field 'mSvAudioCover'", SimpleDraweeView.class);
		target.mTvAudioTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_topic_title, "field 'mTvAudioTopicTitle'", TextView.class);
		target.mTvAudioTopicSummary = Utils.findRequiredViewAsType(source, R.id.tv_audio_topic_summary, "field 'mTvAudioTopicSummary'", TextView.class);
		target.mTvAudioTopicPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_audio_topic_play_num, "field 'mTvAudioTopicPlayNum'", TextView.class);
		target.mTvAudioTopicLike = Utils.findRequiredViewAsType(source, R.id.tv_audio_topic_like, "field 'mTvAudioTopicLike'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mSvAudioCover = null;
		target.mTvAudioTopicTitle = null;
		target.mTvAudioTopicSummary = null;
		target.mTvAudioTopicPlayNum = null;
		target.mTvAudioTopicLike = null;

		this.target = null;
	}
}
