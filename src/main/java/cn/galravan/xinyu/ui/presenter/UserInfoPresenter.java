/*
 * Presents a user's profile, verification and account actions to a view through restartable Rx
 * requests, each registered once in onCreate under an integer id. A public method copies its
 * arguments into fields and then calls start with the matching id. The request factory reads those
 * fields when it builds its Observable, so the assignments must come first. Every pipeline maps
 * errors through ExceptionTransformer and moves delivery onto Android schedulers, then hands the
 * result to XCallBack.onInvalidateUI with a tag, or the error to onError with a numeric code.
 * Several fields feed more than one request, so a later call overwrites inputs an earlier one
 * used.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.UserDataProvider;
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
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.model.entity.element2list.GradeData;
import cn.galravan.xinyu.model.entity.element2list.MajorData;
import cn.galravan.xinyu.model.entity.element2list.UnivData;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import nucleus5.presenter.Factory;

import java.util.List;

/**
 * The generic argument XCallBack is the view type; every success and error consumer registered
 * below receives it as its first argument.
 */
public class UserInfoPresenter extends BaseRxPresenter<XCallBack> {
    /**
     * These six fields are package-private and unassigned here because
     * UserInfoPresenterMembersInjector sets them directly; they must be injected before any start
     * call, since the factories dereference them.
     */
    Config config;
    UserDataProvider userDataProvider;
    SystemModel appRepository;
    UserModel userRepository;
    TokenModel educationRepository;
    @ForApplication
    Context appContext;

    // Restartable request ids
    private final static int APP_VERSION = 0;
    /**
     * For the first four requests the id doubles as the error code: APP_VERSION passes 0, LOG_OUT
     * 1, GET_USER_INFO 2 and REAL_VERIFY 3 to onError, while every other request passes -1.
     */
    private final static int LOG_OUT = 1;
    private final static int GET_USER_INFO = 2;
    private final static int REAL_VERIFY = 3;
    private final static int POST_USER_INFO = 4;
    private final static int PUT_USER_INFO = 5;
    private final static int PUT_IMAGES = 6;
    private final static int GET_UNIVERSITY = 7;
    private final static int GET_MAJOR = 8;
    private final static int GET_GRADE = 9;
    private final static int GET_CLASS = 10;
    private final static int PUT_AVATAR = 11;
    private final static int GET_AVATAR_HD = 12;
    private final static int GET_STU_INFO = 13;
    private final static int POST_BIND_STUDENT = 14;

    /**
     * Read by both POST_USER_INFO and PUT_IMAGES, so submitVerification and updateImages each
     * replace the list the other request would send.
     */
    private List<String> pictures;
    /**
     * Key under which PUT_IMAGES uploads the pictures; set only by updateImages.
     */
    private String fileKey;
    /**
     * Key and value of the single profile field that PUT_USER_INFO sends; updateMyInfo sets them
     * together.
     */
    private String infoKey;
    private String infoValue;
    private String avatarPath;

    /**
     * Read by POST_USER_INFO, GET_STU_INFO and POST_BIND_STUDENT, so submitVerification,
     * loadStudentInfo and bindStudent each overwrite it for the other two.
     */
    private String studentId;
    private String studentPassword;

    private String idCardNo;

