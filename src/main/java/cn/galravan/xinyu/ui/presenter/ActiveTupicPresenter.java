/*
 * Loads paged topic, discussion, comment and activity lists, plus single topic and activity
 * details, through CommunityModel, and sends two vote requests, reporting each result to an
 * XCallBack2Paging view. onCreate registers eight restartables keyed by int ids. Each public
 * method stores an id and/or page number in shared fields and then starts one restartable, whose
 * factory reads those fields when it builds the request. The fields must therefore be set before
 * start. Success and error callbacks read pageIndex when they run, not when the request began.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.CommunityModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.ActiveContent;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.DiscActivity;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class ActiveTupicPresenter extends BaseRxPresenter<XCallBack2Paging> {
	// Maps the request type passed to refresh/nextPage onto a restartable id
	private static final HashMap<String, Integer> requests;
	/**
	 * Ids 1 to 8 name the restartables registered in onCreate; only 1, 2, 6 and 7 are reached
	 * through the requests map, the rest through their own start methods.
	 */
	private static final int GET_TOPIC_LIST = 1;
	private static final int GET_DISCU_LIST = 2;
	private static final int GET_TOPIC_INFO = 3;
	private static final int POST_TOPIC_AGREE = 4;
	private static final int POST_DISCU_COMMENT_AGREE = 5;
	private static final int GET_DISCU_COMMENT = 6;
	private static final int GET_ACTIVITY_LIST = 7;
	private static final int GET_ACTIVITY_DETAIL = 8;

	static {
		// type must be one of these four keys; any other string makes requests.get return null,
		// and unboxing it for start(int) throws NullPointerException.
		requests = new HashMap<>();
		requests.put("topic", GET_TOPIC_LIST);
		requests.put("topic_discuss", GET_DISCU_LIST);
		requests.put("1002", GET_DISCU_COMMENT);
		requests.put("ACTIVITY", GET_ACTIVITY_LIST);
	}

	/**
	 * One counter shared by all list types, so refresh("topic") followed by
	 * nextPage("topic_discuss") requests discussion page 2; it starts at 0, so a nextPage with no
	 * prior refresh requests page 1.
	 */
	private int pageIndex;
	/**
	 * Read by the factories for ids 2, 3, 4, 5, 6 and 8; the topic and activity lists ignore it.
	 */
	private String id;

	/**
	 * Package-private so ActiveTupicPresenter_MembersInjector can assign it directly.
	 */
	@Inject
	CommunityModel activeTupicModel;
	@Inject
	TokenModel tokenModel;

	@Override
	protected void onCreate(Bundle savedState) {
		// RxPresenter.onCreate reads from savedState which restartables were running, so
		// registering them after it lets those resume.
		super.onCreate(savedState);
		// restartableFirst delivers only the first emission, and only while a view is attached;
		// this list passes _IGNORE as its tag.
		restartableFirst(
				GET_TOPIC_LIST,
				new Factory<Observable<DataPattern<EntityPattern2<Topic>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<Topic>>> create() {
						// Built anew on each start, so it uses the pageIndex current at that
						// moment; ExceptionTransformer is composed before
						// AndroidSchedulerTransformer.
						return activeTupicModel.getTopicPage(pageIndex)
								.compose(new ExceptionTransformer<DataPattern<EntityPattern2<Topic>>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Topic>>>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging
						.onInvalidateListAndMore(dataPattern,
								XCallBack._IGNORE, pageIndex),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex));

		// Keyed only by id; success is tagged "detail", while errors still carry pageIndex, which
		// this request does not use.
		restartableFirst(
				GET_TOPIC_INFO,
				new Factory<Observable<DataPattern<Topic>>>() {
					@Override
					public Observable<DataPattern<Topic>> create() {
						return activeTupicModel.getTopic(id)
								.compose(new ExceptionTransformer<DataPattern<Topic>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<Topic>>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging.onInvalidateUI(dataPattern, "detail"),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex));

		restartableFirst(
				GET_DISCU_LIST,
				new Factory<Observable<DataPattern<EntityPattern2<DiscussData>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<DiscussData>>> create() {
						// Same shared pageIndex as every other list, with id naming the topic.
						return activeTupicModel.getDiscussPage(pageIndex, id)
								.compose(new ExceptionTransformer<DataPattern<EntityPattern2<DiscussData>>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<DiscussData>>>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging
						.onInvalidateListAndMore(dataPattern,
								XCallBack._IGNORE, pageIndex),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex));

		// Topic vote: submitById with id, reported to onInvalidateView under the "vote" tag.
		restartableFirst(
				POST_TOPIC_AGREE,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						return activeTupicModel.submitById(id)
								.compose(new ExceptionTransformer<BaseEntity>())
								.compose(new AndroidSchedulerTransformer<BaseEntity>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging.onInvalidateView(dataPattern, "vote"),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex));
		// Comment vote: calls removeById with id and reports under the "vote_4_comment" tag.
		restartableFirst(
				POST_DISCU_COMMENT_AGREE,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						return activeTupicModel.removeById(id)
								.compose(new ExceptionTransformer<BaseEntity>())
								.compose(new AndroidSchedulerTransformer<BaseEntity>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging.onInvalidateView(dataPattern, "vote_4_comment"),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex));
		// Unlike the topic and discussion lists, errors report pageIndex + 1, so a failed first
		// page after refresh reports 2.
		restartableFirst(
				GET_DISCU_COMMENT,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						return activeTupicModel.getCommentPage(pageIndex, id)
								.compose(new ExceptionTransformer<DataPattern<EntityPattern2<Comment>>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Comment>>>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging
						.onInvalidateListAndMore(dataPattern,
								XCallBack._IGNORE, pageIndex),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex + 1));
		// Ignores id and tags success "ACTIVITY" instead of _IGNORE; errors also report pageIndex
		// + 1.
		restartableFirst(
				GET_ACTIVITY_LIST,
				new Factory<Observable<DataPattern<List<DiscActivity>>>>() {
					@Override
					public Observable<DataPattern<List<DiscActivity>>> create() {
						return activeTupicModel.getActivityPage(pageIndex)
								.compose(new ExceptionTransformer<DataPattern<List<DiscActivity>>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<List<DiscActivity>>>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging
						.onInvalidateListAndMore(dataPattern,
								"ACTIVITY", pageIndex),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, pageIndex + 1));
		// Success uses the _IGNORE tag and errors report -1, a value neither refresh nor nextPage
		// produces.
		restartableFirst(
				GET_ACTIVITY_DETAIL,
				new Factory<Observable<DataPattern<ActiveContent>>>() {
					@Override
					public Observable<DataPattern<ActiveContent>> create() {
						return activeTupicModel.getActiveContent(id)
								.compose(new ExceptionTransformer<DataPattern<ActiveContent>>())
								.compose(new AndroidSchedulerTransformer<DataPattern<ActiveContent>>());
					}
				},
				(xCallBack2Paging, dataPattern) -> xCallBack2Paging
						.onInvalidateUI(dataPattern,
								XCallBack._IGNORE),
				(xCallBack2Paging, throwable) -> xCallBack2Paging.onError(throwable, -1));

	}

	/**
	 * Sets pageIndex to 1 before start, so the factory requests the first page.
	 */
	public void refresh(String type, String id) {
		this.id = id;
		pageIndex = 1;
		start(requests.get(type));
	}

	/**
	 * Increments before start, so after refresh the first call requests page 2; only refresh
	 * resets the counter.
	 */
	public void nextPage(String type, String id_) {
		this.id = id_;
		pageIndex++;
		start(requests.get(type));
	}

	/**
	 * id goes through the field, not an argument, because the factory reads the field when start
	 * runs.
	 */
	public void getTopicInfo(String id_) {
		this.id = id_;
		start(GET_TOPIC_INFO);
	}

	public void postTopicAgree(String id_) {
		this.id = id_;
		start(POST_TOPIC_AGREE);
	}

	public void postDiscuCommentAgree(String id_) {
		this.id = id_;
		start(POST_DISCU_COMMENT_AGREE);
	}

	public void getActivityDetail(String id) {
		this.id = id;
		start(GET_ACTIVITY_DETAIL);
	}

}
