/*
 * Implements Dagger's MembersInjector to fill a NewsPresenter's three fields from providers, held
 * by the instance that create returns. injectMembers sets all three fields in one call, asking
 * each provider once, while the static inject methods each set one field from a provider passed
 * in. Provider names do not match the field names they fill.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.NewsModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
	private final Provider<NewsModel> newsJobModelProvider;

	private final Provider<Context> contextProvider;

	private final Provider<TokenModel> tokenModelProvider;

	public NewsPresenter_MembersInjector (Provider<NewsModel> newsJobModelProvider,
										  Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {
		// These asserts run only when the JVM has assertions enabled.
		assert newsJobModelProvider != null;
		this.newsJobModelProvider = newsJobModelProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert tokenModelProvider != null;
		this.tokenModelProvider = tokenModelProvider;
	}

	public static MembersInjector<NewsPresenter> create(Provider<NewsModel> newsJobModelProvider,
														Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {
		return new NewsPresenter_MembersInjector(newsJobModelProvider, contextProvider,
				tokenModelProvider);
	}

	@Override
	public void injectMembers(NewsPresenter instance) {
		// The null check comes first, so a null presenter never triggers any provider call.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The NewsModel value goes into newsRepository and the TokenModel value into
			// dataRepository.
			instance.newsRepository = newsJobModelProvider.get();
			instance.context = contextProvider.get();
			instance.dataRepository = tokenModelProvider.get();
		}
	}

	/**
	 * Writes newsRepository, not a field named after the method; no null check is made on the
	 * presenter.
	 */
	public static void injectNewsJobModel(NewsPresenter instance,
										  Provider<NewsModel> newsJobModelProvider) {
		instance.newsRepository = newsJobModelProvider.get();
	}

	public static void injectContext(NewsPresenter instance, Provider<Context> contextProvider) {
		instance.context = contextProvider.get();
	}

	/**
	 * Sets dataRepository from the TokenModel provider, matching the field injectMembers fills
	 * from the same provider.
	 */
	public static void injectTokenModel(NewsPresenter instance, Provider<TokenModel> tokenModelProvider) {
		instance.dataRepository = tokenModelProvider.get();
	}
}
