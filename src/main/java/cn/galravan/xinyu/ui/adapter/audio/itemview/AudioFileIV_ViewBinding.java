/*
 * Wires the three views of an AudioFileIV item to its fields by looking each one up by id under a
 * source view, and clears them again in unbind. The one-argument constructor searches the item
 * view itself.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class AudioFileIV_ViewBinding implements Unbinder {
  private AudioFileIV target;

  @UiThread
  public AudioFileIV_ViewBinding(AudioFileIV target) {
    this(target, target);
  }

  @UiThread
  public AudioFileIV_ViewBinding(AudioFileIV target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.mMIv = Utils.findRequiredViewAsType(source, R.id.m_iv, "field 'mMIv'", ImageView.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
    target.mTvAudioSize = Utils.findRequiredViewAsType(source, R.id.tv_audio_size, "field 'mTvAudioSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioFileIV target = this.target;
    // unbind works only once per binding: the first call nulls target, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMIv = null;
    target.mTvAudioName = null;
    target.mTvAudioSize = null;
  }
}
