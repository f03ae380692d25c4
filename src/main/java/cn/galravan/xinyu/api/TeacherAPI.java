/*
 * Declares Retrofit calls for teacher work: approving or rejecting course submissions, listing
 * academies, majors, classes and members, claiming class settings, and searching students. Paths
 * are relative to the Retrofit base address, and each call returns an RxJava Observable; most
 * replies are wrapped in DataPattern, but the academy and class lists come back as their own
 * types.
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @des 老师接口
 */
public interface TeacherAPI {


    /**
     * Reject and pass take the same form-map shape and differ only in path.
     */
    @FormUrlEncoded
    @POST("my/course/approve/reject")
    Observable<DataPattern> postApproveReject(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("my/course/approve/pass")
    Observable<DataPattern> postApprovePass(@FieldMap Map<String, String> map);


    /**
     * Multipart upload where each map key names a part and its RequestBody supplies that part's
     * content.
     */
    @Multipart
    @POST("my/setting/major/classes")
    Observable<BaseEntity> postClazzSetting(@PartMap Map<String, RequestBody> params);


    /**
     * Parsed straight into AcademyData with no DataPattern wrapper, unlike most calls here.
     */
    @GET("my/academy/majors")
    Observable<AcademyData> getAcademyList();


    /**
     * The argument goes out as the major query parameter.
     */
    @GET("my/academy/major/classes")
    Observable<ClazzData> getClazzList(
            @Query("major") String name
    );

    /**
     * 教师认领的班级
     */
    @GET("my/classes")
    Observable<DataPattern<List<TeacherClazz>>> getClazzes();

    /**
     * Looks up one approval item by id and returns its answers.
     */
    @GET("my/course/approve/detail")
    Observable<DataPattern<AnswerData>> getApproveDetail(
            @Query("id") String id
    );

    /**
     * List filters are whatever keys the caller places in the query map.
     */
    @GET("my/course/approve/list")
    Observable<DataPattern<List<ReviewEntity>>> getMyApproveList(
            @QueryMap Map<String, String> map
    );


    /**
     * Members of one class, selected by the query keys in the map.
     */
    @GET("my/academy/major/class/members")
    Observable<DataPattern<List<Student>>> getMyClassMembers(
            @QueryMap Map<String, String> map
    );

    /**
     * 搜索教师的同学
     */
    @GET("my/academy/search")
    Observable<DataPattern<List<SearchResult>>> getSearchStudent(
            @Query("name") String name
    );

    /**
     * 搜索教师所带班级的同学
     */
    @GET("my/classes/search")
    Observable<DataPattern<List<SearchResult>>> getStudentForTeacher(
            @Query("name") String name
    );


}
