/*
 * Fills the two injectable fields of a TopicPresenter: forumService from the CommunityModel
 * provider and dataBridge from the TokenModel provider. injectMembers delegates to injectTarget,
 * which rejects a null target and calls get() on each provider once per injection.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.CommunityModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenterMembersInjector implements MembersInjector<TopicPresenter> {
private final Provider<CommunityModel> configRepositoryProvider;  
    private final Provider<TokenModel> courseModelProvider;

    public SettingsPresenterMembersInjector(
            Provider<CommunityModel> configRepository,
            Provider<TokenModel> courseModel){  
            // These asserts run only when assertions are enabled, so otherwise a null provider
            // fails at get() inside injectTarget.
            assert configRepository != null;    
            this.configRepositoryProvider = configRepository;    
            assert courseModel != null;    
            this.courseModelProvider = courseModel;  
            }  

            public static MembersInjector<TopicPresenter> create(
            Provider<CommunityModel> configRepository,              
            Provider<TokenModel> courseModel) {    
            return new SettingsPresenterMembersInjector(configRepository,courseModel);
            }  
            @Override  
            public void injectMembers(TopicPresenter instance) {
                injectTarget(instance);
            }  
            public void injectTarget(TopicPresenter instance) {    
                if (instance == null) {      
                    throw new NullPointerException("Cannot inject members into a null reference");    
                }    
                // get() is called on each injection. Whether the presenter receives a shared or a
                // new object depends on the provider's binding.
                instance.forumService = configRepositoryProvider.get();    
                instance.dataBridge = courseModelProvider.get();}
            }
