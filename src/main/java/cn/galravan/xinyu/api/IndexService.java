/*
 * Declares Retrofit calls on slxy/api paths whose answers arrive in DataPattern or BaseEntity
 * rather than Three21_DataPattern, and no method sends a Domain-Name header. Two parameterless
 * GETs load home data. The rest post multipart maps to upload images, a video or the say/love
 * content, returning only the status envelope.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element2list.IndexData;
import cn.galravan.xinyu.model.entity.element2list.NewIndexData;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 首页接口
 */
public interface IndexService {

    /**
     * Both home calls take no arguments; getNewIndex decodes into NewIndexData instead of
     * IndexData.
     */
    @GET("slxy/api/main/index")
    Observable<DataPattern<IndexData>> getMainIndex();

    /**
     * The other version's home: its adverts and its modules of action icons.
     */
    @GET("slxy/api/main/newIndex")
    Observable<DataPattern<NewIndexData>> getNewIndex();


    /**
     * Each upload sends every map entry as a part named by its key, so the caller chooses part
     * names and media types; a null map, key or value makes Retrofit throw.
     */
    @Multipart
    @POST("slxy/api/revelry/saveRevelry/image")
    Observable<BaseEntity> uploadRevelryImage(
            @PartMap Map<String, RequestBody> map
    );


    @Multipart
    @POST("slxy/api/sale/saveSale/image")
    Observable<BaseEntity> uploadSaleImage(
            @PartMap Map<String, RequestBody> map
    );


    @Multipart
    @POST("slxy/api/lost/saveLost/image")
    Observable<BaseEntity> uploadLostImage(
            @PartMap Map<String, RequestBody> map
    );

    @Multipart
    @POST("slxy/api/say/love")
    Observable<BaseEntity> uploadLoveSay(
            @PartMap Map<String, RequestBody> map
    );

    @Multipart
    @POST("slxy/api/campus/send/image")
    Observable<BaseEntity> uploadCampusImage(
            @PartMap Map<String, RequestBody> map
    );

    @Multipart
    @POST("slxy/api/campus/send/video")
    Observable<BaseEntity> uploadCampusVideo(
            @PartMap Map<String, RequestBody> map
    );

    @Multipart
    @POST("slxy/api/topic/create/image")
    Observable<BaseEntity> uploadTopicImage(
            @PartMap Map<String, RequestBody> map
    );
}
