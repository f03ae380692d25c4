/*
 * Declares Retrofit GET calls for news, subject, tab and career content, where arguments become
 * URL query parameters and each reply is parsed into a DataPattern around the named entity type.
 * Each call returns an RxJava Observable, so the request runs when a caller subscribes and
 * delivers one parsed result or an error.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.model.entity.element.Recommend;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewsJobAPI {

    /**
     * Every map entry is sent as its own query parameter, resolved against the Retrofit base URL.
     */
    @GET("news/list")
    Observable<DataPattern<List<News>>> getNewsList(@QueryMap Map<String, String> body);

    @GET("news/detail")
    Observable<DataPattern<String>> getNewsDetails(@QueryMap Map<String, String> body);

    /**
     * Uses the same path and return type as getRecList, so the two calls differ only in the query
     * map the caller passes.
     */
    @GET("news/newsList")
    Observable<DataPattern<EntityPattern<Recommend>>> getAdvertising(@QueryMap Map<String, String> req);

    @GET("news/newsList")
    Observable<DataPattern<EntityPattern<Recommend>>> getRecList(@QueryMap Map<String, String> req);

    @GET("news/subjectlist")
    Observable<DataPattern<List<News>>> getSubjectList(@QueryMap Map<String, String> body);

    @GET("news/subjectDetail")
    Observable<DataPattern<EntityPattern2<News>>> getSubjectDetail(@QueryMap Map<String, String> body);

    /**
     * Sends a single query parameter named params instead of a map.
     */
    @GET("news/typelist")
    Observable<DataPattern<List<NewsTabs>>> getTabTitle(@Query("params") String params);

    @GET("news/newsDetail")
    Observable<DataPattern<WorkMeetingDetail>> getWorkMeetingDetail(@QueryMap Map<String, String> body);

    @GET("career/list")
    Observable<DataPattern<List<News>>> getJobNewsList(@QueryMap Map<String, String> body);

    @GET("career/detail")
    Observable<DataPattern<WorkMeetingDetail>> getJobDetail(@QueryMap Map<String, String> body);


}
