package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.BannerBean;
import cn.galravan.xinyu.model.entity.element.yx.BaoDaoProcessBean;
import cn.galravan.xinyu.model.entity.element.yx.BaodaoStatistics;
import cn.galravan.xinyu.model.entity.element.yx.ClazzMateBean;
import cn.galravan.xinyu.model.entity.element.yx.CollegeBean;
import cn.galravan.xinyu.model.entity.element.yx.DetailBean;
import cn.galravan.xinyu.model.entity.element.yx.GreenBean;
import cn.galravan.xinyu.model.entity.element.yx.GreenDetailBean;
import cn.galravan.xinyu.model.entity.element.yx.IndexNoticeBean;
import cn.galravan.xinyu.model.entity.element.yx.JiaoFei;
import cn.galravan.xinyu.model.entity.element.yx.NoticeBean;
import cn.galravan.xinyu.model.entity.element.yx.NoticeDetailBean;
import cn.galravan.xinyu.model.entity.element.yx.QuestionBean;
import cn.galravan.xinyu.model.entity.element.yx.SchoolIntroBean;
import cn.galravan.xinyu.model.entity.element.yx.TecUserInfo;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;
import cn.galravan.xinyu.model.entity.element.yx.ViewDetailBean;
import cn.galravan.xinyu.model.entity.element.yx.XuZhiBean;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;
import cn.galravan.xinyu.model.entity.element.yx.data.StatisticsDataBean;
import cn.galravan.xinyu.model.entity.element.yx.data.StudentDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests of the new-student welcome (yx): the student's own data, the school's pages, the guide,
 * questions, the green channel and the teachers' statistics.
 */
public interface YxApi {

	/** 迎新用户信息 */
	@FormUrlEncoded
	@POST("yx/user/info")
	Observable<Yx_DataPattern<YxUser>> getUserInfo(@Field("accountId") String accountId);

	/** 轮播图 */
	@FormUrlEncoded
	@POST("yx/banner/list")
	Observable<Yx_DataPattern<List<BannerBean>>> getBanners(@Field("type") int type);

	/** 首页通知、政策、须知 */
	@FormUrlEncoded
	@POST("yx/notice/index")
	Observable<Yx_DataPattern<IndexNoticeBean>> getIndexNotice(@Field("university") String university);

	/** 通知公告列表 (1 通知, 2 政策, 3 其它) */
	@FormUrlEncoded
	@POST("yx/notice/list")
	Observable<Yx_DataPattern<List<NoticeBean>>> getNotices(@Field("type") int type,
	                                                       @Field("university") String university,
	                                                       @Field("pageIndex") int pageIndex,
	                                                       @Field("pageSize") int pageSize);

	/** 通知公告详情 */
	@FormUrlEncoded
	@POST("yx/notice/detail")
	Observable<Yx_DataPattern<NoticeDetailBean>> getNoticeDetail(@Field("id") int id,
	                                                            @Field("type") int type);

	/** 校园风采 */
	@FormUrlEncoded
	@POST("yx/view/list")
	Observable<Yx_DataPattern<List<ViewBean>>> getViews(@Field("university") String university,
	                                                   @Field("pageIndex") int pageIndex,
	                                                   @Field("pageSize") int pageSize);

	@FormUrlEncoded
	@POST("yx/view/detail")
	Observable<Yx_DataPattern<ViewDetailBean>> getViewDetail(@Field("id") String id);

	/** 学校简介 */
	@FormUrlEncoded
	@POST("yx/school/intro")
	Observable<Yx_DataPattern<SchoolIntroBean>> getSchoolIntro(@Field("university") String university);

	/** 校园地图 (1)、生活向导 (2)、社团活动 (3)、报到流程 (4): one page of the school */
	@FormUrlEncoded
	@POST("yx/school/page")
	Observable<Yx_DataPattern<ViewBean>> getSchoolPage(@Field("university") String university,
	                                                  @Field("type") int type);

	/** 入学须知 */
	@FormUrlEncoded
	@POST("yx/guide/xuzhi")
	Observable<Yx_DataPattern<List<XuZhiBean>>> getXuZhiList(@Field("university") String university,
	                                                        @Field("pageIndex") int pageIndex,
	                                                        @Field("pageSize") int pageSize);

	/** 注意事项 */
	@FormUrlEncoded
	@POST("yx/guide/zhuyi")
	Observable<Yx_DataPattern<List<ViewBean>>> getZhuYiList(@Field("university") String university,
	                                                       @Field("pageIndex") int pageIndex,
	                                                       @Field("pageSize") int pageSize);

	@FormUrlEncoded
	@POST("yx/guide/detail")
	Observable<Yx_DataPattern<DetailBean>> getGuideDetail(@Field("id") String id);

