/*
 * Edits one existing activity record across two screens, two scroll views that share a single
 * toolbar button. The button's label is the only record of which screen is showing. Data arrives
 * from the presenter: each call to start(n) is answered through onInvalidateUI into handlePattern
 * with the same n (4 loads the record, 39 types, 40 themes, 11 candidate people, 41 target
 * details, 42 saves), and failures arrive through onError. Choices made in dialogs are held in
 * fields until submitActivity copies them onto presenter fields and starts request 42. Photos come
 * from a picker capped at four images and are sent only when they were changed.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV3;
import cn.galravan.xinyu.ui.view.topic.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;
import cn.galravan.xinyu.ui.view.topic.three21.create.UserConnectSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPicker;

import nucleus5.factory.RequiresPresenter;

/**
 * The presenter both runs the numbered requests and calls back through XCallBackPlus. The page
 * also receives events from the photo cells as a ViewEventListener.
 */
@RequiresPresenter(UserDataPresenter.class)
public class ActivityModPage
        extends BaseActivity<UserDataPresenter>
        implements ViewEventListener, XCallBackPlus {

    // 活动类型ID
    private static final String POST_STAFF = "06d34953-742f-11e8-9bc4-00ffdda7e881";
    /**
     * typeId is matched against these ids by string equality. POST_STAFF swaps the target row for
     * a free-text row. In handlePattern the other ids decide the title of the people dialog,
     * whether a request 41 lookup follows, and how the target text and targetId are built.
     */
    private static final String ITEM_CONTACTS = "06d34953-742f-11e8-9bc4-00ffdda7e878";
    private static final String ITEM_SCHOOLS = "06d34953-742f-11e8-9bc4-00ffdda7e879";
    private static final String ITEM_ROOMS = "06d34953-742f-11e8-9bc4-00ffdda7e874";
    private static final String ITEM_CLASSROOMS = "06d34953-742f-11e8-9bc4-00ffdda7e875";
    private static final String ITEM_FOODS = "06d34953-742f-11e8-9bc4-00ffdda7e876";
    private static final String ITEM_TEACHERS = "06d34953-742f-11e8-9bc4-00ffdda7e880";
    private static final String ITEM_STUDENTS = "06d34953-742f-11e8-9bc4-00ffdda7e877";
    @BindView(R.id.nsv_one)
    NestedScrollView stepOne;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content_time)
    TextView tvTime;
    @BindView(R.id.rv_photo)
    RecyclerView rvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;
    @BindView(R.id.et_student_speech)
    EditText etStuSpeech;
    @BindView(R.id.tv_tooltip)
    TextView tvPicHint;
    @BindView(R.id.nsv_two)
    NestedScrollView stepTwo;
    @BindView(R.id.cl_act_time)
    ConstraintLayout clActTime;
    @BindView(R.id.cl_act_title)
    ConstraintLayout clActTitle;
    @BindView(R.id.cl_act_content)
    ConstraintLayout clActContent;
    @BindView(R.id.cl_act_type)
    ConstraintLayout clActType;
    @BindView(R.id.cl_act_theme)
    ConstraintLayout clActTheme;
    @BindView(R.id.cl_act_target)
    ConstraintLayout clActTarget;
    @BindView(R.id.cl_act_target_other)
    ConstraintLayout clActTargetOther;
    @BindView(R.id.cl_input_problem)
    ConstraintLayout clActProblem;
    @BindView(R.id.cl_input_solve_process)
    ConstraintLayout clActSolveProcess;
    @BindView(R.id.cl_input_solve_result)
    ConstraintLayout clActSolveResult;

    /**
     * Set only by the length-limit callback on the content row. validateSpeech refuses to leave
     * step one while it is false.
     */
    boolean contentValid;

    /**
     * Rebuilt on every request 11 result, so each tap on the target row gets a fresh dialog
     * holding the latest candidates.
     */
    UserConnectSelectDialog userSelectDialog;

    RecyclerMultiAdapter picsAdapter;

    /**
     * Set by the length-limit callbacks of the solve result and solve process rows.
     */
    boolean solveResultValid;
    boolean solveProcessValid;

    YMD_AMPMDialog dateDialog;
    SelectThingDialog thingDialog;
    /**
     * The record id from the intent. It goes into the presenter's accountId both for loading
     * (request 4) and for saving (request 42).
     */
    String activityId;
    ActivityDetail activityDetail;
    /**
     * The date text and the half-day slot. They start from the loaded record and are replaced when
     * the date dialog is used; they are submitted as address and sortKey.
     */
    String activityTime;
    String slotTime;
    /**
     * Ids chosen in the type and theme dialogs. Both stay null until a choice is made, and the
     * record's own type and theme are shown only as text.
     */
    String typeId;
    String themeId;
    /**
     * Null means no target has been picked since the type was set. The literal string "null" marks
     * a target made only of the selected people, and submitActivity turns it into an empty string.
     */
    String targetId;
    /**
     * Becomes true when a photo is deleted or the picker returns. While it is false, submit sends
     * a null list in place of the adapter's paths.
     */
    boolean picsChanged;
    boolean problemDisplayed;
    boolean problemValid;

    /**
     * Both the step switch and the submit trigger. The label decides which action a tap takes, and
     * the button is disabled while a save is running.
     */
    TextView nextButton;
    /**
     * Starts with the record's own student, added by fillActivityDetail, and is replaced whenever
     * the people dialog confirms. validateTarget and submitActivity read element 0.
     */
    ArrayList<UserConnect> selectedConnects = new ArrayList<UserConnect>();

    /**
     * Paged results go to handlePatternPage, which has an empty body.
     */
    @Override
    public void onInvalidateListAndMore(Object data, int status, int page) {
        handlePatternPage((Three21_DataPattern) data, status, page);
    }

    /**
     * Every single result is cast to Three21_DataPattern. requestCode is the number that was
     * passed to the presenter's start.
     */
    @Override
    public void onInvalidateUI(Object data, int requestCode) {
        handlePattern((Three21_DataPattern) data, requestCode);
    }

    /**
     * The adapter maps only String items, which are photo paths, so the payload is cast to String.
     */
    @Override
    public void onViewEvent(int eventCode, Object data, int position, View view) {
        handleViewEvent(eventCode, (String) data, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_approve_detail;
    }

    /**
     * Puts the record id under INTENT_EXTRA_ID, which getIntentData reads back.
     */
    public static Intent getStartIntent(Context context, String postId) {
        Intent intent = new Intent(context, ActivityModPage.class);
        intent.putExtra(INTENT_EXTRA_ID, postId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "编辑修改");
        // Runs the same logic as the system back key, so on step two it returns to step one
        // instead of closing.
        TitleBarHelper.setBackButton(mFakeToolbar, v -> goToPreviousStep());
        nextButton = TitleBarHelper.setCustomRightButton(
                mFakeToolbar,
                "下一步",
                v -> {
                    // "下一步" means step one is showing. Step two appears and the label changes to
                    // "提交" only after validateInput passes.
                    if (TextUtils.equals("下一步", nextButton.getText().toString())) {
                        if (validateInput()) {
                            stepTwo.setVisibility(View.VISIBLE);
                            stepOne.setVisibility(View.GONE);
                            nextButton.setText("提交");
                        }
                    } else {
                        // The button is disabled before request 42 so that a second tap cannot
                        // start another save while one is pending. onError enables it again, and
                        // success finishes the page.
                        if (validateTarget()) {
                            showWaitDialog();
                            nextButton.setEnabled(false);
                            submitActivity();
                        }
                    }
                }
        );
        nextButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }

    @Override
    protected void initView() {
        tvPicHint.setVisibility(View.GONE);
        ItemViewHelper.bindArrowItem(
                this,
                clActTime,
                new String[]{"活动时间", "请选择活动时间", "1", "1"},
                v -> {
                    // A new dialog instance is made on every tap, so any earlier choice inside the
                    // dialog is not carried over.
                    dateDialog = YMD_AMPMDialog.newInstance("请选择活动时间", 0, 0, 0, "中午");
                    dateDialog.setListener(
                            new YMD_AMPMDialog.DateSlotListener() {
                                @Override
                                public void onDateSelected(String year, String month, String day) {
                                    // Only the date is stored here. The row text changes in
                                    // onSlotSelected, so a date picked without a slot updates
                                    // activityTime while the row still shows the old value.
                                    activityTime = getString(
                                            R.string.three21_date_ymd_simple_2,
                                            year, month, day
                                    );
                                }

                                @Override
                                public void onSlotSelected(String slot) {
                                    slotTime = slot;
                                    // The row shows the date, two spaces, and then the slot text.
                                    ItemViewHelper.setValueText(
                                            clActTime,
                                            TextUtils.concat(
                                                    activityTime, "  ",
                                                    slotTime
                                            ).toString()
                                    );
                                }
                            }
                    );
                    dateDialog.show(getSupportFragmentManager(), "act_date_select");
                }
        );
        ItemViewHelper.bindHintItem(
                this,
                clActTitle,
                new String[]{"", "请输入活动标题", "0", "1"}
        );
        ItemViewHelper.bindCountedInputItem(
                this,
                clActContent,
                new String[]{"活动内容", "请输入活动内容", String.valueOf(200), "1"}
        );
        // The callback reports whether the text fits the 200-character limit, and the result is
        // stored in contentValid for validateSpeech.
        ItemViewHelper.addLengthLimit(clActContent, 200,
                aBoolean -> contentValid = aBoolean
        );
        ItemViewHelper.bindArrowItem(
                this,
                clActType,
                new String[]{"活动类型", "", "1", "1"},
                v -> selectActType()
        );
        ItemViewHelper.bindArrowItem(
                this,
                clActTheme,
                new String[]{"活动主题", "", "1", "1"},
                v -> selectTheme()
        );
        // The candidate lookup and every later branch depend on typeId, so the target cannot be
        // picked before a type is chosen.
        ItemViewHelper.bindArrowItem(
                this,
                clActTarget,
                new String[]{"活动对象", "", "1", "1"},
                v -> {
                    if (!TextUtils.isEmpty(typeId)) {
                        loadConnectCandidates();
                    } else {
                        Toast.makeText(ActivityModPage.this, "请先选择活动类型", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        ((TextView) clActTarget.findViewById(R.id.tv_value)).setTextColor(
                ContextCompat.getColor(this, R.color.blue_200)
        );
        // Visible only for the POST_STAFF type. validateTarget copies its text into targetId.
        ItemViewHelper.bindHintItem(
                this,
                clActTargetOther,
                new String[]{"活动对象", "请输入活动对象", "0", "1"}
        );
        ((EditText) clActTargetOther.findViewById(R.id.et_target)).setTextColor(
                ContextCompat.getColor(this, R.color.blue_200)
        );
        ItemViewHelper.bindCountedInputItem(
                this,
                clActProblem,
                new String[]{"存在的问题", "请输入存在的内容", String.valueOf(200), "1"}
        );
        ItemViewHelper.addLengthLimit(clActProblem, 200,
                aBoolean -> problemValid = aBoolean
        );
        ItemViewHelper.bindCountedInputItem(
                this,
                clActSolveProcess,
                new String[]{"解决过程", "请输入解决过程", String.valueOf(200), "1"}
        );
        ItemViewHelper.addLengthLimit(clActSolveProcess, 200,
                aBoolean -> solveProcessValid = aBoolean
        );
        ItemViewHelper.bindCountedInputItem(
                this,
                clActSolveResult,
                new String[]{"结果", "请输入结果", String.valueOf(200), "1"}
        );
        ItemViewHelper.addLengthLimit(clActSolveResult, 200,
                aBoolean -> solveResultValid = aBoolean
        );
        // Fills default text from the user's stored properties. When request 4 returns,
        // fillActivityDetail writes the record's own content over it.
        if (userDataProvider.getUserProperty321IS("321_user_content_display")) {
            ItemViewHelper.setInputText(clActContent, userDataProvider.getUserProperty321("321_user_def_act_content"));
        }
        // The problem, process and result rows stay hidden unless this user property is set, and
        // when they are shown they get default text.
        if (userDataProvider.getUserProperty321IS("321_user_problem_display")) {
            problemDisplayed = true;
            ItemViewHelper.setInputText(
                    clActProblem,
                    userDataProvider.getUserProperty321("321_user_def_exit_problem")
            );
            ItemViewHelper.setInputText(
                    clActSolveProcess,
                    userDataProvider.getUserProperty321("321_user_def_process_solve")
            );
            ItemViewHelper.setInputText(
                    clActSolveResult,
                    userDataProvider.getUserProperty321("321_user_def_solve_result")
            );
            clActProblem.setVisibility(View.VISIBLE);
            clActSolveProcess.setVisibility(View.VISIBLE);
            clActSolveResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUpListener() {
        ivbAdd.setOnClickListener(v -> pickPhotos());
    }

    @Override
    protected void setUpAdapter() {
        // Four columns, matching the picker's four-photo cap and the check in updateAddButton.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Each String path is drawn by an ImageIV3 cell. Cell events reach onViewEvent, which
        // passes them to handleViewEvent.
        picsAdapter = SmartAdapter.empty()
                .map(String.class, ImageIV3.class)
                .listener(this)
                .into(rvPics);
    }

    @Override
    protected void onLoadingTask() {
        // Loading the record is the only startup request. Types, themes and people are fetched
        // only when their rows are tapped.
        loadActivityDetail();
    }

    /**
     * Copies the loaded record into the views and into the state that submit reads. Because it
     * appends to selectedConnects, the record's student becomes element 0 when the list starts
     * empty.
     */
    private void fillActivityDetail() {
        tvName.setText(activityDetail.getStudentName());
        tvTime.setText(activityDetail.getActivityTime());
        // Emptiness is tested on getActivityImgUrl, but the grid is filled by splitting
        // getOriginalImgUrl on commas, so "a.jpg,b.jpg" gives two cells.
        if (TextUtils.isEmpty(activityDetail.getActivityImgUrl())) {
            rvPics.setVisibility(View.GONE);
        } else {
            String[] paths = activityDetail.getOriginalImgUrl().split(",");
            picsAdapter.setItems(new ArrayList<>(Arrays.asList(paths)));
        }
        // A null or empty slot leaves the date followed by one trailing space.
        ItemViewHelper.setValueText(
                clActTime,
                activityDetail.getActivityTime() + " "
                        + (TextUtils.isEmpty(activityDetail.getSlotTime()) ? "" : activityDetail.getSlotTime())
        );
        etStuSpeech.setText(activityDetail.getSolveSpeech());
        ItemViewHelper.setInputText(clActTitle, activityDetail.getActivityTitle());
        ItemViewHelper.setInputText(clActContent, activityDetail.getActivityContent());
        ItemViewHelper.setValueText(clActType, activityDetail.getActivityType());
        ItemViewHelper.setValueText(clActTheme, activityDetail.getActivityTheme());
        ItemViewHelper.setValueText(clActTarget, activityDetail.getActivityTarget());
        ItemViewHelper.setInputText(
                clActProblem,
                TextUtils.isEmpty(activityDetail.getExitProblem()) ? "" : activityDetail.getExitProblem()
        );
        ItemViewHelper.setInputText(
                clActSolveProcess,
                TextUtils.isEmpty(activityDetail.getProcessSolve()) ? "" : activityDetail.getProcessSolve()
        );
        ItemViewHelper.setInputText(
                clActSolveResult,
                TextUtils.isEmpty(activityDetail.getSolveResult()) ? "" : activityDetail.getSolveResult()
        );
        // Keeping these values lets step one pass validation and lets submit resend them without
        // the date dialog being opened again.
        activityTime = activityDetail.getActivityTime();
        slotTime = activityDetail.getSlotTime();
        // The record's student is wrapped as a UserConnect so that validation and submit can treat
        // it like a person picked in the dialog.
        UserConnect connect = new UserConnect();
        connect.setStudentUnique(activityDetail.getStudentId());
        connect.setStudentName(activityDetail.getStudentName());
        selectedConnects.add(connect);
    }

    // step one
    private boolean validateInput() {
        // Checks time, speech, title and content in that order and shows a toast for the first one
        // that is empty. Only when all four are present does it go on to the length checks in
        // validateSpeech.
        boolean valid = false;
        if (!TextUtils.isEmpty(activityTime)) {
            if (!TextUtils.isEmpty(etStuSpeech.getText().toString())) {
                if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActTitle))) {
                    if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clActContent))) {
                        valid = validateSpeech();
                    } else {
                        Toast.makeText(ActivityModPage.this, "请输入活动内容", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ActivityModPage.this, "请输入活动标题", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ActivityModPage.this, "学生感言不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ActivityModPage.this, "请选择活动时间", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    // step two
    private boolean validateTarget() {
        // For the POST_STAFF type the free-text row is the target, so its text becomes targetId
        // before the comparison below.
        if (typeId != null) {
            switch (typeId) {
                case POST_STAFF:
                    targetId = ItemViewHelper.getInputText(clActTargetOther);
                    break;
                default:
                    break;
            }
        }

        // Passes when typeId and targetId are both empty or both filled. With type and target left
        // unchanged (both null) it passes. A new type with no new target fails, because picking a
        // type resets targetId to null.
        if (TextUtils.isEmpty(typeId) ==
                TextUtils.isEmpty(targetId)
        ) {
            // 是否有学生对象
            if (!TextUtils.isEmpty(selectedConnects.get(0).getStudentUnique())) {
                return true;
            } else {
                Toast.makeText(ActivityModPage.this, "旧数据没有学生对象不能上传，请选择活动对象", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ActivityModPage.this, "请选择相关对象", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private boolean validateSpeech() {
        boolean valid = false;
        // The speech must be under 200 characters (199 passes, 200 fails). Only then is the
        // content limit consulted, through contentValid.
        if (etStuSpeech.getText().length() < 200) {
            if (contentValid) {
                valid = true;
            } else {
                Toast.makeText(ActivityModPage.this, "活动内容超过了200字", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ActivityModPage.this, "学生感言超过了200字", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    private void pickPhotos() {
        // The picker opens with the current paths preselected and returns up to four photos.
        // Request code 233 is the one matched in onActivityResult.
        PhotoPicker.builder()
                .setSelected(new ArrayList<String>(picsAdapter.getItems()))
                .setShowCamera(true)
                .setPhotoCount(4)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    private void goToPreviousStep() {
        // On step two ("提交") this goes back to step one and restores "下一步"; on step one it closes
        // the page.
        if (TextUtils.equals("提交", nextButton.getText())) {
            stepOne.setVisibility(View.VISIBLE);
            stepTwo.setVisibility(View.GONE);
            nextButton.setText("下一步");
        } else {
            finish();
        }
    }

    private void updateAddButton() {
        // The add button hides at exactly four items and shows again after a deletion.
        if (picsAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    private void loadActivityDetail() {
        // Request 4 carries the record id in accountId, and handlePattern passes the answer to
        // fillActivityDetail.
        getPresenter().accountId = activityId;
        getPresenter().start(4);
    }

    private void selectActType() {
        showWaitDialog();
        // deptId is shared with loadConnectCandidates, which sets it to "1", so it is cleared
        // before the type request.
        getPresenter().deptId = "";
        getPresenter().start(39);
    }

    private void selectTheme() {
        showWaitDialog();
        // Request 40 sends whatever the shared presenter fields currently hold.
        getPresenter().start(40);
    }

    // 加载可选的活动对象（deptId: 1）
    private void loadConnectCandidates() {
        // Request 11 reuses the shared presenter fields: deptId is "1", accountId is the current
        // user's id, and semesterId is empty. No wait dialog is shown for it, although
        // handlePattern hides one anyway.
        getPresenter().deptId = "1";
        getPresenter().accountId = userDataProvider.getUserProperty321("321_user_id");
        getPresenter().semesterId = "";
        getPresenter().start(11);
    }

    /**
     * Request 41 puts the chosen person's id in accountId and the type id in semesterId,
     * overwriting values that earlier requests left there.
     */
    private void loadTargetData(String studentId, String cateType) {
        showWaitDialog();
        getPresenter().accountId = studentId;
        getPresenter().semesterId = cateType;
        getPresenter().start(41);
    }

    /**
     * accountId is set back to the record id first, because requests 11 and 41 leave other ids in
     * that shared field.
     */
    private void submitActivity() {
        // 修改
        getPresenter().accountId = activityId;
        // Converts the "null" marker for people-only targets into an empty string, which is what
        // gets submitted.
        if (TextUtils.equals("null", targetId)) {
            targetId = "";
        }
        getPresenter().remark = targetId;
        getPresenter().phone = ItemViewHelper.getInputText(clActContent);
        getPresenter().email = themeId;
        getPresenter().address = activityTime;
        getPresenter().contentKey = ItemViewHelper.getInputText(clActTitle);
        getPresenter().orgId = typeId;
        getPresenter().token = ItemViewHelper.getInputText(clActProblem);
        getPresenter().keyword = ItemViewHelper.getInputText(clActSolveProcess);
        getPresenter().pageNo = ItemViewHelper.getInputText(clActSolveResult);
        getPresenter().stuNumber = etStuSpeech.getText().toString();
        getPresenter().sortKey = slotTime;
        // 保存的学生ID
        if (selectedConnects.size() == 1) {
            getPresenter().statusCode = selectedConnects.get(0).getStudentUnique();
        } else {
            getPresenter().statusCode = CheckedItemHelper.joinStudentUniques(selectedConnects);
        }
        // When the photos were not touched, idList is null rather than the list of loaded paths.
        if (picsChanged) {
            getPresenter().idList = picsAdapter.getItems();
        } else {
            getPresenter().idList = null;
        }
        getPresenter().start(42);
    }

    public void handleViewEvent(int eventCode, String data, int position, View view) {
        switch (eventCode) {
            // Event 1005 opens a viewer at the tapped position. Event 1006 deletes the path
            // carried in data, marks the photos as changed and rechecks the add button.
            case 1005:
                // Viewing uses the adapter's current items, so positions match the grid.
                navigator.navigateToPhotoView(
                        this, position,
                        new ArrayList<String>(picsAdapter.getItems()),
                        (LinearLayoutManager) rvPics.getLayoutManager()
                );
                break;
            case 1006:
                picsAdapter.delItem(data);
                picsChanged = true;
                updateAddButton();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    /**
     * The wait dialog is hidden for every result, including results of requests that never showed
     * it.
     */
    public void handlePattern(Three21_DataPattern dataPattern, int requestCode) {
        hideWaitDialog();
        switch (requestCode) {
            // Request 4 holds the record itself. It is stored before filling because the fill
            // reads the activityDetail field.
            case 4:
                activityDetail = (ActivityDetail) dataPattern.getData();
                fillActivityDetail();
                break;
            // The type id decides the dialog title and its third argument. For ITEM_CONTACTS it is
            // false, and for the other types it is true.
            case 11:
                final ArrayList<UserConnect> connects = (ArrayList<UserConnect>) dataPattern.getData();
                switch (typeId) {
                    case ITEM_CONTACTS:
                        userSelectDialog = UserConnectSelectDialog.newInstance(
                                "选择学生", connects, false
                        );
                        break;
                    case ITEM_TEACHERS:
                        userSelectDialog = UserConnectSelectDialog.newInstance(
                                "选择老师", connects, true
                        );
                        break;
                    default:
                        userSelectDialog = UserConnectSelectDialog.newInstance(
                                "选择学生", connects, true
                        );
                        break;
                }
                // A confirmed choice replaces the whole selection. Teacher, student and school
                // types finish at once with the joined names and the "null" marker. Any other type
                // looks up details for the first chosen person with request 41.
                userSelectDialog.setListener(connects1 -> {
                    selectedConnects.clear();
                    selectedConnects.addAll(connects1);
                    switch (typeId) {
                        case ITEM_TEACHERS:
                        case ITEM_STUDENTS:
                        case ITEM_SCHOOLS:
                            ItemViewHelper.setValueText(
                                    clActTarget,
                                    CheckedItemHelper.joinStudentNames(selectedConnects)
                            );
                            targetId = "null";
                            break;
                        default:
                            loadTargetData(selectedConnects.get(0).getStudentUnique(), typeId);
                            break;
                    }
                });
                userSelectDialog.show(getSupportFragmentManager(), "dialog_stus");
                break;
            case 39:
                final ArrayList<ActType> actTypes = (ArrayList<ActType>) dataPattern.getData();
                thingDialog = SelectThingDialog.newInstance(
                        "请选择活动类型",
                        CheckedItemHelper.getActTypeNames(actTypes)
                );
                // Picking a type also switches between the list target row and the free-text row,
                // and clears the target text and targetId. A new target is then required before
                // validateTarget passes.
                thingDialog.setItemListener((index, thing) -> {
                    ItemViewHelper.setValueText(clActType, thing);
                    typeId = actTypes.get(index).getTypeId();
                    switch (typeId) {
                        case POST_STAFF:
                            clActTarget.setVisibility(View.GONE);
                            clActTargetOther.setVisibility(View.VISIBLE);
                            break;
                        default:
                            clActTarget.setVisibility(View.VISIBLE);
                            clActTargetOther.setVisibility(View.GONE);
                            break;
                    }
                    ItemViewHelper.setValueText(clActTarget, "");
                    targetId = null;
                });
                thingDialog.show(getSupportFragmentManager(), "dialog_type");
                break;
            case 40:
                final ArrayList<ActTheme> actThemes = (ArrayList<ActTheme>) dataPattern.getData();
                thingDialog = SelectThingDialog.newInstance(
                        "请选择活动主题",
                        CheckedItemHelper.getActThemeNames(actThemes)
                );
                // The dialog index is used to look up the theme id in the list that filled the
                // dialog, so the names and ids share the same order.
                thingDialog.setItemListener((index, thing) -> {
                    ItemViewHelper.setValueText(clActTheme, thing);
                    themeId = actThemes.get(index).getThemeId();
                });
                thingDialog.show(getSupportFragmentManager(), "dialog_type");
                break;
            case 41:
                // How the request 41 result is read depends on typeId. Contacts and foods open a
                // second dialog, while the other types set the target directly from the result.
                ActTargetData actTargetData = (ActTargetData) dataPattern.getData();
                switch (typeId) {
                    case ITEM_CONTACTS:
                        // 家长 接着选择
                        final ArrayList<ActTargetData.HouseholdesBean> houseHolds
                                = actTargetData.getHouseholdes();
                        thingDialog = SelectThingDialog.newInstance(
                                "选择家长",
                                CheckedItemHelper.getHouseholdNames(houseHolds)
                        );
                        // The target text becomes the joined names followed by the household label
                        // and the chosen name, and targetId becomes that household's id.
                        thingDialog.setItemListener((index, thing) -> {
                            ItemViewHelper.setValueText(
                                    clActTarget,
                                    CheckedItemHelper.joinLines(
                                            CheckedItemHelper.joinStudentNames(selectedConnects),
                                            "家长：", thing
                                    )
                            );
                            targetId = houseHolds.get(index).getId();
                        });
                        thingDialog.show(getSupportFragmentManager(), "dialog_contact");
                        break;
                    case ITEM_FOODS:
                        // 食堂 接着选择
                        final ArrayList<ActTargetData.CanteensBean> canteensBeen
                                = actTargetData.getCanteens();
                        thingDialog = SelectThingDialog.newInstance(
                                "选择食堂",
                                CheckedItemHelper.getCanteenNames(canteensBeen)
                        );
                        // Works like the household case, but builds the text from the canteen
                        // label and takes the id from the chosen canteen.
                        thingDialog.setItemListener((index, thing) -> {
                            ItemViewHelper.setValueText(
                                    clActTarget,
                                    CheckedItemHelper.joinLines(
                                            CheckedItemHelper.joinStudentNames(selectedConnects),
                                            "食堂：", thing
                                    )
                            );
                            targetId = canteensBeen.get(index).getId();
                        });
                        thingDialog.show(getSupportFragmentManager(), "dialog_canteen");
                        break;
                    case ITEM_ROOMS:
                        // 宿舍 直接完成
                        ItemViewHelper.setValueText(
                                clActTarget,
                                CheckedItemHelper.joinLines(
                                        CheckedItemHelper.joinStudentNames(selectedConnects),
                                        "宿舍：", actTargetData.getName()
                                )
                        );
                        targetId = actTargetData.getId();
                        break;
                    // No target id is taken from the result. The free-text row is shown, and
                    // validateTarget later reads targetId from it.
                    case POST_STAFF:
                        // 职员 直接完成
                        clActTarget.setVisibility(View.GONE);
                        clActTargetOther.setVisibility(View.VISIBLE);
                        break;
                    case ITEM_CLASSROOMS:
                        // 班级  直接完成
                        ItemViewHelper.setValueText(
                                clActTarget,
                                CheckedItemHelper.joinLines(
                                        CheckedItemHelper.joinStudentNames(selectedConnects),
                                        "班级：", actTargetData.getName()
                                )
                        );
                        targetId = actTargetData.getId();
                        break;
                    case ITEM_STUDENTS:
                    case ITEM_SCHOOLS:
                        // 学生 直接完成
                        ItemViewHelper.setValueText(
                                clActTarget,
                                CheckedItemHelper.joinStudentNames(selectedConnects)
                        );
                        // These types need no extra id, so the "null" marker stands in and
                        // submitActivity sends it as an empty string.
                        targetId = "null";
                        break;
                    default:
                        // 其他类型 直接完成
                        ItemViewHelper.setValueText(
                                clActTarget,
                                CheckedItemHelper.joinStudentNames(selectedConnects)
                        );
                        targetId = actTargetData.getId();
                        break;
                }
                break;
            // On success the server's message is shown, RESULT_OK is returned to the caller and
            // the page closes. The button stays disabled.
            case 42:
                Toast.makeText(ActivityModPage.this, dataPattern.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    public void handlePatternPage(Three21_DataPattern dataPattern, int requestCode, int totalPages) {

    }

    @Override
    public void onError(Throwable error, int requestCode) {
        // Every failure hides the wait dialog and enables the button again, so the user can retry
        // after a failed save.
        hideWaitDialog();
        nextButton.setEnabled(true);
        ResultException e = ExceptionHandler.handleException(error);
        switch (e.getErrCode()) {
            // Error code 100 shows a not-found message for request 41 and a no-more-data message
            // for any other request. Any other error shows the handled exception's message for a
            // long time.
            case 100:
                switch (requestCode) {
                    case 41:
                        Toast.makeText(ActivityModPage.this,
                                "要获取的活动对象不存在", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(ActivityModPage.this,
                                "没有更多数据了", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            default:
                showError4Long(e.getMessage());
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key follows the same two-step rule as the toolbar back button.
        goToPreviousStep();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful pick replaces every photo with the picker's selection. The grid is made
            // visible again because fillActivityDetail hides it when the record had no images.
            case 233:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> picPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    rvPics.setVisibility(View.VISIBLE);
                    picsAdapter.setItems(picPaths);
                    picsChanged = true;
                    updateAddButton();
                }
                break;
            default:
                break;
        }
    }
}
