/*
 * Wraps the CourseApi calls. Each public method forwards its arguments to one CourseApi call,
 * converting numbers to text where needed, and returns that call's Observable without subscribing
 * to it. The context, HTTP client and optional params provider go straight to BaseModel, and
 * getServiceClass reports CourseApi as the service type. The class keeps no state of its own, so
 * its methods need no particular call order.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CourseApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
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

public class CourseModel extends BaseModel<CourseApi, CourseModel> {

	public CourseModel(@NonNull Context context, @NonNull HttpClient<retrofit2.Retrofit> client, @Nullable ParamsProvider paramsProvider) {
		super (context, client, paramsProvider);
	}

	/**
	 * Hands BaseModel the CourseApi class, matching the first type argument in the class
	 * declaration.
	 */
	@Override
	protected Class<CourseApi> getServiceClass() {
		return CourseApi.class;
	}

	public Observable<DataPattern<CourseDetail>> getCourseDetail(String id) {
		return getService().courseDetail(
				id);
	}

	/**
	 * The index is sent as text and the page size is fixed at ten; for example getCourseVideos(id,
	 * 2) calls listLesson(id, "2", "10").
	 */
	public Observable<DataPattern<List<CourseVideo>>> getCourseVideos(String id, int index) {
		return getService().listLesson(
				id,
				String.valueOf(index),
				String.valueOf(10));
	}

	public Observable<DataPattern<List<PopQuestion>>> getPopQuestions(String id) {
		return getService().popQuestions(
				id);
	}

	/**
	 * The five answers go to materialUpdate in parameter order, so swapping two arguments swaps
	 * which answer the server receives for each position. No answer is checked, trimmed or
	 * defaulted here.
	 */
	public Observable<DataPattern<RightAnswer>> submitExamAnswers(String id,
	                                                       String answer1,
	                                                       String answer2,
	                                                       String answer3,
	                                                       String answer4,
	                                                       String answer5) {
		return getService().materialUpdate(
				id,
				answer1,
				answer2,
				answer3,
				answer4,
				answer5
		);
	}

	/**
	 * Fetches the finished paper for one id through courseExPaperList; getLatestFinishExam is the
	 * variant without an id.
	 */
	public Observable<DataPattern<FinishExam>> getFinishExam(String id) {
		return getService().courseExPaperList(
				id
		);
	}

	/**
	 * Takes no id: the service call is exitTesting, not courseExPaperList, even though both
	 * return FinishExam.
	 */
	public Observable<DataPattern<FinishExam>> getLatestFinishExam() {
		return getService().exitTesting();
	}

	/**
	 * A method named get* that calls courseUpdate, so calling it triggers that service action.
	 */
	public Observable<DataPattern<ExamResult>> getExamResult(String id) {
		return getService().courseUpdate(
				id
		);
	}

	/**
	 * Exam details come from courseExPaperMessage, a different call from the paper list used by
	 * getFinishExam.
	 */
	public Observable<DataPattern<ExamInfo>> getExamInfo(String id) {
		return getService().courseExPaperMessage(
				id
		);
	}

	public Observable<DataPattern<List<VideoClassify>>> getVideoClassifies() {
		return getService().videoClassifyList();
	}

	/**
	 * Fetches through videoSubjectList, not videoClassifyList, though both return lists of
	 * VideoClassify.
	 */
	public Observable<DataPattern<List<VideoClassify>>> getVideoCategories() {
		return getService().videoSubjectList();
	}

	/**
	 * The response is a raw DataPattern with no typed payload, and it calls exitTestingUpdate.
	 */
	public Observable<DataPattern> getVideoRecord(String id) {
		return getService().exitTestingUpdate(
				id
		);
	}

	/**
	 * Takes no arguments and returns the aqjyList payload typed as SecureData.
	 */
	public Observable<DataPattern<SecureData>> getSecureData() {
		return getService().aqjyList();
	}

	/**
	 * Both userCourses and szmyCourses return course lists; this one passes no id, paging or
	 * filter.
	 */
	public Observable<DataPattern<List<Course>>> getCourses() {
		return getService().userCourses();
	}

	/**
	 * The server endpoint is szmyCourses.
	 */
	public Observable<DataPattern<List<Course>>> getRecommendedCourses() {
		return getService().szmyCourses();
	}
}
