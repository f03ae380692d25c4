/*
 * Registers one nucleus restartableFirst request per numeric id in onCreate and runs them from
 * public load methods that store their arguments in fields before calling start. Each factory
 * calls CommunityModel, TopicModel or MessageModel and passes the Observable through
 * ExceptionTransformer and AndroidSchedulerTransformer. Its consumers hand the result to one
 * XCallBack2Paging method together with a tag and, for lists, the page number. Paged requests
 * share a single page counter, which first-page methods reset to 1 and more-methods increment.
 * loadFirstPage and loadNextPage choose their id from a type string through TYPE_IDS; every other
 * load method names its id directly.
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
import cn.galravan.xinyu.model.CommunityModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.ActiveContent;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.DiscActivity;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element.Work;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.model.entity.element2list.MsgLostData;
import cn.galravan.xinyu.model.entity.element2list.MsgSaleData;
import cn.galravan.xinyu.model.entity.element2list.PlayData;

import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;
import nucleus5.presenter.Factory;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for topic, discussion, comment and activity screens, and for the sale, lost-item, job
 * and message screens. Each restartable id reads the shared page, targetId and id fields when it
 * starts, so those must be set before start is called.
 */
public class TopicPresenter extends BaseRxPresenter<XCallBack2Paging> {

	/**
	 * Source for ids 1 to 8; those requests read targetId and page, not id.
	 */
	CommunityModel forumService;
	TokenModel dataBridge;

	/**
	 * One counter shared by every paged request type, so a more-call continues from whatever the
	 * last first- or more-call of any type left: loadSaleCommentsFirst followed by loadMoreJobs
	 * asks for job page 2. The error consumers of ids 3, 4 and 5 also report this value.
	 */
	private int page;
	/**
	 * Read by ids 2, 3, 4, 5, 6 and 8; ids 1 and 7 send only page, so a targetId given to
	 * loadFirstPage for them is stored but not sent.
	 */
	private String targetId;

	/**
	 * Each id may be registered only once per presenter, so the values below must stay distinct,
	 * also from the ids 1 to 8 of the topic lists. A new request type needs its own unused number.
	 */
	final static int TYPE_DETAIL = 101;
	final static int TYPE_LOOK = 102;// 判断是否有人在看
	final static int TYPE_REVELRY = 103;
	final static int TYPE_TOPIC = 104;// 话题详情

	final static int TYPE_JOB = 105;

	final static int TYPE_WORK = 106;
	final static int TYPE_SALE_LOOK = 107;// 判断是否有人在看
	final static int TYPE_SALE_COMMENT = 108;
	final static int TYPE_LOOK_LOAD = 110;
	final static int TYPE_LOST_COMMENT = 111;

	final static int TYPE_MESSAGE_LOST = 112;
	final static int TYPE_MESSAGE_SALE = 113;
	final static int TYPE_MESSAGE_PLAY = 114;

	final static int TYPE_DELETE = 115;

	/**
	 * Used only by the message requests with ids 112 to 114.
	 */
	MessageModel messageModel;
	@ForApplication
	Context context;
	TokenModel tokenModel;
	/**
	 * Cursor sent with the sale, lost and revelry comment requests; the first-page methods
	 * overwrite it and the more-methods take it from the caller.
	 */
	private String lastId;
	private String content;
	private String title;
	/**
	 * Parameter for every registered id from 101 to 115 except TYPE_JOB, which reads jobKey
	 * instead.
	 */
	private String id;
	private String jobKey;
	TopicModel topicModel;

	/**
	 * Maps the type strings accepted by loadFirstPage and loadNextPage to ids 1, 2, 6 and 7; ids
	 * 3, 4, 5 and 8 are reached only through their own load methods. The map is static and filled
	 * once when the class loads.
	 */
	private static final HashMap<String, Integer> TYPE_IDS = new HashMap<>();

	static {
		TYPE_IDS.put("topic", 1);
		TYPE_IDS.put("topic_discuss", 2);
		TYPE_IDS.put("1002", 6);
		TYPE_IDS.put("17106820180315135813510979", 7);
	}

