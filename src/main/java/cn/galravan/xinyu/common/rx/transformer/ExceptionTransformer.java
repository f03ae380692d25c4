package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.ResponseInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * For slxy responses: a result whose rspInfo carries error code 0 (or no rspInfo at all) passes
 * on; any other code fails the stream with a ResultException holding the server's code and
 * message, which ResultErrorHelper then switches on.
 */
public class ExceptionTransformer<T extends BaseEntity> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(entity -> {
            ResponseInfo info = entity.getRspInfo();
            // A missing rspInfo and an error code of 0 both count as success. Any other code ends
            // the stream with onError, and the entity is not emitted.
            if (info != null && info.getErrCode() != 0) {
                throw new ResultException(info.getErrCode(), info.getErrMsg());
            }
            return entity;
        });
    }
}
