/*
 * Sets an AudioPresenter's audioModel field for Dagger member injection. The provider is stored
 * once, and each injection asks it for a value and assigns the field directly.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.AudioModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPresenter_MembersInjector implements MembersInjector<AudioPresenter> {
  private final Provider<AudioModel> audioModelProvider;

  public AudioPresenter_MembersInjector(Provider<AudioModel> audioModelProvider) {
    // Java assertions run only with -ea, so a null provider may be accepted here and fail only at
    // get().
    assert audioModelProvider != null;
    this.audioModelProvider = audioModelProvider;
  }

  public static MembersInjector<AudioPresenter> create(Provider<AudioModel> audioModelProvider) {
    return new AudioPresenter_MembersInjector(audioModelProvider);
  }

  @Override
  public void injectMembers(AudioPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.audioModel = audioModelProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectAudioModel(AudioPresenter instance, Provider<AudioModel> audioModelProvider) {
    instance.audioModel = audioModelProvider.get();
  }
}
