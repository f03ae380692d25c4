/*
 * Supplies PublishSchoolService with its PublishModel: injectMembers and the static
 * injectPublishModel both set publishModel from the provider, calling get at injection time.
 */
package cn.galravan.xinyu.common.service.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.galravan.xinyu.model.PublishModel;

public final class PublishSchoolService_MembersInjector implements MembersInjector<PublishSchoolService> {
    private final Provider<PublishModel> publishModelProvider;

    public PublishSchoolService_MembersInjector(Provider<PublishModel> publishModelProvider) {
        // Checked only when Java assertions are enabled.
        assert publishModelProvider != null;
        this.publishModelProvider = publishModelProvider;
    }

    public static MembersInjector<PublishSchoolService> create(Provider<PublishModel> publishModelProvider) {
        return new PublishSchoolService_MembersInjector(publishModelProvider);
    }

    @Override
    public void injectMembers(PublishSchoolService instance) {
        // A null service fails at once with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.publishModel = publishModelProvider.get();
    }

    public static void injectPublishModel(PublishSchoolService instance, Provider<PublishModel> publishModelProvider) {
        instance.publishModel = publishModelProvider.get();
    }
}
