/*
 * Fills the eduModel and liveModel fields of an UploadStatusService from two providers; those
 * fields are package-private, so these assignments only compile from the same package.
 */
package cn.galravan.xinyu.common.service.update;

import dagger.MembersInjector;

import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.LiveModel;

import javax.inject.Provider;

public final class UploadStatusService_MembersInjector implements MembersInjector<UploadStatusService> {
    private final Provider<EduModel> eduModelProvider;
    private final Provider<LiveModel> liveModelProvider;

    public UploadStatusService_MembersInjector(Provider<EduModel> eduModelProvider,
                                               Provider<LiveModel> liveModelProvider) {
        assert eduModelProvider != null;
        this.eduModelProvider = eduModelProvider;
        assert liveModelProvider != null;
        this.liveModelProvider = liveModelProvider;
    }

    public static MembersInjector<UploadStatusService> create(Provider<EduModel> eduModelProvider,
                                                              Provider<LiveModel> liveModelProvider) {
        return new UploadStatusService_MembersInjector(eduModelProvider, liveModelProvider);
    }

    @Override
    public void injectMembers(UploadStatusService instance) {
        // A null service is rejected with an explicit NullPointerException message before either
        // provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eduModel = eduModelProvider.get();
        instance.liveModel = liveModelProvider.get();
    }

    /**
     * The static injectors each set one field from its provider and, unlike injectMembers, do no
     * null check, so a null instance fails with a plain NullPointerException on the write.
     */
    public static void injectEduModel(UploadStatusService instance, Provider<EduModel> eduModelProvider) {
        instance.eduModel = eduModelProvider.get();
    }

    public static void injectLiveModel(UploadStatusService instance, Provider<LiveModel> liveModelProvider) {
        instance.liveModel = liveModelProvider.get();
    }
}
