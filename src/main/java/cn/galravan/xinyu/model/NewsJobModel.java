/*
 * Turns news, recruitment, advertising and work-meeting requests into NewsJobAPI calls, each
 * returning the service's Observable as is. Most methods pack their arguments into a fresh string
 * map with keys such as id, type, time, pageCnt and pageNum; getTabTitle alone forwards its id
 * directly. Every paged call fixes pageCnt at 8, and the class keeps no state of its own, so calls
 * are independent of each other.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.NewsJobAPI;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.model.entity.element.Recommend;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 新闻招聘数据交互层
 */
public class NewsJobModel extends BaseModel<NewsJobAPI, NewsJobModel> {

  /**
   * Only forwards to BaseModel; paramsProvider may be null.
   */
  public NewsJobModel(@NonNull Context context, @NonNull HttpClient httpClientService, @Nullable ParamsProvider paramsProvider) {
    super(context, httpClientService, paramsProvider);
  }

  @Override
  protected Class<NewsJobAPI> getServiceClass() {
    return NewsJobAPI.class;
  }

/**************************************************************************************************
 * desc
 * 获取部门工作会议详情
  **************************************************************************************************/
  public Observable<DataPattern<WorkMeetingDetail>> getWorkMeetingDetail(String id) {
    Map<String, String> params = new HashMap<>();
    // The id is sent under newsId here, but under id in getNewsDetails and getJobNewsDetail.
    params.put("newsId", id);
    return getService().getWorkMeetingDetail(params);
  }

/**************************************************************************************************
 * desc
 * 获取新闻动态
  **************************************************************************************************/
  public Observable<DataPattern<String>> getNewsDetails(String id) {
    Map<String, String> params = new HashMap<>();
    params.put("id", id);
    // The detail comes back as DataPattern<String> rather than as a structured entity.
    return getService().getNewsDetails(params);
  }

/**************************************************************************************************
 * desc
 * 获取招聘详情
  **************************************************************************************************/
  public Observable<DataPattern<WorkMeetingDetail>> getJobNewsDetail(String id) {
    Map<String, String> params = new HashMap<>();
    params.put("id", id);
    // Reuses WorkMeetingDetail as the result type for a recruitment detail.
    return getService().getJobDetail(params);
  }

/**************************************************************************************************
 * desc
 * 获取部门工作会议Tab 新闻列表 国际新闻列表信息
  **************************************************************************************************/
  public Observable<DataPattern<List<News>>> getNewsList(String type, String sId, String time, int pageNum) {
    // One call serves several list kinds, chosen by the type string; for example getNewsList(t, s,
    // d, 3) sends type t, subjectId s, time d, pageCnt "8" and pageNum "3".
    Map<String, String> params = new HashMap<>();
    params.put("type", type);
    params.put("subjectId", sId);
    params.put("time", time);
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(pageNum));
    return getService().getNewsList(params);
  }

/**************************************************************************************************
 * desc
 * 获取广告，推荐信息列表
  **************************************************************************************************/
  public Observable<DataPattern<EntityPattern<Recommend>>> getAdvertisingList(int page, String type) {
    Map<String, String> params = new HashMap<>();
    // type is already a String, so String.valueOf resolves to the Object overload and a null type
    // is sent as the text "null", whereas a null sId in getNewsList stays a null map value.
    params.put("type", String.valueOf(type));
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(page));
    return getService().getAdvertising(params);
  }

/**************************************************************************************************
 * desc
 * 获取Tab标题
  **************************************************************************************************/
  public Observable<DataPattern<List<NewsTabs>>> getTabTitle(String id) {
    // The tab id is passed as a single argument, with no map and no paging.
    return getService().getTabTitle(id);
  }

/**************************************************************************************************
 * desc
 * 获取大赛推荐记录列表
  **************************************************************************************************/
  public Observable<DataPattern<EntityPattern<Recommend>>> getRecList(int page, String id) {
    Map<String, String> params = new HashMap<>();
    // The id argument is stored under the key type, with the same String.valueOf handling as in
    // getAdvertisingList.
    params.put("type", String.valueOf(id));
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(page));
    return getService().getRecList(params);
  }

/**************************************************************************************************
 * desc
 * 获取部门工作会议 列表
  **************************************************************************************************/
  public Observable<DataPattern<List<News>>> getSubjectList(int page) {
    // Takes only a page number, so no type, subject or time key is sent for this list.
    Map<String, String> params = new HashMap<>();
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(page));
    return getService().getSubjectList(params);
  }

/**************************************************************************************************
 * desc
 * 获取招聘新闻列表
  **************************************************************************************************/
  public Observable<DataPattern<List<News>>> getJobNewsList(int page) {
    // Uses the same map shape as getSubjectList but routes it to getJobNewsList.
    Map<String, String> params = new HashMap<>();
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(page));
    return getService().getJobNewsList(params);
  }

}
