/*
 * Fills IndexPresenter's seven package-private dependency fields from seven javax.inject
 * Providers, as a Dagger MembersInjector. The constructor and create take the providers in the
 * same order and only store them. Nothing is fetched until injectMembers, which calls get() on
 * each provider once per injected instance and assigns the result. Injection has to happen before
 * the presenter starts any restartable, because its factories read these fields when they build
 * their Observables.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexPresenter_MembersInjector implements MembersInjector<IndexPresenter> {
  private final Provider<HttpHeaderProvider> headerProviderSource;
  private final Provider<AccountManager> accountManagerSource;
  private final Provider<UserDataProvider> userDataSource;
  private final Provider<Config> configSource;
  private final Provider<IndexModel> indexRepoSource;
  private final Provider<UserModel> verifyRepoSource;
  private final Provider<TokenModel> loginRepoSource;

  public IndexPresenter_MembersInjector(Provider<HttpHeaderProvider> headerProviderSource,
      Provider<AccountManager> accountManagerSource,
      Provider<UserDataProvider> userDataSource,
      Provider<Config> configSource,
      Provider<IndexModel> indexRepoSource,
      Provider<UserModel> verifyRepoSource,
      Provider<TokenModel> loginRepoSource) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with NullPointerException at get() in injectMembers.
    assert headerProviderSource != null;
    this.headerProviderSource = headerProviderSource;
    assert accountManagerSource != null;
    this.accountManagerSource = accountManagerSource;
    assert userDataSource != null;
    this.userDataSource = userDataSource;
    assert configSource != null;
    this.configSource = configSource;
    assert indexRepoSource != null;
    this.indexRepoSource = indexRepoSource;
    assert verifyRepoSource != null;
    this.verifyRepoSource = verifyRepoSource;
    assert loginRepoSource != null;
    this.loginRepoSource = loginRepoSource;
  }

  /**
   * Static factory that forwards to the constructor with the parameters in the same order.
   */
  public static MembersInjector<IndexPresenter> create(Provider<HttpHeaderProvider> headerProviderSource,
      Provider<AccountManager> accountManagerSource, Provider<UserDataProvider> userDataSource,
      Provider<Config> configSource, Provider<IndexModel> indexRepoSource,
      Provider<UserModel> verifyRepoSource,
      Provider<TokenModel> loginRepoSource) {
    return new IndexPresenter_MembersInjector(
        headerProviderSource,
        accountManagerSource,
        userDataSource,
        configSource,
        indexRepoSource,
        verifyRepoSource,
        loginRepoSource);
  }

  @Override
  public void injectMembers(IndexPresenter instance) {
    // Rejects a null target up front, so the failure names the cause instead of surfacing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two presenters share a dependency depends on
    // how each Provider is scoped.
    instance.headerProvider = headerProviderSource.get();
    instance.accountManager = accountManagerSource.get();
    instance.userDataProvider = userDataSource.get();
    instance.appConfig = configSource.get();
    instance.indexRepo = indexRepoSource.get();
    instance.verifyRepo = verifyRepoSource.get();
    instance.loginRepo = loginRepoSource.get();
  }
}
