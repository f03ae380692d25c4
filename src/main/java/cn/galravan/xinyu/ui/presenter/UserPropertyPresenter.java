/*
 * Runs the user-property requests through nucleus restartables. onCreate registers one
 * restartableFirst per request id, and each pairs a factory that builds the request Observable
 * with a success callback and an error callback on the attached XCallBack2Paging view. The public
 * methods first write the shared fields pageIndex, lastTime, id, key or topicId, and then call
 * start with an id. Each factory reads those fields only when it runs, so they must be set before
 * start. All list requests share one pageIndex and one lastTime. The single requests report errors
 * with -1 in place of a page number.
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
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.UserPropertyModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element.User;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

public class UserPropertyPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * Restartable ids. onCreate registers one restartable per value, and start and stop find it by
     * this number, so each value must stay distinct from every other.
     */
    private static final int REQUEST_ID_GET_HIS_SITUATION = 1;
    private static final int REQUEST_IS_PUT_ATTENTION = 2;
    private static final int REQUEST_IS_PUT_ATTENTION_CANCEL = 3;
    private static final int REQUEST_ID_GET_USER_INFO_4_OTHER = 4;
    private static final int POST_QRCODE_RESULT = 6;

    /**
     * Course and follow-list ids. The MY requests send only pageIndex and lastTime, while the HIS
     * requests also send the id field.
     */
    private static final int GET_MY_FINISH_COURSE = 7;
    private static final int GET_MY_NO_FINISH_COURSE = 8;
    private static final int GET_HIS_FINISH_COURSE = 9;
    private static final int GET_HIS_NO_FINISH_COURSE = 10;
    private static final int GET_HIS_FOCUS = 11;
    private static final int GET_HIS_FANS = 12;
    private static final int GET_MY_FOCUS = 13;
    private static final int GET_MY_FANS = 14;

    private static final int REQUEST_PUT_SITUATION_VOTE = 31;

    /**
     * Maps the topicType string passed to refresh and nextPage to a restartable id. It is static,
     * so all presenter instances share it. Only "situation_his" is put in, so those two methods
     * can only start REQUEST_ID_GET_HIS_SITUATION.
     */
    private static final HashMap<String, Integer> requests = new HashMap<>();

    static {
        requests.put( "situation_his", REQUEST_ID_GET_HIS_SITUATION );
    }

    @Inject
    SchoolsModel schoolsModel;
    @Inject
    UserPropertyModel userPropertyModel;
    @Inject
    UserModel userModel;
    @ForApplication
    @Inject
    Context context;
    @Inject
    TokenModel tokenModel;
    /**
     * Page number for whichever list request runs next. Every first-page method sets it to 1 and
     * every next-page method adds 1, no matter which list was loaded before. It is handed to the
     * view together with the result or the error.
     */
    private int pageIndex;
    /**
     * Paging cursor sent with list requests. refresh clears it to an empty string, and every other
     * paging method takes it from its caller.
     */
    private String lastTime;
    /**
     * Argument of the POST_QRCODE_RESULT request, written only by postQRResult.
     */
    private String key;
    /**
     * User id read at run time by the situation, attention, user-info and HIS list factories.
     * Whichever method wrote it last decides which user a request is about.
     */
    private String id;
    /**
     * Argument of the vote request, written only by isVote4Situation.
     */
    private String topicId;
    private String academic;
    private String type;


    @Override
    protected void onCreate( Bundle savedState ) {
        super.onCreate( savedState );
        // Situation list of the user in id. ExceptionTransformer is applied before
        // AndroidSchedulerTransformer. Being restartableFirst, only the first emission reaches the
        // view, together with the pageIndex it was requested with.
        restartableFirst( REQUEST_ID_GET_HIS_SITUATION,
                new Factory<Observable<DataPattern<List<Situation>>>>() {
                    @Override
                    public Observable<DataPattern<List<Situation>>> create() {
                        return userPropertyModel
                                .getHisSituation( UserPropertyPresenter.this.id,
                                        pageIndex, lastTime )
                                .compose( new ExceptionTransformer<DataPattern<List<Situation>>>() )
                                .compose( new AndroidSchedulerTransformer
                                        <DataPattern<List<Situation>>>() );
                    }
                }, new BiConsumer<XCallBack2Paging,
                        DataPattern<List<Situation>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        DataPattern<List<Situation>> situationDataPattern )
                            throws Exception {
                        xCallBack2Paging.onInvalidateListAndMore( situationDataPattern,
                                XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        Throwable throwable ) throws Exception {
                        // The error carries pageIndex as it stands when the error arrives, which
                        // is the requested page unless another paging call changed it in the
                        // meantime.
                        xCallBack2Paging.onError( throwable, pageIndex );
                    }
                } );

        // Reached through putAttention. It calls userModel.getDetail with id and passes the result
        // to onInvalidateUI tagged "attention". The tag is all that separates this result from the
        // cancel and user-info results, which use the same callback.
        restartableFirst( REQUEST_IS_PUT_ATTENTION,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return userModel
                                .getDetail( UserPropertyPresenter.this.id )
                                .compose( new ExceptionTransformer<DataPattern>() )
                                .compose( new AndroidSchedulerTransformer<DataPattern>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        DataPattern dataPattern )
                            throws Exception {
                        xCallBack2Paging.onInvalidateUI( dataPattern, "attention" );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        Throwable throwable ) throws Exception {
                        // A single request has no page, so -1 fills the page argument of onError.
                        xCallBack2Paging.onError( throwable, -1 );

                    }
                } );

        // Reached through putCancelAttention. It calls userModel.removeItem with id and tags the
        // result "cancel_attention".
        restartableFirst( REQUEST_IS_PUT_ATTENTION_CANCEL,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        return userModel
                                .removeItem( UserPropertyPresenter.this.id )
                                .compose( new ExceptionTransformer<DataPattern>() )
                                .compose( new AndroidSchedulerTransformer<DataPattern>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        DataPattern dataPattern )
                            throws Exception {
                        xCallBack2Paging.onInvalidateUI( dataPattern, "cancel_attention" );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        Throwable throwable ) throws Exception {
                        xCallBack2Paging.onError( throwable, -1 );

                    }
                } );


        // Reached through getMyselfInfo4His. It loads the User for id with getUserById and tags it
        // "get_my_info".
        restartableFirst( REQUEST_ID_GET_USER_INFO_4_OTHER,
                new Factory<Observable<DataPattern<User>>>() {
                    @Override
                    public Observable<DataPattern<User>> create() {
                        return userModel
                                .getUserById( UserPropertyPresenter.this.id )
                                .compose( new ExceptionTransformer<DataPattern<User>>() )
                                .compose( new AndroidSchedulerTransformer<DataPattern<User>>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<User>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        DataPattern<User> dataPattern )
                            throws Exception {
                        xCallBack2Paging.onInvalidateUI( dataPattern, "get_my_info" );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        Throwable throwable ) throws Exception {
                        xCallBack2Paging.onError( throwable, -1 );

                    }
                } );

        // Reached through postQRResult. It sends key to userModel.cancelOrder and hands the
        // returned BaseEntity to onInvalidateView.
        restartableFirst( POST_QRCODE_RESULT,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return userModel
                                .cancelOrder( UserPropertyPresenter.this.key )
                                .compose( new ExceptionTransformer<BaseEntity>() )
                                .compose( new AndroidSchedulerTransformer<BaseEntity>() );
                    }
                }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        BaseEntity dataPattern )
                            throws Exception {
                        xCallBack2Paging.onInvalidateView( dataPattern, XCallBack._IGNORE );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        Throwable throwable ) throws Exception {
                        xCallBack2Paging.onError( throwable, -1 );
                    }
                } );

        // Reached through isVote4Situation. It sends topicId to schoolsModel.isVote4Situation. The
        // response body is not passed on; the view receives only the "vote" tag.
        restartableFirst( REQUEST_PUT_SITUATION_VOTE,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        return schoolsModel
                                .isVote4Situation( UserPropertyPresenter.this.topicId )
                                .compose( new ExceptionTransformer<BaseEntity>() )
                                .compose( new AndroidSchedulerTransformer<BaseEntity>() );
                    }
                }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        BaseEntity userDataPattern )
                            throws Exception {
                        xCallBack2Paging.onInvalidateView( XCallBack2Paging.IGNORE, "vote" );
                        // stop takes the id out of the set of started restartables that nucleus
                        // restores, so the vote is not sent again when the presenter is recreated.
                        // Unlike the other requests registered here, this one stops after every
                        // outcome.
                        stop( REQUEST_PUT_SITUATION_VOTE );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack2Paging,
                                        Throwable throwable ) throws Exception {
                        // Stopped before onError as well, so a failed vote is not retried on
                        // recreation either.
                        stop( REQUEST_PUT_SITUATION_VOTE );
                        xCallBack2Paging.onError( throwable, -1 );
                    }
                } );

        // Four course-list requests start here. The MY variants send pageIndex and lastTime, and
        // the HIS variants add id. All four deliver through onInvalidateListAndMore and report
        // errors with pageIndex.
        restartableFirst( GET_MY_FINISH_COURSE,
                new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
                        return userPropertyModel
                                .getMyFinishCourse( pageIndex, lastTime )
                                .compose( new AndroidSchedulerTransformer<>() )
                                .compose( new ExceptionTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<CourseData>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        restartableFirst( GET_MY_NO_FINISH_COURSE,
                new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
                        return userPropertyModel
                                .getMyNoFinishCourse( pageIndex, lastTime )
                                .compose( new AndroidSchedulerTransformer<>() )
                                .compose( new ExceptionTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<CourseData>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        restartableFirst( GET_HIS_FINISH_COURSE,
                new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
                        return userPropertyModel
                                .getHisFinishCourse( pageIndex, lastTime, id )
                                .compose( new AndroidSchedulerTransformer<>() )
                                .compose( new ExceptionTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<CourseData>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        restartableFirst( GET_HIS_NO_FINISH_COURSE,
                new Factory<Observable<DataPattern<List<CourseData>>>>() {
                    @Override
                    public Observable<DataPattern<List<CourseData>>> create() {
                        return userPropertyModel
                                .getHisNoFinishCourse( pageIndex, lastTime, id )
                                .compose( new ExceptionTransformer<>() )
                                .compose( new AndroidSchedulerTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<CourseData>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<CourseData>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        // Follow and fan lists, of the user in id (HIS) or of the current user (MY). They are
        // built like the course lists but yield Attention items.
        restartableFirst( GET_HIS_FOCUS,
                new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
                        return userPropertyModel
                                .getHisFocus( pageIndex, lastTime, id )
                                .compose( new AndroidSchedulerTransformer<>() )
                                .compose( new ExceptionTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<Attention>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        restartableFirst( GET_MY_FOCUS,
                new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
                        return userPropertyModel
                                .getMyFocus( pageIndex, lastTime )
                                .compose( new ExceptionTransformer<>() )
                                .compose( new AndroidSchedulerTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<Attention>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        restartableFirst( GET_HIS_FANS,
                new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
                        return userPropertyModel
                                .getHisFans( pageIndex, lastTime, id )
                                .compose( new AndroidSchedulerTransformer<>() )
                                .compose( new ExceptionTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<Attention>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );

        restartableFirst( GET_MY_FANS,
                new Factory<Observable<DataPattern<List<Attention>>>>() {
                    @Override
                    public Observable<DataPattern<List<Attention>>> create() {
                        return userPropertyModel
                                .getMyFans( pageIndex, lastTime )
                                .compose( new AndroidSchedulerTransformer<>() )
                                .compose( new ExceptionTransformer<>() );
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern<List<Attention>>>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        DataPattern<List<Attention>> dataPattern ) throws Exception {
                        xCallBack.onInvalidateListAndMore( dataPattern, XCallBack._IGNORE, pageIndex );
                    }
                }, new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept( XCallBack2Paging xCallBack,
                                        Throwable throwable ) throws Exception {
                        xCallBack.onError( throwable, pageIndex );
                    }
                } );
    }

    /**
     * Loads the first page of the list named by topicType for the user id. Example:
     * refresh("situation_his", "42") sets pageIndex 1, lastTime "" and id "42", then starts id 1.
     * A topicType missing from requests makes get return null, and unboxing that to the int id
     * that start takes throws NullPointerException.
     */
    public void refresh( String topicType, String id ) {
        pageIndex = 1;
        this.id = id;
        lastTime = "";
        start( requests.get( topicType ) );
    }

    /**
     * Loads the following page. pageIndex rises by 1 from whatever it holds, so refresh followed
     * by two nextPage calls requests page 3. If nothing was loaded before, it goes from 0 to 1.
     * lastTime is the cursor the caller took from the previous page.
     */
    public void nextPage( String topicType, String id, String lastTime ) {
        pageIndex += 1;
        this.id = id;
        this.lastTime = lastTime;
        start( requests.get( topicType ) );
    }

    /**
     * id must be set before start, because the factory reads the field when it runs, not when it
     * was registered.
     */
    public void putAttention( String id ) {
        this.id = id;
        start( REQUEST_IS_PUT_ATTENTION );
    }

    public void putCancelAttention( String id ) {
        this.id = id;
        start( REQUEST_IS_PUT_ATTENTION_CANCEL );
    }

    /**
     * Stores the target user for the REQUEST_ID_GET_USER_INFO_4_OTHER factory, which reads id when
     * it runs.
     */
    public void getMyselfInfo4His( String userID ) {
        id = userID;
        start( REQUEST_ID_GET_USER_INFO_4_OTHER );
    }

    /**
     * key is read only by the POST_QRCODE_RESULT factory.
     */
    public void postQRResult( String key ) {
        this.key = key;
        start( POST_QRCODE_RESULT );
    }

    /**
     * topicId is read only by the vote factory. That request stops itself once it has a result or
     * an error.
     */
    public void isVote4Situation( String topicId ) {
        this.topicId = topicId;
        start( REQUEST_PUT_SITUATION_VOTE );
    }

    /**
     * First page of the current user's finished courses. pageIndex is reset to 1, but lastTime
     * comes from the caller instead of being cleared as refresh does.
     */
    public void getMyFinishCourse( String lastTime ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        start( GET_MY_FINISH_COURSE );
    }

    /**
     * Next page of the same list. For example, page 1 after getMyFinishCourse becomes page 2, sent
     * with the caller's cursor.
     */
    public void getNextMyFinishCourse( String lastTime ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        start( GET_MY_FINISH_COURSE );
    }

    /**
     * Same reset-to-1 pattern as getMyFinishCourse, for the unfinished-course list.
     */
    public void getMyNoFinishCourse( String lastTime ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        start( GET_MY_NO_FINISH_COURSE );
    }

    public void getNextMyNoFinishCourse( String lastTime ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        start( GET_MY_NO_FINISH_COURSE );
    }

    /**
     * The HIS variants also store id, which the factory sends together with pageIndex and
     * lastTime.
     */
    public void getHisFinishCourse( String lastTime, String id ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_FINISH_COURSE );
    }

    /**
     * pageIndex is shared, so if another list was paged in between, this continues from that
     * list's count, not this one's.
     */
    public void getNextHisFinishCourse( String lastTime, String id ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_FINISH_COURSE );
    }

    public void getHisNoFinishCourse( String lastTime, String id ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_NO_FINISH_COURSE );
    }

    public void getNextHisNoFinishCourse( String lastTime, String id ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_NO_FINISH_COURSE );
    }

    /**
     * First page of the follow list of the user in id. pageIndex goes back to 1 and the caller's
     * cursor is used.
     */
    public void getHisFocus( String lastTime, String id ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_FOCUS );
    }

    public void getHisFocusNext( String lastTime, String id ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_FOCUS );
    }

    /**
     * First page of the fan list of the user in id, following the same pattern as getHisFocus.
     */
    public void getHisFans( String lastTime, String id ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_FANS );
    }

    public void getHisFansNext( String lastTime, String id ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        this.id = id;
        start( GET_HIS_FANS );
    }

    /**
     * Current user's follow list. No id is stored, because the MY factories do not read it.
     */
    public void getMyFocus( String lastTime ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        start( GET_MY_FOCUS );
    }

    public void getMyFocusNext( String lastTime ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        start( GET_MY_FOCUS );
    }

    public void getMyFans( String lastTime ) {
        pageIndex = 1;
        this.lastTime = lastTime;
        start( GET_MY_FANS );
    }

    /**
     * Next page of the current user's fan list: pageIndex plus 1, with the caller's cursor.
     */
    public void getMyFansNext( String lastTime ) {
        pageIndex += 1;
        this.lastTime = lastTime;
        start( GET_MY_FANS );
    }

}
