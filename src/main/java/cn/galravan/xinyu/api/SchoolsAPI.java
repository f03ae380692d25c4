package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Danmaku_;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.model.entity.element2list.SituationData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @des 校园风景和热门校园话题
 */
public interface SchoolsAPI {

    //获取校园美图
    @GET("campus/list/xj")
    Observable<DataPattern<List<Situation>>> getXJsituation(@QueryMap Map<String, String> params);

    //获取高校表白
    @GET("say/list")
    Observable<DataPattern<EntityPattern2<ExpressingData>>> getExpressing(@QueryMap Map<String, String> params);

    //获取校园热点
    @GET("campus/list/our")
    Observable<DataPattern<List<Situation>>> getRecently(@QueryMap Map<String, String> params);

    //获取校园热点详情
    @GET("campus/detail")
    Observable<DataPattern<List<SituationDetail>>> getTopicDetailComments(@QueryMap Map<String, String> params);

    //获取评论列表
    @GET("situation/comment/list")
    Observable<DataPattern<EntityPattern2<Comment>>> getTopicMoreComments(@QueryMap Map<String, String> params);

    //获取热点评论
    @GET("situation/hot")
    Observable<DataPattern<EntityPattern2<SituationData>>> getHot(@QueryMap Map<String, String> params);

    //热门评论
    @GET("situation/comment/hot")
    Observable<DataPattern<EntityPattern2<Comment>>> getTopicMoreComments4Hot(@QueryMap Map<String, String> params);

    //高校表白 评论列表
    @GET("say/barrage/list")
    Observable<DataPattern<List<Danmaku_>>> getTopicDetail4SayLove(@QueryMap Map<String, String> params);

    //点赞 校园美图 校园热点
    @GET("campus/like/news")
    Observable<BaseEntity> isVote(@QueryMap Map<String, String> params);

    //评论点赞和取消
    @GET("campus/like/comment")
    Observable<BaseEntity> isVote4Comment(@QueryMap Map<String, String> params);

    //发布校园热点评论
    @FormUrlEncoded
    @POST("campus/comment")
    Observable<BaseEntity> publishComment(@FieldMap Map<String, String> params);

    //发布弹幕
    @FormUrlEncoded
    @POST("say/barrage")
    Observable<BaseEntity> publishDanmaku(@FieldMap Map<String, String> params);

    //更新弹幕评论
    @FormUrlEncoded
    @POST("say/barrage")
    Observable<BaseEntity> putDanmaku(@FieldMap Map<String, String> params);

    //发布校园热点回复评论
    @FormUrlEncoded
    @POST("campus/reply")
    Observable<BaseEntity> replayComment(@FieldMap Map<String, String> params);

    //删除校园热点
    @GET("campus/delete")
    Observable<BaseEntity> deleteSituation(@Query("id") String id);

    //删除评论
    @GET("campus/comment/delete")
    Observable<BaseEntity> deleteComment(@Query("id") String id);
}
