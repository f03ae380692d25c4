/*
 * Wraps the campus community endpoints of CommunityApi as one method per request, and each method
 * returns the service call's Observable without subscribing to it or transforming it. The list
 * calls for second-hand items, lost-and-found posts and activities build a string map of paging
 * and filter values. The detail, look-person, join, reply and comment calls forward their
 * arguments directly. Every method reaches the API only through getService() from BaseModel, and
 * this class keeps no fields or shared state, so calls can be made in any order.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CommunityApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Work;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself as the second BaseModel type parameter, alongside the API interface whose methods
 * getService() exposes below.
 */
public class LifeModel extends BaseModel<CommunityApi, LifeModel> {

  /**
   * Only forwards to BaseModel; context and httpClientService are marked non-null, while
   * paramsProvider may be null.
   */
  public LifeModel(@NonNull Context context, @NonNull HttpClient httpClientService, @Nullable ParamsProvider paramsProvider) {
    super(context, httpClientService, paramsProvider);
  }

  @Override
  protected Class<CommunityApi> getServiceClass() {
    return CommunityApi.class;
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<SaleTopic>>> getSaleList(int pageNum, String date, String tag) {
    // Topic lists ask for 4 items per page, while the comment and job lists below ask for 8; for
    // example getSaleList(2, d, "book") sends pageCnt "4", pageNum "2", time d and search "book".
    Map<String, String> params = new HashMap<>();
    params.put("pageCnt", String.valueOf(4));
    params.put("pageNum", String.valueOf(pageNum));
    params.put("time", date);
    // tag is put in as given, so a null tag becomes a null map value rather than being left out.
    params.put("search", tag);
    return getService().loadSaleTopics(params);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-围观的人-列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<LookPerson>>> getSaleLook(String id) {
    // Passes the sale id straight through with no map, so look persons are not paged.
    return getService().loadSaleLookPersons(id);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-评论列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<Comment>>> getSaleComments(int pageNum, String saleId, String date) {
    Map<String, String> params = new HashMap<>();
    // saleId ties the comments to one sale; the rest mirrors the list paging but with 8 per page.
    params.put("saleId", saleId);
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(pageNum));
    params.put("time", date);
    return getService().listSaleComments(params);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-失物招领-列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<LostTopic>>> getLostList(int pageNum, String date, String tag) {
    // Uses the same parameter set as getSaleList, including the 4-per-page size, but routes it to
    // loadLostTopics.
    Map<String, String> params = new HashMap<>();
    params.put("pageCnt", String.valueOf(4));
    params.put("pageNum", String.valueOf(pageNum));
    params.put("time", date);
    params.put("search", tag);
    return getService().loadLostTopics(params);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-失物招领-围观的人-列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<LookPerson>>> getLostLooks(String id) {
    // As in getSaleLook, the id is sent alone to the lost-and-found look-person call.
    return getService().loadLostLookPersons(id);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-失物招领-评论列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<Comment>>> getLostComments(int pageNum, String lostId, String date) {
    Map<String, String> params = new HashMap<>();
    // The key is lostId here, where the sale and activity comment lists use saleId and revelryId.
    params.put("lostId", lostId);
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(pageNum));
    params.put("time", date);
    return getService().listLostComments(params);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-活动-报名的人-列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<LookPerson>>> getPlayLooks(String id) {
    // Calls the revelry look-person endpoint; all activity calls use the revelry names on
    // CommunityApi.
    return getService().loadRevelryLookPersons(id);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-活动-列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<PlayTopic>>> getPlayList(int pageNum, String date) {
    // Unlike the sale and lost lists, there is no search key, so activities can only be paged by
    // pageNum and time.
    Map<String, String> params = new HashMap<>();
    params.put("pageCnt", String.valueOf(4));
    params.put("pageNum", String.valueOf(pageNum));
    params.put("time", date);
    return getService().loadRevelryTopics(params);
  }


  /**************************************************************************************************
   * desc
   * 移动校园-活动-评论列表
   **************************************************************************************************/
  public Observable<DataPattern<EntityPattern2<Comment>>> getPlayComments(String id, int pageNum, String date) {
    // The id comes first here, unlike the sale and lost comment methods, which take pageNum first;
    // callers must match this argument order.
    Map<String, String> params = new HashMap<>();
    params.put("revelryId", id);
    params.put("pageCnt", String.valueOf(8));
    params.put("pageNum", String.valueOf(pageNum));
    params.put("time", date);
    return getService().listRevelryComments(params);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-活动-报名
   **************************************************************************************************/
  public Observable<BaseEntity> putPlaySignInUp(String id) {
    // Sends the join request for the activity id and returns only the BaseEntity status, with no
    // list data.
    return getService().joinRevelry(id);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-兼职
   **************************************************************************************************/
  public Observable<DataPattern<List<Job>>> getWorkList(int pageNum, String tag) {
    // The page size 8 is passed as a positional argument between pageNum and tag, so the order of
    // the listJobs parameters matters here rather than map keys.
    return getService().listJobs(pageNum, 8, tag);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-兼职-详情
   **************************************************************************************************/
  public Observable<DataPattern<Work>> getWorkDetail(String id) {
    // Returns the detail typed as Work, while getJobDetail at the end of this class calls
    // getJobDetailInfo and yields only a BaseEntity.
    return getService().getJobDetail(id);
  }

  /**************************************************************************************************
   * desc
   * 添加围观次数
   **************************************************************************************************/
  public Observable<BaseEntity> putAcc(String type, String saleId, String tag) {
    // All three strings are forwarded unchanged to reportAcc; the id argument is named saleId, but
    // nothing here limits it to sales.
    return getService().reportAcc(type, saleId, tag);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-回复
   **************************************************************************************************/
  public Observable<BaseEntity> putSaleReply(String pid, String insertTxt) {
    // Reply methods take pid and comment methods take bid, and each pair is forwarded positionally
    // to the matching sale, lost or revelry call.
    return getService().replySale(pid, insertTxt);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-二手-评论
   **************************************************************************************************/
  public Observable<BaseEntity> putSaleComment(String bid, String insertTxt) {
    return getService().commentSale(bid, insertTxt);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-失物招领-回复
   **************************************************************************************************/
  public Observable<BaseEntity> putLostReply(String pid, String insertTxt) {
    return getService().replyLost(pid, insertTxt);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-失物招领-评论
   **************************************************************************************************/
  public Observable<BaseEntity> putLostComment(String bid, String insertTxt) {
    return getService().commentLost(bid, insertTxt);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-活动-评论
   **************************************************************************************************/
  public Observable<BaseEntity> putPlayComment(String bid, String insertTxt) {
    return getService().commentRevelry(bid, insertTxt);
  }

  /**************************************************************************************************
   * desc
   * 移动校园-活动-回复
   **************************************************************************************************/
  public Observable<BaseEntity> putPlayReplay(String pid, String insertTxt) {
    return getService().replyRevelry(pid, insertTxt);
  }

  /***
   * desc 回复评论
   */
  public Observable<BaseEntity> replayComment(String commentId, String content) {
    // Builds the map form of a reply, with the comment id under pid and the text under content,
    // for the generic topic endpoint.
    Map<String, String> params = new HashMap<>();
    params.put("pid", commentId);
    params.put("content", content);
    return getService().replyTopic(params);
  }

  /***
   * desc 添加评论
   */
  public Observable<BaseEntity> publishDiscuComment(String topicId, String commentContent) {
    Map<String, String> params = new HashMap<>();
    // Counterpart of replayComment: the topic id goes under bid, matching the bid naming of the
    // positional comment methods above.
    params.put("bid", topicId);
    params.put("content", commentContent);
    return getService().commentTopic(params);
  }

  /**
   * Shares its name with the CommunityApi method that getWorkDetail calls, but this one calls
   * getJobDetailInfo and returns a plain BaseEntity.
   */
  public Observable<BaseEntity> getJobDetail(String id) {
    return getService().getJobDetailInfo(id);
  }

}
