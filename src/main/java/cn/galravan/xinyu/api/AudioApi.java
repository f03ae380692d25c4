/*
 * Declares Retrofit HTTP endpoints for audio lists, albums, search and collections, plus an
 * audioCampus detail and comment thread, each returning an RxJava Observable. Reads are GETs keyed
 * by an id, a search string or a caller-built query map, while replies and comments are
 * form-encoded POSTs. Most responses are a DataPattern with a typed payload. The raw DataPattern
 * and BaseEntity returns declare no payload type.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;
import cn.galravan.xinyu.model.entity.element.AudioMain;
import cn.galravan.xinyu.model.entity.element.AudioSearchResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AudioApi {

    @GET("slxy/api/audio/list")
    Observable<DataPattern<List<Audio>>> audioList();

    @GET("slxy/api/audio/audioList")
    Observable<DataPattern<List<Audio2Album>>> audioSecondList(@QueryMap Map<String, String> paramsMap);

    @GET("slxy/api/audio/audioSub")
    Observable<DataPattern<List<AudioAlbumDetail>>> audioSubList(@Query("albumId") String albumId);

    @GET("slxy/api/audio/searchAudio")
    Observable<DataPattern<AudioSearchResult>> audioSearch(@Query("content") String content);

    @GET("slxy/api/audio/audioCollect")
    Observable<DataPattern<List<AudioAlbum>>> audioCollected(@QueryMap Map<String, String> paramsMap);

    /**
     * Returns a raw DataPattern, so no payload type is decoded and only the wrapper itself is
     * available to the caller.
     */
    @GET("slxy/api/audio/addOrDelAudioCollect")
    Observable<DataPattern> toggleCollect(@Query("albumId") String albumId);

    @GET("slxy/api/audio/albumList")
    Observable<DataPattern<AudioMain>> albums(@QueryMap Map<String, String> paramsMap);

    @GET("slxy/api/audioCampus/detail")
    Observable<DataPattern<List<SituationDetail>>> situationDetail(@QueryMap Map<String, String> paramsMap);

    @GET("slxy/api/audioCampus/like/comment")
    Observable<BaseEntity> likeComment(@Query("id") String id);

    @FormUrlEncoded
    @POST("slxy/api/audioCampus/reply")
    Observable<DataPattern> commentReply(@Field("id") String id, @Field("content") String content);

    @FormUrlEncoded
    @POST("slxy/api/audioCampus/comment")
    Observable<DataPattern> comment(@Field("id") String id, @Field("content") String content);

}
