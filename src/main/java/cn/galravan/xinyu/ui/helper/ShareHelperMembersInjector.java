package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.common.Config;

/**
 * Sets ShareHelper's config field from the provider; the static share methods read config from the
 * activity or App instead.
 */
public final class ShareHelperMembersInjector implements b.a_2<ShareHelper> {

    private final javax.a.a_2<Config> configProvider;

    public ShareHelperMembersInjector(javax.a.a_2<Config> provider) {
        assert provider != null;
        this.configProvider = provider;
    }

    public static b.a_2<ShareHelper> create(javax.a.a_2<Config> provider) {
        return new ShareHelperMembersInjector(provider);
    }


    @Override
    public void injectMembers(ShareHelper instance) {
        injectConfig(instance);
    }

    public void injectConfig(ShareHelper shareHelper) {
        // Rejects a null target explicitly, independent of the assert in the constructor, which
        // only runs with assertions enabled.
        if (shareHelper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        shareHelper.config = configProvider.get();
    }

}
