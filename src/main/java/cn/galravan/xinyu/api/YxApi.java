/*
 * Declares the HTTP requests of the welcome, employment, alumni and leaving-school pages as a
 * Retrofit service interface; Retrofit builds the implementation, so each method only maps its
 * arguments onto a path and a request body. Most requests are form-encoded POSTs. The server reads
 * the @Field keys, not the Java parameter names, and the answer comes wrapped in Yx_DataPattern
 * around a typed payload, or around Object or nothing where no payload is typed. The exceptions
 * are the parameterless GETs, the multipart image upload, the FieldMap alumni verification and the
 * streaming download, which takes a whole URL and returns the bare ResponseBody. Paging keys
 * differ between requests (pageIndex/pageSize, page/rows, pageNum/pageSize), even between the
 * staying and left student lists of leaving school, so each method must keep its own keys. No
 * state is shared: each returned Observable stands for one call, and with Retrofit's RxJava
 * adapter the request is only sent when that Observable is subscribed.
 */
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

	/**
	 * Posts a new question as three form fields. The text goes under the key questions, so the
	 * parameter name question can be changed freely but that key cannot. The unique key is the
	 * same one getMyQuestions pages by, which is how a created question can later show up in that
	 * list. The response is the raw Yx_DataPattern with no type argument, so the caller gets no
	 * typed payload and can only use whatever the wrapper itself holds.
	 */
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

	/**
	 * Fetches one green-channel application by id, which is sent as a String. This differs from
	 * getGreenList, whose int type selects the page of pending (2) or approved (1) applications
	 * rather than a single record. The payload is one GreenDetailBean, unlike the list requests
	 * around it that answer with GreenBean lists.
	 */
	@FormUrlEncoded
	@POST("yx/green/detail")
	Observable<Yx_DataPattern<GreenDetailBean>> getGreenDetail(@Field("id") String id);

	/**
	 * Submits a student's green-channel application. The student key goes under studentUnique, the
	 * same key getMyGreenList pages by, so records filed here are looked up with the same value.
	 * Phone and reason travel as plain form fields. Retrofit omits any of them that is null, so
	 * the server then sees a form without that key rather than an empty value. The reply is the
	 * raw Yx_DataPattern, with no typed payload.
	 */
	@FormUrlEncoded
	@POST("yx/green/apply")
	Observable<Yx_DataPattern> applyGreen(@Field("studentUnique") String unique,
	                                      @Field("phone") String phone,
	                                      @Field("reason") String reason);

	/**
	 * Rejects one application; this request differs from passGreen and cancelGreen only in its
	 * path. All three send the single field id, so the path alone selects the action, and calling
	 * the wrong one of these methods with a valid id applies a different outcome to that
	 * application.
	 */
	@FormUrlEncoded
	@POST("yx/green/reject")
	Observable<Yx_DataPattern> rejectGreen(@Field("id") String id);

	/**
	 * Approves one application by posting its id under the key id. Each call is a one-shot
	 * Observable, so a pending count from getGreenCount or a list from getGreenList that was
	 * loaded earlier is not refreshed by this request. Those requests must be made again to see
	 * the change.
	 */
	@FormUrlEncoded
	@POST("yx/green/pass")
	Observable<Yx_DataPattern> passGreen(@Field("id") String id);

	/**
	 * Cancels one application by posting its id under the key id, to its own path. Its reply is
	 * the raw Yx_DataPattern, like the reject and pass requests, so the caller gets no typed
	 * payload.
	 */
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

	// ---- employment (jy), alumni (xy) and leaving school (lx): the requests of their pages

	/** 就业: 一个栏目的资讯 (column: 1 热点 ... 9 人事考试) */
	@FormUrlEncoded
	@POST("jy/article/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.jy.ZiXunBean>>> getJyArticles(
			@Field("column") int column, @Field("page") int page, @Field("rows") int rows);

	/** 就业: 资讯详情 */
	@FormUrlEncoded
	@POST("jy/article/detail")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.jy.ZiXunDetailBean>> getJyArticle(
			@Field("id") String id);

	/** 就业: 点赞一篇资讯 */
	@FormUrlEncoded
	@POST("jy/article/like")
	Observable<Yx_DataPattern<Object>> likeJyArticle(@Field("id") String id);

	/** 就业: 招聘岗位 (keyword: 岗位或企业名称) */
	@FormUrlEncoded
	@POST("jy/job/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.jy.JobBean>>> getJobs(
			@Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

	/** 就业: 岗位详情 */
	@FormUrlEncoded
	@POST("jy/job/detail")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.jy.JobDetailBean>> getJob(
			@Field("id") String id);

	/** 就业统计: 学历 */
	@retrofit2.http.GET("jy/statistics/education")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.jy.EduData>> getJyEducations();

	/** 就业统计: 一个学历一年的毕业生与就业人数 */
	@FormUrlEncoded
	@POST("jy/statistics/people")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.jy.StatisticsPeople>> getJyPeople(
			@Field("educationId") String educationId, @Field("year") String year);

	/** 就业统计: 就业类型 */
	@FormUrlEncoded
	@POST("jy/statistics/type")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.jy.StatisticsBaseBean>>> getJyTypes(
			@Field("educationId") String educationId, @Field("year") String year);

	/** 就业统计: 就业单位 */
	@FormUrlEncoded
	@POST("jy/statistics/unit")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.jy.StatisticsBaseBean>>> getJyUnits(
			@Field("educationId") String educationId, @Field("year") String year);

	/** 校友: 刊物 (type 1 置顶, 0 其余) */
	@FormUrlEncoded
	@POST("xy/kanwu/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.KanWuBean>>> getKanWu(
			@Field("type") int type, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

	/** 校友: 活动 */
	@FormUrlEncoded
	@POST("xy/activity/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.ActivityBean>>> getActivities(
			@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

	/** 校友: 活动详情 (joined: 该用户是否已参加) */
	@FormUrlEncoded
	@POST("xy/activity/detail")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.xy.HuoDongDetailBean>> getActivity(
			@Field("id") String id, @Field("userName") String userName);

	/** 校友: 参加活动 */
	@FormUrlEncoded
	@POST("xy/activity/join")
	Observable<Yx_DataPattern<Object>> joinActivity(@Field("activityId") String activityId,
	                                                @Field("typeId") String typeId,
	                                                @Field("userName") String userName);

	/** 校友: 创建活动 */
	@FormUrlEncoded
	@POST("xy/activity/create")
	Observable<Yx_DataPattern<Object>> createActivity(@Field("title") String title,
	                                                  @Field("content") String content,
	                                                  @Field("address") String address,
	                                                  @Field("typeId") String typeId,
	                                                  @Field("activityTime") String time);

	/** 校友: 字典 (type 0 校友会栏目, 2 活动类型) */
	@FormUrlEncoded
	@POST("xy/dict/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.BaseValue>>> getDictionary(
			@Field("type") int type);

	/** 校友: 文章 (type: 1 新闻, 2 公告, 校友会栏目; 不传为全部) */
	@FormUrlEncoded
	@POST("xy/content/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.BaseValue>>> getContents(
			@Field("type") Integer type, @Field("keyword") String keyword,
			@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

	/** 校友: 文章详情 */
	@FormUrlEncoded
	@POST("xy/content/detail")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.xy.OtherDetailBean>> getContent(
			@Field("id") String id);

	/** 校友认证: 上传照片, 回答其地址 */
	@retrofit2.http.Multipart
	@POST("xy/upload")
	Observable<Yx_DataPattern<String>> uploadXyImages(
			@retrofit2.http.PartMap java.util.Map<String, okhttp3.RequestBody> parts);

	/** 校友认证: 政治面貌 */
	@retrofit2.http.GET("xy/politics")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.PoliticalBean>>> getPolitics();

	/** 校友认证: 民族 */
	@retrofit2.http.GET("xy/nations")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.NationBean>>> getNations();

	/** 校友认证: 籍贯 */
	@retrofit2.http.GET("xy/regions")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.RegionBean>>> getRegions();

	/** 校友认证: 一个组织的下级 (学校的学院, 学院的专业) */
	@FormUrlEncoded
	@POST("xy/organs")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.OrganzationBean>>> getOrgans(
			@Field("fatherId") String fatherId);

	/** 校友类型 */
	@retrofit2.http.GET("xy/alumni/types")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.xy.BaseValue>>> getXyTypes();

	/** 校友认证: 提交 */
	@FormUrlEncoded
	@POST("xy/verify")
	Observable<Yx_DataPattern<Object>> verifyAlumnus(@retrofit2.http.FieldMap java.util.Map<String, String> fields);

	/** 刊物的文件 */
	@retrofit2.http.Streaming
	@retrofit2.http.GET
	Observable<okhttp3.ResponseBody> downloadXyFile(@retrofit2.http.Url String url);

	/** 离校: 登录用户 (学生或辅导员) */
	@FormUrlEncoded
	@POST("lx/user/info")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.lx.LxUserInfo>> getLxUser(
			@Field("account") String account);

	/** 离校: 常见问题 */
	@FormUrlEncoded
	@POST("lx/question/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.QuestionBean>>> getLxQuestions(
			@Field("universityId") String universityId, @Field("page") int page, @Field("rows") int rows);

	/** 离校: 问题详答 */
	@FormUrlEncoded
	@POST("lx/question/detail")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.lx.QuestionBean>> getLxQuestion(
			@Field("id") String id);

	/** 离校: 通知公告 */
	@FormUrlEncoded
	@POST("lx/notice/list")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.NoticeBean>>> getLxNotices(
			@Field("universityId") String universityId, @Field("page") int page, @Field("rows") int rows);

	/** 离校: 通知详情 */
	@FormUrlEncoded
	@POST("lx/notice/detail")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.lx.NoticeDetailBean>> getLxNotice(
			@Field("id") String id);

	/** 离校: 今日离校人数 */
	@FormUrlEncoded
	@POST("lx/statistics/today")
	Observable<Yx_DataPattern<String>> getLxToday(@Field("educationId") String educationId,
	                                              @Field("uniqueId") String uniqueId);

	/** 离校: 已离校、未离校与总人数 */
	@FormUrlEncoded
	@POST("lx/statistics/count")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.lx.StatisticsBean>> getLxCounts(
			@Field("educationId") String educationId, @Field("uniqueId") String uniqueId);

	/** 离校: 各环节未完成人数 */
	@FormUrlEncoded
	@POST("lx/statistics/process")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.NoStatisticsBean>>> getLxProcessCounts(
			@Field("educationId") String educationId, @Field("uniqueId") String uniqueId);

	/** 离校: 未离校学生 (按姓名或学号) */
	@FormUrlEncoded
	@POST("lx/student/staying")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.StuBean>>> getStayingStudents(
			@Field("educationId") String educationId, @Field("name") String name,
			@Field("studentNo") String studentNo, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

	/** 离校: 已离校学生 (按姓名或学号) */
	@FormUrlEncoded
	@POST("lx/student/left")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.StuBean>>> getLeftStudents(
			@Field("educationId") String educationId, @Field("name") String name,
			@Field("studentNo") String studentNo, @Field("page") int page, @Field("rows") int rows);

	/** 离校: 学生本人与其离校环节 */
	@FormUrlEncoded
	@POST("lx/student/process")
	Observable<Yx_DataPattern<cn.galravan.xinyu.model.entity.element.lx.MyInfoAndBillBean>> getMyLiXiao(
			@Field("uniqueId") String uniqueId);

	/** 离校: 一个环节的办理事项 */
	@FormUrlEncoded
	@POST("lx/process/items")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.ProcessDetailBean>>> getProcessItems(
			@Field("processId") String processId, @Field("uniqueId") String uniqueId);

	/** 离校: 一个环节未完成的学生 */
	@FormUrlEncoded
	@POST("lx/process/students")
	Observable<Yx_DataPattern<List<cn.galravan.xinyu.model.entity.element.lx.StuBean4Statistics>>> getProcessStudents(
			@Field("educationId") String educationId, @Field("processId") String processId,
			@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
}
