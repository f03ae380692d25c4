/*
 * Dagger members injector that sets AudioPresenter.audioModel from a Provider each time
 * injectMembers runs; the presenter has to pass through it before any of its load methods is
 * called.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.AudioModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPresenterFactory implements MembersInjector {
    private final Provider<AudioModel> modelProvider;

    public AudioPresenterFactory(
            Provider<AudioModel> modelProvider) {
        // This check only runs when Java assertions are enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<AudioPresenter> create(
            Provider<AudioModel> modelProvider) {
        return new AudioPresenterFactory(modelProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw Object overload casts, so any other type throws ClassCastException.
        injectMembers((AudioPresenter) instance);
    }

    public void injectMembers(AudioPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a new value from the provider on every injection.
        instance.audioModel = modelProvider.get();
    }
}
