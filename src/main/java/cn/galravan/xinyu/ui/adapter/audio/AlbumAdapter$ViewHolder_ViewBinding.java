/*
 * Attaches the five views of an AlbumAdapter.ViewHolder and later releases them. ButterKnife.bind
 * in the holder's constructor reaches this class. The constructor looks up each view in source by
 * resource id and casts it. Utils.findRequiredViewAsType fails with a message naming the field if
 * a view is missing or has the wrong type. unbind may run only once: it clears the stored target
 * first and then nulls the holder's view fields, so a second call throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.adapter.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlbumAdapter.ViewHolder target;

    @UiThread
    public AlbumAdapter$ViewHolder_ViewBinding(AlbumAdapter.ViewHolder target, View source) {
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
        // The target is copied to a local so that the field can be cleared before the views are,
        // which is what makes a repeat call detectable.
        AlbumAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSvAudioCover = null;
        target.mTvAudioTopicTitle = null;
        target.mTvAudioTopicSummary = null;
        target.mTvAudioTopicPlayNum = null;
        target.mTvAudioTopicLike = null;
    }
}
