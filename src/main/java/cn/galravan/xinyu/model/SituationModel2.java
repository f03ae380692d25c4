/*
 * Wraps SlxyApi calls for list screens and returns each call's Observable as the service gives it,
 * without mapping or filtering. The lists cover situations, sale, lost and play topics, courses,
 * and focus and fan lists. Paged methods build a new string map holding pageCnt (the page size, 8
 * unless noted), pageNum and usually a time mark, plus an id when the list is scoped to one
 * target. The other methods pass a single id straight through. The class keeps no state of its
 * own: every call reaches the service through getService() from BaseModel, which the constructor
 * sets up by forwarding its arguments.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.SlxyApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.SituationData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * SlxyApi as the first type argument fixes the interface type that getService() hands back to
 * every method below.
 */
public class SituationModel2
        extends BaseModel<SlxyApi, SituationModel2> {

    /**
     * paramsProvider may be null by its annotation; context and httpClient must not be, and all
     * three go to BaseModel unchanged.
     */
    public SituationModel2(@NonNull Context context,
                           @NonNull HttpClient httpClient,
                           @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<SlxyApi> getServiceClass() {
        return SlxyApi.class;
    }

    /**
     * Example: pageNum 3 with time mark m builds {pageCnt=8, pageNum=3, time=m} and sends it to
     * getAttentionSituations. Each call builds its own HashMap, so no parameters leak between
     * calls.
     */
    public Observable<DataPattern<EntityPattern2<SituationData>>> getSituationsByTime(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        // The size is a literal turned into text because the map carries only strings.
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        // HashMap accepts a null value, so a null timeMark passes through here to the service
        // instead of failing in this method.
        map.put("time", timeMark);
        return getService()
                .getAttentionSituations(map);
    }

    /**
     * Same paging as getSituationsByTime but with no time entry, so the map has just two keys; it
     * is sent to getLikedSituations.
     */
    public Observable<DataPattern<EntityPattern2<SituationData>>> getSituationPage(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        return getService()
                .getLikedSituations(map);
    }

    /**
     * Returns a raw DataPattern with no payload type; the id goes to deleteSituation as given.
     */
    public Observable<DataPattern> getSituation(String id) {
        return getService()
                .deleteSituation(id);
    }

    /**
     * Single-id calls that answer with BaseEntity rather than DataPattern; this one and the next
     * two each hit one mark-as-sold endpoint.
     */
    public Observable<BaseEntity> praiseSituation(String id) {
        return getService()
                .markSaleSold(id);
    }

    public Observable<BaseEntity> unpraiseSituation(String id) {
        return getService()
                .markPlaySold(id);
    }

    public Observable<BaseEntity> followSituation(String id) {
        return getService()
                .markLostSold(id);
    }

    /**
     * Uses a page size of 4, and the result is a plain List<Situation> rather than an
     * EntityPattern2 wrapper; pageNum 1 sends pageCnt=4, pageNum=1 and the time mark to getMyNews.
     */
    public Observable<DataPattern<List<Situation>>> getLatestSituations(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(4));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService()
                .getMyNews(map);
    }

    /**
     * Sale, lost and play topic lists share one pattern: page size 8 with a time mark, each sent
     * to its own endpoint and typed by its own element class.
     */
    public Observable<DataPattern<EntityPattern2<SaleTopic>>> getSaleTopics(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService()
                .getMySales(map);
    }

    public Observable<DataPattern<EntityPattern2<LostTopic>>> getLostTopics(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService()
                .getMyLosts(map);
    }

    public Observable<DataPattern<EntityPattern2<PlayTopic>>> getPlayTopics(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService()
                .getMyPlays(map);
    }

    /**
     * Page size 3, the smallest in the class; the id joins the paging keys, so the map sent to
     * getTaNews holds four entries.
     */
    public Observable<DataPattern<List<Situation>>> getSituationReplies(String id, int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(3));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService()
                .getTaNews(map);
    }

    /**
     * Like getSaleTopics, but scoped by id to getSalesByUser; the next two methods do the same for
     * plays and losts.
     */
    public Observable<DataPattern<EntityPattern2<SaleTopic>>> getSaleTopicReplies(String id, int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService()
                .getSalesByUser(map);
    }

    public Observable<DataPattern<EntityPattern2<PlayTopic>>> getPlayTopicReplies(String id, int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService()
                .getPlaysByUser(map);
    }

    public Observable<DataPattern<EntityPattern2<LostTopic>>> getLostTopicReplies(String id, int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService()
                .getLostsByUser(map);
    }

    /**
     * Passes the id to getShareInfo and exposes the answer as BaseEntity.
     */
    public Observable<BaseEntity> deleteTopic(String id) {
        return getService()
                .getShareInfo(id);
    }

    /**
     * Course lists come back as a plain List<CourseData>; this one uses getFinishedCourses and the
     * next uses getUnfinishedCourses.
     */
    public Observable<DataPattern<List<CourseData>>> getCourses(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService()
                .getFinishedCourses(map);
    }

    public Observable<DataPattern<List<CourseData>>> getCourseNotices(int pageNum, String timeMark) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService()
                .getUnfinishedCourses(map);
    }
    /**
     * Parameter order here is (pageNum, timeMark, id), unlike the reply methods above, which take
     * id first, so callers must not reuse argument lists between them.
     */
    public Observable<DataPattern<List<CourseData>>> getCourseItems(int pageNum, String timeMark, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService().getTaFinishedCourses(map);
    }

    /**
     * Id-scoped counterpart of getCourseNotices, sent to getTaUnfinishedCourses.
     */
    public Observable<DataPattern<List<CourseData>>> getCourseDetails(int pageNum, String timeMark, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService()
                .getTaUnfinishedCourses(map);
    }

    /**
     * Attention lists for a given id: this one goes to getTaFocus and getAttentionDetails to
     * getTaFans, both with page size 8.
     */
    public Observable<DataPattern<List<Attention>>> getAttentions(int pageNum, String timeMark, String id){
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService().getTaFocus(map);
    }

    public Observable<DataPattern<List<Attention>>> getAttentionDetails(int pageNum, String timeMark, String id){
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        map.put("id", id);
        return getService().getTaFans(map);
    }
    /**
     * The two lists that follow have no id and go to getMyFocus and getMyFans; the map is
     * otherwise the same as in the id-scoped variants.
     */
    public Observable<DataPattern<List<Attention>>> getMyAttentions(int pageNum, String timeMark){
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService().getMyFocus(map);
    }
    public Observable<DataPattern<List<Attention>>> getFollowedItems(int pageNum, String timeMark){
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", timeMark);
        return getService().getMyFans(map);
    }

}
