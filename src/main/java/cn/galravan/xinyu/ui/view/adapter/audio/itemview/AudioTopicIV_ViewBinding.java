/*
 * Binds the five views of an audio topic row (a cover drawee and four text views) from an inflated
 * layout onto an AudioTopicIV, and clears them again. The constructor fills the target's fields at
 * once; unbind nulls them and drops the target, so it can run only once per binding.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AudioTopicIV_ViewBinding<T extends AudioTopicIV> implements Unbinder {
    protected T target;

    @UiThread
    public AudioTopicIV_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so inflating a layout that lacks one of these ids, or has a
        // view of another type under it, fails here instead of leaving a null field.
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
        // A second unbind finds target already null and throws, which makes a repeated unbind
        // visible at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSvAudioCover = null;
        target.mTvAudioTopicTitle = null;
        target.mTvAudioTopicSummary = null;
        target.mTvAudioTopicPlayNum = null;
        target.mTvAudioTopicLike = null;

        // Dropping the reference lets the row be collected and arms the guard above.
        this.target = null;
    }
}
