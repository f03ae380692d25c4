/*
 * Fills the five @Inject fields of UserPropertyPresenter from Dagger Providers. The constructor,
 * or create, stores one Provider per field. injectMembers then calls get on each Provider and
 * assigns the result directly to the package-private field, which is possible because both classes
 * are in this package. The static inject methods each set one field from a given Provider.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.UserPropertyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPropertyPresenter_MembersInjector
        implements
        MembersInjector<UserPropertyPresenter> {
    /**
     * One Provider per injected field. get is called again on every injectMembers call, so whether
     * the same object comes back each time depends on that Provider's binding.
     */
    private final Provider<SchoolsModel> schoolsModelProvider;
    private final Provider<UserPropertyModel> userPropertyModelProvider;
    private final Provider<UserModel> userModelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenModel> tokenModelProvider;

    public UserPropertyPresenter_MembersInjector( Provider<SchoolsModel> schoolsModelProvider,
                                                  Provider<UserPropertyModel> userPropertyModelProvider,
                                                  Provider<UserModel> userModelProvider,
                                                  Provider<Context> contextProvider,
                                                  Provider<TokenModel> tokenModelProvider ) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null Provider is
        // stored and fails later, when get is called on it.
        assert schoolsModelProvider != null;
        this.schoolsModelProvider = schoolsModelProvider;
        assert userPropertyModelProvider != null;
        this.userPropertyModelProvider = userPropertyModelProvider;
        assert userModelProvider != null;
        this.userModelProvider = userModelProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tokenModelProvider != null;
        this.tokenModelProvider = tokenModelProvider;
    }

    public static MembersInjector<UserPropertyPresenter> create( Provider<SchoolsModel> schoolsModelProvider,
                                                                 Provider<UserPropertyModel> userPropertyModelProvider,
                                                                 Provider<UserModel> userModelProvider,
                                                                 Provider<Context> contextProvider,
                                                                 Provider<TokenModel> tokenModelProvider ) {
        return new UserPropertyPresenter_MembersInjector( schoolsModelProvider,
                userPropertyModelProvider, userModelProvider, contextProvider, tokenModelProvider );
    }

    @Override
    public void injectMembers( UserPropertyPresenter instance ) {
        // A null instance is rejected before any Provider is asked for a value.
        if ( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // Fields are set in declaration order, so a Provider that throws leaves every field after
        // it unset.
        instance.schoolsModel = schoolsModelProvider.get();
        instance.userPropertyModel = userPropertyModelProvider.get();
        instance.userModel = userModelProvider.get();
        instance.context = contextProvider.get();
        instance.tokenModel = tokenModelProvider.get();
    }

    /**
     * Sets only schoolsModel and leaves the other four fields untouched. The four methods below
     * work the same way for their own fields.
     */
    public static void injectSchoolsModel( UserPropertyPresenter instance,
                                           Provider<SchoolsModel> schoolsModelProvider ) {
        instance.schoolsModel = schoolsModelProvider.get();
    }

    public static void injectUserPropertyModel( UserPropertyPresenter instance,
                                                Provider<UserPropertyModel> userPropertyModelProvider ) {
        instance.userPropertyModel = userPropertyModelProvider.get();
    }

    public static void injectUserModel( UserPropertyPresenter instance,
                                        Provider<UserModel> userModelProvider ) {
        instance.userModel = userModelProvider.get();
    }

    public static void injectContext( UserPropertyPresenter instance,
                                      Provider<Context> contextProvider ) {
        instance.context = contextProvider.get();
    }

    public static void injectTokenModel( UserPropertyPresenter instance,
                                         Provider<TokenModel> tokenModelProvider ) {
        instance.tokenModel = tokenModelProvider.get();
    }
}
