/*
 * Supplies ResultErrorHelper instances: each get call constructs a new helper and runs the stored
 * members injector on it, so the returned helper already has its fields filled.
 */
package cn.galravan.xinyu.common.service.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResultErrorHelper_Factory implements Factory<ResultErrorHelper> {
    private final MembersInjector<ResultErrorHelper> resultErrorHelperMembersInjector;

    public ResultErrorHelper_Factory(MembersInjector<ResultErrorHelper> resultErrorHelperMembersInjector) {
        // Checked only when Java assertions are enabled.
        assert resultErrorHelperMembersInjector != null;
        this.resultErrorHelperMembersInjector = resultErrorHelperMembersInjector;
    }

    @Override
    public ResultErrorHelper get() {
        return MembersInjectors.injectMembers(
                resultErrorHelperMembersInjector, new ResultErrorHelper());
    }

    public static Factory<ResultErrorHelper> create(MembersInjector<ResultErrorHelper> resultErrorHelperMembersInjector) {
        return new ResultErrorHelper_Factory(resultErrorHelperMembersInjector);
    }
}
