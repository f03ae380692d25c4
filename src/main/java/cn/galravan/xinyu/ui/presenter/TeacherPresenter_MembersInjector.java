/*
 * Copies a TeacherModel from its provider into the teacherModel field of a TeacherPresenter,
 * either through an injector that holds one provider or through a static helper given the provider
 * on each call.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.TeacherModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherPresenter_MembersInjector implements MembersInjector<TeacherPresenter> {
  private final Provider<TeacherModel> teacherModelProvider;

  public TeacherPresenter_MembersInjector(Provider<TeacherModel> teacherModelProvider) {
    assert teacherModelProvider != null;
    this.teacherModelProvider = teacherModelProvider;
  }

  public static MembersInjector<TeacherPresenter> create(Provider<TeacherModel> teacherModelProvider) {
    return new TeacherPresenter_MembersInjector(teacherModelProvider);
  }

  @Override
  public void injectMembers(TeacherPresenter instance) {
    // A null presenter fails here with a message. The constructor's assert guards the provider
    // only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.teacherModel = teacherModelProvider.get();
  }

  /**
   * Skips the null check that injectMembers makes, and calls the provider's get() once per call.
   */
  public static void injectTeacherModel(TeacherPresenter instance, Provider<TeacherModel> teacherModelProvider) {
    instance.teacherModel = teacherModelProvider.get();
  }
}
