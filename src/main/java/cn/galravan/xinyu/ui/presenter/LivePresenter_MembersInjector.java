/*
 * Dagger members injector for LivePresenter: it keeps one Provider of LiveModel and, when
 * injectMembers runs on a presenter that already exists, sets the presenter's liveModel field from
 * a fresh get call.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.LiveModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
    private final Provider<LiveModel> liveModelProvider;

    public LivePresenter_MembersInjector(Provider<LiveModel> liveModelProvider) {
        assert liveModelProvider != null;
        this.liveModelProvider = liveModelProvider;
    }

    public static MembersInjector<LivePresenter> create(Provider<LiveModel> liveModelProvider) {
        return new LivePresenter_MembersInjector(liveModelProvider);
    }

    @Override
    public void injectMembers(LivePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.liveModel = liveModelProvider.get();
    }

    /**
     * Static variant that sets only this field; it skips the null check in injectMembers, so a
     * null instance fails on the field write.
     */
    public static void injectLiveModel(LivePresenter instance, Provider<LiveModel> liveModelProvider) {
        instance.liveModel = liveModelProvider.get();
    }
}