	/**
	 * Only registers the requests: nothing runs until a load method calls start, and
	 * restartableFirst delivers only the first item each Observable emits to the view.
	 */
	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// Id 1 ignores targetId, requests getTopicPage(page) and passes the same page as the third
		// argument of the list callback; its errors report that page too.
		restartableFirst(1, new Factory() {
			@Override
			public Object create() {

				return fetchTopic();
			}

			// topic
			public Observable<DataPattern<EntityPattern2<Topic>>> fetchTopic() {

				return forumService.getTopicPage(page)
						.compose(new ExceptionTransformer<DataPattern<EntityPattern2<Topic>>>())
						.compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Topic>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Topic>>>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern<EntityPattern2<Topic>> entityPatternDataPattern) {
				target.onInvalidateListAndMore(entityPatternDataPattern, XCallBack._IGNORE, page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		// Id 3 is registered before id 2; start finds requests by id, so the order of registration
		// does not matter.
		restartableFirst(3, new Factory() {
			@Override
			public Object create() {

				return fetchDetail();
			}

			// topic content
			public Observable<DataPattern<Topic>> fetchDetail() {

				// The detail for targetId arrives with the "detail" tag, while errors report page
				// even though this request sends none.
				return forumService.getTopic(targetId)
						.compose(new ExceptionTransformer<DataPattern<Topic>>())
						.compose(new AndroidSchedulerTransformer<DataPattern<Topic>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<Topic>>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern<Topic> entityPatternDataPattern) {
				target.onInvalidateUI(entityPatternDataPattern, "detail");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(2, new Factory() {
			@Override
			public Object create() {
				return fetchDiscuss();
			}

			// topic_discuss
			public Observable<DataPattern<EntityPattern2<DiscussData>>> fetchDiscuss() {

				// getDiscussPage takes page first and targetId second:
				// loadFirstPage("topic_discuss", "42") sends (1, "42"), and a following
				// loadNextPage with the same arguments sends (2, "42").
				return forumService.getDiscussPage(page, targetId)
						.compose(new ExceptionTransformer<DataPattern<EntityPattern2<DiscussData>>>())
						.compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<DiscussData>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<DiscussData>>>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern<EntityPattern2<DiscussData>> entityPatternDataPattern) {
				target.onInvalidateListAndMore(entityPatternDataPattern, XCallBack._IGNORE, page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		// Vote and remove, ids 4 and 5, send only targetId and report success with
		// onInvalidateView rather than onInvalidateUI, under the tags "vote" and "vote_4_comment".
		restartableFirst(4, new Factory() {
			@Override
			public Object create() {
				return fetchVote();
			}

			public Observable<BaseEntity> fetchVote() {

				return forumService.submitById(targetId)
						.compose(new ExceptionTransformer<BaseEntity>())
						.compose(new AndroidSchedulerTransformer<BaseEntity>());
			}
		}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
			@Override
			public void accept(XCallBack2Paging target, BaseEntity entityPatternDataPattern) {
				target.onInvalidateView(entityPatternDataPattern, "vote");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(5, new Factory() {
			@Override
			public Object create() {
				return fetchRemove();
			}

			public Observable<BaseEntity> fetchRemove() {

				return forumService.removeById(targetId)
						.compose(new ExceptionTransformer<BaseEntity>())
						.compose(new AndroidSchedulerTransformer<BaseEntity>());
			}
		}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
			@Override
			public void accept(XCallBack2Paging target, BaseEntity entityPatternDataPattern) {
				target.onInvalidateView(entityPatternDataPattern, "vote_4_comment");
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page);
			}
		});

		restartableFirst(6, new Factory() {
			@Override
			public Object create() {

				return fetchComments();
			}

			// comments
			public Observable<DataPattern<EntityPattern2<Comment>>> fetchComments() {

				// Comment pages send (page, targetId); the TYPE_IDS key "1002" selects this id, so
				// loadFirstPage with that key asks for page 1.
				return forumService.getCommentPage(page, targetId)
						.compose(new ExceptionTransformer<DataPattern<EntityPattern2<Comment>>>())
						.compose(new AndroidSchedulerTransformer<DataPattern<EntityPattern2<Comment>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern<EntityPattern2<Comment>> entityPatternDataPattern) {
				target.onInvalidateListAndMore(entityPatternDataPattern, XCallBack._IGNORE, page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				// Comment-page errors report page + 1, one more than the success path passes: a
				// failed loadNextPage from page 1 leaves page at 2 and reports 3.
				target.onError(throwable, page + 1);
			}
		});

		restartableFirst(7, new Factory() {
			@Override
			public Object create() {

				return fetchActivities();
			}

			// activities
			public Observable<DataPattern<List<DiscActivity>>> fetchActivities() {

				return forumService.getActivityPage(page)
						.compose(new ExceptionTransformer<DataPattern<List<DiscActivity>>>())
						.compose(new AndroidSchedulerTransformer<DataPattern<List<DiscActivity>>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<List<DiscActivity>>>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern<List<DiscActivity>> entityPatternDataPattern) {
				// The tag is the same string that TYPE_IDS maps to id 7, so the view receives the
				// type string that selected this request; loadFirstPage with that key sends
				// getActivityPage(1).
				target.onInvalidateListAndMore(entityPatternDataPattern, "17106820180315135813510979", page);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				target.onError(throwable, page + 1);
			}
		});

		restartableFirst(8, new Factory() {
			@Override
			public Object create() {

				return fetchActiveContent();
			}

			// activity content
			public Observable<DataPattern<ActiveContent>> fetchActiveContent() {

				return forumService.getActiveContent(targetId)
						.compose(new ExceptionTransformer<DataPattern<ActiveContent>>())
						.compose(new AndroidSchedulerTransformer<DataPattern<ActiveContent>>());
			}
		}, new BiConsumer<XCallBack2Paging, DataPattern<ActiveContent>>() {
			@Override
			public void accept(XCallBack2Paging target, DataPattern<ActiveContent> entityPatternDataPattern) {
				target.onInvalidateUI(entityPatternDataPattern, XCallBack._IGNORE);
			}
		}, new BiConsumer<XCallBack2Paging, Throwable>() {
			@Override
			public void accept(XCallBack2Paging target, Throwable throwable) {
				// Reports -1 instead of page, as ids 101, 102, 107, 110 and 112 to 115 also do.
				target.onError(throwable, -1);
			}
		});

		// TYPE_SALE_LOOK, TYPE_LOOK_LOAD and TYPE_LOOK call three different TopicModel methods
		// with id but deliver under the same "lookers" tag, so the tag alone does not say which of
		// them answered.
		restartableFirst(TYPE_SALE_LOOK,
				new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
					public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
						return topicModel.getLookPerson(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LookPerson>> lookPerson) {
						xCallBack2Paging.onInvalidateUI(lookPerson, "lookers");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);

		restartableFirst(TYPE_SALE_COMMENT,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						// Sale comments send (page, id, lastId): loadSaleCommentsFirst("s1") sends
						// page 1 for "s1", and a following loadMoreSaleComments("s1", "c20") sends
						// (2, "s1", "c20").
						return topicModel.getSaleComments(page, id, lastId)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Comment>> comments) {
						xCallBack2Paging.onInvalidateListAndMore(comments, "comments", page);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, page + 1);
					}
				}
		);

		restartableFirst(TYPE_LOOK_LOAD,
				new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
					public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
						return topicModel.getLookPersonDetail(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LookPerson>> lookPerson) {
						xCallBack2Paging.onInvalidateUI(lookPerson, "lookers");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);
		restartableFirst(TYPE_LOST_COMMENT,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						// Lost comments send (page, id, lastId), in the same order as sale
						// comments.
						return topicModel.getLostComments(page, id, lastId)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Comment>> comments) {
						xCallBack2Paging.onInvalidateListAndMore(comments, "comments", page);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, page + 1);
					}
				}
		);
		restartableFirst(TYPE_LOOK,
				new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
					public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
						return topicModel.getLookPersonInfo(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<LookPerson>> lookPerson) {
						xCallBack2Paging.onInvalidateUI(lookPerson, "lookers");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);

		restartableFirst(TYPE_REVELRY,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						// Unlike sale and lost comments, the revelry call takes id before page:
						// (id, page, lastId).
						return topicModel.getRevelryComments(id, page, lastId)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<EntityPattern2<Comment>> comments) {
						xCallBack2Paging.onInvalidateListAndMore(comments, "comments", page);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, page + 1);
					}
				}
		);

		restartableFirst(TYPE_TOPIC,
				new Factory<Observable<BaseEntity>>() {
					public Observable<BaseEntity> create() {
						return topicModel.getTopicDetail(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity baseEntity) {
						// Passes the int 1 to onInvalidateView instead of a string tag; its errors
						// report page even though the request sends none.
						xCallBack2Paging.onInvalidateView(baseEntity, 1);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, page);
					}
				}
		);

		restartableFirst(TYPE_JOB,
				new Factory<Observable<DataPattern<List<Job>>>>() {
					public Observable<DataPattern<List<Job>>> create() {
						// Job pages are keyed by jobKey only, not id: loadJobsFirst("k") sends (1,
						// "k"), and each loadMoreJobs adds one to page.
						return topicModel.getJobs(page, jobKey)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<List<Job>>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Job>> listDataPattern) {
						// Hands the view getData() of the result instead of the DataPattern
						// itself, and uses the same "comments" tag as the comment lists.
						xCallBack2Paging.onInvalidateListAndMore(listDataPattern.getData(), "comments", page);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, page);
					}
				}
		);
		restartableFirst(TYPE_WORK,
				new Factory<Observable<DataPattern<Work>>>() {
					public Observable<DataPattern<Work>> create() {
						return topicModel.getWork(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<Work>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<Work> jobDataPattern) {
						// The tag is the current page as text, for example "3" when page is 3, so
						// whichever paged request last set page decides it.
						xCallBack2Paging.onInvalidateUI(jobDataPattern, String.valueOf(page));
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, page);
					}
				}
		);


		restartableFirst(TYPE_DETAIL,
				new Factory<Observable<BaseEntity>>() {
					public Observable<BaseEntity> create() {
						// Sends title, id and content exactly as the fields hold them when start
						// runs.
						return topicModel.submitTopic(title, id, content)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity t) {
						xCallBack2Paging.onInvalidateUI(t, XCallBack._IGNORE);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);

		// The three message requests send only id and pass no page to the view; the page changes
		// made by loadMoreLostData, loadPlayDataFirst and loadMoreSaleData carry over to later
		// paged requests instead.
		restartableFirst(TYPE_MESSAGE_LOST,
				new Factory<Observable<DataPattern<MsgLostData>>>() {
					public Observable<DataPattern<MsgLostData>> create() {
						return messageModel.getLostData(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<MsgLostData>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<MsgLostData> t) {
						xCallBack2Paging.onInvalidateUI(t, "lost_msg");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					// Errors for this request are reported as non-paged errors.
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);
		restartableFirst(TYPE_MESSAGE_PLAY,
				new Factory<Observable<DataPattern<PlayData>>>() {
					public Observable<DataPattern<PlayData>> create() {
						return messageModel.getPlayData(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<PlayData>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<PlayData> t) {
						xCallBack2Paging.onInvalidateUI(t, "play_msg");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);
		restartableFirst(TYPE_MESSAGE_SALE,
				new Factory<Observable<DataPattern<MsgSaleData>>>() {
					public Observable<DataPattern<MsgSaleData>> create() {
						return messageModel.getSaleData(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, DataPattern<MsgSaleData>>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<MsgSaleData> t) {
						xCallBack2Paging.onInvalidateUI(t, "sale_msg");
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);

		// Delete reports with the same _IGNORE tag and -1 as TYPE_DETAIL, so the tag alone does
		// not separate a delete from a submit.
		restartableFirst(TYPE_DELETE,
				new Factory<Observable<BaseEntity>>() {
					public Observable<BaseEntity> create() {
						return topicModel.deleteTopicById(id)
								.compose(new ExceptionTransformer())
								.compose(new AndroidSchedulerTransformer());
					}
				}, new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity t) {
						xCallBack2Paging.onInvalidateUI(t, XCallBack._IGNORE);
					}
				}, new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
						xCallBack2Paging.onError(throwable, -1);
					}
				}
		);
	}

	/**
	 * An unknown stableType makes TYPE_IDS.get return null, and unboxing that for start throws
	 * NullPointerException after targetId and page are already set; ("topic", x) starts id 1 with
	 * page 1.
	 */
	public void loadFirstPage(String stableType, String targetId) {
		this.targetId = targetId;
		this.page = 1;

		start(TYPE_IDS.get(stableType));
	}

	/**
	 * page grows by one per call with no upper bound and no reset. Calling this before any
	 * first-page load continues from the current value, which is 0 for a new presenter, so that
	 * first request asks for page 1.
	 */
	public void loadNextPage(String stableType, String targetId) {
		this.targetId = targetId;
		this.page++;

		start(TYPE_IDS.get(stableType));
	}

	/**
	 * Ids 3, 4, 5 and 8 only set targetId and leave page as it is; the error consumers of 3, 4 and
	 * 5 report that leftover page.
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

	public void loadLookPersonInfo(String id) {
		this.id = id;
		start(TYPE_LOOK);
	}

	/**
	 * 热议话题-->评论
	 */
	public void loadRevelryCommentsFirst(String id) {
		// Resets page and replaces any lastId left by a previous comment list, because lastId is
		// shared with the sale and lost comment requests.
		this.id = id;
		this.page = 1;
		this.lastId = "";
		start(TYPE_REVELRY);
	}

	/**
	 * Advances page by one and stores the caller's lastId: after loadRevelryCommentsFirst("r1"),
	 * loadMoreRevelryComments("r1", "c9") sends ("r1", 2, "c9").
	 */
	public void loadMoreRevelryComments(String id, String lastId) {
		this.id = id;
		this.page++;
		this.lastId = lastId;
		start(TYPE_REVELRY);
	}


	/**
	 * 热议话题详情
	 *
	 * @param id 话题的 id
	 */
	public void loadTopicDetail(String id) {
		this.id = id;
		start(TYPE_TOPIC);
	}

	public void loadJobsFirst(String jobKey) {
		this.page = 1;
		this.jobKey = jobKey;
		start(TYPE_JOB);
	}

	/**
	 * Stores the caller's jobKey with each page, so changing the key mid-list still moves page on:
	 * at page 3 a new key asks for (4, newKey).
	 */
	public void loadMoreJobs(String jobKey) {
		this.page++;
		this.jobKey = jobKey;
		start(TYPE_JOB);
	}

	/**
	 * Starts TYPE_SALE_LOOK, not TYPE_LOOK, which loadLookPersonInfo starts.
	 */
	public void loadLookers(String id) {
		this.id = id;
		start(TYPE_SALE_LOOK);
	}

	public void loadSaleCommentsFirst(String id) {
		this.id = id;
		this.page = 1;
		this.lastId = "";
		start(TYPE_SALE_COMMENT);
	}

	public void loadMoreSaleComments(String id, String lastId) {
		this.id = id;
		this.page++;
		this.lastId = lastId;
		start(TYPE_SALE_COMMENT);
	}

	/**
	 * Starts TYPE_LOOK_LOAD, which calls getLookPersonDetail instead of the getLookPerson used by
	 * loadLookers.
	 */
	public void loadLookPersonDetail(String id) {
		this.id = id;
		start(TYPE_LOOK_LOAD);
	}

	/**
	 * Follows the same first/more pattern as the sale comments but calls getLostComments.
	 */
	public void loadLostCommentsFirst(String id) {
		this.id = id;
		this.page = 1;
		this.lastId = "";
		start(TYPE_LOST_COMMENT);
	}

	public void loadMoreLostComments(String id, String lastId) {
		this.id = id;
		this.page++;
		this.lastId = lastId;
		start(TYPE_LOST_COMMENT);
	}

	public void deleteTopic(String id) {
		this.id = id;
		start(TYPE_DELETE);
	}


	public void loadMoreLostData(String id) {
		this.id = id;
		this.page++;
		start(TYPE_MESSAGE_LOST);
	}

	/**
	 * Resets the shared page to 1, and the next more-call of any paged type continues from there.
	 */
	public void loadPlayDataFirst(String id) {
		this.id = id;
		this.page = 1;
		start(TYPE_MESSAGE_PLAY);
	}

	public void loadMoreSaleData(String id) {
		this.id = id;
		this.page++;
		start(TYPE_MESSAGE_SALE);
	}
}
