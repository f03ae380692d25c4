/*
 * Dagger factory that creates a new ResultError321Helper on every get() and fills its fields
 * through the supplied MembersInjector before returning it.
 */
package cn.galravan.xinyu.common.service.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResultError321Helper_Factory implements Factory<ResultError321Helper> {
    private final MembersInjector<ResultError321Helper> resultError321HelperMembersInjector;

    public ResultError321Helper_Factory(MembersInjector<ResultError321Helper> resultError321HelperMembersInjector) {
        // Java assertions run only when enabled, so otherwise a null injector passes here and
        // fails later in get().
        assert resultError321HelperMembersInjector != null;
        this.resultError321HelperMembersInjector = resultError321HelperMembersInjector;
    }

    @Override
    public ResultError321Helper get() {
        return MembersInjectors.injectMembers(
                resultError321HelperMembersInjector, new ResultError321Helper());
    }

    public static Factory<ResultError321Helper> create(MembersInjector<ResultError321Helper> resultError321HelperMembersInjector) {
        return new ResultError321Helper_Factory(resultError321HelperMembersInjector);
    }
}
