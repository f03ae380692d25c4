/*
 * Shows one student's details: personal info, teachers (for one user type only), family members
 * and school terms whose scores load on demand. onLoadingTask sets fields on the shared presenter
 * and starts numbered requests. Results come back through onInvalidateUI to onDataLoaded, which
 * picks a bind method by request code, and failures go to onError. Because accountId, semesterId
 * and deptId are shared presenter inputs, each load sets them right before its own start call.
 * Score requests run one at a time through expandedTermLayout and pendingTermLayouts. Edit pages
 * report back through onActivityResult, and phone rows dial only after the CALL_PHONE permission
 * is granted.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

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
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.model.entity.element.three21.Term;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.StuInfoData;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Nucleus creates the UserDataPresenter for this activity; results that reach the XCallBackPlus
 * callbacks below are routed to onDataLoaded or onError.
 */
@RequiresPresenter(UserDataPresenter.class)
public class StuDetailPage extends BaseActivity<UserDataPresenter> implements XCallBackPlus {

    /**
     * Made visible only at the end of bindStuInfo, after every personal row has been bound.
     */
    @BindView(R.id.cl_my_info_root)
    ConstraintLayout clInfoRoot;

    // 个人信息 start
    @BindView(R.id.cl_title)
    ConstraintLayout clName;
    /**
     * clXb, clZzmm, clXh, clSs, clQq, clWx and clJtzz are shown and hidden together by the name
     * row's click handler in bindStuInfo; clSzxy, clZy and clBj keep whatever visibility the
     * layout gives them.
     */
    @BindView(R.id.cl_xb)
    ConstraintLayout clXb;
    @BindView(R.id.cl_zb)
    ConstraintLayout clZb;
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
    // 个人信息 end

    // 老师联系 start
    @BindView(R.id.cl_tec_hint)
    ConstraintLayout clTecHint;
    @BindView(R.id.ll_teacher_root)
    LinearLayout llTeacherRoot;
    // 老师联系 end

    // 父母联系 start
    @BindView(R.id.ll_parents_root)
    LinearLayout llParents;
    // 父母联系 end

    // 成绩 start
    @BindView(R.id.ll_score_root)
    LinearLayout llScoreRoot;
    // 成绩 end

    String stuId;
    /**
     * The family list last bound, handed to the parent edit page; it stays null until request 19
     * succeeds.
     */
    ArrayList<StuFamily> families;
    /**
     * The term block whose score request is in flight; bindTermScores writes into it. Null means
     * no request is running, so the next expanded term is requested at once.
     */
    ConstraintLayout expandedTermLayout;
    /**
     * Term blocks expanded while another score request was running, in click order;
     * loadNextTermScores takes them from the front.
     */
    ArrayList<ConstraintLayout> pendingTermLayouts = new ArrayList<>();
    /**
     * Set by bindStuInfo; while it is still null, the edit button shows a toast instead of opening
     * the edit page.
     */
    StuInfoData stuInfo;
    /**
     * Number of the phone row tapped last, kept here because dialing happens later, in
     * onPermissionsGranted.
     */
    String phoneNumber;

    /**
     * List results are forwarded to onListDataLoaded, which does nothing on this page.
     */
    @Override
    public void onInvalidateListAndMore(Object t, int currPageIndex, int currDataSize) {
        onListDataLoaded((Three21_DataPattern) t, currPageIndex, currDataSize);
    }

    /**
     * The request code is the one given to start, and onDataLoaded dispatches on it; the cast
     * assumes every result is a Three21_DataPattern.
     */
    @Override
    public void onInvalidateUI(Object t, int requestCode) {
        onDataLoaded((Three21_DataPattern) t, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_stu_info;
    }

    /**
     * stuId goes in as an extra that getIntentData reads back, and every request below is made for
     * that student.
     */
    public static Intent createIntent(Context context, String stuId) {
        Intent mIntent = new Intent(context, StuDetailPage.class);
        mIntent.putExtra(INTENT_EXTRA_ID, stuId);
        return mIntent;
    }

    @Override
    protected void getIntentData() {
        stuId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "详情");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // TextUtils.equals returns false for null, so a missing 321_user_type property hides the
        // reset button just like any value other than "1".
        if (TextUtils.equals(userDataProvider.getUserProperty321("321_user_type"), "1"))
            TitleBarHelper.setCustomRightButton(mFakeToolbar, "重置学生密码", (view) -> {
                // The reset starts from the dialog's listener, so tapping the title bar button
                // alone sends no request.
                DialogUtils.getConfirmDialog(this, "提示", "重置学生密码，将会将学生“丝路新语”账号密码初始化为123456", (dialogInterface, i) -> {
                    resetStuPassword();
                }).show();
            }).setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }

