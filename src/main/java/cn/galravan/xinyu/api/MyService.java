/*
 * Declares the Retrofit endpoints for the user's own area: their classes, course approval lists
 * with single and batch pass or reject, academy and class searches, a major-to-class-to-member
 * drill-down, and a multipart upload of major and class settings. Each method returns an RxJava
 * Observable that sends nothing until subscribed.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.model.entity.element.SearchResult;
import cn.galravan.xinyu.model.entity.element.Student;
import cn.galravan.xinyu.model.entity.element.TeacherClazz;
import cn.galravan.xinyu.model.entity.element2list.AcademyData;
import cn.galravan.xinyu.model.entity.element2list.AnswerData;
import cn.galravan.xinyu.model.entity.element2list.ClazzData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyService {
    @GET("slxy/api/my/classes")
    Observable<DataPattern<List<TeacherClazz>>> getMyClasses();

    @GET("slxy/api/my/course/approve/list")
    Observable<DataPattern<List<ReviewEntity>>> getApproveList(@QueryMap Map<String, String> params);

    @GET("slxy/api/my/course/approve/detail")
    Observable<DataPattern<AnswerData>> getApproveDetail(@Query("id") String id);

    @GET("slxy/api/my/academy/search")
    Observable<DataPattern<List<SearchResult>>> searchAcademy(@Query("name") String name);

    @GET("slxy/api/my/classes/search")
    Observable<DataPattern<List<SearchResult>>> searchClasses(@Query("name") String name);

    /**
     * The result is typed as raw DataPattern, so callers get only the envelope, with no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("slxy/api/my/course/approve/pass")
    Observable<DataPattern> passApprove(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("slxy/api/my/course/approve/reject")
    Observable<DataPattern> rejectApprove(@FieldMap Map<String, String> params);

    /**
     * Batch calls send all ids in one form field named params, and the caller builds that string.
     * It is URL-encoded, so "1,2" goes out as params=1%2C2.
     */
    @FormUrlEncoded
    @POST("slxy/api/my/course/approve/passList")
    Observable<DataPattern> passApproveList(@Field("params") String ids);

    @FormUrlEncoded
    @POST("slxy/api/my/course/approve/rejectList")
    Observable<DataPattern> rejectApproveList(@Field("params") String ids);

    /**
     * Decoded straight into AcademyData, not the DataPattern envelope most methods here use;
     * getMajorClasses does the same with ClazzData.
     */
    @GET("slxy/api/my/academy/majors")
    Observable<AcademyData> getMajors();

    @GET("slxy/api/my/academy/major/classes")
    Observable<ClazzData> getMajorClasses(@Query("major") String major);

    @GET("slxy/api/my/academy/major/class/members")
    Observable<DataPattern<List<Student>>> getMajorClassMembers(@QueryMap Map<String, String> params);

    /**
     * Multipart POST: each map key names one part, and its RequestBody supplies that part's
     * content and media type.
     */
    @Multipart
    @POST("slxy/api/my/setting/major/classes")
    Observable<BaseEntity> uploadMajorClasses(@PartMap Map<String, RequestBody> params);
}
