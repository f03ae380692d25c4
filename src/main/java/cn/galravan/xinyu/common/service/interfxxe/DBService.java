/*
 * Reactive storage contract: add, find, list, delete and update entities keyed by a String
 * objectId, each returning an Observable.
 */
package cn.galravan.xinyu.common.service.interfxxe;

import rx.Observable;

import java.util.List;

public interface DBService<T> {
    Observable<T> add(T entity);

    Observable<T> find(String objectId);

    Observable<List<T>> findAll();

    Observable<Boolean> delete(String objectId);

    Observable<List<T>> addMore(List<T> entities);

    Observable<Boolean> update(T entity);
}
