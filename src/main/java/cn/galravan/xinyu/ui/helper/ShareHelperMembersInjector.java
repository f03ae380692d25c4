/*
 * Dagger members injector for ShareHelper. It holds a Config provider, and on each injectMembers
 * call it writes a freshly provided Config into the instance's config field. A null instance is
 * rejected with NullPointerException. The null-provider check is a Java assert, so it only runs
 * when assertions are enabled.
 */
package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.common.Config;

public final class ShareHelperMembersInjector implements dagger.MembersInjector<ShareHelper> {

    private final javax.inject.Provider<Config> configProvider;

    public ShareHelperMembersInjector(javax.inject.Provider<Config> provider) {
        assert provider != null;
        this.configProvider = provider;
    }

    public static dagger.MembersInjector<ShareHelper> create(javax.inject.Provider<Config> provider) {
        return new ShareHelperMembersInjector(provider);
    }


    @Override
    public void injectMembers(ShareHelper instance) {
        injectConfig(instance);
    }

    public void injectConfig(ShareHelper shareHelper) {
        if (shareHelper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        shareHelper.config = configProvider.get();
    }

}
