package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.JobDetail;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Read-only news and career endpoints, all GETs relative to the base URL, so every parameter is
 * sent in the query string. getNewsTabs sends one query parameter literally named "params", so the
 * caller passes the entire value as a single string, not a map. getNewsDetail returns the detail
 * as a String payload; how the caller renders it is up to the caller.
 */
public interface NewsApi {

    /**
     * get news
     *
     * @return news data
     */
    @GET(value = "slxy/api/news/detail")
    io.reactivex.Observable<DataPattern<String>> getNewsDetail(@QueryMap Map<String, String> params);

    /**
     * 主题宣传
     *
     * @return news list
     */
    @GET(value = "slxy/api/news/subjectlist")
    io.reactivex.Observable<DataPattern<List<News>>> getSubjectList(@QueryMap Map<String, String> params);

    /**
     * 就业信息
     *
     * @return news list
     */
    @GET(value = "slxy/api/career/list")
    io.reactivex.Observable<DataPattern<List<News>>> getCareerList(@QueryMap Map<String, String> map);

    /**
     * 得到新闻列表
     *
     * @return news list
     */
    @GET(value = "slxy/api/news/list")
    io.reactivex.Observable<DataPattern<List<News>>> getNewsList(@QueryMap Map<String, String> params);

    /**
     * 品质工程-新闻分类
     *
     * @return news type list
     */
    @GET(value = "slxy/api/news/typelist")
    io.reactivex.Observable<DataPattern<List<NewsTabs>>> getNewsTabs(@Query(value = "params") String params);

    /**
     * 就业信息详情
     *
     * @return career detail
     */
    @GET(value = "slxy/api/career/detail")
    io.reactivex.Observable<DataPattern<WorkMeetingDetail>> getCareerDetail(@QueryMap Map<String, String> params);

    /**
     * A job's page: its title and its content as HTML.
     */
    @GET(value = "slxy/api/job/detail")
    io.reactivex.Observable<DataPattern<JobDetail>> getJobDetail(@Query(value = "jid") String id);
}