    /**
     * Sent as the chosen university by POST_USER_INFO and used as the filter by GET_MAJOR; both
     * submitVerification and loadMajors write it.
     */
    private String univId;
    private String majorId;
    private String classId;
    private String gradeId;

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        // Saves the fetched user through userDataProvider before notifying the view, so anything
        // that reads the provider while handling get_my_info already sees the new user.
        restartableFirst(GET_USER_INFO, () -> userRepository
                .getUser()
                .compose(new ExceptionTransformer<>())
                .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, pattern) -> {
                    userDataProvider.persistentUser(pattern.getData());
                    xCallBack.onInvalidateUI(pattern,
                            "get_my_info");
                }, (xCallBack, throwable) ->
                        xCallBack.onError(throwable,
                                2));

        // Persists the authentication record, optionally writes its card image to disk, and only
        // then notifies the view with tag real_verify.
        restartableFirst(REAL_VERIFY, () -> userRepository
                .getUserAuthenticate()
                .compose(new ExceptionTransformer<>())
                .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, pattern) -> {
                    UserAuthenticate authenticate = pattern.getData();
                    userDataProvider.persistentAuthenticateUser(authenticate);
                    // TextUtils.isEmpty is true for null or "", so with no configured passport
                    // path the file write is skipped, but the record is still persisted and the
                    // view still notified.
                    if (!TextUtils.isEmpty(config.PASSPORT_JPEG_Path()))
                        FileUtils.base64ToFile(authenticate.getByteCard(),
                                config.PASSPORT_JPEG_Path());
                    xCallBack.onInvalidateUI(pattern,
                            "real_verify");
                }, (xCallBack, throwable) ->
                        xCallBack.onError(throwable,
                                3));

        // Anonymous Factory and BiConsumer classes here play the same roles as the lambdas above:
        // create hands back, as Object, the typed Observable built by createRequest.
        restartableFirst(PUT_USER_INFO, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<BaseEntity> createRequest() {
                // infoKey and infoValue are read when the factory runs, not when it is registered,
                // which is how the values from updateMyInfo reach the request.
                return userRepository.submitRequest(infoKey, infoValue)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack xCallBack, BaseEntity pattern) {
                xCallBack.onInvalidateUI(pattern, "put_my_info");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        // Uploads the file at avatarPath and reports the returned BaseEntity under tag put_avatar.
        restartableFirst(PUT_AVATAR, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<BaseEntity> createRequest() {
                return userRepository.uploadAvatar(avatarPath)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack xCallBack, BaseEntity pattern) {
                xCallBack.onInvalidateUI(pattern, "put_avatar");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        // This success consumer passes only the String from getData, not the whole DataPattern,
        // under tag get_avatar_hd; the data comes from getUserAliases.
        restartableFirst(GET_AVATAR_HD, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern<String>> createRequest() {
                return userRepository.getUserAliases()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<String>>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern<String> rsaStringDataPattern) {
                xCallBack.onInvalidateUI(rsaStringDataPattern.getData(), "get_avatar_hd");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });


        // Sends all seven verification inputs in the order pictures, univId, majorId, classId,
        // gradeId, studentId, idCardNo.
        restartableFirst(POST_USER_INFO, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<BaseEntity> createRequest() {
                return userRepository.submitStudentInfo(pictures, univId, majorId, classId, gradeId
                        , studentId, idCardNo)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack xCallBack, BaseEntity pattern) {
                // Uses the same real_verify tag as the REAL_VERIFY request, so the tag alone does
                // not tell the view whether the lookup or the submission finished.
                xCallBack.onInvalidateUI(pattern, "real_verify");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        // Uploads the stored pictures under fileKey through submitFeedbackWithImages and reports
        // under XCallBack2Paging._IGNORE rather than a named tag.
        restartableFirst(PUT_IMAGES, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<BaseEntity> createRequest() {
                return userRepository.submitFeedbackWithImages(fileKey, pictures)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, BaseEntity>() {
            @Override
            public void accept(XCallBack xCallBack, BaseEntity pattern) {
                xCallBack.onInvalidateUI(pattern, XCallBack2Paging._IGNORE);
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        // This and the next three list requests all report under XCallBack2Paging._IGNORE, so only
        // the payload type differs: UnivData, MajorData, then GradeData for both GET_GRADE and
        // GET_CLASS.
        restartableFirst(GET_UNIVERSITY, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern<UnivData>> createRequest() {
                return userRepository.getUniversities()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<UnivData>>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern<UnivData> pattern) {
                xCallBack.onInvalidateUI(pattern, XCallBack2Paging._IGNORE);
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        restartableFirst(GET_MAJOR, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern<MajorData>> createRequest() {
                // univId is whatever loadMajors, or the latest submitVerification, last stored.
                return userRepository.getMajors(univId)
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<MajorData>>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern<MajorData> majorDataDataPattern) {
                xCallBack.onInvalidateUI(majorDataDataPattern, XCallBack2Paging._IGNORE);
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        restartableFirst(GET_GRADE, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern<GradeData>> createRequest() {
                return userRepository.getGrades()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<GradeData>>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern<GradeData> gradeDataDataPattern) {
                xCallBack.onInvalidateUI(gradeDataDataPattern, XCallBack2Paging._IGNORE);
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });

        // Fetches getGradeList, whose GradeData payload type matches GET_GRADE's, so the two
        // results look alike to the view.
        restartableFirst(GET_CLASS, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern<GradeData>> createRequest() {
                return userRepository.getGradeList()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<GradeData>>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern<GradeData> gradeDataDataPattern) {
                xCallBack.onInvalidateUI(gradeDataDataPattern, XCallBack2Paging._IGNORE);
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, -1);
            }
        });


        // Reports the fetched AppVersion under tag APP_VERSION; failures use error code 0.
        restartableFirst(APP_VERSION, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern<AppVersion>> createRequest() {
                return appRepository.getAppVersion()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern<AppVersion>>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern<AppVersion> pattern) {
                xCallBack.onInvalidateUI(pattern, "APP_VERSION");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, 0);
            }
        });

        // Calls appRepository.getRawInfo and passes the untyped DataPattern to the view under tag
        // logout; failures use error code 1.
        restartableFirst(LOG_OUT, new Factory() {
            @Override
            public Object create() {
                return createRequest();
            }

            public Observable<DataPattern> createRequest() {
                return appRepository.getRawInfo()
                        .compose(new ExceptionTransformer<>())
                        .compose(new AndroidSchedulerTransformer<>());
            }
        }, new BiConsumer<XCallBack, DataPattern>() {
            @Override
            public void accept(XCallBack xCallBack, DataPattern pattern) {
                xCallBack.onInvalidateUI(pattern, "logout");
            }
        }, new BiConsumer<XCallBack, Throwable>() {
            @Override
            public void accept(XCallBack xCallBack, Throwable throwable) {
                xCallBack.onError(throwable, 1);
            }
        });


        // This request and POST_BIND_STUDENT report failures through xCallBack.onError with -1.
        restartableFirst(GET_STU_INFO, () -> appRepository
                .getVerifyInfo(studentId)
                .compose(new ExceptionTransformer<>())
                .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, pattern) -> {
                    // The lookup used studentId as last stored, normally by loadStudentInfo just
                    // before start.
                    xCallBack.onInvalidateUI(pattern,
                            "get_stu_info");
                }, (xCallBack, throwable) ->
                        xCallBack.onError(throwable,
                                -1));

        // Sends studentId and studentPassword together; bindStudent assigns both immediately
        // before start, so the pair comes from the same call.
        restartableFirst(POST_BIND_STUDENT, () -> appRepository
                .postUnivData(studentId, studentPassword)
                .compose(new ExceptionTransformer<>())
                .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, pattern) -> {
                    xCallBack.onInvalidateUI(pattern,
                            "post_bind_stu");

                }, (xCallBack, throwable) ->
                        xCallBack.onError(throwable,
                                -1));
    }

    public void checkAppVersion() {
        start(APP_VERSION);
    }

    public void logout() {
        start(LOG_OUT);
    }

    public void loadMyInfo() {
        start(GET_USER_INFO);
    }

    public void verifyRealName() {
        start(REAL_VERIFY);
    }

    /**
     * Every input is stored before start because POST_USER_INFO's factory reads the fields, not
     * these parameters; the list reference is kept as given, so later changes to it affect what a
     * later factory run sends.
     */
    public void submitVerification(List<String> pictures, String univId
            , String majorId, String classId, String gradeId, String studentId, String idCardNo) {
        this.pictures = pictures;
        this.studentId = studentId;
        this.idCardNo = idCardNo;
        this.univId = univId;
        this.majorId = majorId;
        this.classId = classId;
        this.gradeId = gradeId;
        start(POST_USER_INFO);
    }


    public void uploadAvatar(String avatarPath) {
        this.avatarPath = avatarPath;
        start(PUT_AVATAR);
    }

    /**
     * Example: updateMyInfo("nickname", "A") sets infoKey to nickname and infoValue to A, which
     * submitRequest then sends as one field update.
     */
    public void updateMyInfo(String infoKey, String infoValue) {
        this.infoKey = infoKey;
        this.infoValue = infoValue;
        start(PUT_USER_INFO);
    }

    /**
     * Also replaces pictures, which POST_USER_INFO reads as well.
     */
    public void updateImages(String fileKey, List<String> pictures) {
        this.fileKey = fileKey;
        this.pictures = pictures;
        start(PUT_IMAGES);
    }

    public void loadUniversities() {
        start(GET_UNIVERSITY);
    }

    /**
     * Stores univId first so the GET_MAJOR factory filters by this university.
     */
    public void loadMajors(String univId) {
        this.univId = univId;
        start(GET_MAJOR);
    }

    public void loadGrades() {
        start(GET_GRADE);
    }

    public void loadGradeList() {
        start(GET_CLASS);
    }


    /**
     * sid replaces studentId, which bindStudent and submitVerification also write.
     */
    public void loadStudentInfo(String sid) {
        this.studentId = sid;
        start(GET_STU_INFO);
    }

    /**
     * Both credentials are stored before start, because POST_BIND_STUDENT's factory reads them
     * from the fields.
     */
    public void bindStudent(String sid, String psd) {
        this.studentId = sid;
        this.studentPassword = psd;
        start(POST_BIND_STUDENT);

    }

}
