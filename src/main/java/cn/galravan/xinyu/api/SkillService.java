/*
 * Declares the Retrofit endpoints for skill videos: the index, filtering by classify type or by
 * title, title suggestions, and two detail lookups by id. All are GET calls that return
 * DataPattern-wrapped bodies through RxJava Observables, which run on subscription.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SkillService {

    @GET("slxy/api/skill/index")
    Observable<DataPattern<SkillData>> getSkillIndex(@QueryMap Map<String, String> params);

    /**
     * Both detail calls take the same id but decode into different types: SkillVideoDetail here,
     * and SkillData4Search from full/detail below.
     */
    @GET("slxy/api/skill/detail")
    Observable<DataPattern<SkillVideoDetail>> getSkillDetail(@Query("id") String id);

    // 搜索建议
    @GET("slxy/api/skill/title/search")
    Observable<DataPattern<SkillSearchTitleData>> searchSkillTitles(
            @QueryMap Map<String, String> params
    );

    // 使用classify类型筛选视频
    @GET("slxy/api/skill/classify/filter")
    Observable<DataPattern<SkillData>> filterSkillsByClassify(@QueryMap Map<String, String> params);

    // 搜索
    @GET("slxy/api/skill/title/filter")
    Observable<DataPattern<SkillData>> filterSkillsByTitle(@QueryMap Map<String, String> params);

    @GET("slxy/api/skill/full/detail")
    Observable<DataPattern<SkillData4Search>> getSkillFullDetail(@Query("id") String id);
}
