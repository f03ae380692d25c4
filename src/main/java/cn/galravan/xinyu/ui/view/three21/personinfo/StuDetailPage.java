/*
 * Shows one student's details page: personal info, contact teachers, parents and per-term scores.
 * Each section is fetched by a numbered presenter request, and its result comes back through
 * onInvalidateUI or onError, where the request code routes it to a show method that inflates rows.
 * onLoadingTask fires the first requests, and edit pages opened with the REQUEST_ codes reload
 * only their own section when they return RESULT_OK. Course scores are fetched lazily, one term at
 * a time: courseLayout marks the term in flight and pendingCourseLayouts queues the rest. Phone
 * rows store their number in phoneNumber and dial only after the call permission (code 7) is
 * granted.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.module.util.CountStatisticsUtils;
import cn.galravan.xinyu.module.util.DialogHelper;
import cn.galravan.xinyu.module.util.InfoRowHelper;
import cn.galravan.xinyu.module.util.PhoneDialer;
import cn.galravan.xinyu.module.util.ToolbarHelper;
import cn.galravan.xinyu.module.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.model.entity.element.three21.Term;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.StuInfoData;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(ActivityDetailPresenter.class)
public class StuDetailPage
                extends BaseActivity<ActivityDetailPresenter>
                implements XCallBackPlus<Three21_DataPattern> {

    /**
     * Request codes for the edit pages opened through navigator; onActivityResult matches them to
     * decide which section to reload.
     */
    private static final int REQUEST_STU_INFO_MOD = 841;
    private static final int REQUEST_PARENT_MOD = 842;
    private static final int REQUEST_SCORE_MOD = 843;
    @BindView(R.id.cl_title)
    ConstraintLayout clName;
    @BindView(R.id.cl_xb)
    ConstraintLayout clXb;
    @BindView(R.id.cl_zzmm)
    ConstraintLayout clZzmm;
    @BindView(R.id.cl_szxy)
    ConstraintLayout clSzxy;
    @BindView(R.id.cl_zy)
    ConstraintLayout clZy;
    @BindView(R.id.cl_xh)
    ConstraintLayout clXh;
    @BindView(R.id.cl_bj)
    ConstraintLayout clBj;
    @BindView(R.id.cl_ss)
    ConstraintLayout clSs;
    @BindView(R.id.cl_qq)
    ConstraintLayout clQq;
    @BindView(R.id.cl_wx)
    ConstraintLayout clWx;
    @BindView(R.id.cl_jtzz)
    ConstraintLayout clJtzz;
    @BindView(R.id.cl_my_phone_root)
    ConstraintLayout clMyPhone;

    @BindView(R.id.ll_score_root)
    LinearLayout llScoreRoot;
    @BindView(R.id.ll_parents_root)
    LinearLayout llParents;

    @BindView(R.id.cl_my_info_root)
    ConstraintLayout clInfoRoot;
    @BindView(R.id.cl_tec_hint)
    ConstraintLayout clTecHint;
    @BindView(R.id.ll_teacher_root)
    LinearLayout llTeacherRoot;

    /**
     * Student id read from the launching intent; every presenter request on this page is keyed by
     * it.
     */
    String stuId;
    /**
     * Number of the phone row tapped last; it is read when the call permission is granted, so a
     * later tap overwrites an earlier one.
     */
    String phoneNumber;
    /**
     * Student info last shown; stays null until request 15 succeeds, which the edit button checks
     * before opening the edit page.
     */
    StuInfoData stuInfo;
    /**
     * Term row whose course-score request (18) is in flight, or null when none is;
     * showCourseScores always draws into this row.
     */
    ConstraintLayout courseLayout;
    /**
     * Term rows expanded while another request 18 was in flight, served first-in first-out by
     * loadNextCourseScores; the click handler never adds a row twice.
     */
    ArrayList<ConstraintLayout> pendingCourseLayouts = new ArrayList<>();
    /**
     * Parent list from the last request 19, handed to the parent edit page; it is null before that
     * response arrives.
     */
    ArrayList<StuFamily> familyList;

    /**
     * Builds the launch intent; getIntentData reads the id back under the same extra key.
     */
    public static Intent newIntent(Context context, String stuId) {
        Intent intent = new Intent(context, StuDetailPage.class);
        intent.putExtra(BaseActivity.INTENT_EXTRA_ID, stuId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_stu_info;
    }

    @Override
    protected void initView() {
    }

    /**
     * True once the term row's course container holds a child, meaning its scores were already
     * drawn. A term whose request returned an empty list stays empty and is requested again on its
     * next expansion.
     */
    private boolean hasCourses(View view) {
        LinearLayout coursesRoot = (LinearLayout) view.findViewById(R.id.ll_courses_root);
        return coursesRoot.getChildCount() != 0;
    }

    /**
     * Each loader sets the presenter field for its request and then starts it; answers arrive in
     * onInvalidateUI by request code (19 parents, 15 info, 11 teachers, 16 terms).
     */
    private void loadParentInfo() {
        getPresenter().parentStuId = stuId;
        getPresenter().start(19);
    }

    private void loadStuInfo() {
        getPresenter().stuId = stuId;
        getPresenter().start(15);
    }

    /**
     * Request 11 is sent with user type "1" and an empty query value; its result fills the teacher
     * list through showTeachers.
     */
    private void loadTeacherConnects() {
        getPresenter().userType = "1";
        getPresenter().connectStuId = stuId;
        getPresenter().queryValue = "";
        getPresenter().start(11);
    }

    /**
     * First step of the password reset: it shows a wait dialog, which case 60 of onInvalidateUI or
     * onError hides, and passes the student id as the query value.
     */
    private void resetPassword() {
        showWaitDialog();
        getPresenter().queryValue = stuId;
        getPresenter().start(60);
    }

    /**
     * Second step of the reset, started only from case 60 after the first request succeeded; its
     * success shows a toast from case 61.
     */
    private void requestPasswordReset() {
        getPresenter().stuId = stuId;
        getPresenter().start(61);
    }

    @Override
    protected void getIntentData() {
        stuId = getIntent().getStringExtra(BaseActivity.INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpAdapter() {

    }

    /**
     * An edit page reports back with its request code, and only RESULT_OK reloads, and only the
     * edited section. The parent container is cleared before its reload. A score reload goes
     * through showTerms, which rebuilds every term row collapsed, so courses loaded earlier are
     * dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_STU_INFO_MOD:
                if (resultCode == RESULT_OK) {
                    loadStuInfo();
                }
                break;
            case REQUEST_PARENT_MOD:
                if (resultCode == RESULT_OK) {
                    llParents.removeAllViews();
                    loadParentInfo();
                }
                break;
            case REQUEST_SCORE_MOD:
                if (resultCode == RESULT_OK) {
                    loadScores();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_myinfo_mod, R.id.tv_parent_mod,
                     R.id.tv_teachers_connect})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_myinfo_mod:
                // stuInfo is null until request 15 succeeded, so there is nothing to hand to the
                // edit page yet and a toast is shown instead.
                if (stuInfo == null) {
                    Toast.makeText(this, "你没有信息可以修改", Toast.LENGTH_SHORT)
                                    .show();
                } else {
                    navigator.toStuInfoModPage(this, stuInfo.getUserInfo(), REQUEST_STU_INFO_MOD);
                }
                break;
            case R.id.tv_parent_mod:
                // familyList is still null here if request 19 has not answered or has failed.
                navigator.toStuParentInfoModPage(this,
                        stuId, familyList, REQUEST_PARENT_MOD);
                break;
            case R.id.tv_teachers_connect:
                navigator.toMyTecListPage(this, stuId);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the failure of any request. The wait dialog is hidden first, so a failed password
     * reset does not leave it on screen.
     */
    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        // A failed course-score request still advances the queue. Otherwise courseLayout would
        // stay set, and every term expanded later would only be queued and never requested.
        if (requestCode == 18) {
            loadNextCourseScores();
        }
        // For error code 100 from ExceptionHandler, only scores (18) and parents (19) get a long
        // hint toast, and other requests show nothing; any other code goes to the shared
        // resultErrorHelper.
        switch (ExceptionHandler.handleException(e)
                                .getErrCode()) {
            case 100:
                switch (requestCode) {
                    case 18:
                        Toast.makeText(this, "没有该学期的成绩信息，点击'修改'添加成绩信息", Toast.LENGTH_LONG)
                                        .show();
                        break;
                    case 19:
                        Toast.makeText(this, "家长信息不全，点击'修改'添加家长信息", Toast.LENGTH_LONG)
                                        .show();
                        break;
                    default:
                        break;
                }
                break;
            default:
                resultErrorHelper.handler(this, null, null, requestCode, e);
                break;
        }
    }

    /**
     * Fires the first requests one after another without waiting on any of them; each answer is
     * rendered on its own, so the sections can fill in any order.
     */
    @Override
    protected void onLoadingTask() {
        loadStuInfo();
        // Teacher contacts are fetched only when the stored 321_user_type is "2"; otherwise the
        // teacher hint section is hidden and llTeacherRoot stays empty.
        boolean hasTeacherConnects = TextUtils.equals("2",
                userDataProvider.getUserProperty321("321_user_type"));
        if (hasTeacherConnects) {
            loadTeacherConnects();
        } else {
            clTecHint.setVisibility(View.GONE);
        }
        loadParentInfo();
        loadScores();
    }

    /**
     * Any denial shows a short toast. If a permission was denied with no further asking, a dialog
     * follows, and its button closes the page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str)
              .append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");

        Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT)
                        .show();

        // Permanently denied: inform the user and close the page
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogHelper.showDialog(this, "已拒绝权限打电话权限并不再询问", (dialogInterface, i) -> {
                finish();
            });
        }
    }

    /**
     * Only request code 7, the one callPhone uses, acts here by dialing the number saved in
     * phoneNumber; every other code only falls through to the toast.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                break;
            case 2:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                PhoneDialer.dial(this, phoneNumber);
                break;
            default:
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (String str : perms) {
            sb.append(str)
              .append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");

        Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT)
                        .show();
    }

    /**
     * Sets the title and back navigation. Users whose 321_user_type is "1" also get a right-side
     * text action that starts resetPassword once its confirm dialog is accepted.
     */
    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
        String userType = userDataProvider.getUserProperty321("321_user_type");
        boolean isTeacher = TextUtils.equals(userType, "1");
        if (isTeacher) {
            ToolbarHelper.addRightText(mFakeToolbar, "重置学生密码", (v) -> {
                DialogUtils.getConfirmDialog(this, "提示", "是否执行重置学生密码，将学生“丝路新语”账号密码初始化为123456？",
                        (dialog, which) -> {
                            resetPassword();
                        })
                           .show();
            })
                       .setTextColor(getResources().getColorStateList(R.color.text_sel_three21));

        }
    }

    /**
     * Renders the result of request 15. The name row acts as a header: its expandable tag starts
     * at 0, and each tap flips it to show or hide the rows for sex, political, stuid, dorm, QQ,
     * wechat and address. The college, profession and class rows are not toggled by it.
     */
    private void showStuInfo(StuInfoData info) {
        stuInfo = info;
        StuInfoData.UserInfoBean bean = stuInfo.getUserInfo();
        clName.setTag(R.id.expandable, 0);
        // Tapping the name row toggles the detail rows
        InfoRowHelper.bindRow(this,
                clName, new String[]{bean.getName(), "", "1", "1"}, (v) -> {
                    if ((int) v.getTag(R.id.expandable) == 0) {
                        clXb.setVisibility(View.VISIBLE);
                        clZzmm.setVisibility(View.VISIBLE);
                        clXh.setVisibility(View.VISIBLE);
                        clSs.setVisibility(View.VISIBLE);
                        clQq.setVisibility(View.VISIBLE);
                        clWx.setVisibility(View.VISIBLE);
                        clJtzz.setVisibility(View.VISIBLE);
                        v.setTag(R.id.expandable, 1);
                    } else {
                        clXb.setVisibility(View.GONE);
                        clZzmm.setVisibility(View.GONE);
                        clXh.setVisibility(View.GONE);
                        clSs.setVisibility(View.GONE);
                        clQq.setVisibility(View.GONE);
                        clWx.setVisibility(View.GONE);
                        clJtzz.setVisibility(View.GONE);
                        v.setTag(R.id.expandable, 0);
                    }
                });
        InfoRowHelper.bindRow(this, clXb, new String[]{"性别", bean.getSex(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clZzmm, new String[]{"政治面貌", bean.getPolitical(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clSzxy, new String[]{"所在学院", bean.getStudentCollege(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clZy, new String[]{"专业", bean.getStudentProfession(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clXh, new String[]{"学号", bean.getStuid(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clBj, new String[]{"班级", bean.getStudentClass(), "0", "0"}, null);
        InfoRowHelper.bindRow(this, clSs, new String[]{"宿舍", bean.getDorm(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clQq, new String[]{"QQ", bean.getQq(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clWx, new String[]{"微信", bean.getWechat(), "0", "0"}, null);
        InfoRowHelper.bindRow(this,
                clJtzz, new String[]{"家庭住址", bean.getAddress(), "0", "0"}, null);
        // The phone row's click reads the number back from its tv_phone text rather than from
        // bean, then asks for the call permission.
        CountStatisticsUtils.bindPhoneRow(clMyPhone, bean.getPhone())
                            .setOnClickListener((v) -> {
                                phoneNumber = ((TextView) clMyPhone.findViewById(
                                        R.id.tv_phone)).getText()
                                                       .toString();
                                callPhone();
                            });
        // The info section is made visible only after every row has been bound.
        clInfoRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Renders request 16 by rebuilding llScoreRoot with one collapsed row per term, each keeping
     * its Term in the R.id.object tag. The first row hides its spacer, and no course scores are
     * fetched here.
     */
    private void showTerms(List<Term> terms) {
        llScoreRoot.removeAllViews();
        for (int i = 0; i < terms.size(); i++) {
            ConstraintLayout parent = (ConstraintLayout) LayoutInflater.from(this)
                                                                       .inflate(R.layout.three21_expand_layout_parent, null);
            ConstraintLayout clGroup = (ConstraintLayout) parent.findViewById(R.id.cl_group);
            LinearLayout llCoursesRoot = (LinearLayout) parent.findViewById(R.id.ll_courses_root);
            View spaceBottom = parent.findViewById(R.id.space_interval);
            if (i == 0) {
                spaceBottom.setVisibility(View.GONE);
            }
            clGroup.setTag(R.id.object, terms.get(i));
            clGroup.setTag(R.id.expandable, 0);
            TextView tvName = (TextView) clGroup.findViewById(R.id.tv_name);
            TextView tvMod = (TextView) clGroup.findViewById(R.id.tv_mod);
            tvName.setText(terms.get(i)
                                .getTermHoliName());
            // Scores of a term are loaded on its first expansion
            clGroup.setOnClickListener(v -> {
                // On expansion with an empty course container, this term is requested at once if
                // no request 18 is in flight; otherwise it is queued, unless it is the in-flight
                // term or already waiting. Example: expanding A, B and C quickly requests A and
                // queues [B, C]; A's answer draws A and requests B. Collapsing only hides the
                // container, so expanding a loaded term again sends nothing.
                if ((int) v.getTag(R.id.expandable) == 0) {
                    llCoursesRoot.setVisibility(View.VISIBLE);
                    if (!hasCourses(parent)) {
                        if (courseLayout == null) {
                            courseLayout = parent;
                            loadCourseScores(((Term) v.getTag(R.id.object)).getTermId());
                        } else if (courseLayout != parent
                                && !pendingCourseLayouts.contains(parent)) {
                            pendingCourseLayouts.add(parent);
                        }
                    }
                    v.setTag(R.id.expandable, 1);
                } else {
                    llCoursesRoot.setVisibility(View.GONE);
                    v.setTag(R.id.expandable, 0);

                }
            });
            // The edit link opens the score editor for this term; a RESULT_OK return reloads the
            // whole term list.
            tvMod.setOnClickListener(v -> {
                navigator.toStuScoreModPage(this,
                        stuId, (Term) (clGroup.getTag(R.id.object)), REQUEST_SCORE_MOD);
            });
            llScoreRoot.addView(parent,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Request 16 fetches only the list of terms; each term's course scores come from request 18.
     */
    private void loadScores() {
        getPresenter().scoreStuId = stuId;
        getPresenter().start(16);
    }

    /**
     * Sets termId and courseStuId before request 18. This page starts it only when courseLayout
     * was null or from loadNextCourseScores, so at most one such request is in flight.
     */
    private void loadCourseScores(String termId) {
        getPresenter().courseStuId = stuId;
        getPresenter().termId = termId;
        getPresenter().start(18);
    }

    /**
     * Moves the oldest queued term into courseLayout and requests its scores. With an empty queue,
     * courseLayout becomes null, so the next expansion starts a request directly. This runs after
     * each request 18, whether it succeeded or failed.
     */
    private void loadNextCourseScores() {
        courseLayout = pendingCourseLayouts.isEmpty() ? null : pendingCourseLayouts.remove(0);
        if (courseLayout != null) {
            loadCourseScores(((Term) courseLayout.findViewById(R.id.cl_group)
                                                 .getTag(R.id.object)).getTermId());
        }
    }

    /**
     * Scores are always added to courseLayout, which is the term whose request 18 is in flight.
     * Terms expanded meanwhile wait in pendingCourseLayouts and are requested one at a time.
     */
    private void showCourseScores(List<TermScore> scores) {
        // Each score becomes a 48dp row showing its subject id and score, appended under the
        // in-flight term; once drawn, the next queued term is requested.
        LinearLayout llCoursesRoot = (LinearLayout) courseLayout.findViewById(
                R.id.ll_courses_root);
        for (TermScore score : scores) {
            ConstraintLayout child = (ConstraintLayout) LayoutInflater.from(this)
                                                                      .inflate(R.layout.three21_expand_layout_child, null);
            TextView tvName = (TextView) child.findViewById(R.id.tv_name);
            TextView tvScore = (TextView) child.findViewById(R.id.tv_score);
            tvName.setText(score.getSubjectId());
            tvScore.setText(score.getScore());
            llCoursesRoot.addView(child,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(this, 48.0F)));
        }
        loadNextCourseScores();
    }

    private void callPhone() {
        // Asks for CALL_PHONE under request code 7, with CACHE_Permissions[4] in the rationale
        // text; onPermissionsGranted dials and onPermissionsDenied reports the refusal.
        EasyPermissions.requestPermissions(this,
                "需要权限" + "：" + CACHE_Permissions[4], 7,
                Manifest.permission.CALL_PHONE);
    }

    /**
     * Renders request 19 by clearing and rebuilding the parent list with two views per parent. The
     * first is an info block whose name row toggles the sex, age and work rows; the second is a
     * phone row. The spacer is shown from the second parent onward.
     */
    private void showParents(List<StuFamily> families) {
        llParents.removeAllViews();
        // The cast requires the delivered list to be an ArrayList; this same list is what the
        // parent edit page later receives.
        familyList = (ArrayList<StuFamily>) families;
        for (int i = 0; i < families.size(); i++) {
            ConstraintLayout parent = (ConstraintLayout) LayoutInflater.from(this)
                                                                       .inflate(R.layout.three21_person_info_parent_layout, null);
            ConstraintLayout clName = (ConstraintLayout) parent.findViewById(R.id.cl_name);
            ConstraintLayout clXb = (ConstraintLayout) parent.findViewById(R.id.cl_xb);
            ConstraintLayout clAge = (ConstraintLayout) parent.findViewById(R.id.cl_nl);
            ConstraintLayout clZy = (ConstraintLayout) parent.findViewById(R.id.cl_zy);
            View spaceBottom = parent.findViewById(R.id.space_interval);
            if (i != 0) {
                spaceBottom.setVisibility(View.VISIBLE);
            }
            clName.setTag(R.id.expandable, 0);
            InfoRowHelper.bindRow(this,
                    clName, new String[]{families.get(i)
                                                 .getHshName(), "", "0", "0"}, (v) -> {
                        if ((int) v.getTag(R.id.expandable) == 0) {
                            clXb.setVisibility(View.VISIBLE);
                            clAge.setVisibility(View.VISIBLE);
                            clZy.setVisibility(View.VISIBLE);
                            v.setTag(R.id.expandable, 1);
                        } else {
                            clXb.setVisibility(View.GONE);
                            clAge.setVisibility(View.GONE);
                            clZy.setVisibility(View.GONE);
                            v.setTag(R.id.expandable, 0);
                        }
                    });
            InfoRowHelper.bindRow(this,
                    clXb, new String[]{"性别", families.get(i)
                                                     .getSex(), "0", "0"}, null);
            InfoRowHelper.bindRow(this,
                    clAge, new String[]{"年龄", families.get(i)
                                                      .getAge(), "0", "0"}, null);
            InfoRowHelper.bindRow(this,
                    clZy, new String[]{"工作", families.get(i)
                                                     .getWork(), "0", "0"}, null);
            llParents.addView(parent,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            ConstraintLayout phone = (ConstraintLayout) LayoutInflater.from(this)
                                                                      .inflate(R.layout.three21_common_phone_layout, null);
            CountStatisticsUtils.bindPhoneRow(phone, families.get(i)
                                                             .getHshPhone())
                                .setOnClickListener((v) -> {
                                    phoneNumber = ((TextView) phone.findViewById(
                                            R.id.tv_phone)).getText()
                                                           .toString();
                                    callPhone();
                                });
            llParents.addView(phone,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Renders request 11 by adding, for each contact, a name view that opens that teacher's record
     * page, followed by a phone row. Rows are appended to whatever llTeacherRoot already holds.
     */
    private void showTeachers(List<UserConnect> teachers) {
        for (UserConnect item : teachers) {
            ConstraintLayout parent = (ConstraintLayout) LayoutInflater.from(this)
                                                                       .inflate(R.layout.three21_teacher_layout, null);
            TextView tvName = (TextView) parent.findViewById(R.id.teacher_name);
            ConstraintLayout clPhone = (ConstraintLayout) LayoutInflater.from(this)
                                                                        .inflate(R.layout.three21_common_phone_layout, null);
            tvName.setText(item.getTeacherName());
            tvName.setOnClickListener(v -> {
                navigator.toTecRecordPage(this, item.getTeacherUnique());
            });
            CountStatisticsUtils.bindPhoneRow(clPhone, item.getTeacherPhone())
                                .setOnClickListener((v) -> {
                                    phoneNumber = ((TextView) clPhone.findViewById(
                                            R.id.tv_phone)).getText().toString();
                                    callPhone();
                                });
            llTeacherRoot.addView(parent,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            llTeacherRoot.addView(clPhone,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Dispatches successful results by request code; each unchecked cast relies on that request
     * returning the type its show method expects.
     */
    @Override
    public void onInvalidateUI(Three21_DataPattern data, int requestCode) {
        switch (requestCode) {
            case 11:
                showTeachers((List<UserConnect>) data.getData());
                break;
            case 15:
                showStuInfo((StuInfoData) data.getData());
                break;
            case 16:
                showTerms((List<Term>) data.getData());
                break;
            case 18:
                showCourseScores((List<TermScore>) data.getData());
                break;
            case 19:
                showParents((List<StuFamily>) data.getData());
                break;
            case 60:
                // Request 60 is done: hide the dialog and chain request 61 for the same student.
                hideWaitDialog();

                requestPasswordReset();
                break;
            case 61:
                Toast.makeText(this, "重置密码成功", Toast.LENGTH_SHORT)
                                .show();
                break;
            default:
                break;
        }
    }

    /**
     * Requests on this page report only through onInvalidateUI, so this callback and the next one
     * do nothing.
     */
    @Override
    public void onInvalidateListAndMore(Three21_DataPattern data, int resultCode, int requestCode) {
    }

    @Override
    public void onInvalidateView(Object data, Object requestCode) {
    }
}
