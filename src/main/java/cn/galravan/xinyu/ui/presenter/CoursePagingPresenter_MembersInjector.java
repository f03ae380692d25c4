/*
 * Assigns the four package-private dependencies of a CoursePagingPresenter from Dagger providers.
 * create and the constructor capture the providers, and injectMembers forwards to
 * injectCoursePagingPresenter. That method rejects a null instance, then calls get on each
 * provider and stores the results in config, courseRepository, questionRepository and
 * infoRepository. Injection has to finish before the presenter starts any request, because every
 * request factory uses these fields.
 */
package cn.galravan.xinyu.ui.presenter;

import javax.inject.Provider;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.SystemModel;
import dagger.MembersInjector;

public final class CoursePagingPresenter_MembersInjector
        implements MembersInjector<CoursePagingPresenter> {
    private final Provider<Config> configProvider;
    private final Provider<EduModel> courseRepositoryProvider;
    private final Provider<CourseModel> questionRepositoryProvider;
    private final Provider<SystemModel> infoRepositoryProvider;

    public CoursePagingPresenter_MembersInjector(Provider<Config> configProvider,
                                                 Provider<EduModel> courseRepositoryProvider,
                                                 Provider<CourseModel> questionRepositoryProvider,
                                                 Provider<SystemModel> infoRepositoryProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // kept and fails with NullPointerException at injection time.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert courseRepositoryProvider != null;
        this.courseRepositoryProvider = courseRepositoryProvider;
        assert questionRepositoryProvider != null;
        this.questionRepositoryProvider = questionRepositoryProvider;
        assert infoRepositoryProvider != null;
        this.infoRepositoryProvider = infoRepositoryProvider;
    }

    public static MembersInjector<CoursePagingPresenter> create(Provider<Config> configProvider,
                                                                Provider<EduModel> courseRepositoryProvider,
                                                                Provider<CourseModel> questionRepositoryProvider,
                                                                Provider<SystemModel> infoRepositoryProvider) {
        return new CoursePagingPresenter_MembersInjector(configProvider, courseRepositoryProvider,
                questionRepositoryProvider, infoRepositoryProvider);
    }

    @Override
    public void injectMembers(CoursePagingPresenter instance) {
        injectCoursePagingPresenter(instance);
    }

    public void injectCoursePagingPresenter(CoursePagingPresenter instance) {
        // A null instance throws here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get runs on every injection. Whether presenters share one Config or model instance
        // depends on how each binding is scoped.
        instance.config = configProvider.get();
        instance.courseRepository = courseRepositoryProvider.get();
        instance.questionRepository = questionRepositoryProvider.get();
        instance.infoRepository = infoRepositoryProvider.get();
    }

}
