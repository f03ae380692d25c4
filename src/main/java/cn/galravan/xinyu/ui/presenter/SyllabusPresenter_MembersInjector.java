/*
 * Copies a ClassModel from its provider into the courseModel field of a SyllabusPresenter, either
 * through an injector that holds one provider or through a static helper that takes the provider
 * on each call.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.ClassModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyllabusPresenter_MembersInjector implements MembersInjector<SyllabusPresenter> {
  private final Provider<ClassModel> syllabusModelProvider;

  public SyllabusPresenter_MembersInjector(Provider<ClassModel> syllabusModelProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is first
    // noticed at the first get() call.
    assert syllabusModelProvider != null;
    this.syllabusModelProvider = syllabusModelProvider;
  }

  public static MembersInjector<SyllabusPresenter> create(
      Provider<ClassModel> syllabusModelProvider) {
    return new SyllabusPresenter_MembersInjector(syllabusModelProvider);
  }

  @Override
  public void injectMembers(SyllabusPresenter instance) {
    // A null instance fails here with a clear message; the static helper below has no such check
    // and fails with a plain NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseModel = syllabusModelProvider.get();
  }

  public static void injectSyllabusModel(
      SyllabusPresenter instance, Provider<ClassModel> syllabusModelProvider) {
    instance.courseModel = syllabusModelProvider.get();
  }
}
