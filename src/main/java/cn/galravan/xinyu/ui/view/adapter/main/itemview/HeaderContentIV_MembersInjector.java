/*
 * Fills the config field of a HeaderContentIV from a Provider<Config>, taking a fresh value from
 * the provider on each injection; create simply wraps the constructor, and the static injectConfig
 * performs the same assignment without the null check on the target.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import cn.galravan.xinyu.common.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderContentIV_MembersInjector implements MembersInjector<HeaderContentIV> {
  private final Provider<Config> configProvider;

  public HeaderContentIV_MembersInjector(Provider<Config> configProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<HeaderContentIV> create(Provider<Config> configProvider) {
    return new HeaderContentIV_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(HeaderContentIV instance) {
    // A null target is rejected with an explicit message before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.config = configProvider.get();
  }

  public static void injectConfig(HeaderContentIV instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }
}
