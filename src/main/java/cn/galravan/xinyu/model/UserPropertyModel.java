/*
 * Builds request parameters for the user's own and other users' lists, and forwards them along
 * with single-item actions to the UserAPI service taken from the base model. Each paged call
 * builds a fresh HashMap of string keys and passes it straight to the matching service method. The
 * map holds the page size under pageCnt and the page number under pageNum, usually a time value,
 * and for another user's lists that user's id. Actions such as delete, the take-downs and share
 * pass only an id. The class declares no fields, and each method returns the service's Observable
 * unchanged, with no mapping, threading or caching here.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.UserAPI;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPropertyModel extends BaseModel<UserAPI, UserPropertyModel> {

    /**
     * All three arguments go straight to BaseModel, and this constructor does no checks of its
     * own, so a null paramsProvider is left for the base class to deal with.
     */
    public UserPropertyModel(@NonNull Context mAppContext, @NonNull HttpClient httpClient,
                             @Nullable ParamsProvider paramsProvider) {
        super(mAppContext, httpClient, paramsProvider);

    }

    /**
     * Tells the base model which service type to use, so each getService() call below is a UserAPI
     * method; a new endpoint needs a method on that interface before a wrapper can be added here.
     */
    @Override
    protected Class<UserAPI> getServiceClass() {
        return UserAPI.class;
    }

    // situation
    public Observable<DataPattern<EntityPattern2<SituationData>>>
    getAttSituation(int pageNum, String time) {
        // pageCnt is fixed at 8 per page; "time", which the server presumably uses as a cursor, is
        // put into the map as is, null included.
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getAttentionTopicList(map);
    }

    /**
     * Unlike the other paged lists, no time key is sent, so the request carries only pageCnt "8"
     * and pageNum; the reply has the same type as getAttSituation.
     */
    public Observable<DataPattern<EntityPattern2<SituationData>>>
    getMyLike(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        return getService().getMyLike(map);
    }

    /**
     * The id is passed through unchanged, and the reply is a raw DataPattern with no type
     * argument, unlike the BaseEntity that the take-down calls below return.
     */
    public Observable<DataPattern> delete(String id) {
        return getService().delete(id);
    }

    /**
     * Forwards to the service's downSale; downHigh and downLost follow the same one-id shape
     * against their own endpoints.
     */
    public Observable<BaseEntity> downSala(
            String id
    ) {
        return getService().downSale(id);
    }

    public Observable<BaseEntity> downHigh(
            String id
    ) {
        return getService().downHigh(id);
    }

    public Observable<BaseEntity> downLost(
            String id
    ) {
        return getService().downLost(id);
    }

    // particular list

    public Observable<DataPattern<List<Situation>>>
    getMySituation(int pageNum, String lastTime) {
        // This list uses a page size of 4. The cursor arrives as lastTime but is sent under the
        // same "time" key as the others, and the reply is a plain List of Situation rather than an
        // EntityPattern2 wrapper.
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(4));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", lastTime);
        return getService().getMySituationList(map);
    }

    public Observable<DataPattern<EntityPattern2<SaleTopic>>>
    getMySale(int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMySale(map);
    }

    public Observable<DataPattern<EntityPattern2<LostTopic>>>
    getMyLost(int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMyLost(map);
    }


    public Observable<DataPattern<EntityPattern2<PlayTopic>>>
    getMyHigh(int pageNum, String time) {
        // Goes to the service's getMyPlay and yields PlayTopic items, the same item type as
        // getHisPlayList below.
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMyPlay(map);
    }

    // 他人list

    public Observable<DataPattern<List<Situation>>>
    getHisSituation(String userid, int pageNum, String lastTime) {
        // Lists for another user add that user's id under "id". Here the page size is 3, so
        // getHisSituation("u1", 2, "t") sends pageCnt "3", pageNum "2", time "t" and id "u1".
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(3));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", lastTime);
        map.put("id", userid);
        return getService().getHisSituation(map);
    }

    public Observable<DataPattern<EntityPattern2<SaleTopic>>>
    getHisSaleList(String userid, int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", userid);
        return getService().getHisSale(map);
    }

    public Observable<DataPattern<EntityPattern2<PlayTopic>>>
    getHisPlayList(String userid, int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", userid);
        return getService().getHisPlay(map);
    }

    public Observable<DataPattern<EntityPattern2<LostTopic>>>
    getHisLostList(String userid, int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", userid);
        return getService().getHisLost(map);
    }

    /**
     * Sends only the id, with no paging map, and returns a BaseEntity rather than a DataPattern.
     */
    public Observable<BaseEntity> getShare(String id) {
        return getService().getShare(id);
    }


    // Course

    public Observable<DataPattern<List<CourseData>>>
    getMyFinishCourse(int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMyFinishCourse(map);
    }

    public Observable<DataPattern<List<CourseData>>>
    getMyNoFinishCourse(int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMyNoFinishCourse(map);
    }

    public Observable<DataPattern<List<CourseData>>>
    getHisFinishCourse(int pageNum, String time, String id) {
        // Course lists for another user take the id as the last parameter, after pageNum and time,
        // while the topic lists above take it first. Callers switching between the two families
        // must reorder their arguments, though the value is still sent under "id".
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", id);
        return getService().getHisFinishCourse(map);
    }

    public Observable<DataPattern<List<CourseData>>>
    getHisNoFinishCourse(int pageNum, String time, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", id);
        return getService().getHisNoFinishCourse(map);
    }

    // 关注者 attention list
    public Observable<DataPattern<List<Attention>>> getHisFocus(int pageNum, String time, String id) {
        // The focus and fans lists share one map shape: pageCnt "8", pageNum, time and, for
        // another user, id. getMyFocus and getMyFans below differ only by leaving out the id.
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", id);
        return getService().getHisFocus(map);
    }

    public Observable<DataPattern<List<Attention>>> getHisFans(int pageNum, String time, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        map.put("id", id);
        return getService().getHisFans(map);
    }

    public Observable<DataPattern<List<Attention>>> getMyFocus(int pageNum, String time) {
        // Identical to getMyFans apart from the service method called, so a change to the paging
        // keys has to be made in both, and in the other lists too, since each builds its own map.
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMyFocus(map);
    }

    public Observable<DataPattern<List<Attention>>> getMyFans(int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getMyFans(map);
    }
}
