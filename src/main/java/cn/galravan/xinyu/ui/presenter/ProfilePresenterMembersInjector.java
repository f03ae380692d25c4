/*
 * Fills ten fields of an AccountPresenter from Dagger providers, one provider per field. The
 * constructor stores the providers, create is a static factory with the same parameter order, and
 * injectMembers delegates to injectTarget. injectTarget throws NullPointerException for a null
 * target and otherwise calls get() on every provider once. Five providers feed fields whose names
 * differ from the provider names: SystemModel goes to systemRepository, TokenModel to
 * sessionRepository, UserModel to accountRepository, OpenApiModel to examRepository and
 * TeacherDataModel to mztjRepository.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.OpenApiModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TeacherDataModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenterMembersInjector implements MembersInjector<AccountPresenter> {
private final Provider<Context> contextProvider;  
    private final Provider<Config> configProvider;
    /**
     * This field shares its name with the constructor parameter, hence the this-qualified
     * assignment below. injectTarget reads the field, not the parameter.
     */
    private final Provider<HttpHeaderProvider> headerProvider;  
    private final Provider<UserDataProvider> userDataProvider;
    private final Provider<AccountManager> accountManagerProvider;  
    private final Provider<SystemModel> userRepositoryProvider;
    private final Provider<TokenModel> courseModelProvider;  
    private final Provider<UserModel> attentionModelProvider;
    private final Provider<OpenApiModel> localStoreProvider;  
    private final Provider<TeacherDataModel> preferenceStoreProvider;

    /**
     * All ten parameter types are distinct, so passing providers to this constructor or to create
     * in the wrong order fails to compile rather than injecting the wrong object.
     */
    public ProfilePresenterMembersInjector(
            Provider<Context> context,      
            Provider<Config> config,              
            Provider<HttpHeaderProvider> headerProvider,      
            Provider<UserDataProvider> userDataProvider,              
            Provider<AccountManager> accountManager,              
            Provider<SystemModel> userRepository,          
            Provider<TokenModel> courseModel,           
            Provider<UserModel> attentionModel,        
            Provider<OpenApiModel> localStore,         
            Provider<TeacherDataModel> preferenceStore){  
            // The null checks are Java asserts and run only when assertions are enabled. Otherwise
            // a null provider shows up as a NullPointerException at its get() during injection.
            assert context != null;    
            this.contextProvider = context;    
            assert config != null;    
            this.configProvider = config;    
            assert headerProvider != null;    
            this.headerProvider = headerProvider;    
            assert userDataProvider != null;    
            this.userDataProvider = userDataProvider;    
            assert accountManager != null;    
            this.accountManagerProvider = accountManager;    
            assert userRepository != null;    
            this.userRepositoryProvider = userRepository;    
            assert courseModel != null;    
            this.courseModelProvider = courseModel;    
            assert attentionModel != null;    
            this.attentionModelProvider = attentionModel;    
            assert localStore != null;    
            this.localStoreProvider = localStore;    
            assert preferenceStore != null;    
            this.preferenceStoreProvider = preferenceStore;  
            }  

            public static MembersInjector<AccountPresenter> create(
            Provider<Context> context,      
            Provider<Config> config,              
            Provider<HttpHeaderProvider> headerProvider,      
            Provider<UserDataProvider> userDataProvider,              
            Provider<AccountManager> accountManager,              
            Provider<SystemModel> userRepository,          
            Provider<TokenModel> courseModel,           
            Provider<UserModel> attentionModel,  
            Provider<OpenApiModel> localStore,         
            Provider<TeacherDataModel> preferenceStore) {   
            return new ProfilePresenterMembersInjector(context
            ,config,headerProvider,userDataProvider,accountManager,userRepository,courseModel,attentionModel,localStore,preferenceStore);}  

            /**
             * injectMembers is the MembersInjector entry point. injectTarget is public as well, so
             * calling it directly has the same effect.
             */
            @Override  public void injectMembers(AccountPresenter instance) {
                injectTarget(instance);  }  

        public void injectTarget(AccountPresenter instance) {    
            if (instance == null) {      
            // Fields are assigned in constructor order. If any get() throws, the fields before it
            // are already set and the rest keep their previous values. Each call fetches from
            // every provider again, whether or not the target's fields were already set.
            throw new NullPointerException("Cannot inject members into a null reference");    }    instance.context = contextProvider.get();    instance.config = configProvider.get();    instance.headerProvider = headerProvider.get();    instance.userDataProvider = userDataProvider.get();    instance.accountManager = accountManagerProvider.get();    instance.systemRepository = userRepositoryProvider.get();    instance.sessionRepository = courseModelProvider.get();    instance.accountRepository = attentionModelProvider.get();    instance.examRepository = localStoreProvider.get();    instance.mztjRepository = preferenceStoreProvider.get();}}
