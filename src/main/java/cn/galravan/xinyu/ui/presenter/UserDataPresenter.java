/*
 * Registers, in onCreate, one restartable request per integer id; each builds a remote call from
 * this presenter's public fields, passes it through the same two transformers, and hands the
 * result or error to the attached callback tagged with that id. The view fills the fields and then
 * has the request for an id started. Each factory lambda reads the fields when it runs, not when
 * it is registered, so the values in place at that moment are the ones sent. Most results go to
 * onInvalidateUI, and the paged ids go to onInvalidateListAndMore with pageNum. The login id first
 * writes the account data and permission flags through userDataProvider. Every error goes to
 * onError with its own id.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer321;
import cn.galravan.xinyu.model.ActivityDataModel;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;
import cn.galravan.xinyu.model.entity.element.three21.data.LoginData;

import java.util.List;

/**
 * Typed on XCallBackPlus, so every result and error callback below receives the attached view as
 * xCallBack. The int passed back with each call is the id the request was registered under, which
 * is how the view tells replies apart.
 */
public class UserDataPresenter extends BaseRxPresenter<XCallBackPlus> {

    /**
     * Builds the Observable for every id below. Nothing in this class assigns it, so it must be
     * set before any registered request runs; a factory calling a method on a null field throws
     * NullPointerException.
     */
    ActivityDataModel remoteDataService;
    AccountManager accountManager;

    /**
     * Used only by the login handler (id 1), which writes the account fields and flags through it
     * under keys that start with 321_user_.
     */
    UserDataProvider userDataProvider;

    /**
     * Request parameters, read each time a factory runs. They are shared between ids: accountId,
     * for instance, is an argument to many different calls. A value left over from one request is
     * sent by the next request that reads the same field unless the view sets it again. Fields
     * never set stay null and are passed on as null.
     */
    public String deptId;
    public String email;
    public String gradeId;
    public String typeId;
    public String startDate;
    public String endDate;
    public String statusCode;
    /**
     * Read only by the activity application request (id 14), together with subjectId, sortKey,
     * startDate and endDate.
     */
    public List<String> tagList;
    public String classId;
    public String keyword;
    /**
     * A String passed only to id 42. It is separate from the int pageNum that the paged ids read,
     * so setting one does not change the other.
     */
    public String pageNo;
    public String title;
    public String remark;
    public String sortKey;
    public String levelId;
    public String orgId;
    /**
     * Passed only to id 42, as one of its fourteen arguments.
     */
    public String token;
    public String subjectId;
    public String phone;
    public String unitId;
    public String accountId;
    public String stuNumber;
    public String address;
    public String stuId;
    public String contentKey;

    /**
     * Each list feeds one request: familyList goes to id 21, termScoreList to id 23 and idList to
     * id 42. The list itself is what gets passed, so it should not be changed while the request is
     * pending.
     */
    public List<StuFamily> familyList;
    public List<TermScore> termScoreList;
    public List<String> idList;
    /**
     * courseId is read only by id 20. semesterId is read by several ids, among them 60, 7, 11, 18,
     * 22, 23, 25 and 41.
     */
    public String courseId;
    public String semesterId;
    /**
     * batchId is read by the statistics and rank requests (25, 26, 31, 43, 44, 45), and year only
     * by id 26.
     */
    public String batchId;
    public String year;

    /**
     * The other version's signing in and out at an activity's place (71, 72, 73): the activity's
     * target, theme and students, the place picked and the record's texts and pictures.
     */
    public String activityTarget;
    /**
     * themeId and studentUniques are read only by the sign in (id 71). typeId is read by id 71 and
     * also by the student update (id 20).
     */
    public String themeId;
    public String studentUniques;
    /**
     * The place fields are shared by the sign in (71) and the sign out (72). A sign out sends
     * whatever place was set last, which is the sign-in place unless the view updates these three
     * fields in between.
     */
    public String locationName;
    public String latitude;
    public String longitude;
    /**
     * Read by both the sign out (72) and the cancel (73), so one value set after signing in serves
     * either follow-up.
     */
    public String signDetailsId;
    /**
     * These five texts and pics are read only by the sign out (72).
     */
    public String activityContent;
    public String existProblem;
    public String solveProcess;
    public String solveResult;
    public String studentSpeech;
    public List<String> pics;

