/*
 * Wraps the LiveApi calls. The two history listings pack paging into a string map with a fixed
 * page size of 6, while the detail and play-info calls pass their arguments straight through.
 * Return types differ by call: getLivePlayInfo yields a bare LivePlayInfo and recordLiveDuration a
 * BaseEntity, and the rest are wrapped in DataPattern.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.LiveApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern;
import cn.galravan.xinyu.model.entity.element.LiveData;
import cn.galravan.xinyu.model.entity.element.LiveHistory;
import cn.galravan.xinyu.model.entity.element.LivePlayInfo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistory;
import cn.galravan.xinyu.model.entity.element.NewLiveHistoryDetail;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class LiveModel extends BaseModel<LiveApi, LiveModel> {

	public LiveModel(@NonNull Context context, @NonNull HttpClient<retrofit2.Retrofit> client, @Nullable ParamsProvider paramsProvider) {
		super (context, client, paramsProvider);
	}

	@Override
	protected Class<LiveApi> getServiceClass() {
		return LiveApi.class;
	}

	public Observable<DataPattern<LiveData>> getLiveData() {
		return getService().getLiveInfo();
	}

	/**
	 * getLiveHistory(2, t) sends pageCnt "6", pageNum "2" and time t to listLiveHistory, and the
	 * items come back nested in an EntityPattern.
	 */
	public Observable<DataPattern<EntityPattern<LiveHistory>>> getLiveHistory(int pageNum, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("pageCnt", String.valueOf(6));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().listLiveHistory(
				map
		);
	}

	public Observable<DataPattern<NewLiveHistoryDetail>> getLiveHistoryDetail(String id) {
		return getService().getLiveTelecastDetail(
				id
		);
	}


	public Observable<LivePlayInfo> getLivePlayInfo() {
		return getService().getLivePlayInfo();
	}

	/**
	 * The time argument is sent under the key duration, next to id, through exitLive.
	 */
	public Observable<BaseEntity> recordLiveDuration(String time, String id) {
		final Map<String, String> map = new HashMap<>();
		map.put("duration", time);
		map.put("id", id);
		return getService().exitLive(map);
	}

	/**
	 * Builds the same map as getLiveHistory but sends it to listLiveTelecastHistory, and the
	 * result is typed as NewLiveHistory.
	 */
	public Observable<DataPattern<NewLiveHistory>> getNewLiveHistory(int pageNum, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("pageCnt", String.valueOf(6));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().listLiveTelecastHistory(
				map
		);
	}
}
