/*
 * RxJava 1 transformer that maps each emitted entity to itself. On every emission it casts the
 * entity to DataPattern and reads the stored account ID and password from the AccountManager
 * passed to the constructor. The constructor stores only its two arguments.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import rx.functions.Func1;
import rx.Observable;

public class AutoLoginTransformer<T extends BaseEntity> implements Observable.Transformer<T, T> {

    private AccountManager accountManager;
    private HttpHeaderProvider httpHeaderProvider;
    private TokenModel tokenModel;

    public AutoLoginTransformer(AccountManager accountManager, TokenModel tokenModel) {
        this.accountManager = accountManager;
        this.tokenModel = tokenModel;
    }

    @Override public Observable<T> call(Observable<T> observable) {
        return observable.map(new Func1<T, T>() {
            @Override public T call(T entity) {
                // Entities that do not also implement DataPattern throw ClassCastException here,
                // which map turns into onError for the subscriber.
                DataPattern dataPattern = (DataPattern) entity;
                String userNumber = accountManager.getAccountID();
                String userPWD = accountManager.getAccountPWD();
                return entity;
            }
        });
    }
}
