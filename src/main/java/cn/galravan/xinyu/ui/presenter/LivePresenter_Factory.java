/*
 * Injects a LiveModel from the given provider into the package-private liveModel field of a
 * LivePresenter, where its request factories use it. create wraps the constructor, and
 * injectMembers rejects a null instance with NullPointerException before assigning.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.LiveModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresenter_Factory implements MembersInjector<LivePresenter> {
  private final Provider<LiveModel> liveModelProvider;

  public LivePresenter_Factory(Provider<LiveModel> liveModelProvider) {
    assert liveModelProvider != null;
    this.liveModelProvider = liveModelProvider;
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.liveModel = liveModelProvider.get();
  }

  public static MembersInjector<LivePresenter> create(Provider<LiveModel> liveModelProvider) {
    return new LivePresenter_Factory(liveModelProvider);
  }
}
