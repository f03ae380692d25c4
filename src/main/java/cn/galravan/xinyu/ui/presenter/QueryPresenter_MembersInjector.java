/*
 * Dagger MembersInjector that fills QueryPresenter's three package-private repository fields from
 * javax.inject Providers. The constructor and create only store the providers, and the null
 * asserts run only when Java assertions are enabled. injectMembers rejects a null target, then
 * calls get() on each provider and assigns userRepo, eduRepo and examRepo. It has to run before
 * the presenter starts any restartable, because the factories read eduRepo and examRepo.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPresenter_MembersInjector implements MembersInjector<QueryPresenter> {
  private final Provider<TokenModel> userRepoProvider;
  private final Provider<EduModel> eduRepoProvider;
  private final Provider<SystemModel> examRepoProvider;

  public QueryPresenter_MembersInjector(Provider<TokenModel> userRepoProvider,
      Provider<EduModel> eduRepoProvider,
      Provider<SystemModel> examRepoProvider) {
    assert userRepoProvider != null;
    this.userRepoProvider = userRepoProvider;
    assert eduRepoProvider != null;
    this.eduRepoProvider = eduRepoProvider;
    assert examRepoProvider != null;
    this.examRepoProvider = examRepoProvider;
  }

  public static MembersInjector<QueryPresenter> create(Provider<TokenModel> userRepoProvider,
      Provider<EduModel> eduRepoProvider,
      Provider<SystemModel> examRepoProvider) {
    return new QueryPresenter_MembersInjector(userRepoProvider, eduRepoProvider, examRepoProvider);
  }

  @Override
  public void injectMembers(QueryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, so sharing between presenters depends on how each
    // Provider is scoped.
    instance.userRepo = userRepoProvider.get();
    instance.eduRepo = eduRepoProvider.get();
    instance.examRepo = examRepoProvider.get();
  }
}
