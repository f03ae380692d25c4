/*
 * Drives the paged situation and expressing feeds, plus the vote, share and delete actions, for a
 * view that implements XCallBack2Paging. onCreate registers one restartable per request id. Each
 * public method stores its arguments in fields (pageIndex, lastTime, topicId or id) and then calls
 * start, so the factory reads those fields when it builds the request. Every request is composed
 * with ExceptionTransformer and AndroidSchedulerTransformer before its result or error reaches the
 * view. All feeds share one pageIndex and lastTime, and the actions share topicId or id, so a
 * request always sees the latest values set.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserPropertyModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.model.entity.element2list.SituationData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

@SuppressWarnings("unchecked")
public class SchoolsPresenter extends BaseRxPresenter<XCallBack2Paging> {

	/**
	 * Restartable ids: each one is registered once in onCreate and passed to start by the public
	 * methods below.
	 */
	private static final int GET_MY_SCHOOL_SITUATION = 1;
	private static final int REQUEST_HOT = 2;
	private static final int REQUEST_EXPRESSING = 3;
	private static final int REQUEST_PUT_SITUATION_VOTE = 4;
	private static final int REQUEST_PUT_ADS_VOTE = 5;
	private static final int GET_ATTENTION_SITATION = 6;
	private static final int GET_ALL_SCHOOL_SITUATION = 7;
	private static final int POST_SHARE = 8;
	private static final int REQUEST_DELETE_SITUATION = 9;

	// Maps a topic type to the restartable id that loads it
	private static final HashMap<String, Integer> requests = new HashMap<>();

	static {
		// Only these three topic types have a mapping. Any other string passed to refresh4Schools
		// or nextPage4Schools makes requests.get return null, and unboxing that null into the id
		// for start throws.
		requests.put("my_school_situation", GET_MY_SCHOOL_SITUATION);
		requests.put("follow", GET_ATTENTION_SITATION);
		requests.put("all_school", GET_ALL_SCHOOL_SITUATION);
	}

	/**
	 * Set by SchoolsPresenter_MembersInjector, which assigns these package-visible fields
	 * directly; they stay null until injection has run.
	 */
	@ForApplication
	@Inject Context context;

	@Inject SchoolsModel schoolsModel;
	@Inject UserPropertyModel userPropertyModel;
	@Inject TokenModel tokenModel;

	/**
	 * Page counter shared by every paged feed. It is set to 1 on refresh, raised by one for each
	 * next page, sent with each feed request and handed back to the view with the results.
	 */
	private int pageIndex;
	/**
	 * Paging cursor: empty on refresh, otherwise the value the caller passes to a next-page
	 * method.
	 */
	private String lastTime;

	/**
	 * Situation id read by both vote requests; each isVote4 call overwrites it.
	 */
	private String topicId;
	/**
	 * Item id read by both the share and the delete request.
	 */
	private String id;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// restartableFirst delivers only the first emission to the view. The factory runs on each
		// start, so pageIndex and lastTime are read at the moment the request is started, not when
		// it is registered.
		restartableFirst(GET_MY_SCHOOL_SITUATION,
				new Factory<Observable<DataPattern<List<Situation>>>>() {
					@Override
					public Observable<DataPattern<List<Situation>>> create() {
						return schoolsModel
								.getSchoolSituation(pageIndex, lastTime)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							DataPattern<List<Situation>> dataPattern)
							throws Exception {
						// The view receives the page number this result belongs to, together with
						// the data.
						xCallBack2Paging.onInvalidateListAndMore(dataPattern,
								XCallBack._IGNORE, pageIndex);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						// Errors from the two school feeds report pageIndex, while the other feeds
						// below report -1.
						xCallBack2Paging.onError(throwable, pageIndex);
					}
				});

		restartableFirst(GET_ALL_SCHOOL_SITUATION,
				new Factory<Observable<DataPattern<List<Situation>>>>() {
					@Override
					public Observable<DataPattern<List<Situation>>> create() {
						// Same shape as the my-school feed but fetched with getXJSituation; the
						// "all_school" topic type selects it.
						return schoolsModel
								.getXJSituation(pageIndex, lastTime)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<List<Situation>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							DataPattern<List<Situation>> dataPattern)
							throws Exception {
						xCallBack2Paging.onInvalidateListAndMore(dataPattern,
								XCallBack._IGNORE, pageIndex);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						xCallBack2Paging.onError(throwable, pageIndex);
					}
				});

		restartableFirst(GET_ATTENTION_SITATION,
				new Factory<Observable<DataPattern<EntityPattern2<SituationData>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<SituationData>>> create() {
						// The followed feed comes from userPropertyModel rather than schoolsModel,
						// and its result is wrapped in EntityPattern2<SituationData> instead of a
						// plain list.
						return userPropertyModel
								.getAttSituation(pageIndex, lastTime)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SituationData>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							DataPattern<EntityPattern2<SituationData>> entityPattern2)
							throws Exception {
						xCallBack2Paging.onInvalidateListAndMore(
								entityPattern2, XCallBack2Paging._IGNORE,
								pageIndex);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						// Reports -1 in place of a page number for this feed's errors.
						xCallBack2Paging.onError(throwable, -1);
					}
				});

		restartableFirst(REQUEST_HOT,
				new Factory<Observable<DataPattern<EntityPattern2<SituationData>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<SituationData>>> create() {
						return schoolsModel
								.getTopicsByHot(pageIndex, lastTime)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<SituationData>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							DataPattern<EntityPattern2<SituationData>> entityPattern2)
							throws Exception {
						xCallBack2Paging.onInvalidateListAndMore(
								entityPattern2, XCallBack2Paging._IGNORE,
								pageIndex);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						xCallBack2Paging.onError(throwable, -1);
					}
				});

		// Only refresh4Expressing and nextPage4Expressing start this request, and they use the
		// same pageIndex and lastTime as the school feeds.
		restartableFirst(REQUEST_EXPRESSING,
				new Factory<Observable<DataPattern<EntityPattern2<ExpressingData>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<ExpressingData>>> create() {
						return schoolsModel
								.getExpressingList(pageIndex, lastTime)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<ExpressingData>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							DataPattern<EntityPattern2<ExpressingData>> entityPattern2)
							throws Exception {
						xCallBack2Paging.onInvalidateListAndMore(
								entityPattern2, XCallBack2Paging._IGNORE,
								pageIndex);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						xCallBack2Paging.onError(throwable, -1);
					}
				});

		restartableFirst(REQUEST_PUT_SITUATION_VOTE,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						return schoolsModel
								.isVote4Situation(topicId)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							BaseEntity entityPattern2) throws Exception {
						// The response entity is not passed on; the view gets only the "vote" tag.
						xCallBack2Paging.onInvalidateView(
								XCallBack2Paging.IGNORE, "vote");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						// stop removes this restartable before the error is reported, so the
						// failed vote is not run again on restore; a later isVote4Situation call
						// starts it afresh.
						stop(REQUEST_PUT_SITUATION_VOTE);
						xCallBack2Paging.onError(throwable, -1);
					}
				});

		restartableFirst(REQUEST_PUT_ADS_VOTE,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						// Sends the same isVote4Situation request with topicId as the situation
						// vote. Only the restartable id and the stop call on failure differ.
						return schoolsModel
								.isVote4Situation(topicId)
								.compose(new ExceptionTransformer<>())
								.compose(new AndroidSchedulerTransformer<>());
					}
				}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							BaseEntity entityPattern2) throws Exception {
						xCallBack2Paging.onInvalidateView(
								XCallBack2Paging.IGNORE, "vote");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						stop(REQUEST_PUT_ADS_VOTE);
						xCallBack2Paging.onError(throwable, -1);
					}
				});

		// Reads id, so getShare must set that field before start.
		restartableFirst(POST_SHARE, new Factory<Observable<BaseEntity>>() {
			@Override
			public Observable<BaseEntity> create() {
				return userPropertyModel
						.getShare(id)
						.compose(new ExceptionTransformer<>())
						.compose(new AndroidSchedulerTransformer<>());
			}
		}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
			@Override
			public void accept(XCallBack2Paging xCallBack2Paging,
					BaseEntity entityPattern2) throws Exception {
				// Unlike the votes, this passes the response entity itself to the view.
				xCallBack2Paging.onInvalidateView(entityPattern2,
						XCallBack._IGNORE);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging xCallBack2Paging,
					Throwable throwable) throws Exception {
				xCallBack2Paging.onError(throwable, -1);
			}
		});

		restartableFirst(REQUEST_DELETE_SITUATION,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						// Also reads the shared id field; on success the view receives the entity
						// with the "delete" tag.
						return schoolsModel
								.deleteSituation(id)
								.compose(new AndroidSchedulerTransformer<>())
								.compose(new ExceptionTransformer<>());
					}
				}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							BaseEntity entityPattern2) throws Exception {
						xCallBack2Paging.onInvalidateView(entityPattern2,
								"delete");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging,
							Throwable throwable) throws Exception {
						xCallBack2Paging.onError(throwable, -1);
					}
				});
	}

	public void refresh4Schools(String topicType) {
		// Returns to the first page with an empty cursor. The shared counter goes back to 1
		// whichever feed last used it.
		this.pageIndex = 1;
		this.lastTime = "";
		start(requests.get(topicType));
	}

	public void nextPage4Schools(String topicType, String lastTime) {
		// Example: after refresh4Schools pageIndex is 1; the first call here makes it 2 and the
		// second makes it 3. The counter is shared, so switching topicType without a refresh
		// continues the old count.
		this.pageIndex = pageIndex + 1;
		this.lastTime = lastTime;
		start(requests.get(topicType));
	}

	public void refresh4Expressing() {
		// Resets the same shared counter and cursor that the school feeds use.
		this.pageIndex = 1;
		this.lastTime = "";
		start(REQUEST_EXPRESSING);
	}

	public void nextPage4Expressing(String lastTime) {
		this.pageIndex = pageIndex + 1;
		this.lastTime = lastTime;
		start(REQUEST_EXPRESSING);
	}

	/**
	 * The field is written before start so that the factory sees this topicId.
	 */
	public void isVote4Situation(String topicId) {
		this.topicId = topicId;
		start(REQUEST_PUT_SITUATION_VOTE);
	}

	public void isVote4ADS(String topicId) {
		this.topicId = topicId;
		start(REQUEST_PUT_ADS_VOTE);
	}

	/**
	 * getShare and deleteSituation write the same id field.
	 */
	public void getShare(String id) {
		this.id = id;
		start(POST_SHARE);
	}

	public void deleteSituation(String id) {
		this.id = id;
		start(REQUEST_DELETE_SITUATION);
	}
}
