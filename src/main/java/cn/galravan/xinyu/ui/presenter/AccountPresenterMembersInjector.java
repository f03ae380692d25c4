/*
 * Fills the four injectable fields of a PayPresenter2 from Dagger providers. The constructor
 * stores one provider per field, create is a static factory that wraps the constructor, and
 * injectMembers delegates to injectPresenter. injectPresenter rejects a null target, then calls
 * get() on every provider once per injection. The SystemModel provider feeds userRepo and the
 * UnionPayModel provider feeds apiService, so the injector's field names do not match the target's
 * field names.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.UnionPayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPresenterMembersInjector implements MembersInjector<PayPresenter2> {
private final Provider<Context> appContextProvider;  
    private final Provider<SystemModel> userRepositoryProvider;
    private final Provider<UnionPayModel> settingsRepositoryProvider;  
    private final Provider<AccountManager> accountManagerProvider;

    public AccountPresenterMembersInjector(
            Provider<Context> appContext,      
            Provider<SystemModel> userRepository,              
            Provider<UnionPayModel> settingsRepository,              
            Provider<AccountManager> accountManager){  
            // Java assert statements run only when assertions are enabled. Otherwise a null
            // provider is stored as is and fails with NullPointerException only when
            // injectPresenter calls get() on it.
            assert appContext != null;    
            this.appContextProvider = appContext;    
            assert userRepository != null;    
            this.userRepositoryProvider = userRepository;    
            assert settingsRepository != null;    
            this.settingsRepositoryProvider = settingsRepository;    
            assert accountManager != null;    
            this.accountManagerProvider = accountManager;  
            }  
            public static MembersInjector<PayPresenter2> create(Provider<Context> appContext,
            Provider<SystemModel> userRepository,              
            Provider<UnionPayModel> settingsRepository,         
            Provider<AccountManager> accountManager) {   
            return new AccountPresenterMembersInjector(appContext,userRepository,settingsRepository,accountManager);
            }  

            @Override  
            public void injectMembers(PayPresenter2 instance) {
                injectPresenter(instance);
            }  

            public void injectPresenter(PayPresenter2 instance) {    
                if (instance == null) {     
                    throw new NullPointerException("Cannot inject members into a null reference");    
                }    
                // Whether each get() yields a fresh object or a shared one depends on how the
                // provider was bound, not on this code.
                instance.appContext = appContextProvider.get();    
                instance.userRepo = userRepositoryProvider.get();    
                instance.apiService = settingsRepositoryProvider.get();    
                instance.accountManager = accountManagerProvider.get();}
            }
