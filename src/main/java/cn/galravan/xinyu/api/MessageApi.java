package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.MsgAgree;
import cn.galravan.xinyu.model.entity.element.MsgComment;
import cn.galravan.xinyu.model.entity.element.MsgSystem;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.MsgLostData;
import cn.galravan.xinyu.model.entity.element2list.MsgSaleData;
import cn.galravan.xinyu.model.entity.element2list.PlayData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the message center, which covers system, campus, like and comment messages
 * plus reply lists for the three community boards. The type and id notes in each method comment
 * name the message category the call serves. Like and comment lists take only page and parse into
 * a plain List. The lost, sale and revelry lists also take lastId and parse into EntityPattern2.
 * Each board's detail call takes a reply id and returns its own data type.
 */
public interface MessageApi {
    /**
     * 获取系统消息 type: system; id: notice
     *
     * @return msgCode, data/msgContent,sendTime/..
     */
    @GET("slxy/api/msg/sys")
    Observable<DataPattern<List<MsgSystem>>> listSystemMessages();

    /**
     * 获取校务消息 id: campus
     */
    @GET("slxy/api/msg/campus/detail")
    Observable<DataPattern<Situation>> getCampusMessageDetail(@Query("id") String id);

    /**
     * 点赞中心 type: agree; id: agree
     *
     * @param params page
     * @return msgCode, data.errMsg/各项⭕️
     */
    @GET("slxy/api/msg/like")
    Observable<DataPattern<List<MsgAgree>>> listLikeMessages(@QueryMap Map<String, String> params);

    /**
     * 评论回复中心 type: comment; id: comment
     *
     * @param params page
     * @return msgCode, data.errMsg/各项⭕️
     */
    @GET("slxy/api/msg/comment")
    Observable<DataPattern<List<MsgComment>>> listMessageComments(@QueryMap Map<String, String> params);

    /**
     * 查看失物招领 type: lost; id: replys
     *
     * @param params page, lastId
     */
    @GET("slxy/api/msg/lostList")
    Observable<DataPattern<EntityPattern2<MsgComment>>> listLostMessages(@QueryMap Map<String, String> params);

    /**
     * 查询失物招领消息详细
     *
     * @param id replyId
     */
    @GET("slxy/api/msg/lost/detail")
    Observable<DataPattern<MsgLostData>> getLostMessageDetail(@Query("id") String id);

    /**
     * 查看二手市场 type: sale; id: replys
     */
    @GET("slxy/api/msg/saleList")
    Observable<DataPattern<EntityPattern2<MsgComment>>> listSaleMessages(@QueryMap Map<String, String> params);

    /**
     * 查询二手市场消息详细
     *
     * @param id replyId
     */
    @GET("slxy/api/msg/sale/detail")
    Observable<DataPattern<MsgSaleData>> getSaleMessageDetail(@Query("id") String id);

    /**
     * 查看同城狂欢消息 type: plays; id: replys
     */
    @GET("slxy/api/msg/revelryList")
    Observable<DataPattern<EntityPattern2<MsgComment>>> listRevelryMessages(@QueryMap Map<String, String> params);

    /**
     * 查询同城狂欢消息详细
     *
     * @param id replyId
     */
    @GET("slxy/api/msg/revelry/detail")
    Observable<DataPattern<PlayData>> getRevelryMessageDetail(@Query("id") String id);
}
