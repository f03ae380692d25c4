/*
 * Declares the education endpoints as a Retrofit interface: the course catalogue and its lessons,
 * the class timetable and weekly view, score cards, physical-test ranking and exam-material
 * questions. Each method returns an RxJava Observable, so no request is sent until something
 * subscribes. Most responses come wrapped in DataPattern, which carries the payload typed by the
 * method. Paths are relative and resolve against the base URL of the Retrofit instance that builds
 * this interface. fetchScoreVerify and fetchRawUrl are the exceptions: they take a full address
 * through @Url. The first parses the reply as verification data, and the second hands back the raw
 * response body, which the caller must read and close itself.
 */
package cn.galravan.xinyu.api;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduClassify;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.EduScoreAnswer;
import cn.galravan.xinyu.model.entity.element.EduScoreVerify;
import cn.galravan.xinyu.model.entity.element.Syllabus;
import cn.galravan.xinyu.model.entity.element.Week;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element2list.EduRecommend;
import cn.galravan.xinyu.model.entity.element2list.RankData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Query-map methods send each map entry as a query parameter under its own key, so callers must
 * use the key names listed in each method's comment. The form-encoded POST methods put their
 * fields in the request body. learnLesson, saveScoreCard and submitScoreCard declare a raw
 * DataPattern, so their signatures fix no payload type. listLessons takes its page number and page
 * size as strings, while the week view takes the week as a string too. listScoreCards reuses
 * EduLesson as its element type.
 */
public interface EducationApi {
    /**
     * 课程信息列表
     *
     * @param params pageNum, pageCnt
     */
    @GET("slxy/api/course/list")
    Observable<DataPattern<List<Course>>> listCourses(@QueryMap Map<String, String> params);

    /**
     * 课程信息搜索
     *
     * @param params keyword, pageCnt, pageNum
     */
    @GET("slxy/api/course/search")
    Observable<DataPattern<List<Course>>> searchCourses(@QueryMap Map<String, String> params);

    /**
     * 课程分类列表
     */
    @GET("slxy/api/course/classify")
    Observable<DataPattern<List<EduClassify>>> getCourseClassifies();

    /**
     * 课程内容列表
     *
     * @param id      课程ID courseId
     */
    @GET("slxy/api/course/lesson/list")
    Observable<DataPattern<List<EduLesson>>> listLessons(@Query("id") String id,
                                                         @Query("pageNum") String pageNum,
                                                         @Query("pageCnt") String pageCnt);

    /**
     * 订阅课程
     *
     * @param params courseId
     */
    @GET("slxy/api/course/lesson/learn")
    Observable<DataPattern> learnLesson(@QueryMap Map<String, String> params);

    /**
     * 课程表列表页
     */
    @GET("slxy/api/syllabus/syllabus")
    Observable<DataPattern<EntityPattern2<Syllabus>>> getSyllabus();

    /**
     * 课程表 课程查看
     *
     * @param id syllabusId
     */
    @GET("slxy/api/syllabus/list")
    Observable<DataPattern<EntityPattern2<ClassCourse>>> listSyllabusCourses(@Query("syllabusId") String id);

    /**
     * 周课程表
     */
    @GET("slxy/api/syllabus/week")
    Observable<DataPattern<Week>> getWeekSyllabus(@Query("week") String week);

    /**
     * 上传编辑后的课程
     */
    @FormUrlEncoded
    @POST("slxy/api/syllabus/upload")
    Observable<BaseEntity> uploadSyllabus(@Field("course") String course);

    /**
     * 推荐课程列表
     */
    @GET("slxy/api/course/recommend")
    Observable<DataPattern<EduRecommend>> getRecommendCourses();

    /**
     * 课程成绩查询
     *
     * @param id scardId
     */
    @GET("slxy/api/scard/edit")
    Observable<DataPattern<EduScoreAnswer>> getScoreCardForEdit(@Query("id") String id);

    /**
     * 课程成绩 获取验证码信息
     *
     * @param url 将要登录的地址
     */
    @GET
    Observable<DataPattern<EduScoreVerify>> fetchScoreVerify(@Url String url);

    /**
     * 课程成绩 获取验证码图片
     *
     * @param url 将要登录的地址
     */
    @GET
    Observable<ResponseBody> fetchRawUrl(@Url String url);

    /**
     * 保存编辑信息
     */
    @FormUrlEncoded
    @POST("slxy/api/scard/save")
    Observable<DataPattern> saveScoreCard(@FieldMap Map<String, String> params);

    /**
     * 提交编辑信息
     */
    @FormUrlEncoded
    @POST("slxy/api/scard/submit")
    Observable<DataPattern> submitScoreCard(@FieldMap Map<String, String> params);

    /**
     * 查询列表
     */
    @GET("slxy/api/scard/list")
    Observable<DataPattern<List<EduLesson>>> listScoreCards(@Query("id") String id);

    /**
     * 获取当前可用体测记录
     */
    @GET("slxy/api/pe/rank")
    Observable<DataPattern<RankData>> getPeRank();

    /**
     * 考试素材附带题目列表
     *
     * @param materialId 素材ID
     */
    @GET("slxy/api/examination/material")
    Observable<DataPattern<List<PopQuestion>>> getMaterialQuestions(@Query("materialId") String materialId);
}
