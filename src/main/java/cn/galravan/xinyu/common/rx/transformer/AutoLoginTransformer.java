package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import f.c.e_2;
import f.f_2;

/**
 * Passes every emitted entity through unchanged; the body reads account data but nothing it reads
 * affects the result.
 */
public class AutoLoginTransformer<T extends BaseEntity> implements f_2.c_2<T, T> {

    private AccountManager accountManager;
    private HttpHeaderProvider httpHeaderProvider;
    private TokenModel tokenModel;

    public AutoLoginTransformer(AccountManager accountManager, TokenModel tokenModel) {
        this.accountManager = accountManager;
        this.tokenModel = tokenModel;
    }

    /**
     * The mapping casts each entity to DataPattern, so an element of type T that is not a
     * DataPattern fails with ClassCastException.
     */
    @Override public f_2<T> call(f_2<T> observable) {
        return observable.驶(new e_2<T, T>() {
            @Override public T call(T entity) {
                // The cast result and the two account values below are never used; the same entity
                // instance is returned.
                DataPattern dataPattern = (DataPattern) entity;
                String userNumber = accountManager.getAccountID();
                String userPWD = accountManager.getAccountPWD();
                return entity;
            }
        });
    }
}