	/** 常见问题 */
	@FormUrlEncoded
	@POST("yx/question/list")
	Observable<Yx_DataPattern<List<QuestionBean>>> getQuestions(@Field("university") String university,
	                                                           @Field("pageIndex") int pageIndex,
	                                                           @Field("pageSize") int pageSize);

	/** 我的咨询 */
	@FormUrlEncoded
	@POST("yx/question/mine")
	Observable<Yx_DataPattern<List<QuestionBean>>> getMyQuestions(@Field("unique") String unique,
	                                                             @Field("pageIndex") int pageIndex,
	                                                             @Field("pageSize") int pageSize);

	@FormUrlEncoded
	@POST("yx/question/create")
	Observable<Yx_DataPattern> createQuestion(@Field("unique") String unique,
	                                          @Field("university") String university,
	                                          @Field("questions") String question);

	/** 报到流程节点 */
	@FormUrlEncoded
	@POST("yx/process/list")
	Observable<Yx_DataPattern<List<BaoDaoProcessBean>>> getProcess(@Field("idCard") String idCard);

	/** 已入学天数 */
	@FormUrlEncoded
	@POST("yx/user/studyBegin")
	Observable<Yx_DataPattern<Integer>> getStudyBegin(@Field("unique") String unique);

	/** 同班同学 */
	@FormUrlEncoded
	@POST("yx/classmate/list")
	Observable<Yx_DataPattern<List<ClazzMateBean>>> getClassmates(@Field("unique") String unique,
	                                                             @Field("pageIndex") int pageIndex,
	                                                             @Field("pageSize") int pageSize);

	/** 辅导员 */
	@FormUrlEncoded
	@POST("yx/teacher/list")
	Observable<Yx_DataPattern<List<TecUserInfo>>> getTeachers(@Field("unique") String unique);

	/** 缴费 */
	@FormUrlEncoded
	@POST("yx/fee/list")
	Observable<Yx_DataPattern<List<JiaoFei>>> getFees(@Field("unique") String unique);

	/** 绿色通道：老师的审批列表 (2 待审批, 1 已审批) */
	@FormUrlEncoded
	@POST("yx/green/list")
	Observable<Yx_DataPattern<List<GreenBean>>> getGreenList(@Field("type") int type,
	                                                        @Field("pageIndex") int pageIndex,
	                                                        @Field("pageSize") int pageSize);

	/** 绿色通道：学生的申请记录 */
	@FormUrlEncoded
	@POST("yx/green/mine")
	Observable<Yx_DataPattern<List<GreenBean>>> getMyGreenList(@Field("studentUnique") String unique,
	                                                          @Field("pageIndex") int pageIndex,
	                                                          @Field("pageSize") int pageSize);

	@FormUrlEncoded
	@POST("yx/green/detail")
	Observable<Yx_DataPattern<GreenDetailBean>> getGreenDetail(@Field("id") String id);

	@FormUrlEncoded
	@POST("yx/green/apply")
	Observable<Yx_DataPattern> applyGreen(@Field("studentUnique") String unique,
	                                      @Field("phone") String phone,
	                                      @Field("reason") String reason);

	@FormUrlEncoded
	@POST("yx/green/reject")
	Observable<Yx_DataPattern> rejectGreen(@Field("id") String id);

	@FormUrlEncoded
	@POST("yx/green/pass")
	Observable<Yx_DataPattern> passGreen(@Field("id") String id);

	@FormUrlEncoded
	@POST("yx/green/cancel")
	Observable<Yx_DataPattern> cancelGreen(@Field("id") String id);

	/** 待审批的绿色通道申请数 */
	@FormUrlEncoded
	@POST("yx/green/count")
	Observable<Yx_DataPattern<String>> getGreenCount(@Field("accountId") String accountId);

	/** 老师所管的学院 */
	@FormUrlEncoded
	@POST("yx/statistics/colleges")
	Observable<Yx_DataPattern<List<CollegeBean>>> getColleges(@Field("uniqId") String uniqId);

	/** 报到情况 */
	@FormUrlEncoded
	@POST("yx/statistics/baodao")
	Observable<Yx_DataPattern<List<BaodaoStatistics>>> getBaodaoStatistics(@Field("department") String department);

	/** 民族 (nation)、政治面貌 (politics)、生源地 (origin) 统计 */
	@FormUrlEncoded
	@POST("yx/statistics/type")
	Observable<Yx_DataPattern<StatisticsDataBean>> getStatistics(@Field("department") String department,
	                                                            @Field("type") String type);

	/** 最新报到学生 */
	@FormUrlEncoded
	@POST("yx/statistics/students")
	Observable<Yx_DataPattern<StudentDataBean>> getNewStudents(@Field("department") String department,
	                                                          @Field("pageSize") int pageSize);
}
