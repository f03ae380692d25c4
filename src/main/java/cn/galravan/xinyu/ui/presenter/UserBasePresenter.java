/*
 * Wires user screens to backend calls. onCreate registers one restartableFirst task per request
 * id. Each task pairs a factory that builds an observable from UserModel or SystemModel with two
 * consumers: one passes a success result to the XCallBack view under a string tag, the other
 * passes the throwable with a numeric id. Public methods copy any arguments into instance fields
 * and then call start with the matching id, so factories read those fields only when the task is
 * created. Fetched user and identity data are persisted through AccountInfoProvider before the
 * view is told.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.AccountInfoProvider;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserConfigProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.UserIdentify;
import cn.galravan.xinyu.model.entity.element2list.GradeData;
import cn.galravan.xinyu.model.entity.element2list.MajorData;
import cn.galravan.xinyu.model.entity.element2list.UnivData;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

/**
 * Results reach the view only through XCallBack, the type argument given to BaseRxPresenter, never
 * as return values of the public methods.
 */
public class UserBasePresenter extends BaseRxPresenter<XCallBack> {
    /**
     * These four public ids are also the error codes handed to onError by their own tasks, so a
     * view can compare a failure code against them; every other task reports failures with -1.
     */
    public static final int GET_APP_VERSION = 0;
    public static final int POST_LOGOUT = 1;
    public static final int GET_USER_INFO = 2;
    public static final int GET_USER_IDENTIFY_INFO = 3;
    /**
     * Private ids only register and start tasks inside this presenter; all thirteen ids (0 to 12)
     * must stay distinct because each one keys exactly one registered task.
     */
    private static final int REQUEST_ID_POST_USER_INDENTIFY = 4;
    private static final int REQUEST_ID_EDIT_USER_INFO = 5;
    private static final int REQUEST_ID_FEEDBACK = 6;
    private static final int REQUEST_ID_GET_ACADEMIC = 7;
    private static final int REQUEST_ID_GET_MAJOR = 8;
    private static final int REQUEST_ID_GET_GRADE = 9;
    private static final int REQUEST_ID_GET_CLASS = 10;
    private static final int POST_AVATAR_UPLOAD = 11;
    private static final int GET_AVATAR_HD = 12;
    /**
     * Request inputs: each is assigned by a public method just before its start call and read
     * later by the matching factory in onCreate.
     */
    private String avatarUrl;
    /**
     * Shared by postUserRealVerify and postFeedBack, so whichever of them ran last supplies the
     * list that either upload factory reads when it is created.
     */
    private List<String> lsFilePath;
    private String studentId;
    private String realName;
    /**
     * Written by both getMajor and postUserRealVerify; each assigns it right before its own start,
     * so a factory reads the value from the latest of those calls.
     */
    private String academy;
    private String speciaty;
    private String grade;
    private String clazz;
    private String mood, nick;
    private String content;

    /**
     * The injected fields are package-private so UserBasePresenter_MembersInjector, in the same
     * package, can assign them; config, accountInfoProvider, commonModel and userModel must be
     * filled before any task is started, because the factories and consumers dereference them.
     */
    @Inject
    Config config;
    @Inject
    HttpHeaderProvider httpHeaderProvider;
    @Inject
    UserConfigProvider userConfigProvider;
    @Inject
    AccountInfoProvider accountInfoProvider;
    @Inject
    SystemModel commonModel;
    @Inject
    UserModel userModel;
    @Inject
    @ForApplication
    Context context;
    @Inject
    TokenModel tokenModel;

