/*
 * Fills the three injected fields of a MessagePresenter from Dagger providers. The constructor, or
 * create(), keeps one Provider per dependency. injectMembers then pulls a value from each provider
 * into messageService, applicationContext and localStore. The static inject methods do the same
 * for one field at a time.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector
        implements MembersInjector<MessagePresenter> {

    private final Provider<MessageModel> messageModelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenModel> tokenModelProvider;

    public MessagePresenter_MembersInjector(
            Provider<MessageModel> messageModelProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> tokenModelProvider) {
        // These asserts only run when JVM assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at its first get().
        assert messageModelProvider != null;
        this.messageModelProvider = messageModelProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tokenModelProvider != null;
        this.tokenModelProvider = tokenModelProvider;
    }

    public static MembersInjector<MessagePresenter> create(
            Provider<MessageModel> messageModelProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> tokenModelProvider) {
        return new MessagePresenter_MembersInjector(
                messageModelProvider, contextProvider, tokenModelProvider);
    }

    @Override
    public void injectMembers(MessagePresenter instance) {
        // Only injectMembers checks for a null target; the static helpers below fail on the field
        // write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() once per provider. Whether the returned object is shared or
        // new depends on the provider's binding, not on this class.
        instance.messageService = messageModelProvider.get();
        instance.applicationContext = contextProvider.get();
        instance.localStore = tokenModelProvider.get();
    }

    /**
     * Sets just messageService, for callers that inject fields one by one; it does no null check
     * on instance.
     */
    public static void injectMessageModel(
            MessagePresenter instance, Provider<MessageModel> messageModelProvider) {
        instance.messageService = messageModelProvider.get();
    }

    public static void injectContext(
            MessagePresenter instance, Provider<Context> contextProvider) {
        instance.applicationContext = contextProvider.get();
    }

    public static void injectTokenModel(
            MessagePresenter instance, Provider<TokenModel> tokenModelProvider) {
        instance.localStore = tokenModelProvider.get();
    }
}