    /**
     * Shared by the paged requests (3, 5, 50, 51, 65, 76, 80, 81). It goes to the server and is passed back to
     * onInvalidateListAndMore, so the view can tell a first page from a later one.
     */
    public int pageNum;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 13 reads accountId and deptId. The login (id 1) reads the same two fields, so both
        // can be started from one setting.
        restartableFirst(
                13,
                () -> remoteDataService.shareActivity(accountId, deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_shareActivity) ->
                        xCallBack.onInvalidateUI(three21_shareActivity, 13),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 13));
        // On success the handler stores the login data before the view is told anything; on error
        // nothing is stored and only onError runs.
        restartableFirst(
                1,
                () -> remoteDataService.login(accountId, deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21LoginResult) -> {
                    // Every stored value below comes from this LoginData. The account, school id
                    // and role are written as returned, with no empty check.
                    LoginData data = three21LoginResult.getData();
                    userDataProvider.persistent321Property(
                            "321_user_id", data.getUserAccount());

                    userDataProvider.persistent321Property(
                            "321_user_school_id", data.getUniversityId());

                    userDataProvider.persistent321Property(
                            "321_user_type", data.getRole());

                    // TextUtils.isEmpty is true for both null and "", so a missing connected
                    // school id or name is stored as "" and never as null.
                    userDataProvider.persistent321Property(
                            "321_user_conn_school_id",
                            TextUtils.isEmpty(data.getConnUnivId()) ? "" : data.getConnUnivId());

                    userDataProvider.persistent321Property(
                            "321_user_conn_school_name",
                            TextUtils.isEmpty(data.getConnUnivName()) ? "" : data.getConnUnivName());

                    // The seven university-dependent keys are written only when the university
                    // block is present. When uc is null, none of them is written in this call.
                    LoginData.University uc = data.getUniversity();
                    if (uc != null) {
                        // Each flag becomes a boolean by comparison with 1: a value of 1 stores
                        // true, while 0, 2 or any other value stores false.
                        userDataProvider.persistent321Property(
                                "321_user_content_display", uc.getContentDisplay() == 1);
                        userDataProvider.persistent321Property(
                                "321_user_problem_display", uc.getProblemsDisplay() == 1);
                        // The five default texts follow the same rule as the connected school
                        // fields: null or empty becomes "".
                        userDataProvider.persistent321Property(
                                "321_user_def_solve_speech",
                                TextUtils.isEmpty(uc.getDefSolveSpeech()) ? "" : uc.getDefSolveSpeech());
                        userDataProvider.persistent321Property(
                                "321_user_def_act_content",
                                TextUtils.isEmpty(uc.getDefActivityContent()) ? "" : uc.getDefActivityContent());
                        userDataProvider.persistent321Property(
                                "321_user_def_exit_problem",
                                TextUtils.isEmpty(uc.getDefExitProblem()) ? "" : uc.getDefExitProblem());
                        userDataProvider.persistent321Property(
                                "321_user_def_process_solve",
                                TextUtils.isEmpty(uc.getDefProcessSolve()) ? "" : uc.getDefProcessSolve());
                        userDataProvider.persistent321Property(
                                "321_user_def_solve_result",
                                TextUtils.isEmpty(uc.getDefSolveResult()) ? "" : uc.getDefSolveResult());
                    }

                    // Permissions default to off and are enabled by the codes in the login result
                    userDataProvider.persistent321Property(
                            "321_user_share", false);
                    userDataProvider.persistent321Property(
                            "321_user_fav", false);
                    userDataProvider.persistent321Property(
                            "321_user_comment", false);
                    userDataProvider.persistent321Property(
                            "321_user_del_act", false);

                    // This loop must stay after the four false writes above. If the order were
                    // reversed, the defaults would overwrite the permissions just granted. A null
                    // list leaves all four flags false.
                    List<LoginData.PermissionListBean> permissionList = data.getPermissionList();
                    if (permissionList != null) {
                        for (LoginData.PermissionListBean bean : permissionList) {
                            String permissionCode = bean.getPermissionCode();
                            // Only codes 10, 11, 12 and 15 set a flag; any other code matches no
                            // case and has no effect, and a repeated code just writes true again.
                            // For example, codes 10, 15 and 99 give share and del_act true, while
                            // fav and comment stay false. A switch on a String needs a non-null
                            // code, because a null one throws NullPointerException.
                            switch (permissionCode) {
                                case "10":
                                    userDataProvider.persistent321Property(
                                            "321_user_share", true);
                                    break;
                                case "11":
                                    userDataProvider.persistent321Property(
                                            "321_user_fav", true);
                                    break;
                                case "12":
                                    userDataProvider.persistent321Property(
                                            "321_user_comment", true);
                                    break;
                                case "15":
                                    userDataProvider.persistent321Property(
                                            "321_user_del_act", true);
                                    break;
                            }
                        }
                    }

                    // Runs only after every write above, so the view is told of the login once all
                    // the property writes have been issued.
                    xCallBack.onInvalidateUI(three21LoginResult, 1);
                },
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 1));
        // The logout request takes semesterId as its only argument, so that field must be set
        // before id 60 is started.
        restartableFirst(
                60,
                () -> remoteDataService.logoutUser(semesterId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, stringData) ->
                        xCallBack.onInvalidateUI(stringData, 60),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 60));
        // Reads only accountId. The result goes to onInvalidateUI unchanged.
        restartableFirst(
                61,
                () -> remoteDataService.queryUserData(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21UserData) ->
                        xCallBack.onInvalidateUI(three21UserData, 61),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 61));
        // Takes no fields, so id 2 can be started without setting anything.
        restartableFirst(
                2,
                () -> remoteDataService.getIndexActivities()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_indexActivities) ->
                        xCallBack.onInvalidateUI(three21_indexActivities, 2),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 2));
        // pageNum is read twice: once when the factory builds the request and again when the reply
        // arrives. It must stay unchanged until then, or the view gets a different page number
        // from the one requested. Example: a request sent with pageNum 2 whose reply comes after
        // the view has set 3 reaches onInvalidateListAndMore with 3.
        restartableFirst(
                3,
                () -> remoteDataService.getActivitiesByPage(accountId, pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_activities) ->
                        xCallBack.onInvalidateListAndMore(
                                three21_activities, 3, pageNum),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 3));
        // Reads only accountId, like several of the single-record ids that follow.
        restartableFirst(
                4,
                () -> remoteDataService.getActivityDetail(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_activity) ->
                        xCallBack.onInvalidateUI(three21_activity, 4),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 4));
        // Paged like id 3, with the same rule about keeping pageNum until the reply arrives.
        restartableFirst(
                5,
                () -> remoteDataService.getActivityComments(accountId, pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_comments) ->
                        xCallBack.onInvalidateListAndMore(
                                three21_comments, 5, pageNum),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 5));
        // Sends gradeId as the second argument alongside accountId.
        restartableFirst(
                6,
                () -> remoteDataService.postActivityComment(accountId, gradeId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) ->
                        xCallBack.onInvalidateUI(three21, 6),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 6));
        // Sends semesterId as the second argument alongside accountId.
        restartableFirst(
                7,
                () -> remoteDataService.deleteActivityComment(accountId, semesterId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) ->
                        xCallBack.onInvalidateUI(three21, 7),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 7));
        // Ids 8 and 9 both read only accountId and report through onInvalidateUI.
        restartableFirst(
                8,
                () -> remoteDataService.queryActivityRecord(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21ActRecord) ->
                        xCallBack.onInvalidateUI(three21ActRecord, 8),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 8));
        restartableFirst(
                9,
                () -> remoteDataService.submitActivityCheck(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) ->
                        xCallBack.onInvalidateUI(three21, 9),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 9));
        // Takes no fields.
        restartableFirst(
                10, () -> remoteDataService.getPersonInfo()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21PersonInfo) ->
                        xCallBack.onInvalidateUI(three21PersonInfo, 10),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 10));
        // Ids 63 and 64 each read only accountId.
        restartableFirst(
                63,
                () -> remoteDataService.removeActivity(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_released) ->
                        xCallBack.onInvalidateUI(three21_released, 63),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 63));
        restartableFirst(
                64,
                () -> remoteDataService.bindStudentTeacher(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) ->
                        xCallBack.onInvalidateUI(three21, 64),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 64));
        // Paged by pageNum, with stuId and deptId as the first two arguments. The same rule on
        // pageNum as id 3 applies.
        restartableFirst(
                65,
                () -> remoteDataService.getConnectedStudents(stuId, deptId, pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_connectedStuIdata) ->
                        xCallBack.onInvalidateListAndMore(
                                three21_connectedStuIdata, 65, pageNum),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 65));
        // The arguments go in the order semesterId, deptId, accountId, so all three fields must be
        // set.
        restartableFirst(
                11,
                () -> remoteDataService.getUserConnections(semesterId, deptId, accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_userInfos) ->
                        xCallBack.onInvalidateUI(three21_userInfos, 11),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 11));
        // Takes no fields.
        restartableFirst(
                12,
                () -> remoteDataService.getMyConnections()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_myConnTeacher) ->
                        xCallBack.onInvalidateUI(three21_myConnTeacher, 12),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 12));
        // Reads five fields in this order: subjectId, sortKey, startDate, endDate and tagList.
        restartableFirst(
                14,
                () -> remoteDataService.submitActivityApplication(subjectId, sortKey, startDate, endDate, tagList)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_connectedStuIdata) ->
                        xCallBack.onInvalidateUI(three21_connectedStuIdata, 14),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 14));
        // Reads only accountId.
        restartableFirst(
                15,
                () -> remoteDataService.getStudentInfo(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_stuInfo) ->
                        xCallBack.onInvalidateUI(three21_stuInfo, 15),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 15));
        restartableFirst(
                15,
                () -> remoteDataService.getStudentInfo(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_stuInfo) ->
                        xCallBack.onInvalidateUI(three21_stuInfo, 15),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 15));
        // Reads only accountId.
        restartableFirst(
                16, () -> remoteDataService.getTermList(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 16),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 16));
        // Loads with semesterId and accountId. The submit (id 23) reads the same two fields, so a
        // list loaded here can be sent back without setting them again.
        restartableFirst(
                18,
                () -> remoteDataService.getTermScores(semesterId, accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_termScores) ->
                        xCallBack.onInvalidateUI(three21_termScores, 18),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 18));
        // Sends termScoreList as it stands when the factory runs.
        restartableFirst(
                23,
                () -> remoteDataService.submitTermScores(semesterId, accountId, termScoreList)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_termScores) ->
                        xCallBack.onInvalidateUI(three21_termScores, 23),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 23));
        // Loads with accountId; the update (id 21) reads that same field.
        restartableFirst(
                19,
                () -> remoteDataService.getStudentFamily(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_familyInfo) ->
                        xCallBack.onInvalidateUI(three21_familyInfo, 19),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 19));
        // Reads seven fields in the order accountId, levelId, unitId, typeId, courseId, title,
        // classId. Any field left unset goes as null.
        restartableFirst(
                20,
                () -> remoteDataService.updateStudentInfo(accountId, levelId, unitId, typeId, courseId, title, classId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 20),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 20));
        // Sends familyList with accountId.
        restartableFirst(
                21,
                () -> remoteDataService.updateStudentFamily(accountId, familyList)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 21),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 21));
        // Passes semesterId first and accountId second.
        restartableFirst(
                22,
                () -> remoteDataService.deleteStudentFamily(semesterId, accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) ->
                        xCallBack.onInvalidateUI(three21, 22),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 22));
        // Reads only accountId.
        restartableFirst(
                24,
                () -> remoteDataService.removeRecords(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 24),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 24));
        // Four fields in the order accountId, deptId, batchId, semesterId.
        restartableFirst(
                25,
                () -> remoteDataService.getClassStatistics(accountId, deptId, batchId, semesterId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 25),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 25));
        // Reads batchId, year and deptId, in that order.
        restartableFirst(
                26,
                () -> remoteDataService.getSchoolStatistics(batchId, year, deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 26),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 26));
        // Ids 27 to 30 take no fields and differ only in the call they make and the id they
        // report.
        restartableFirst(
                27,
                () -> remoteDataService.getCountStatistics()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 27),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 27));
        restartableFirst(
                28,
                () -> remoteDataService.getCountStatisticsSummary()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 28),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 28));
        restartableFirst(
                29,
                () -> remoteDataService.getCountStatisticsDetail()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 29),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 29));
        restartableFirst(
                30,
                () -> remoteDataService.getCountStatisticsRank()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 30),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 30));
        // Reads batchId alone.
        restartableFirst(
                31,
                () -> remoteDataService.getMonthlyStatistics(batchId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 31),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 31));
        // Ids 32 to 35 each read only accountId.
        restartableFirst(
                32,
                () -> remoteDataService.getTermStatistics(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 32),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 32));
        restartableFirst(
                33,
                () -> remoteDataService.getWinterHolidayStatistics(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 33),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 33));
        restartableFirst(
                34,
                () -> remoteDataService.getSummerHolidayStatistics(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 34),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 34));
        restartableFirst(
                35,
                () -> remoteDataService.getSchoolYearStatistics(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 35),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 35));
        // Takes no fields.
        restartableFirst(
                36,
                () -> remoteDataService.getApproveActs()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 36),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 36));
        // Ids 37 and 38 each read only accountId.
        restartableFirst(
                37,
                () -> remoteDataService.batchApproveActs(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 37),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 37));
        restartableFirst(
                38,
                () -> remoteDataService.getApproveActDetail(accountId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 38),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 38));
        // Paged by pageNum with accountId, with the same rule on pageNum as id 3.
        restartableFirst(
                50,
                () -> remoteDataService.getActRecords(accountId, pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateListAndMore(three21_actTerms, 50, pageNum),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 50));
        // Paged by pageNum alone; no other field is read.
        restartableFirst(
                51,
                () -> remoteDataService.getMyActRecords(pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateListAndMore(three21_actTerms, 51, pageNum),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 51));
        // Reads deptId alone.
        restartableFirst(
                39,
                () -> remoteDataService.getActTypes(deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 39),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 39));
        // Takes no fields.
        restartableFirst(
                40,
                () -> remoteDataService.getActThemes()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 40),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 40));
        // Reads accountId and semesterId.
        restartableFirst(
                41,
                () -> remoteDataService.getActTargetData(accountId, semesterId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 41),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 41));
        // Ids 43 and 45 both read batchId and deptId. Id 44 reads the same two fields with
        // accountId placed first.
        restartableFirst(
                43,
                () -> remoteDataService.getRankMix(batchId, deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 43),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 43));
        restartableFirst(
                44,
                () -> remoteDataService.getRankMixByUniversity(accountId, batchId, deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 44),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 44));
        restartableFirst(
                45,
                () -> remoteDataService.getRankMixByType(batchId, deptId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 45),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 45));
        // The other version's pages: the record form's settings (66), the open signing in (70),
        // signing in (71), out (72) and cancelling it (73), the notices (76) and the search of
        // dormitories (80) and classes (81).
        restartableFirst(
                66,
                () -> remoteDataService.getDisplay()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, display) -> xCallBack.onInvalidateUI(display, 66),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 66));
        // Takes no fields.
        restartableFirst(
                70,
                () -> remoteDataService.getSignDetail()
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, detail) -> xCallBack.onInvalidateUI(detail, 70),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 70));
        // Seven arguments in this order: activityTarget, themeId, typeId, locationName, latitude,
        // longitude, studentUniques.
        restartableFirst(
                71,
                () -> remoteDataService.signIn(activityTarget, themeId, typeId, locationName, latitude,
                        longitude, studentUniques)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) -> xCallBack.onInvalidateUI(three21, 71),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 71));
        // Ten arguments: signDetailsId, the three place fields, the five texts, and then pics.
        restartableFirst(
                72,
                () -> remoteDataService.signOut(signDetailsId, locationName, latitude, longitude,
                        activityContent, existProblem, solveProcess, solveResult, studentSpeech, pics)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) -> xCallBack.onInvalidateUI(three21, 72),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 72));
        // Reads only signDetailsId.
        restartableFirst(
                73,
                () -> remoteDataService.cancelSign(signDetailsId)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21) -> xCallBack.onInvalidateUI(three21, 73),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 73));
        // Paged by pageNum alone, with the same rule as id 3.
        restartableFirst(
                76,
                () -> remoteDataService.getNotices(pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, notices) -> xCallBack.onInvalidateListAndMore(notices, 76, pageNum),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 76));
        // Ids 80 and 81 differ only in the boolean first argument, false here and true there. Both
        // read keyword and pageNum, so one search term can be run under either id.
        restartableFirst(
                80,
                () -> remoteDataService.search(false, keyword, pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, values) -> xCallBack.onInvalidateListAndMore(values, 80, pageNum),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 80));
        restartableFirst(
                81,
                () -> remoteDataService.search(true, keyword, pageNum)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, values) -> xCallBack.onInvalidateListAndMore(values, 81, pageNum),
                (xCallBack, throwable) -> xCallBack.onError(throwable, 81));
        // Fourteen fields, passed in the order written. keyword is also read by ids 80 and 81, and
        // sortKey by id 14, so values set for those requests carry over unless they are set again.
        restartableFirst(
                42,
                () -> remoteDataService.submitActivityDetail(accountId, remark, phone, email, address, contentKey
                        , orgId, token, keyword, pageNo, stuNumber, sortKey, statusCode, idList)
                        .compose(new ExceptionTransformer321<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (xCallBack, three21_actTerms) ->
                        xCallBack.onInvalidateUI(three21_actTerms, 42),
                (xCallBack, throwable) ->
                        xCallBack.onError(throwable, 42));
    }
}