    @Override
    protected void setUpAdapter() {
    }

    /**
     * The codes 0x349, 0x34a and 0x34b given to the edit pages come back in onActivityResult,
     * where each one reloads only its own section.
     */
    @OnClick({
            R.id.tv_myinfo_mod,
            R.id.tv_parent_mod,
            R.id.tv_teachers_connect
    })
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_myinfo_mod:
                if (stuInfo != null)
                    navigator.toStuInfoModPage(this, stuInfo.getUserInfo(), 0x349);
                else
                    Toast.makeText(this, "你没有信息可以修改", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_parent_mod:
                // families may still be null here if request 19 failed or has not returned yet.
                navigator.toStuParentInfoModPage(this, stuId, families, 0x34a);
                break;
            case R.id.tv_teachers_connect:
                navigator.toMyTecListPage(this, stuId);
                break;
        }
    }

    /**
     * Starts the student, family and term requests, plus the teacher request, all at once.
     * Teachers are loaded only when 321_user_type is "2"; for any other value the teacher hint row
     * is hidden instead.
     */
    @Override
    protected void onLoadingTask() {
        loadStuInfo();
        if (TextUtils.equals("2", userDataProvider.getUserProperty321("321_user_type"))) {
            loadTeachers();
        } else {
            clTecHint.setVisibility(View.GONE);
        }
        loadFamilies();
        loadTerms();
    }

    /**
     * Fills every personal row from the user info bean and wires the expand toggle on the name
     * row.
     */
    private void bindStuInfo(StuInfoData stuInfo) {
        this.stuInfo = stuInfo;
        StuInfoData.UserInfoBean data = stuInfo.getUserInfo();

        // The expandable tag holds 0 for collapsed and 1 for expanded. The click handler casts it
        // to int, so it must be set before the first click; each bind resets it to 0.
        clName.setTag(R.id.expandable, 0);
        ItemViewHelper.bindArrowItem(this, clName, new String[]{
                data.getName(), "", "1", "1"
        }, view -> {
            if ((int) view.getTag(R.id.expandable) == 0) {
                clXb.setVisibility(View.VISIBLE);
                clZzmm.setVisibility(View.VISIBLE);
                clXh.setVisibility(View.VISIBLE);
                clSs.setVisibility(View.VISIBLE);
                clQq.setVisibility(View.VISIBLE);
                clWx.setVisibility(View.VISIBLE);
                clJtzz.setVisibility(View.VISIBLE);
                view.setTag(R.id.expandable, 1);
            } else {
                clXb.setVisibility(View.GONE);
                clZzmm.setVisibility(View.GONE);
                clXh.setVisibility(View.GONE);
                clSs.setVisibility(View.GONE);
                clQq.setVisibility(View.GONE);
                clWx.setVisibility(View.GONE);
                clJtzz.setVisibility(View.GONE);
                view.setTag(R.id.expandable, 0);
            }
        });
        ItemViewHelper.bindArrowItem(this, clXb, new String[]{
                "性别", data.getSex(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clZzmm, new String[]{
                "政治面貌", data.getPolitical(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clSzxy, new String[]{
                "所在学院", data.getStudentCollege(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clZy, new String[]{
                "专业", data.getStudentProfession(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clXh, new String[]{
                "学号", data.getStuid(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clBj, new String[]{
                "班级", data.getStudentClass(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clSs, new String[]{
                "宿舍", data.getDorm(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clQq, new String[]{
                "QQ", data.getQq(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clWx, new String[]{
                "微信", data.getWechat(), "0", "0"
        }, null);
        ItemViewHelper.bindArrowItem(this, clJtzz, new String[]{
                "家庭住址", data.getAddress(), "0", "0"
        }, null);
        CheckedItemHelper.bindPhoneCall(clMyPhone, data.getPhone())
                .setOnClickListener(view -> {
                    // The number is read back from the row's text view at tap time, so it dials
                    // whatever bindPhoneCall displayed.
                    phoneNumber = ((TextView) clMyPhone.findViewById(R.id.tv_phone)).getText().toString();
                    requestCallPermission();
                });

        clInfoRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Each family member adds two children to llParents, a details block and a separate phone row,
     * so three members give six children; removeAllViews first keeps a reload from stacking rows.
     */
    private void bindFamilies(List<StuFamily> families) {
        llParents.removeAllViews();
        // The cast requires the presenter to deliver an ArrayList; any other List type throws
        // ClassCastException here.
        this.families = (ArrayList<StuFamily>) families;
        for (int i = 0; i < families.size(); i++) {
            ConstraintLayout clpLayoutItem = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.three21_person_info_parent_layout, null);
            ConstraintLayout clpNameItem = (ConstraintLayout) clpLayoutItem.findViewById(R.id.cl_name);
            ConstraintLayout clpHshXbItem = (ConstraintLayout) clpLayoutItem.findViewById(R.id.cl_xb);
            ConstraintLayout clpHshAgeItem = (ConstraintLayout) clpLayoutItem.findViewById(R.id.cl_nl);
            ConstraintLayout clpHshWorkItem = (ConstraintLayout) clpLayoutItem.findViewById(R.id.cl_zy);
            View space = clpLayoutItem.findViewById(R.id.space_interval);

            // The spacer separates members, so it is shown above every block except the first.
            if (i != 0) space.setVisibility(View.VISIBLE);
            clpNameItem.setTag(R.id.expandable, 0);
            // Each lambda captures this iteration's row views, so a name row toggles only its own
            // member's sex, age and work rows.
            ItemViewHelper.bindArrowItem(this, clpNameItem, new String[]{
                    families.get(i).getHshName(), "", "0", "0"
            }, view -> {
                if ((int) view.getTag(R.id.expandable) == 0) {
                    clpHshXbItem.setVisibility(View.VISIBLE);
                    clpHshAgeItem.setVisibility(View.VISIBLE);
                    clpHshWorkItem.setVisibility(View.VISIBLE);

                    view.setTag(R.id.expandable, 1);
                } else {
                    clpHshXbItem.setVisibility(View.GONE);
                    clpHshAgeItem.setVisibility(View.GONE);
                    clpHshWorkItem.setVisibility(View.GONE);

                    view.setTag(R.id.expandable, 0);
                }
            });
            ItemViewHelper.bindArrowItem(this, clpHshXbItem, new String[]{
                    "性别", families.get(i).getSex(), "0", "0"
            }, null);
            ItemViewHelper.bindArrowItem(this, clpHshAgeItem, new String[]{
                    "年龄", families.get(i).getAge(), "0", "0"
            }, null);
            ItemViewHelper.bindArrowItem(this, clpHshWorkItem, new String[]{
                    "工作", families.get(i).getWork(), "0", "0"
            }, null);
            llParents.addView(clpLayoutItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            ConstraintLayout clpHshPhoneItem = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.three21_common_phone_layout, null);
            // Like the personal phone row, this stores the number from its own text view before
            // asking for the permission.
            CheckedItemHelper.bindPhoneCall(clpHshPhoneItem, families.get(i).getHshPhone())
                    .setOnClickListener(view -> {
                        phoneNumber = ((TextView) clpHshPhoneItem.findViewById(R.id.tv_phone)).getText().toString();
                        requestCallPermission();
                    });
            llParents.addView(clpHshPhoneItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds one collapsed block per term, with its course list empty until that term is first
     * expanded.
     */
    private void bindTerms(List<Term> terms) {
        llScoreRoot.removeAllViews();
        for (int i = 0; i < terms.size(); i++) {
            ConstraintLayout clScoreItemParent = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.three21_expand_layout_parent, null);
            ConstraintLayout clGroup = (ConstraintLayout) clScoreItemParent.findViewById(R.id.cl_group);
            LinearLayout llCourseRootItem = (LinearLayout) clScoreItemParent.findViewById(R.id.ll_courses_root);
            View space = clScoreItemParent.findViewById(R.id.space_interval);

            // Unlike bindFamilies, where the spacer is hidden by default, here it is removed from
            // the first block only.
            if (i == 0) space.setVisibility(View.GONE);
            // The Term object is stored on the group view so that both click handlers and
            // loadNextTermScores can read its id later.
            clGroup.setTag(R.id.object, terms.get(i));
            clGroup.setTag(R.id.expandable, 0);
            ((TextView) clGroup.findViewById(R.id.tv_name)).setText(terms.get(i).getTermHoliName());
            clGroup.setOnClickListener(view -> {
                if ((int) view.getTag(R.id.expandable) == 0) {
                    llCourseRootItem.setVisibility(View.VISIBLE);
                    // scores of a term are loaded only the first time it is expanded
                    if (!hasExpandedCourses(clScoreItemParent)) {
                        // One term is requested at a time; terms expanded before its answer
                        // arrives wait in pendingTermLayouts.
                        if (expandedTermLayout == null) {
                            expandedTermLayout = clScoreItemParent;
                            // This term becomes the current request.
                            loadTermScores(((Term) view.getTag(R.id.object)).getTermId());
                        } else if (expandedTermLayout != clScoreItemParent
                                && !pendingTermLayouts.contains(clScoreItemParent)) {
                            // Another term's request is running, so this block waits. The contains
                            // check keeps a block that is collapsed and expanded again while
                            // waiting from being queued twice.
                            pendingTermLayouts.add(clScoreItemParent);
                        }
                    }
                    view.setTag(R.id.expandable, 1);
                } else {
                    llCourseRootItem.setVisibility(View.GONE);
                    view.setTag(R.id.expandable, 0);
                }
            });
            ((TextView) clGroup.findViewById(R.id.tv_mod))
                    .setOnClickListener(view -> navigator.toStuScoreModPage(this, stuId, (Term) clGroup.getTag(R.id.object), 0x34b));
            // Blocks are added in list order, so the terms appear in the order the presenter
            // returned them.
            llScoreRoot.addView(clScoreItemParent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Moves the queue forward, or sets the current block to null when none wait so the next click
     * requests directly. Example: expand A, B and C quickly; A is requested and B, C wait; when
     * A's scores arrive B is requested; then C; then the current block is null.
     */
    private void loadNextTermScores() {
        expandedTermLayout = pendingTermLayouts.isEmpty() ? null : pendingTermLayouts.remove(0);
        if (expandedTermLayout != null) {
            loadTermScores(((Term) expandedTermLayout.findViewById(R.id.cl_group)
                    .getTag(R.id.object)).getTermId());
        }
    }

    /**
     * Scores are appended to the term whose request 18 is in flight, then the next waiting term is
     * requested; a second load for the same term would add duplicates, and hasExpandedCourses
     * prevents that.
     */
    private void bindTermScores(List<TermScore> scores) {
        // Uses the block that was current when this request started; nothing here checks that it
        // is still on screen.
        LinearLayout llCourseRootItem = (LinearLayout) expandedTermLayout.findViewById(R.id.ll_courses_root);
        for (TermScore s : scores) {
            ConstraintLayout childItem = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.three21_expand_layout_child, null);
            ((TextView) childItem.findViewById(R.id.tv_name)).setText(s.getSubjectId());
            ((TextView) childItem.findViewById(R.id.tv_score)).setText(s.getScore());
            // Each score row is fixed at 48dp high, converted to pixels for this device.
            llCourseRootItem.addView(childItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48.0F)));
        }
        // Runs after binding so the next waiting term is requested; onError does the same for a
        // failed request 18, so one failure does not stall the queue.
        loadNextTermScores();
    }

    /**
     * Appends a name block and a phone row for each teacher; tapping the name opens that teacher's
     * record page by getTeacherUnique.
     */
    private void bindTeachers(List<UserConnect> teacherConnects) {
        for (UserConnect tc : teacherConnects) {
            ConstraintLayout clTecItem = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.three21_teacher_layout, null);
            TextView tvTecName = (TextView) clTecItem.findViewById(R.id.teacher_name);

            ConstraintLayout clTecPhoneItem = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.three21_common_phone_layout, null);
            tvTecName.setText(tc.getTeacherName());
            tvTecName.setOnClickListener(view -> {
                navigator.toTecRecordPage(this, tc.getTeacherUnique());
            });
            CheckedItemHelper.bindPhoneCall(clTecPhoneItem, tc.getTeacherPhone())
                    .setOnClickListener(view -> {
                        phoneNumber = ((TextView) clTecPhoneItem.findViewById(R.id.tv_phone)).getText().toString();
                        requestCallPermission();
                    });

            llTeacherRoot.addView(clTecItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llTeacherRoot.addView(clTecPhoneItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A block counts as loaded once its course list has any child. A term whose request failed or
     * returned no scores stays empty and is requested again the next time it is expanded.
     */
    private boolean hasExpandedCourses(View VG) {
        LinearLayout llCourseRootItem = (LinearLayout) VG.findViewById(R.id.ll_courses_root);
        return llCourseRootItem.getChildCount() != 0;
    }

    private void requestCallPermission() {
        // Request code 7 links this request to onPermissionsGranted, which dials phoneNumber.
        EasyPermissions.requestPermissions(this, "需要权限：" + CACHE_Permissions[4], 7, Manifest.permission.CALL_PHONE);
    }

    private void loadStuInfo() {
        getPresenter().accountId = stuId;
        getPresenter().start(15);
    }

    /**
     * The wait dialog is hidden in onDataLoaded on request 60, or in onError if a request fails.
     */
    private void resetStuPassword() {
        showWaitDialog();
        getPresenter().semesterId = stuId;
        getPresenter().start(60);
    }

    /**
     * Sends request 61 for the same student after request 60 succeeds; its success shows the
     * confirmation toast.
     */
    private void onPasswordResetDone() {
        getPresenter().accountId = stuId;
        getPresenter().start(61);
    }

    private void loadTeachers() {
        // deptId is fixed to "1", and semesterId is cleared because other requests leave a value
        // in it.
        getPresenter().deptId = "1";
        getPresenter().accountId = stuId;
        getPresenter().semesterId = "";
        getPresenter().start(11);
    }

    private void loadFamilies() {
        getPresenter().accountId = stuId;
        getPresenter().start(19);
    }

    private void loadTerms() {
        getPresenter().accountId = stuId;
        getPresenter().start(16);
    }

    private void loadTermScores(String term) {
        // The student id is passed in semesterId and the term id in accountId.
        getPresenter().semesterId = stuId;
        getPresenter().accountId = term;
        getPresenter().start(18);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    /**
     * Chooses a bind method by request code; the unchecked casts assume each code always carries
     * the data type its bind method expects.
     */
    public void onDataLoaded(Three21_DataPattern pattern, int requestCode) {
        switch (requestCode) {
            case 15:
                bindStuInfo(((StuInfoData) pattern.getData()));
                break;
            case 11:
                bindTeachers(((List<UserConnect>) pattern.getData()));
                break;
            case 19:
                bindFamilies(((List<StuFamily>) pattern.getData()));
                break;
            case 16:
                bindTerms(((List<Term>) pattern.getData()));
                break;
            case 18:
                bindTermScores(((List<TermScore>) pattern.getData()));
                break;
            case 60:
                // Only request 60 opens the wait dialog, and it closes here before request 61
                // starts.
                hideWaitDialog();
                onPasswordResetDone();
                break;
            case 61:
                Toast.makeText(this, "重置密码成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void onListDataLoaded(Three21_DataPattern pattern, int currPageIndex, int currDataSize) {
    }

    /**
     * hideWaitDialog runs for every failed request, not only for the password reset.
     */
    @Override
    public void onError(Throwable throwable, int requestCode) {
        hideWaitDialog();
        // A failed score request moves the term queue forward before the error is shown.
        if (requestCode == 18) {
            loadNextTermScores();
        }
        ResultException resultException = ExceptionHandler.handleException(throwable);
        switch (resultException.getErrCode()) {
            // Error code 100 shows a hint only for requests 18 and 19; for any other request
            // nothing is shown.
            case 100:
                switch (requestCode) {
                    case 18:
                        Toast.makeText(this, "没有该学期的成绩信息，点击'修改'添加成绩信息", Toast.LENGTH_LONG).show();
                        break;
                    case 19:
                        Toast.makeText(this, "家长信息不全，点击'修改'添加家长信息", Toast.LENGTH_LONG).show();
                        break;
                }
                break;
            default:
                showError4Long(resultException.getMessage());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x349:
                if (resultCode == RESULT_OK) {
                    loadStuInfo();
                }
                break;
            case 0x34a:
                if (resultCode == RESULT_OK) {
                    // Clears the old family rows before the reload returns.
                    llParents.removeAllViews();
                    loadFamilies();
                }
                break;
            case 0x34b:
                if (resultCode == RESULT_OK) {
                    // Reloading rebuilds every term block, so all terms collapse and their scores
                    // load again when expanded.
                    loadTerms();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 7:
                SafetyHelper.dialPhone(this, phoneNumber);
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (String p : perms) {
            sb.append(p).append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
        Toast.makeText(this, "已获取打电话权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        StringBuilder sb = new StringBuilder();
        for (String p : perms) {
            sb.append(p).append("\n");
        }
        sb.replace(sb.length() - 2, sb.length(), "");
        Toast.makeText(this, "已拒绝打电话权限权限", Toast.LENGTH_SHORT).show();
        // 用户勾选禁止后执行的相关动作
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // User 永久禁止了权限后的处理动作
            AlertUtils.showAlertDialog(this, "已拒绝权限打电话权限并不再询问",
                    (dialogInterface, i) -> finish());
        }
    }


}
