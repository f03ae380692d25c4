/*
 * Declares Retrofit endpoints for courses, lesson videos and examinations, each returning an
 * RxJava Observable of a DataPattern-wrapped result. Course and lesson reads are GETs keyed by
 * courseId, and listLesson pages with pageNum and pageCnt. Exam flows fetch questions and paper
 * data by GET. Answers go back through form-encoded POSTs, either as one listAnswer string or, for
 * materialUpdate, as one field per value.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.course.CourseDetail;
import cn.galravan.xinyu.model.entity.element.course.CourseVideo;
import cn.galravan.xinyu.model.entity.element.course.ExamInfo;
import cn.galravan.xinyu.model.entity.element.course.ExamResult;
import cn.galravan.xinyu.model.entity.element.course.FinishExam;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element.course.RightAnswer;
import cn.galravan.xinyu.model.entity.element.course.VideoClassify;
import cn.galravan.xinyu.model.entity.element2list.SecureData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApi {
    @GET("slxy/api/course/xljkclassify")
    Observable<DataPattern<List<Course>>> userCourses();

    @GET("slxy/api/course/szmyList")
    Observable<DataPattern<List<Course>>> szmyCourses();

    @GET("slxy/api/course/classify")
    Observable<DataPattern<List<VideoClassify>>> videoClassifyList();

    /**
     * This is served from the news path, yet it is decoded into the same VideoClassify list type
     * as videoClassifyList.
     */
    @GET("slxy/api/news/subjectList")
    Observable<DataPattern<List<VideoClassify>>> videoSubjectList();

    @GET("slxy/api/course/courseDetail")
    Observable<DataPattern<CourseDetail>> courseDetail(@Query("courseId") String courseId);

    /**
     * pageNum and pageCnt are strings, so the caller formats the numbers itself; a null value
     * drops that parameter from the query.
     */
    @GET("slxy/api/course/listLesson")
    Observable<DataPattern<List<CourseVideo>>> listLesson(@Query("courseId") String courseId,
                                                          @Query("pageNum") String pageNum,
                                                          @Query("pageCnt") String pageCnt);

    // 答题
    @GET("slxy/api/examination/material")
    Observable<DataPattern<List<PopQuestion>>> popQuestions(@Query("materialId") String materialId);

    @GET("slxy/api/examination/exitTesting")
    Observable<DataPattern<FinishExam>> exitTesting();

    @GET("slxy/api/course/lesson/aqjylist")
    Observable<DataPattern<SecureData>> aqjyList();

    @GET("slxy/api/achievement/courseExPaperMessage")
    Observable<DataPattern<ExamInfo>> courseExPaperMessage(@Query("courseId") String courseId);

    @GET("slxy/api/achievement/courseList")
    Observable<DataPattern<FinishExam>> courseExPaperList(@Query("paperExId") String paperExId);

    /**
     * listAnswer carries every answer in a single form field, so the caller serialises the whole
     * answer list into one string before calling.
     */
    @FormUrlEncoded
    @POST("slxy/api/achievement/courseUpdate")
    Observable<DataPattern<ExamResult>> courseUpdate(@Field("listAnswer") String listAnswer);

    /**
     * Unlike courseUpdate, this returns a raw DataPattern, so no result payload type is decoded.
     */
    @FormUrlEncoded
    @POST("slxy/api/achievement/exitTestingUpdate")
    Observable<DataPattern> exitTestingUpdate(@Field("listAnswer") String listAnswer);

    /**
     * All six values travel as separate String form fields, and Retrofit leaves any field passed
     * as null out of the body.
     */
    @FormUrlEncoded
    @POST("slxy/api/achievement/materialUpdate")
    Observable<DataPattern<RightAnswer>> materialUpdate(@Field("exerciseId") String exerciseId,
                                                        @Field("finishedTime") String finishedTime,
                                                        @Field("answer") String answer,
                                                        @Field("finish") String finish,
                                                        @Field("identity") String identity,
                                                        @Field("materialId") String materialId
    );
}
