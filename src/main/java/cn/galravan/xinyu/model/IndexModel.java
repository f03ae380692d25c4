/*
 * Fetches index data through two IndexService calls that take no arguments, getMainIndex and
 * getNewIndex, whose payloads are typed IndexData and NewIndexData. The constructor only hands its
 * arguments to BaseModel.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.IndexService;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element2list.IndexData;
import cn.galravan.xinyu.model.entity.element2list.NewIndexData;

import io.reactivex.Observable;

public class IndexModel extends BaseModel<IndexService, IndexModel> {

	public IndexModel(@NonNull Context context, @NonNull HttpClient client, @Nullable ParamsProvider paramsProvider) {
		super(context, client, paramsProvider);
	}

	/**
	 * Reports IndexService to BaseModel as the service type for this model.
	 */
	@Override
	protected Class<IndexService> getServiceClass() {
		return IndexService.class;
	}

	public Observable<DataPattern<IndexData>> getIndexData() {
		return getService().getMainIndex();
	}

	public Observable<DataPattern<NewIndexData>> getNewIndexData() {
		return getService().getNewIndex();
	}
}
