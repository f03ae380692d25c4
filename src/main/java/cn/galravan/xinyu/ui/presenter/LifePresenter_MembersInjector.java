/*
 * Fills the four @Inject fields of a LifePresenter from Dagger Providers. It calls get() once per
 * field on each injection, so whether instances are shared depends on how the providers are
 * scoped.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifePresenter_MembersInjector
		implements MembersInjector<LifePresenter> {
	private final Provider<LifeModel> lifeModelProvider;
	private final Provider<MessageModel> messageModelProvider;
	private final Provider<Context> contextProvider;
	private final Provider<TokenModel> tokenModelProvider;

	/**
	 * Null providers trip these asserts only when the JVM runs with assertions on. Otherwise the
	 * fault appears later, at get().
	 */
	public LifePresenter_MembersInjector( Provider<LifeModel> lifeModelProvider,
			Provider<MessageModel> messageModelProvider,
			Provider<Context> contextProvider,
			Provider<TokenModel> tokenModelProvider ) {
		assert lifeModelProvider != null;
		this.lifeModelProvider = lifeModelProvider;
		assert messageModelProvider != null;
		this.messageModelProvider = messageModelProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert tokenModelProvider != null;
		this.tokenModelProvider = tokenModelProvider;
	}

	public static MembersInjector<LifePresenter> create( Provider<LifeModel> lifeModelProvider,
			Provider<MessageModel> messageModelProvider,
			Provider<Context> contextProvider,
			Provider<TokenModel> tokenModelProvider ) {
		return new LifePresenter_MembersInjector( lifeModelProvider, messageModelProvider,
												  contextProvider, tokenModelProvider );
	}

	/**
	 * Rejects a null presenter with an NPE. Otherwise it assigns all four fields in declaration
	 * order.
	 */
	@Override
	public void injectMembers( LifePresenter instance ) {
		if( instance == null ){
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else {
			instance.lifeModel = lifeModelProvider.get();
			instance.messageModel = messageModelProvider.get();
			instance.context = contextProvider.get();
			instance.tokenModel = tokenModelProvider.get();
		}
	}

	/**
	 * Each static helper sets one field from its own provider and leaves the other fields as they
	 * were.
	 */
	public static void injectLifeModel( LifePresenter instance,
			Provider<LifeModel> lifeModelProvider ) {
		instance.lifeModel = lifeModelProvider.get();
	}

	public static void injectMessageModel( LifePresenter instance,
			Provider<MessageModel> messageModelProvider ) {
		instance.messageModel = messageModelProvider.get();
	}

	public static void injectContext( LifePresenter instance,
			Provider<Context> contextProvider ) {
		instance.context = contextProvider.get();
	}

	public static void injectTokenModel( LifePresenter instance,
			Provider<TokenModel> tokenModelProvider ) {
		instance.tokenModel = tokenModelProvider.get();
	}
}