    /**
     * Every id must be registered here before start can run it. The Factory bodies are not
     * evaluated now, only when a task is started, which is why the input fields they read can be
     * set after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(GET_AVATAR_HD,
                new Factory<Observable<DataPattern<String>>>() {
                    @Override
                    public Observable<DataPattern<String>> create() {
                        return userModel.getUserAliases()
                                .compose(new ExceptionTransformer<DataPattern<String>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<String>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<String>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<String> baseEntity) throws Exception {
                        // Unlike every other task, this one hands the view only the unwrapped
                        // getData() String rather than the whole DataPattern.
                        xCallBack.onInvalidateUI(baseEntity.getData(), "get_avatar_hd");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(POST_AVATAR_UPLOAD,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // avatarUrl is read at create time, so putAvatarUpload must assign it
                        // before calling start.
                        return userModel.uploadAvatar(avatarUrl)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack, BaseEntity>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull BaseEntity baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, "put_avatar");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(GET_USER_INFO,
                new Factory<Observable<DataPattern<User>>>() {
                    @Override
                    public Observable<DataPattern<User>> create() {
                        return userModel.getUser()
                                .compose(new ExceptionTransformer<DataPattern<User>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<User>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<User>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<User> baseEntity) throws Exception {
                        // Persisting before onInvalidateUI means a view that reads the account
                        // provider while refreshing already sees the newly fetched user.
                        accountInfoProvider.persistentUser(baseEntity.getData());
                        xCallBack.onInvalidateUI(baseEntity, "get_my_info");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, GET_USER_INFO);
                    }
                });

        restartableFirst(GET_USER_IDENTIFY_INFO,
                new Factory<Observable<DataPattern<UserIdentify>>>() {
                    @Override
                    public Observable<DataPattern<UserIdentify>> create() {
                        return userModel.getMyIdentifyInfo()
                                .compose(new ExceptionTransformer<DataPattern<UserIdentify>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<UserIdentify>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<UserIdentify>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<UserIdentify> idData) throws Exception {
                        // Steps run in order: persist the identity, decode its base64 card image
                        // into the file at config.PASSPORT_JPEG_Path(), then notify the view. The
                        // image file therefore exists before the UI refreshes, and an exception
                        // from either earlier step prevents the onInvalidateUI call.
                        UserIdentify identify = idData.getData();
                        accountInfoProvider.persistentUserIdentifyInfo(identify);
                        FileUtils.base64ToFile(identify.getByteCard(), config.PASSPORT_JPEG_Path());
                        xCallBack.onInvalidateUI(idData, "real_verify");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, GET_USER_IDENTIFY_INFO);
                    }
                });

        restartableFirst(REQUEST_ID_POST_USER_INDENTIFY,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // All seven inputs come from fields set together in postUserRealVerify,
                        // passed in that method's parameter order: file list, academy, speciaty,
                        // grade, clazz, studentId, realName.
                        return userModel.submitStudentInfo(lsFilePath,
                                academy, speciaty, grade, clazz,
                                studentId, realName)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack, BaseEntity>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull BaseEntity baseEntity) throws Exception {
                        // This shares the "real_verify" tag with the identity fetch, so a view
                        // handling that tag gets either a DataPattern<UserIdentify> or this
                        // submission's BaseEntity and must tell them apart by payload.
                        xCallBack.onInvalidateUI(baseEntity, "real_verify");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(REQUEST_ID_EDIT_USER_INFO,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // mood and nick come from putUserInfo and are read only when this task is
                        // created.
                        return userModel.submitRequest(mood, nick)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack, BaseEntity>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull BaseEntity baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, "put_my_info");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(REQUEST_ID_FEEDBACK,
                new Factory<Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> create() {
                        // Reads content plus the shared lsFilePath field; postFeedBack sets both
                        // just before starting.
                        return userModel.submitFeedbackWithImages(content, lsFilePath)
                                .compose(new ExceptionTransformer<BaseEntity>())
                                .compose(new AndroidSchedulerTransformer<BaseEntity>());
                    }
                },
                new BiConsumer<XCallBack, BaseEntity>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull BaseEntity baseEntity) throws Exception {
                        // The _IGNORE tag is also used by the academic, major, grade and class
                        // lookups, so a view cannot tell those five results apart by tag alone.
                        xCallBack.onInvalidateUI(baseEntity, XCallBack2Paging._IGNORE);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(REQUEST_ID_GET_ACADEMIC,
                new Factory<Observable<DataPattern<UnivData>>>() {
                    @Override
                    public Observable<DataPattern<UnivData>> create() {
                        return userModel.getUniversities()
                                .compose(new ExceptionTransformer<DataPattern<UnivData>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<UnivData>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<UnivData>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<UnivData> baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, XCallBack2Paging._IGNORE);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(REQUEST_ID_GET_MAJOR,
                new Factory<Observable<DataPattern<MajorData>>>() {
                    @Override
                    public Observable<DataPattern<MajorData>> create() {
                        // Passes the academy most recently stored by getMajor or
                        // postUserRealVerify as the filter for the major list.
                        return userModel.getMajors(academy)
                                .compose(new ExceptionTransformer<DataPattern<MajorData>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<MajorData>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<MajorData>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<MajorData> baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, XCallBack2Paging._IGNORE);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        restartableFirst(REQUEST_ID_GET_GRADE,
                new Factory<Observable<DataPattern<GradeData>>>() {
                    @Override
                    public Observable<DataPattern<GradeData>> create() {
                        return userModel.getGrades()
                                .compose(new ExceptionTransformer<DataPattern<GradeData>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<GradeData>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<GradeData>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<GradeData> baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, XCallBack2Paging._IGNORE);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        // Produces the same DataPattern<GradeData> type as the grade task but is built from
        // getGradeList() rather than getGrades().
        restartableFirst(REQUEST_ID_GET_CLASS,
                new Factory<Observable<DataPattern<GradeData>>>() {
                    @Override
                    public Observable<DataPattern<GradeData>> create() {
                        return userModel.getGradeList()
                                .compose(new ExceptionTransformer<DataPattern<GradeData>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<GradeData>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<GradeData>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<GradeData> classData) throws Exception {
                        xCallBack.onInvalidateUI(classData, XCallBack2Paging._IGNORE);
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, -1);
                    }
                });

        // The version check comes from commonModel (a SystemModel), not userModel; its failures
        // carry GET_APP_VERSION instead of -1.
        restartableFirst(GET_APP_VERSION,
                new Factory<Observable<DataPattern<AppVersion>>>() {
                    @Override
                    public Observable<DataPattern<AppVersion>> create() {
                        return commonModel.getAppVersion()
                                .compose(new ExceptionTransformer<DataPattern<AppVersion>>())
                                .compose(new AndroidSchedulerTransformer<DataPattern<AppVersion>>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern<AppVersion>>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern<AppVersion> baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, "APP_VERSION");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, GET_APP_VERSION);
                    }
                });

        restartableFirst(POST_LOGOUT,
                new Factory<Observable<DataPattern>>() {
                    @Override
                    public Observable<DataPattern> create() {
                        // The logout task takes its observable from commonModel.getRawInfo() and
                        // uses the raw DataPattern type; success is tagged "logout" and failure
                        // carries POST_LOGOUT.
                        return commonModel.getRawInfo()
                                .compose(new ExceptionTransformer<DataPattern>())
                                .compose(new AndroidSchedulerTransformer<DataPattern>());
                    }
                },
                new BiConsumer<XCallBack, DataPattern>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull DataPattern baseEntity) throws Exception {
                        xCallBack.onInvalidateUI(baseEntity, "logout");
                    }
                },
                new BiConsumer<XCallBack, Throwable>() {
                    @Override
                    public void accept(@NonNull XCallBack xCallBack, @NonNull Throwable throwable) throws Exception {
                        xCallBack.onError(throwable, POST_LOGOUT);
                    }
                });
    }

    /**
     * Each parameterless starter only calls start, so its factory reads no caller input and the
     * result arrives asynchronously through XCallBack.
     */
    public void getAppVersion() {
        start(GET_APP_VERSION);
    }

