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

import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;
import nucleus5.presenter.Factory;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for topic, discussion, comment and activity screens. Each restartable id reads the
 * shared page and targetId fields when it starts, so those must be set before start is called.
 */
public class TopicPresenter extends BaseRxPresenter<XCallBack2Paging> {

	CommunityModel forumService;
	TokenModel dataBridge;

	private int page;
	private String targetId;

	/**
	 * Maps a list type string to the restartable id started by loadFirstPage and loadNextPage. A
	 * type missing from this map gives null, and unboxing it in start throws a
	 * NullPointerException.
	 */
	private static final HashMap<String, Integer> TYPE_IDS = new HashMap<>();

	static {
		TYPE_IDS.put("topic", 1);
		TYPE_IDS.put("topic_discuss", 2);
		// Both "1002" and "topic_discuss"-style keys lead here: "1002" starts the comment list (id
		// 6), and the long key starts the activity list (id 7).
		TYPE_IDS.put("1002", 6);
		TYPE_IDS.put("17106820180315135813510979", 7);
	}

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// restartableFirst delivers only the first result of each run. Ids 1, 2, 6 and 7 are paged
		// lists, and ids 3, 4, 5 and 8 are single requests on targetId.
		restartableFirst(1, new Factory() {
			@Override
			public Object 始() {

				return fetchTopic();
			}

			// topic
			public Observable<DataPattern<EntityPattern2<Topic>>> fetchTopic() {

				return forumService.getTopicPage(page)
						.驶(new ExceptionTransformer<DataPattern<EntityPattern2<Topic>>>())
						.驶(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Topic>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Topic>>>() {
			@Override
			public void 驶(XCallBack2Paging target, DataPattern<EntityPattern2<Topic>> entityPatternDataPattern) {
				// The current page goes back with the data, so the view can tell a first page
				// (replace) from a later one (append).
				target.onInvalidateListAndMore(entityPatternDataPattern, XCallBack._IGNORE, page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(3, new Factory() {
			@Override
			public Object 始() {

				return fetchDetail();
			}

			// topic content
			public Observable<DataPattern<Topic>> fetchDetail() {

				return forumService.getTopic(targetId)
						.驶(new ExceptionTransformer<DataPattern<Topic>>())
						.驶(new AndroidSchedulerTransformer<DataPattern<Topic>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<Topic>>() {
			@Override
			public void 驶(XCallBack2Paging target, DataPattern<Topic> entityPatternDataPattern) {
				target.onInvalidateUI(entityPatternDataPattern, "detail");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				// The detail request does not page, yet it still reports the shared page field,
				// which may be left over from an earlier list load.
				target.onError(throwable, page);
			}
		});

		restartableFirst(2, new Factory() {
			@Override
			public Object 始() {
				return fetchDiscuss();
			}

			// topic_discuss
			public Observable<DataPattern<EntityPattern2<DiscussData>>> fetchDiscuss() {

				return forumService.getDiscussPage(page, targetId)
						.驶(new ExceptionTransformer<DataPattern<EntityPattern2<DiscussData>>>())
						.驶(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<DiscussData>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<DiscussData>>>() {
			@Override
			public void 驶(XCallBack2Paging target, DataPattern<EntityPattern2<DiscussData>> entityPatternDataPattern) {
				target.onInvalidateListAndMore(entityPatternDataPattern, XCallBack._IGNORE, page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(4, new Factory() {
			@Override
			public Object 始() {
				return fetchVote();
			}

			public Observable<BaseEntity> fetchVote() {

				return forumService.submitById(targetId)
						.驶(new ExceptionTransformer<BaseEntity>())
						.驶(new AndroidSchedulerTransformer<BaseEntity>());
			}
		}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
			@Override
			public void 驶(XCallBack2Paging target, BaseEntity entityPatternDataPattern) {
				target.onInvalidateView(entityPatternDataPattern, "vote");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(5, new Factory() {
			@Override
			public Object 始() {
				return fetchRemove();
			}

			public Observable<BaseEntity> fetchRemove() {

				return forumService.removeById(targetId)
						.驶(new ExceptionTransformer<BaseEntity>())
						.驶(new AndroidSchedulerTransformer<BaseEntity>());
			}
		}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
			@Override
			public void 驶(XCallBack2Paging target, BaseEntity entityPatternDataPattern) {
				// Removal is reported under the "vote_4_comment" tag, and loadVoteComment is what
				// starts it.
				target.onInvalidateView(entityPatternDataPattern, "vote_4_comment");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(6, new Factory() {
			@Override
			public Object 始() {

				return fetchComments();
			}

			// comments
			public Observable<DataPattern<EntityPattern2<Comment>>> fetchComments() {

				return forumService.getCommentPage(page, targetId)
						.驶(new ExceptionTransformer<DataPattern<EntityPattern2<Comment>>>())
						.驶(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Comment>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
			@Override
			public void 驶(XCallBack2Paging target, DataPattern<EntityPattern2<Comment>> entityPatternDataPattern) {
				target.onInvalidateListAndMore(entityPatternDataPattern, XCallBack._IGNORE, page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				// Comment and activity errors report page + 1 rather than page. Views that compare
				// this number with their own page count see a different value here than for the
				// other lists.
				target.onError(throwable, page + 1);
			}
		});

		restartableFirst(7, new Factory() {
			@Override
			public Object 始() {

				return fetchActivities();
			}

			// activities
			public Observable<DataPattern<List<DiscActivity>>> fetchActivities() {

				return forumService.getActivityPage(page)
						.驶(new ExceptionTransformer<DataPattern<List<DiscActivity>>>())
						.驶(new AndroidSchedulerTransformer<DataPattern<List<DiscActivity>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<List<DiscActivity>>>() {
			@Override
			public void 驶(XCallBack2Paging target, DataPattern<List<DiscActivity>> entityPatternDataPattern) {
				// Activity results are tagged with the same key that selects id 7 in TYPE_IDS,
				// rather than with _IGNORE.
				target.onInvalidateListAndMore(entityPatternDataPattern, "17106820180315135813510979", page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page + 1);
			}
		});

		restartableFirst(8, new Factory() {
			@Override
			public Object 始() {

				return fetchActiveContent();
			}

			// activity content
			public Observable<DataPattern<ActiveContent>> fetchActiveContent() {

				return forumService.getActiveContent(targetId)
						.驶(new ExceptionTransformer<DataPattern<ActiveContent>>())
						.驶(new AndroidSchedulerTransformer<DataPattern<ActiveContent>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<ActiveContent>>() {
			@Override
			public void 驶(XCallBack2Paging target, DataPattern<ActiveContent> entityPatternDataPattern) {
				target.onInvalidateUI(entityPatternDataPattern, XCallBack._IGNORE);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void 驶(XCallBack2Paging target, Throwable throwable) {
				// -1 marks an error that does not belong to any page.
				target.onError(throwable, -1);
			}
		});
	}

	/**
	 * Resets page to 1 before starting, so calling this again reloads from the start.
	 */
	public void loadFirstPage(String stableType, String targetId) {
		this.targetId = targetId;
		this.page = 1;

		start(TYPE_IDS.get(stableType));
	}

	/**
	 * Increments page before starting, so the page stays advanced even if the request fails. For
	 * example, page 1 becomes 2, and a retry after a failure asks for 3.
	 */
	public void loadNextPage(String stableType, String targetId) {
		this.targetId = targetId;
		this.page++;

		start(TYPE_IDS.get(stableType));
	}

	/**
	 * Leaves page as it is; the detail request reads only targetId.
	 */
	public void loadDetail(String id) {
		this.targetId = id;
		start(3);
	}

	public void loadVote(String id) {
		this.targetId = id;
		start(4);
	}

	public void loadVoteComment(String id) {
		this.targetId = id;
		start(5);
	}

	public void loadActiveContent(String id) {
		this.targetId = id;
		start(8);
	}
}
