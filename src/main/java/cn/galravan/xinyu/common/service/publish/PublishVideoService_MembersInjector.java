/*
 * Dagger members injector that fills the publishModel field of a PublishVideoService from a
 * Provider<PublishModel>. injectMembers rejects a null target with a NullPointerException. The
 * static injectPublishModel sets the same field without that check. Both call provider.get() on
 * every injection.
 */
package cn.galravan.xinyu.common.service.publish;

import dagger.MembersInjector;

import cn.galravan.xinyu.model.PublishModel;

import javax.inject.Provider;

public final class PublishVideoService_MembersInjector implements MembersInjector<PublishVideoService> {
    private final Provider<PublishModel> publishModelProvider;

    public PublishVideoService_MembersInjector(Provider<PublishModel> publishModelProvider) {
        assert publishModelProvider != null;
        this.publishModelProvider = publishModelProvider;
    }

    public static MembersInjector<PublishVideoService> create(
            Provider<PublishModel> publishModelProvider) {
        return new PublishVideoService_MembersInjector(publishModelProvider);
    }

    @Override
    public void injectMembers(PublishVideoService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is assigned directly, so it must not be private in PublishVideoService.
        instance.publishModel = publishModelProvider.get();
    }

    public static void injectPublishModel(
            PublishVideoService instance, Provider<PublishModel> publishModelProvider) {
        instance.publishModel = publishModelProvider.get();
    }
}
