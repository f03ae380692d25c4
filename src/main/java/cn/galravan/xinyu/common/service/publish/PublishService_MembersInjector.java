/*
 * Supplies PublishService with a TokenModel: injectMembers and the static injectTokenModel set
 * tokenModel from the provider at injection time, and a null service fails with a
 * NullPointerException.
 */
package cn.galravan.xinyu.common.service.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.galravan.xinyu.model.TokenModel;

public final class PublishService_MembersInjector implements MembersInjector<PublishService> {
    private final Provider<TokenModel> tokenModelProvider;

    public PublishService_MembersInjector(Provider<TokenModel> tokenModelProvider) {
        // Checked only with assertions enabled; a null provider otherwise fails at injection.
        assert tokenModelProvider != null;
        this.tokenModelProvider = tokenModelProvider;
    }

    public static MembersInjector<PublishService> create(Provider<TokenModel> tokenModelProvider) {
        return new PublishService_MembersInjector(tokenModelProvider);
    }

    @Override
    public void injectMembers(PublishService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.tokenModel = tokenModelProvider.get();
    }

    public static void injectTokenModel(PublishService instance, Provider<TokenModel> tokenModelProvider) {
        instance.tokenModel = tokenModelProvider.get();
    }
}
