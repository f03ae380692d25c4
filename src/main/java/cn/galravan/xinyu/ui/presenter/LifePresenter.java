/*
 * Runs the lost, sale and play post requests and the work and job requests as a nucleus presenter.
 * onCreate registers one restartableFirst per request id, and each pairs a factory that calls
 * LifeModel or MessageModel with a success callback and a failure callback on the XCallBack2Paging
 * view. Public methods copy their arguments into shared fields and then call start(id). Factories
 * read those fields only when they run, so every argument has to be stored before start. Paged
 * lists keep pageIndex and lastTime: refresh methods reset them to page 1 with an empty cursor,
 * and next-page methods add one page. Results reach the view tagged with a string or an int that
 * names the request.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.Work;
import cn.galravan.xinyu.model.entity.element2list.MsgLostData;
import cn.galravan.xinyu.model.entity.element2list.MsgSaleData;
import cn.galravan.xinyu.model.entity.element2list.PlayData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class LifePresenter extends BaseRxPresenter<XCallBack2Paging> {
	// Restartable ids
	private static final int REQUEST_IS_POST_ACC = 0x01;
	/**
	 * Ids are the keys that start() uses to find the factory registered in onCreate, so each value
	 * must be unique in this presenter; they run 0x01 to 0x0F with no gaps.
	 */
	private static final int REQUEST_IS_GET_PLAY_LOOKER = 0x02;
	private static final int REQUEST_IS_GET_PLAY_COMMENTS = 0x03;
	private static final int REQUEST_IS_POST_PLAY_SINGINUP = 0x04;
	private static final int GET_WORK_LIST = 0x05;
	private static final int REQUEST_IS_GET_WORK_DEATIIL = 0x06;
	private static final int REQUEST_IS_GET_SALE_LOOKER = 0x07;
	private static final int REQUEST_IS_GET_SALE_COMMENTS = 0x08;
	private static final int REQUEST_IS_POST_SALE_REPLY = 0x09;
	private static final int REQUEST_IS_GET_LOST_LOOKER = 0x0a;
	private static final int REQUEST_IS_GET_LOST_COMMENTS = 0x0b;
	private static final int REQUEST_IS_GET_MSG_DETAIL_4_LOST = 0x0c;
	private static final int REQUEST_IS_GET_MSG_DETAIL_4_SALE = 0x0D;
	private static final int REQUEST_IS_GET_MSG_DETAIL_4_PLAY = 0x0E;
	private static final int GET_JOB_DETAIL = 0x0F;


	@Inject
	LifeModel lifeModel;
	@Inject
	MessageModel messageModel;
	@ForApplication
	@Inject
	Context context;
	@Inject
	TokenModel tokenModel;

	ClassCourse classCourse;
	private String json, search;
	/**
	 * Request inputs shared by every request id. A public method overwrites them and then starts
	 * its request, so the newest call wins, including for any request that restarts later.
	 */
	private String id, accType, content, currentWeek, allTime, lookTime;
	/**
	 * Cursor for the comment queries. It is set to "" on refresh and to the caller's value on next
	 * page.
	 */
	private String lastTime;
	private String type;
	/**
	 * Shared page counter, 1-based after a refresh. Callbacks read it when a result arrives, not
	 * when the request was made, so a call that changes it in between shifts the page number the
	 * view sees.
	 */
	private int pageIndex;


	/**
	 * Registers every request once per presenter. Because start() only looks ids up, a request
	 * started before this has run has no factory to find.
	 */
	@Override
	protected void onCreate( Bundle savedState ) {
		super.onCreate( savedState );

		restartableFirst(
				REQUEST_IS_POST_ACC,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						return lifeModel
								.putAcc( accType, id, content )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, BaseEntity entity ) {
						// Account posts carry no list, so the result goes to the view with the
						// _IGNORE tag.
						xCallBack2Paging.onInvalidateUI( entity, XCallBack._IGNORE );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );
		// The failure callback for the lost-message detail reports the error with -1 as its code.
		restartableFirst(
				REQUEST_IS_GET_MSG_DETAIL_4_LOST,
				new Factory<Observable<DataPattern<MsgLostData>>>() {
					@Override
					public Observable<DataPattern<MsgLostData>> create() {
						return messageModel
								.getLostData( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<MsgLostData>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<MsgLostData> msgLostEntity ) {
						// Each message-detail type uses its own tag ("lost_msg", "play_msg",
						// "sale_msg") so one view callback can tell which detail arrived.
						xCallBack2Paging.onInvalidateUI( msgLostEntity, "lost_msg" );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );
		restartableFirst(
				REQUEST_IS_GET_MSG_DETAIL_4_PLAY,
				new Factory<Observable<DataPattern<PlayData>>>() {
					@Override
					public Observable<DataPattern<PlayData>> create() {
						return messageModel
								.getPlayData( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<PlayData>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<PlayData> data ) {
						xCallBack2Paging.onInvalidateUI( data, "play_msg" );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );
		restartableFirst(
				REQUEST_IS_GET_MSG_DETAIL_4_SALE,
				new Factory<Observable<DataPattern<MsgSaleData>>>() {
					@Override
					public Observable<DataPattern<MsgSaleData>> create() {
						return messageModel
								.getSaleData( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<MsgSaleData>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<MsgSaleData> msgSaleEntity ) {
						xCallBack2Paging.onInvalidateUI( msgSaleEntity, "sale_msg" );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );
		restartableFirst(
				REQUEST_IS_GET_LOST_COMMENTS,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						// Needs pageIndex, id and lastTime, and all three are set by
						// refresh4LostComment or nextPage4LostComment.
						return lifeModel
								.getLostComments( pageIndex, id, lastTime )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<EntityPattern2<Comment>> lostCommentEntity ) {
						// Passes the whole DataPattern plus the current page. For example, after a
						// refresh followed by one next page this reports page 2.
						xCallBack2Paging.onInvalidateListAndMore( lostCommentEntity, "comments",
																  pageIndex );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						// The error carries one more than the current page. For example, a failure
						// while pageIndex is 3 reports 4. The increment after the call has no
						// effect beyond this local.
						int mPageIndex = pageIndex + 1;
						xCallBack2Paging.onError( throwable, mPageIndex++ );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_GET_LOST_LOOKER,
				new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
						return lifeModel
								.getLostLooks( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<EntityPattern2<LookPerson>> dataEntity ) {
						// The lookers lists for lost, sale and play all use the same "lookers"
						// tag, so the view can't tell from the tag which post they belong to.
						xCallBack2Paging.onInvalidateUI( dataEntity, "lookers" );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );


		restartableFirst(
				REQUEST_IS_GET_SALE_COMMENTS,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						// The argument order is page, id, cursor here. Play comments take id
						// first.
						return lifeModel
								.getSaleComments( pageIndex, id, lastTime )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<EntityPattern2<Comment>> saleCommentEntity ) {
						xCallBack2Paging
								.onInvalidateListAndMore( saleCommentEntity, "comments",
														  pageIndex );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						// Same page-plus-one error code as lost comments. For example, pageIndex 1
						// reports 2.
						int mPageIndex = pageIndex + 1;
						xCallBack2Paging.onError( throwable, mPageIndex++ );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_GET_SALE_LOOKER,
				new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
						return lifeModel
								.getSaleLook( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<EntityPattern2<LookPerson>> dataEntity ) {
						xCallBack2Paging.onInvalidateUI( dataEntity, "lookers" );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_POST_SALE_REPLY,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						// Reads id and content, which putSaleCommentReply sets.
						return lifeModel
								.putSaleReply( id, content )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, BaseEntity entity ) {
						xCallBack2Paging.onInvalidateUI( entity, XCallBack._IGNORE );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_GET_WORK_DEATIIL,
				new Factory<Observable<DataPattern<Work>>>() {
					@Override
					public Observable<DataPattern<Work>> create() {
						return lifeModel
								.getWorkDetail( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<Work>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<Work> makeMoneyDetails ) {
						// The tag is pageIndex as text, for example "2" if the last paged call
						// left it at 2. getWorkDetail does not touch pageIndex.
						xCallBack2Paging
								.onInvalidateUI( makeMoneyDetails, String.valueOf( pageIndex ) );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						// Unlike the comment lists, this failure reports the current page
						// unchanged.
						xCallBack2Paging.onError( throwable, pageIndex );
					}
				}
								 );

		restartableFirst(
				GET_WORK_LIST,
				new Factory<Observable<DataPattern<List<Job>>>>() {
					@Override
					public Observable<DataPattern<List<Job>>> create() {
						// Reads pageIndex and type. Of the request setters, only refresh4Work and
						// nextPage4Work set type.
						return lifeModel
								.getWorkList( pageIndex, type )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<List<Job>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<List<Job>> dataPattern ) {
						// Unlike the comment lists, this passes the unwrapped getData() list
						// rather than the DataPattern, under the "comments" tag.
						xCallBack2Paging
								.onInvalidateListAndMore( dataPattern.getData(), "comments",
														  pageIndex );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, pageIndex );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_POST_PLAY_SINGINUP,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						return lifeModel
								.putPlaySignInUp( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										BaseEntity dataPattern ) {
						// The sign-up result goes through onInvalidateView with the int code
						// REQUEST_IS_POST_ACC (0x01) rather than a string tag.
						xCallBack2Paging.onInvalidateView( dataPattern, REQUEST_IS_POST_ACC );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						// The failure reports the current pageIndex, which sign-up itself never
						// changes.
						xCallBack2Paging.onError( throwable, pageIndex );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_GET_PLAY_COMMENTS,
				new Factory<Observable<DataPattern<EntityPattern2<Comment>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<Comment>>> create() {
						// Argument order differs from the lost and sale comment calls: id comes
						// before the page.
						return lifeModel
								.getPlayComments( id, pageIndex, lastTime )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<Comment>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<EntityPattern2<Comment>> loadReplyEntity ) {
						xCallBack2Paging.onInvalidateListAndMore( loadReplyEntity, "comments",
																  pageIndex );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						// Page-plus-one error code again. For example, a failure on page 2 reports
						// 3.
						int mPageIndex = pageIndex + 1;
						xCallBack2Paging.onError( throwable, mPageIndex++ );
					}
				}
								 );

		restartableFirst(
				REQUEST_IS_GET_PLAY_LOOKER,
				new Factory<Observable<DataPattern<EntityPattern2<LookPerson>>>>() {
					@Override
					public Observable<DataPattern<EntityPattern2<LookPerson>>> create() {
						return lifeModel
								.getPlayLooks( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, DataPattern<EntityPattern2<LookPerson>>>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										DataPattern<EntityPattern2<LookPerson>> dataEntity ) {
						xCallBack2Paging.onInvalidateUI( dataEntity, "lookers" );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging, Throwable throwable ) {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );

		restartableFirst(
				GET_JOB_DETAIL,
				new Factory<Observable<BaseEntity>>() {
					@Override
					public Observable<BaseEntity> create() {
						// The factory type is a plain BaseEntity, so the view gets the job detail
						// untagged via _IGNORE.
						return lifeModel
								.getJobDetail( id )
								.compose( new ExceptionTransformer<>() )
								.compose( new AndroidSchedulerTransformer<>() );
					}
				},
				new BiConsumer<XCallBack2Paging, BaseEntity>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										BaseEntity baseEntity ) throws Exception {
						xCallBack2Paging.onInvalidateUI( baseEntity, XCallBack._IGNORE );
					}
				},
				new BiConsumer<XCallBack2Paging, Throwable>() {
					@Override
					public void accept( XCallBack2Paging xCallBack2Paging,
										Throwable throwable ) throws Exception {
						xCallBack2Paging.onError( throwable, -1 );
					}
				}
								 );

	}

	/**
	 * Starts the sale comments over: page 1 and an empty cursor, stored before start so the
	 * factory reads them.
	 */
	public void refresh4SaleComment( String id ){
		this.id = id;
		pageIndex = 1;
		lastTime = "";
		start( REQUEST_IS_GET_SALE_COMMENTS );
	}

	/**
	 * Advances the page before starting. For example, after a refresh (page 1) the first call here
	 * requests page 2 with the caller's cursor.
	 */
	public void nextPage4SaleDetail( String id, String lastTime ){
		this.id = id;
		pageIndex++;
		this.lastTime = lastTime;
		start( REQUEST_IS_GET_SALE_COMMENTS );
	}

	/**
	 * Stores both fields that the reply factory reads, then starts it.
	 */
	public void putSaleCommentReply( String id, String content ){
		this.id = id;
		this.content = content;
		start( REQUEST_IS_POST_SALE_REPLY );
	}

	/**
	 * Only id changes, so pageIndex and lastTime stay as the last paged call left them.
	 */
	public void getSaleLooker( String id ){
		this.id = id;
		start( REQUEST_IS_GET_SALE_LOOKER );
	}

	/**
	 * Same reset as the sale comments, but it shares the one pageIndex and lastTime with the sale
	 * and play lists.
	 */
	public void refresh4LostComment( String id ){
		this.id = id;
		pageIndex = 1;
		lastTime = "";
		start( REQUEST_IS_GET_LOST_COMMENTS );
	}

	/**
	 * Increments the shared counter. Any paged request in between also moves it.
	 */
	public void nextPage4LostComment( String id, String lastTime ){
		this.id = id;
		pageIndex++;
		this.lastTime = lastTime;
		start( REQUEST_IS_GET_LOST_COMMENTS );
	}

	public void getLostLooker( String id ){
		this.id = id;
		start( REQUEST_IS_GET_LOST_LOOKER );
	}

	/**
	 * Resets to page 1 and an empty cursor for play comments.
	 */
	public void refresh4PlayComment( String id ){
		this.id = id;
		pageIndex = 1;
		lastTime = "";
		start( REQUEST_IS_GET_PLAY_COMMENTS );
	}

	/**
	 * For example, page 1 becomes 2, then the play comments for id are fetched after the given
	 * cursor.
	 */
	public void nextPage4PlayComment( String id, String lastTime ){
		this.id = id;
		pageIndex++;
		this.lastTime = lastTime;
		start( REQUEST_IS_GET_PLAY_COMMENTS );
	}

	/**
	 * The factory reads only id here. The result comes back through onInvalidateView.
	 */
	public void request4SingInUp( String id ){
		this.id = id;
		start( REQUEST_IS_POST_PLAY_SINGINUP );
	}

	public void getPlayLooker( String id ){
		this.id = id;
		start( REQUEST_IS_GET_PLAY_LOOKER );
	}

	/**
	 * Sets no id, because the work list query takes only page and type.
	 */
	public void refresh4Work( String type ){
		pageIndex = 1;
		this.type = type;
		start( GET_WORK_LIST );
	}

	/**
	 * For example, after refresh4Work the first call here fetches page 2 for the given type.
	 */
	public void nextPage4Work( String type ){
		pageIndex++;
		this.type = type;
		start( GET_WORK_LIST );
	}

	public void getWorkDetail( String id ){
		this.id = id;
		start( REQUEST_IS_GET_WORK_DEATIIL );
	}

	/**
	 * Leaves pageIndex alone, unlike the message-detail getters.
	 */
	public void getJobDetail( String id ){
		this.id = id;
		start( GET_JOB_DETAIL );
	}

	/**
	 * All three inputs must be stored before start, since the factory reads accType, id and
	 * content together when it runs.
	 */
	public void putAcc( String accType, String id, String content ){
		this.accType = accType;
		this.id = id;
		this.content = content;
		start( REQUEST_IS_POST_ACC );
	}

	/**
	 * Advances the shared pageIndex, which this request does not read. The new value reaches later
	 * paged requests and the work-detail tag.
	 */
	public void getMsgDetail2Lost( String id ){
		this.id = id;
		++pageIndex;
		start( REQUEST_IS_GET_MSG_DETAIL_4_LOST );
	}

	/**
	 * Resets the shared pageIndex to 1 as a side effect, so the next call to a nextPage method on
	 * any list requests page 2.
	 */
	public void getMsgDetail2Play( String id ){
		this.id = id;
		pageIndex = 1;
		start( REQUEST_IS_GET_MSG_DETAIL_4_PLAY );
	}

	/**
	 * Like the lost getter, this advances pageIndex without using it for its own request.
	 */
	public void getMsgDetail2Sale( String id ){
		this.id = id;
		++pageIndex;
		start( REQUEST_IS_GET_MSG_DETAIL_4_SALE );
	}
}
