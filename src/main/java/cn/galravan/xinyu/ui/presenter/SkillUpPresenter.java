/*
 * Drives the skill-up screens' network requests through nucleus restartables and hands each result
 * to an XCallBack2Paging view. onCreate registers one restartableFirst per request id, pairing a
 * model Observable with a success callback and an error callback. The public methods store their
 * arguments in shared fields (id, pageIndex, time, query) and then call start with an id.
 * Factories and callbacks read those fields when they run, so the fields must be set before start,
 * and a later call overwrites them for any request still in flight. List modes reach their ids
 * through the requests map, keyed by mode string.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.OPEN_Model;
import cn.galravan.xinyu.model.SkillUpModel;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class SkillUpPresenter extends BaseRxPresenter<XCallBack2Paging> {
	// @formatter:off
	private static final int GET_IP_INFO              = 0;
	/**
	 * Restartable ids: each is registered once in onCreate and then passed to start.
	 */
	private static final int GET_MAIN_DATA_LIST       = 1;
	private static final int GET_CLASSIFY_DATA_LIST   = 2;
	private static final int GET_SEARCH_TITLE         = 3;
	private static final int GET_SEARCH_LIST          = 4;
	private static final int GET_ABOUT_LIST           = 5;
	private static final int GET_VIDEO_DETAIL         = 6;
	private static final int GET_FULL_VIDEO_DETAIL    = 7; // 搜索后视频详情
	// @formatter:on

	private static final HashMap<String, Integer>
			requests = new HashMap<>();

	static {
		// Maps the mode strings that refresh and next accept to restartable ids. Only the five
		// list ids appear here, so the video detail and IP requests can only be started through
		// their own methods.
		requests.put("skill_up", GET_MAIN_DATA_LIST);
		requests.put("classify", GET_CLASSIFY_DATA_LIST);
		requests.put("search_result_4_title", GET_SEARCH_TITLE);
		requests.put(String.valueOf(1014), GET_SEARCH_LIST);
		requests.put("about", GET_ABOUT_LIST);
	}

	/**
	 * Shared request parameters, read lazily by the factories and callbacks registered in
	 * onCreate.
	 */
	private String id;
	private int pageIndex;
	private String time;
	private String query;

	@Inject SkillUpModel skillUpModel;
	@Inject OPEN_Model openModel;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// The IP lookup does not compose ExceptionTransformer, unlike the other requests, and
		// reports errors with -1 because it is not paged.
		restartableFirst(GET_IP_INFO,
				new Factory<Observable<String>>() {
					@Override
					public Observable<String> create() {
						return openModel
								.getIPFlag()
								.compose(new AndroidSchedulerTransformer<String>());
					}
				},
				new BiConsumer<XCallBack2Paging, String>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   String getInfoFromIP) throws Exception {
						requestCallBack.onInvalidateView(getInfoFromIP, "");
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, -1);
					}
				});

		// The success tag "skill_up" is the same string used as this id's key in requests, so the
		// view receives the mode string that refresh or next was called with.
		restartableFirst(GET_MAIN_DATA_LIST,
				new Factory<Observable<DataPattern<SkillData>>>() {
					@Override
					public Observable<DataPattern<SkillData>> create() {
						return skillUpModel
								.getMainData(pageIndex, time)
								.compose(new ExceptionTransformer<DataPattern<SkillData>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<SkillData>>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<SkillData>>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   DataPattern<SkillData> dataPattern) throws Exception {
						// pageIndex is read when the callback runs, not when the request started,
						// so a refresh or next before delivery changes the page reported.
						requestCallBack.onInvalidateListAndMore(dataPattern, "skill_up", pageIndex);
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, pageIndex);
					}
				});

		restartableFirst(GET_CLASSIFY_DATA_LIST,
				new Factory<Observable<DataPattern<SkillData>>>() {
					@Override
					public Observable<DataPattern<SkillData>> create() {
						return skillUpModel
								.getClassifyData(id, pageIndex, time)
								.compose(new ExceptionTransformer<DataPattern<SkillData>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<SkillData>>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<SkillData>>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   DataPattern<SkillData> dataPattern) throws Exception {
						requestCallBack.onInvalidateListAndMore(dataPattern, "classify", pageIndex);
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, pageIndex);
					}
				});

		// This request is not paged, so the view gets XCallBack._IGNORE as the tag and -1 on
		// error.
		restartableFirst(GET_VIDEO_DETAIL,
				new Factory<Observable<DataPattern<SkillVideoDetail>>>() {
					@Override
					public Observable<DataPattern<SkillVideoDetail>> create() {
						return skillUpModel
								.getVideoDetail(id)
								.compose(new ExceptionTransformer<DataPattern<SkillVideoDetail>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<SkillVideoDetail>>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<SkillVideoDetail>>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   DataPattern<SkillVideoDetail> videoDetailDataPattern) throws Exception {
						requestCallBack.onInvalidateUI(videoDetailDataPattern, XCallBack._IGNORE);
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, -1);
					}
				});

		restartableFirst(GET_FULL_VIDEO_DETAIL,
				new Factory<Observable<DataPattern<SkillData4Search>>>() {
					@Override
					public Observable<DataPattern<SkillData4Search>> create() {
						return skillUpModel
								.getFullVideoDetail(id)
								.compose(new ExceptionTransformer<DataPattern<SkillData4Search>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<SkillData4Search>>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<SkillData4Search>>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   DataPattern<SkillData4Search> dataPattern) throws Exception {
						// The "search_result_4_detail" tag has no entry in requests, and only
						// setGetVideoDetail4Search starts this request.
						requestCallBack.onInvalidateUI(dataPattern, "search_result_4_detail");
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, -1);
					}
				});

		restartableFirst(GET_SEARCH_TITLE,
				new Factory<Observable<DataPattern<SkillSearchTitleData>>>() {
					@Override
					public Observable<DataPattern<SkillSearchTitleData>> create() {
						return skillUpModel
								.getSearchTitle(query, pageIndex, time)
								.compose(new ExceptionTransformer<DataPattern<SkillSearchTitleData>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<SkillSearchTitleData>>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<SkillSearchTitleData>>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   DataPattern<SkillSearchTitleData> dataPattern) throws Exception {
						// Only the payload from getData goes to the view, together with the page
						// number, whereas the list requests pass the whole DataPattern.
						requestCallBack.onInvalidateView(dataPattern.getData(), pageIndex);
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, pageIndex);
					}
				});

		restartableFirst(GET_SEARCH_LIST,
				new Factory<Observable<DataPattern<SkillData>>>() {
					@Override
					public Observable<DataPattern<SkillData>> create() {
						return skillUpModel
								.getSearchList(query, pageIndex, time)
								.compose(new ExceptionTransformer<DataPattern<SkillData>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<SkillData>>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<SkillData>>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack,
									   DataPattern<SkillData> dataPattern) throws Exception {
						// The tag built with String.valueOf(1014) equals the requests key for
						// GET_SEARCH_LIST.
						requestCallBack.onInvalidateListAndMore(dataPattern,
								String.valueOf(1014), pageIndex);
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging requestCallBack, Throwable throwable)
							throws Exception {
						requestCallBack.onError(throwable, pageIndex);
					}
				});
	}

	// @formatter:off
	public void refresh(String mode, String id, String query) {
		// Resets paging to page 1 and clears time before starting. A mode missing from requests
		// returns null, which throws NullPointerException when it is unboxed for start.
		this.id = id;
		time = "";
		pageIndex = 1;
		this.query = query;
		start(requests.get(mode));
	}

	public void next(String mode, String id, int pageIndex, String time, String query) {
		this.id = id;
		this.time = time;
		// Adds to the current page instead of setting it: after refresh pageIndex is 1, so
		// next(..., 1, ...) requests page 2, while next(..., 2, ...) jumps to page 3.
		this.pageIndex += pageIndex;
		this.query = query;
		start(requests.get(mode));
	}
	// @formatter:on

	public void getVideoDetail(String id) {
		// Only id is set; pageIndex, time and query keep their earlier values, which this request
		// does not read.
		this.id = id;
		start(GET_VIDEO_DETAIL);
	}

	public void setGetVideoDetail4Search(String id) {
		this.id = id;
		start(GET_FULL_VIDEO_DETAIL);
	}

	/**
	 * Reads none of the shared fields, so it can be started at any time.
	 */
	public void getIPInfo() {
		start(GET_IP_INFO);
	}
}
