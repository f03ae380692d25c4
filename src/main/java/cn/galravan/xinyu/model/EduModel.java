/*
 * Wraps the EducationApi calls. Each method either passes its arguments straight to one call or
 * first packs them into a fresh HashMap of string keys and values, then returns the call's
 * Observable. Paged listings fix the page size inside the method and send page numbers as text.
 * downloadFile alone returns a raw ResponseBody; every other method returns a DataPattern wrapper.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.EducationApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduClassify;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.EduScoreAnswer;
import cn.galravan.xinyu.model.entity.element.EduScoreVerify;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element2list.EduRecommend;
import cn.galravan.xinyu.model.entity.element2list.RankData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class EduModel extends BaseModel<EducationApi, EduModel> {

	public EduModel(@NonNull Context context, @NonNull HttpClient client, @Nullable ParamsProvider paramsProvider) {
		super (context, client, paramsProvider);
	}

	@Override
	protected Class<EducationApi> getServiceClass() {
		return EducationApi.class;
	}

	public Observable<DataPattern<List<EduClassify>>> getEduClassifies() {
		return getService().getCourseClassifies();
	}

	/**
	 * Builds the query as a map: getEduCourses("7", 3, t) sends pageCnt "10", pageNum "3", time t
	 * and id "7". A null time or id is stored as is, because HashMap accepts null values.
	 */
	public Observable<DataPattern<List<Course>>> getEduCourses(String id, int pageNum, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("pageCnt", String.valueOf(10));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		map.put("id", id);
		return getService().listCourses(map);
	}

	public Observable<DataPattern<EduRecommend>> getEduRecommend() {
		return getService().getRecommendCourses();
	}

	public Observable<DataPattern<List<EduLesson>>> getEduLessons(String id, int page) {
		return getService().listLessons(id, String.valueOf(page), String.valueOf(10));
	}

	public Observable<DataPattern<List<EduLesson>>> getEduLessonsById(String id) {
		return getService().listScoreCards(id);
	}

	public Observable<DataPattern<EduScoreAnswer>> getEduScoreAnswer(String id) {
		return getService().getScoreCardForEdit(id);
	}

	/**
	 * quesId needs at least five entries. Indexes 0 to 4 fill title1 to title5 and any extra
	 * entries are ignored, while a shorter array throws ArrayIndexOutOfBoundsException before any
	 * request is built. The map goes to saveScoreCard.
	 */
	public Observable<DataPattern> submitEduTitles(String[] quesId, String id) {
		Map<String, String> map = new HashMap<>();
		map.put("title1", quesId[0]);
		map.put("title2", quesId[1]);
		map.put("title3", quesId[2]);
		map.put("title4", quesId[3]);
		map.put("title5", quesId[4]);
		map.put("lesson", id);
		return getService().saveScoreCard(map);
	}

	/**
	 * Builds the same map as submitEduTitles but sends it to submitScoreCard, so the two methods
	 * differ only in the service call.
	 */
	public Observable<DataPattern> saveEduTitles(String[] quesId, String id) {
		Map<String, String> map = new HashMap<>();
		map.put("title1", quesId[0]);
		map.put("title2", quesId[1]);
		map.put("title3", quesId[2]);
		map.put("title4", quesId[3]);
		map.put("title5", quesId[4]);
		map.put("lesson", id);
		return getService().submitScoreCard(map);
	}

	public Observable<DataPattern<List<PopQuestion>>> getPopQuestionsByLesson(String id) {
		return getService().getMaterialQuestions(id);
	}

	/**
	 * The path is appended to config.CORE_DOWNLOAD_URL() with no separator added, so a base ending
	 * in "files" plus the path "a.pdf" gives "filesa.pdf".
	 */
	public Observable<ResponseBody> downloadFile(String path) {
		return getService().fetchRawUrl(config.CORE_DOWNLOAD_URL() + path);
	}

	/**
	 * Search uses a page size of 8, where getEduCourses uses 10, and sends the filter under the
	 * key name.
	 */
	public Observable<DataPattern<List<Course>>> getCoursesByName(String filter, int pageNum, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("name", filter);
		map.put("pageCnt", String.valueOf(8));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().searchCourses(map);
	}

	/**
	 * The value is sent under the key point, alongside the lesson id, through learnLesson.
	 */
	public Observable<DataPattern> submitScore(String id, String value) {
		Map<String, String> map = new HashMap<>();
		map.put("id", id);
		map.put("point", value);
		return getService().learnLesson(map);
	}

	public Observable<DataPattern<RankData>> getRankData() {
		return getService().getPeRank();
	}

	public Observable<DataPattern<EduScoreVerify>> getEduScoreVerify(String id) {
		return getService().fetchScoreVerify(id);
	}

}
