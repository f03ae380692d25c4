package cn.galravan.xinyu.api;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommunityApi {

    /**
     * 二手市场 查询列表 type: goods/  title: 筛选(标题素材)
     *
     * @param params page currentType userId lastId title type
     */
    @GET("slxy/api/sale/loadSale")
    Observable<DataPattern<EntityPattern2<SaleTopic>>> loadSaleTopics(@QueryMap Map<String, String> params);

    /**
     * 失物招领 查询列表
     *
     * @param params page currentType userId lastId title
     */
    @GET("slxy/api/lost/loadLost")
    Observable<DataPattern<EntityPattern2<LostTopic>>> loadLostTopics(@QueryMap Map<String, String> params);

    /**
     * 同城狂欢 查询列表
     *
     * @param params page currentType userId lastId title
     */
    @GET("slxy/api/revelry/loadRevelry")
    Observable<DataPattern<EntityPattern2<PlayTopic>>> loadRevelryTopics(@QueryMap Map<String, String> params);

    /**
     * 二手市场 查询意向列表
     *
     * @param saleId 查询的二手市场的id
     */
    @GET("slxy/api/sale/loadLook")
    Observable<DataPattern<EntityPattern2<LookPerson>>> loadSaleLookPersons(@Query("saleId") String saleId);

    /**
     * 失物招领 查询意向列表
     *
     * @param lostId 查询的失物招领的id
     */
    @GET("slxy/api/lost/loadLook")
    Observable<DataPattern<EntityPattern2<LookPerson>>> loadLostLookPersons(@Query("lostId") String lostId);

    /**
     * 同城狂欢 查询意向列表
     *
     * @param revelryId 查询的同城狂欢的id
     */
    @GET("slxy/api/revelry/loadLook")
    Observable<DataPattern<EntityPattern2<LookPerson>>> loadRevelryLookPersons(@Query("revelryId") String revelryId);

    /**
     * 二手市场评论列表
     *
     * @param params bid, page, lastId
     */
    @GET("slxy/api/sale/comment/list")
    Observable<DataPattern<EntityPattern2<Comment>>> listSaleComments(@QueryMap Map<String, String> params);

    /**
     * 失物招领 查询评论列表
     *
     * @param params bid, page, lastId
     */
    @GET("slxy/api/lost/comment/list")
    Observable<DataPattern<EntityPattern2<Comment>>> listLostComments(@QueryMap Map<String, String> params);

    /**
     * 同城狂欢 查询评论列表
     *
     * @param params bid, page, lastId
     */
    @GET("slxy/api/revelry/comment/list")
    Observable<DataPattern<EntityPattern2<Comment>>> listRevelryComments(@QueryMap Map<String, String> params);

    /**
     * 二手市场 根据ID回复评论
     *
     * @param pid     评论ID
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("slxy/api/sale/reply")
    Observable<BaseEntity> replySale(@Field("pid") String pid, @Field("content") String content);

    /**
     * 失物招领 根据ID回复评论
     *
     * @param pid     评论ID
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("slxy/api/lost/reply")
    Observable<BaseEntity> replyLost(@Field("pid") String pid, @Field("content") String content);

    /**
     * 同城狂欢 根据ID回复评论
     *
     * @param pid     评论ID
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("slxy/api/revelry/reply")
    Observable<BaseEntity> replyRevelry(@Field("pid") String pid, @Field("content") String content);

    /**
     * 二手市场 根据ID评论
     *
     * @param bid     闲置ID
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("slxy/api/sale/comment")
    Observable<BaseEntity> commentSale(@Field("bid") String bid, @Field("content") String content);

    /**
     * 失物招领 根据ID评论
     *
     * @param bid     招领帖子ID
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("slxy/api/lost/comment")
    Observable<BaseEntity> commentLost(@Field("bid") String bid, @Field("content") String content);

    /**
     * 同城狂欢 根据ID评论
     *
     * @param bid     活动ID
     * @param content 评论内容
     */
    @FormUrlEncoded
    @POST("slxy/api/revelry/comment")
    Observable<BaseEntity> commentRevelry(@Field("bid") String bid, @Field("content") String content);

    /**
     * 话题 对评论回复
     *
     * @param params pid, content
     */
    @FormUrlEncoded
    @POST("slxy/api/topic/reply")
    Observable<BaseEntity> replyTopic(@FieldMap Map<String, String> params);

    /**
     * 话题回复
     *
     * @param params pid, content, uid
     */
    @FormUrlEncoded
    @POST("slxy/api/topic/comment")
    Observable<BaseEntity> commentTopic(@FieldMap Map<String, String> params);

    /**
     * 同城狂欢活动报名
     *
     * @param revelryId 活动ID
     */
    @FormUrlEncoded
    @POST("slxy/api/revelry/joinRevelry")
    Observable<BaseEntity> joinRevelry(@Field("revelryId") String revelryId);

    /**
     * 社区引导，查询兼职列表
     *
     * @param pageNum 当前页
     * @param pageCnt 每页数量
     * @param type    筛选 missions兼职查询\offers校招信息\ceremony会议 searchWord:关键字
     */
    @GET("slxy/api/job/list")
    Observable<DataPattern<List<Job>>> listJobs(@Query("pageNum") int pageNum,
                                                @Query("pageCnt") int pageCnt,
                                                @Query("type") String type);

    /**
     * 招聘/兼职 帖子内容
     *
     * @param jid 工作的ID
     */
    @GET("slxy/api/job/detail")
    Observable<DataPattern<Work>> getJobDetail(@Query("jid") String jid);

    /**
     * This hits the same path as getJobDetail, but it sends the id under the "id" key instead of
     * "jid". It also returns a plain BaseEntity, so no job body is parsed from the response.
     */
    @GET("slxy/api/job/detail")
    Observable<BaseEntity> getJobDetailInfo(@Query("id") String id);

    /**
     * 举报
     *
     * @param accType    分类 文【文章】活【活动】异【异闻】素【素材】
     * @param accId      被举报ID
     * @param accContent 内容
     */
    @FormUrlEncoded
    @POST("slxy/api/acc/report")
    Observable<BaseEntity> reportAcc(@Field("accType") String accType,
                                     @Field("accId") String accId,
                                     @Field("accContent") String accContent);
}
