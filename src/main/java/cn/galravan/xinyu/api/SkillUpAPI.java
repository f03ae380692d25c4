/*
 * Declares Retrofit GET calls for skill videos: detail lookups by id, plus index, title search and
 * filtered lists driven by caller-built query maps, each returning an RxJava Observable.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @des 微技能接口
 */
public interface SkillUpAPI {


    @GET("skill/detail")
    Observable<DataPattern<SkillVideoDetail>> getVideoDetail(@Query("id") String id);

    /**
     * Uses the same id as getVideoDetail but parses the reply as SkillData4Search.
     */
    @GET("skill/full/detail")
    Observable<DataPattern<SkillData4Search>> getFullVideoDetail(@Query("id") String id);

    @GET("skill/index")
    Observable<DataPattern<SkillData>> getMainData(@QueryMap Map<String, String> map);

    /**
     * Title search returns SkillSearchTitleData, not the SkillData used by the list calls.
     */
    @GET("skill/title/search")
    Observable<DataPattern<SkillSearchTitleData>> getSearchTitleData(@QueryMap Map<String, String> map);

    @GET("skill/title/filter")
    Observable<DataPattern<SkillData>> getSearchListData(@QueryMap Map<String, String> map);

    /**
     * Shares the SkillData response type with the index and title filter calls, so one parser
     * serves all three.
     */
    @GET("skill/classify/filter")
    Observable<DataPattern<SkillData>> getClassifyData(@QueryMap Map<String, String> map);

}
