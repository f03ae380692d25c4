/*
 * Builds request maps for campus post lists, post details, comments, replies and expressings, plus
 * small id and content maps for likes, comments and barrage items, and returns the matching
 * CampusService Observable from getService(). The class declares no fields, so its calls are
 * independent of each other. Paged calls send "pageCnt" as the page size, "pageNum" as the page
 * and an unchanged "time" string; all of them use 8 except getExpressings, which uses 3.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CampusService;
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

/**
 * Wraps CampusService calls as Observables. The second type argument is NewsModel, not
 * SituationModel.
 */
public class SituationModel extends BaseModel<CampusService, NewsModel> {
    /**
     * All three arguments pass straight to BaseModel; HttpClient is taken as a raw type here,
     * unlike LeaveModel's HttpClient<Retrofit>.
     */
    public SituationModel(@NonNull Context context, @NonNull HttpClient httpClient,
            @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    /**
     * Names CampusService as the service interface type for the base class.
     */
    @Override
    protected Class<CampusService> getServiceClass() {
        return CampusService.class;
    }

    /**
     * Page size is fixed at 8.
     */
    public Observable<DataPattern<List<Situation>>> getSituations(int page, String time) {
        // For page 2 the map holds pageCnt "8", pageNum "2" and time as given.
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getOurCampusList(params);
    }

    /**
     * Same three keys as getSituations, but sent to getCampusList instead of getOurCampusList.
     */
    public Observable<DataPattern<List<Situation>>> getSituationList(int page, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getCampusList(params);
    }

    public Observable<DataPattern<EntityPattern2<SituationData>>> getSituationData(int page,
            String time) {
        Map<String, String> params = new HashMap<>();
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getHotSituations(params);
    }

    public Observable<DataPattern<EntityPattern2<ExpressingData>>> getExpressings(int page, String time) {
        Map<String, String> params = new HashMap<>();
        // The page size here is 3, not 8, so each page of expressings asks for three items.
        params.put("pageCnt", String.valueOf(3));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getSayList(params);
    }

    public Observable<DataPattern<List<SituationDetail>>> getSituationDetails(String id, int page,
            String time) {
        // The post id is added to the same three paging keys, and the map is sent to
        // getCampusDetail.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getCampusDetail(params);
    }

    public Observable<DataPattern<EntityPattern2<Comment>>> getComments(String id, int page,
            String time) {
        // Same id and paging keys as getSituationDetails, sent to getSituationComments.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getSituationComments(params);
    }

    public Observable<DataPattern<EntityPattern2<SituationDetail>>> getReplies(String id, int page,
            String time) {
        // Same keys again, sent to getHotSituationComments.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(page));
        params.put("time", time);

        return getService().getHotSituationComments(params);
    }

    public Observable<BaseEntity> removeSituation(String situationId) {
        // The map holds only "id" and is passed to likeNews.
        Map<String, String> params = new HashMap<>();
        params.put("id", situationId);
        return getService().likeNews(params);
    }

    public Observable<BaseEntity> likeSituation(String id) {
        // The map holds only "id" and is passed to likeComment.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return getService().likeComment(params);
    }

    public Observable<BaseEntity> addComment(String id, String text) {
        // text goes under "content" next to "id", sent to postComment.
        Map<String, String> params = new HashMap<>();
        params.put("content", text);
        params.put("id", id);
        return getService().postComment(params);
    }

    public Observable<BaseEntity> editSituation(String id, String text) {
        // Same "content" and "id" keys as addComment, sent to postReply.
        Map<String, String> params = new HashMap<>();
        params.put("content", text);
        params.put("id", id);
        return getService().postReply(params);
    }

    public Observable<BaseEntity> addReply(String id, String text) {
        Map<String, String> params = new HashMap<>();
        // The id is sent under "sid" rather than "id", with text as "content", to postBarrage.
        params.put("sid", id);
        params.put("content", text);
        return getService().postBarrage(params);
    }

    public Observable<DataPattern<List<Danmaku_>>> getDanmakus(String id) {
        Map<String, String> params = new HashMap<>();
        // Uses the same "sid" key as addReply, and the map goes to getBarrageList.
        params.put("sid", id);
        return getService().getBarrageList(params);
    }

    public Observable<BaseEntity> fetchSituation(String situationId) {
        // situationId goes bare, not in a map, to deleteComment.
        return getService().deleteComment(situationId);
    }

    public Observable<BaseEntity> fetchSituationStatus(String situationId) {
        // situationId goes bare to deleteCampus.
        return getService().deleteCampus(situationId);
    }
}
