/*
 * Builds request parameters for the audio endpoints and returns the matching AudioApi call from
 * getService() as an RxJava Observable. Paged methods put pageNum and a fixed pageCnt, both as
 * decimal strings, into a HashMap alongside any id or time value. The remaining methods pass their
 * arguments straight through.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.AudioApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;
import cn.galravan.xinyu.model.entity.element.AudioMain;
import cn.galravan.xinyu.model.entity.element.AudioSearchResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioModel extends BaseModel<AudioApi,AudioModel> {


    public AudioModel(@NonNull Context context, @NonNull HttpClient<retrofit2.Retrofit> client, @Nullable ParamsProvider provider) {
        super(context, client, provider);
    }

    /**
     * Names AudioApi as the service type, matching the first type argument given to BaseModel.
     */
    @Override
    protected Class<AudioApi> getServiceClass() {
        return AudioApi.class;
    }



    public Observable<DataPattern<List<Audio>>> getAudios() {
        return getService().audioList();
    }
    public Observable<DataPattern<AudioMain>> getAudioMainPage(int page,String time) {
        Map<String, String> params = new HashMap<>();
        // The main page takes six albums at a time: page 3 sends pageNum "3" and pageCnt "6". The
        // time value goes into the map unchanged.
        params.put("pageCnt", 6 + "");
        params.put("pageNum", page + "");
        params.put("time", time);
        return getService().albums(params);
    }

    public Observable<DataPattern<AudioSearchResult>> searchAudio(String key) {
        return getService().audioSearch(key);
    }

    public Observable<DataPattern<List<Audio2Album>>> getAlbumAudioPage(String id,int page,String time) {
        Map<String, String> map = new HashMap<>();
        map.put("albumId", id);
        // Album audio pages are ten items long and keyed by albumId rather than id.
        map.put("pageCnt", 10 + "");
        map.put("pageNum", page + "");
        map.put("time",time);
        return getService().audioSecondList(map);
    }

    public Observable<DataPattern<List<AudioAlbumDetail>>> getAlbumDetails(String key) {
        return getService().audioSubList(key);
    }

    public Observable<DataPattern<List<SituationDetail>>> getSituationDetailPage(String id, int page,String time) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Uses the same ten-item paging as the album list, but the id goes under the key "id".
        map.put("pageCnt", 10 + "");
        map.put("pageNum", page + "");
        map.put("time",time);
        return getService().situationDetail(map);
    }

    /**
     * Sends the id to toggleCollect and returns an untyped DataPattern.
     */
    public Observable<DataPattern> getPatternById(String id) {
        return getService().toggleCollect(id);
    }

    public Observable<DataPattern<List<AudioAlbum>>> getAudioAlbumPage(int page) {
        Map<String, String> map = new HashMap<>();
        // There is no time key here, unlike the other paged calls; only pageCnt 10 and pageNum are
        // sent.
        map.put("pageCnt", "" + 10);
        map.put("pageNum", page + "");
        return getService().audioCollected(map);
    }

    /**
     * Forwards id and content to the comment endpoint as separate arguments.
     */
    public Observable<DataPattern> queryAudio(String id, String content) {
        return getService().comment(id, content);
    }

    /**
     * Forwards to commentReply; the second argument is named time here and is passed on as it is.
     */
    public Observable<DataPattern> submitAudio(String id, String time) {
        return getService().commentReply(id, time);
    }
    /**
     * Unlike the other methods, this returns a BaseEntity rather than a DataPattern, from
     * likeComment.
     */
    public Observable<BaseEntity> submitAudioId(String commentId){
        return getService().likeComment(commentId);
    }

}
