/*
 * Wraps SchoolsAPI calls for the campus feed: paged situation, hot-topic and confession lists,
 * topic details and their comment pages, votes, comments and replies, danmaku posting, and
 * deletes. Paged reads share one pattern: pageCnt, pageNum and a caller-supplied time string go
 * into a fresh string map, plus an id when one item is targeted. Writes and votes send only ids
 * and content, and the two deletes pass the id straight to the service. The class keeps no fields;
 * each method returns the Observable from getService().
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.SchoolsAPI;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolsModel extends BaseModel<SchoolsAPI, NewsJobModel> {

    public SchoolsModel(@NonNull Context context,
                        @NonNull HttpClient httpClient,
                        @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }


    /**
     * Selects SchoolsAPI as the interface getService() serves for every method below.
     */
    @Override
    protected Class<SchoolsAPI> getServiceClass() {
        return SchoolsAPI.class;
    }

    /**
     * 校园说的接口
     *
     * @param pageIndex
     */
    public Observable<DataPattern<List<Situation>>> getSchoolSituation(int pageIndex, String time) {
        // The time value is passed through as given, with no parsing here, alongside the fixed
        // page size "8".
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        return getService().getRecently(params);
    }

    /**
     * Takes the same parameters as getSchoolSituation but is routed to getXJsituation. Both return
     * a plain list rather than an EntityPattern2 wrapper.
     */
    public Observable<DataPattern<List<Situation>>> getXJSituation(int pageIndex, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        return getService().getXJsituation(params);
    }

    /**
     * 获取动态话题列表
     *
     * @param pageIndex
     * @param time
     */
    public Observable<DataPattern<EntityPattern2<SituationData>>> getTopicsByHot(int pageIndex, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        // Unlike the two situation calls, the result comes wrapped in EntityPattern2 around
        // SituationData.
        return getService().getHot(params);
    }


    /**
     * 获取表白列表
     *
     * @param pageIndex
     * @param time
     */
    public Observable<DataPattern<EntityPattern2<ExpressingData>>> getExpressingList(int pageIndex, String time) {

        Map<String, String> params = new HashMap<>();
        // Confession pages use a smaller size than the rest of this class. pageCnt is "3", so page
        // 2 sends pageCnt "3" and pageNum "2", asking for three entries per page instead of eight.
        params.put("pageCnt", String.valueOf(3));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        return getService().getExpressing(params);
    }

    /**
     * This method and the next two build identical maps (id, pageCnt, pageNum, time) and differ
     * only in the service method and return type. This one returns a list of SituationDetail,
     * while the other two return paged Comment wrappers.
     */
    public Observable<DataPattern<List<SituationDetail>>> getTopicDetailById(String id, int pageIndex, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        return getService().getTopicDetailComments(params);
    }


    public Observable<DataPattern<EntityPattern2<Comment>>> getTopicDetailMoreComments(String id, int pageIndex, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        return getService().getTopicMoreComments(params);
    }

    /**
     * The hot-ordered variant of getTopicDetailMoreComments, sent to getTopicMoreComments4Hot with
     * the same keys.
     */
    public Observable<DataPattern<EntityPattern2<Comment>>> getTopicComments4Hot(
            String id, int pageIndex, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageIndex));
        params.put("time", time);

        return getService().getTopicMoreComments4Hot(params);
    }


    /**
     * Votes on a situation and on a comment both send a single "id" key. Which kind is meant is
     * decided only by the service method called.
     */
    public Observable<BaseEntity> isVote4Situation(String situationId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", situationId);
        return getService().isVote(params);
    }

    public Observable<BaseEntity> isVote4Comment(String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", commentId);
        return getService().isVote4Comment(params);
    }

    /**
     * publishComment and replyComment build the same two keys. A comment id passed to the wrong
     * method would still form a valid-looking request.
     */
    public Observable<BaseEntity> publishComment(String id, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("id", id);
        return getService().publishComment(params);
    }

    public Observable<BaseEntity> replyComment(String commId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("id", commId);
        return getService().replayComment(params);
    }

    /**
     * Danmaku calls use "sid" for the target id, unlike the "id" key used by the comment calls
     * above. getTopicDetail4SayLove sends its id under the same "sid" key.
     */
    public Observable<BaseEntity> publishDanmaku(String sessionId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("sid", sessionId);
        params.put("content", content);

        return getService().putDanmaku(params);
    }

    public Observable<DataPattern<List<Danmaku_>>> getTopicDetail4SayLove(String sayLoveId) {
        Map<String, String> params = new HashMap<>();
        params.put("sid", sayLoveId);
        return getService().getTopicDetail4SayLove(params);
    }

    /**
     * The deletes pass the id directly with no map, so no paging or content keys go with them.
     */
    public Observable<BaseEntity> deleteComment(String id) {
        return getService().deleteComment(id);
    }

    public Observable<BaseEntity> deleteSituation(String id) {
        return getService().deleteSituation(id);
    }
}
