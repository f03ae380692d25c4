/*
 * Dagger members injector for MessagePresenter. It holds one Provider each for messageService,
 * applicationContext and localStore, and injectPresenter writes a value from each into the
 * presenter's package-private fields. injectMembers casts its Object argument, so any other type
 * throws ClassCastException.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagePresenterMembersInjector implements MembersInjector {
	private final Provider<MessageModel> messageService;
	private final Provider<Context> applicationContext;
	private final Provider<TokenModel> localStore;

	@Override
	public void injectMembers(Object instance) {
		injectPresenter((MessagePresenter) instance);
	}

	/**
	 * The asserts take effect only when assertions are enabled; otherwise a null Provider fails
	 * later, at get().
	 */
	public MessagePresenterMembersInjector(Provider<MessageModel> messageService, Provider<Context> applicationContext, Provider<TokenModel> localStore) {
		assert messageService != null;
		this.messageService = messageService;
		assert applicationContext != null;
		this.applicationContext = applicationContext;
		assert localStore != null;
		this.localStore = localStore;
	}

	public static MembersInjector<MessagePresenter> create(Provider<MessageModel> messageService, Provider<Context> applicationContext, Provider<TokenModel> localStore) {
		return new MessagePresenterMembersInjector(messageService, applicationContext, localStore);
	}

	/**
	 * Throws NullPointerException for a null instance before reading any Provider; each call takes
	 * one fresh value from every Provider.
	 */
	public void injectPresenter(MessagePresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.messageService = messageService.get();
		instance.applicationContext = applicationContext.get();
		instance.localStore = localStore.get();
	}
}
