/*
 * A Dagger members injector that fills AcademyListPresenter's repository field. It calls the
 * provider once per injection and assigns the result directly.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.CampusModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<AcademyListPresenter> {
  private final Provider<CampusModel> repositoryProvider;

  public PresenterMembersInjector(Provider<CampusModel> repositoryProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider fails later, at
    // injection time.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AcademyListPresenter> create(Provider<CampusModel> repositoryProvider) {
    return new PresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AcademyListPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(AcademyListPresenter instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
