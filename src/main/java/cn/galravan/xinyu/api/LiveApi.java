/*
 * Declares the live-streaming endpoints as a Retrofit interface returning RxJava Observables. It
 * covers playback info, the current live session, leaving a session, and two separate history
 * families: live history and telecast replays.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern;
import cn.galravan.xinyu.model.entity.element.LiveData;
import cn.galravan.xinyu.model.entity.element.LiveHistory;
import cn.galravan.xinyu.model.entity.element.LivePlayInfo;
import cn.galravan.xinyu.model.entity.element.NewLiveHistory;
import cn.galravan.xinyu.model.entity.element.NewLiveHistoryDetail;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getLivePlayInfo is the only method whose result is not wrapped in DataPattern or BaseEntity, so
 * its JSON must map directly onto LivePlayInfo. exitLive expects liveId and token in its query
 * map.
 */
public interface LiveApi {
    /**
     * 获取直播播放信息
     */
    @GET("slxy/api/live/play")
    Observable<LivePlayInfo> getLivePlayInfo();

    /**
     * 获取直播信息
     *
     * @return liveId
     */
    @GET("slxy/api/live/info")
    Observable<DataPattern<LiveData>> getLiveInfo();

    /**
     * 退出直播
     *
     * @param params liveId token
     */
    @GET("slxy/api/live/exit")
    Observable<BaseEntity> exitLive(@QueryMap Map<String, String> params);

    /**
     * 查询直播列表
     *
     * @param params pageNum pageCnt
     */
    @GET("slxy/api/live/history")
    Observable<DataPattern<EntityPattern<LiveHistory>>> listLiveHistory(@QueryMap Map<String, String> params);

    /**
     * 直播回放列表
     *
     * @param params pageNum pageCnt
     */
    @GET("slxy/api/liveTelecast/history")
    Observable<DataPattern<NewLiveHistory>> listLiveTelecastHistory(@QueryMap Map<String, String> params);

    /**
     * 直播回放详情
     *
     * @param id liveId
     */
    @GET("slxy/api/liveTelecast/detail")
    Observable<DataPattern<NewLiveHistoryDetail>> getLiveTelecastDetail(@Query("id") String id);
}
