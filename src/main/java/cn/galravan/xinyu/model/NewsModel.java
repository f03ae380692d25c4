/*
 * Builds request parameters for news, meeting, career-list and job-detail queries and hands them
 * to the NewsApi service that getService() from BaseModel provides. Each method creates its own
 * fresh HashMap, so the calls share no state and can run in any order. Each returns the service's
 * Observable untouched, leaving subscription and threading to the caller.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.NewsApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.JobDetail;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.NewsTabs;
import cn.galravan.xinyu.model.entity.element.WorkMeetingDetail;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseModel is parameterised with the service type and this class, and getServiceClass tells it
 * which interface getService() returns.
 */
public class NewsModel extends BaseModel<NewsApi, NewsModel> {


	public NewsModel(@NonNull Context context,
					 @NonNull HttpClient client,
					 @Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<NewsApi> getServiceClass() {
		return NewsApi.class;
	}

	/**
	 * Sends the id to the getNewsDetail endpoint and yields its String payload, while
	 * getMeetingDetail sends the same single-key map to getCareerDetail.
	 */
	public Observable<DataPattern<String>> getMeetingContent(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		return getService().getNewsDetail(params);
	}

	public Observable<DataPattern<WorkMeetingDetail>> getMeetingDetail(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		return getService().getCareerDetail(params);
	}

	public Observable<DataPattern<List<News>>> listNews(String type, String subjectId,
														String time, int pageNum,
														String activity) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("subjectId", subjectId);
		params.put("time", time);
		// The page size is fixed at 8, so pageNum 3 asks for the third block of eight items;
		// listNewsPage and listNewsByPage use the same size against the subject and career lists.
		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pageNum));
		// The activity argument travels under the key "params".
		params.put("params", activity);
		return getService().getNewsList(params);
	}


	public Observable<DataPattern<List<NewsTabs>>> listNewsTabs(String type) {
		return getService().getNewsTabs(type);
	}

	public Observable<DataPattern<List<News>>> listNewsPage(int pager) {
		Map<String, String> params = new HashMap<>();
		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pager));
		return getService().getSubjectList(params);
	}
	public Observable<DataPattern<List<News>>> listNewsByPage(int pageNum) {
		Map<String, String> params = new HashMap<>();
		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pageNum));
		return getService().getCareerList(params);
	}

	public Observable<DataPattern<JobDetail>> getJobDetail(String id) {
		// Unlike the paged methods, the type and id values are passed straight to the service with
		// no parameter map.
		return getService().getJobDetail(id);
	}
}