    public void postLogOut() {
        start(POST_LOGOUT);
    }

    public void getMyselfInfo() {
        start(GET_USER_INFO);
    }

    public void getMyIdentifyInfo() {
        start(GET_USER_IDENTIFY_INFO);
    }

    public void getAvatarHD() {
        start(GET_AVATAR_HD);
    }

    /**
     * Every argument is copied into a field before start because the factory has no other way to
     * receive it. The list is stored by reference, so later changes to it by the caller are
     * visible if the factory runs afterwards.
     */
    public void postUserRealVerify(List<String> lsFilePath,
                                   String academy, String speciaty, String grade, String clazz,
                                   String studentId, String realName) {
        this.lsFilePath = lsFilePath;
        this.studentId = studentId;
        this.realName = realName;
        this.academy = academy;
        this.speciaty = speciaty;
        this.grade = grade;
        this.clazz = clazz;
        start(REQUEST_ID_POST_USER_INDENTIFY);
    }

    /**
     * fileUrl becomes avatarUrl, the only input the upload factory reads.
     */
    public void putAvatarUpload(String fileUrl) {
        this.avatarUrl = fileUrl;
        start(POST_AVATAR_UPLOAD);
    }

    public void putUserInfo(String mood, String nick) {
        this.mood = mood;
        this.nick = nick;
        start(REQUEST_ID_EDIT_USER_INFO);
    }

    /**
     * Replaces lsFilePath, which postUserRealVerify also uses, so the two submissions must not
     * rely on each other's list.
     */
    public void postFeedBack(String content, List<String> lsPath) {
        this.content = content;
        this.lsFilePath = lsPath;
        start(REQUEST_ID_FEEDBACK);
    }

    public void getAcademic() {
        start(REQUEST_ID_GET_ACADEMIC);
    }

    /**
     * Stores the filter for getMajors; this also replaces the academy previously stored by
     * postUserRealVerify.
     */
    public void getMajor(String academy) {
        this.academy = academy;
        start(REQUEST_ID_GET_MAJOR);
    }

    public void getGrade() {
        start(REQUEST_ID_GET_GRADE);
    }

    public void getAllClass() {
        start(REQUEST_ID_GET_CLASS);
    }

}
