/*
 * Shows one pending activity record for a student and lets the user complete and submit it in two
 * steps: step one holds the time, title, content, pictures and student speech, and step two holds
 * the type, theme, target and optional problem fields. Every request sets fields on the
 * UserDataPresenter and calls start with a numeric tag. The reply comes back through
 * onInvalidateUI into handleResult, which switches on the same tag, or through onError. The detail
 * (tag 4) must load first, because type selection, target lookup and submission read from it. A
 * chosen type triggers a target lookup (tag 41) whose result sets targetId, and submission (tag
 * 42) sends everything gathered, then closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.three21.process;

import android.app.Activity;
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
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.helper.CheckedItemHelper;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV3;
import cn.galravan.xinyu.ui.view.topic.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.three21.common.YMD_AMPMDialog;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

/**
 * 待审核详情
 */
@RequiresPresenter(UserDataPresenter.class)
public class WaitApproveDetailPage extends BaseActivity<UserDataPresenter>
        implements ViewEventListener, XCallBackPlus {

    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.et_stu_speech)
    EditText etStuSpeech;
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
    @BindView(R.id.cl_act_problem)
    ConstraintLayout clActProblem;
    @BindView(R.id.cl_act_solve_process)
    ConstraintLayout clActSolveProcess;
    @BindView(R.id.cl_act_solve_result)
    ConstraintLayout clActSolveResult;
    @BindView(R.id.iv_b_add)
    AppCompatImageButton ivbAdd;

    @BindView(R.id.cl_act_time)
    ConstraintLayout clActTime;
    @BindView(R.id.tv_name)
    android.widget.TextView tvName;
    @BindView(R.id.tv_time)
    android.widget.TextView tvTime;
    @BindView(R.id.tv_pic_hint)
    TextView tvPicHint;

    /**
     * Only one of these two scroll views is visible at a time. The toolbar button and
     * goBackOrFinish switch them together with the button text.
     */
    @BindView(R.id.step_one)
    NestedScrollView stepOne;
    @BindView(R.id.step_two)
    NestedScrollView stepTwo;

    /**
     * Read from the intent in getIntentData and sent as the presenter's accountId, both when
     * loading the detail and when submitting.
     */
    String activityId;
    RecyclerMultiAdapter picsAdapter;

    /**
     * A new time dialog is built on every click of the time row. The selection dialog field is
     * reused for the type, theme, canteen and parent pickers.
     */
    YMD_AMPMDialog timeDialog;
    SelectThingDialog selectDialog;
    /**
     * Stays null until the tag 4 result arrives in handleResult. requestActTypes refuses to open
     * the type picker while it is null.
     */
    ActivityDetail detail;

    /**
     * Written only by the addLengthLimit callbacks in initView and read in checkContentLength.
     * They start false.
     */
    boolean contentValid;
    boolean problemValid;
    boolean resultValid;
    boolean solveProcessValid;
    /**
     * Set true only when the problem-display user property is on. It makes the three problem rows
     * visible and required in checkSubmit.
     */
    boolean hasProblem;
    /**
     * Set once the user picks or deletes a picture. From then on the grid's own items are sent on
     * submit and shown in the large-picture view.
     */
    boolean picsChanged;

    /**
     * Seeded from the detail in fillDetail, then replaced by the time dialog. checkBasicInfo
     * requires activityTime to be non-empty.
     */
    String activityTime;
    String slotTime;

    /**
     * Filled by the selection dialogs and by the tag 41 result. targetId starts as the detail's
     * student id, and picking a new type resets it to "".
     */
    String typeId;
    String targetId;
    String themeId;

    /**
     * Its text, "下一步" or "提交", is the only record of which step is showing. Both the click handler
     * and goBackOrFinish read that text.
     */
    TextView nextButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_approve_detail;
    }

    /**
     * The index is stored under INTENT_EXTRA_ID and read back into activityId by getIntentData.
     */
    public static Intent newIntent(Context context, String index) {
        Intent intent = new Intent(context, WaitApproveDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, index);
        return intent;
    }

    @Override
    protected void getIntentData() {
        activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "待审核");
        TitleBarHelper.setBackButton(mFakeToolbar, v -> goBackOrFinish());
        nextButton = TitleBarHelper.setCustomRightButton(
                mFakeToolbar,
                "下一步",
                v -> {
                    // On step one the basic fields are validated and, if they pass, step two is
                    // shown and the button is relabelled "提交". On step two the button validates
                    // the second step and submits.
                    if (TextUtils.equals("下一步", nextButton.getText().toString())) {
                        if (checkBasicInfo()) {
                            stepTwo.setVisibility(View.VISIBLE);
                            stepOne.setVisibility(View.GONE);
                            nextButton.setText("提交");
                        }
                    } else {
                        if (checkSubmit()) {
                            submitApplication();
                        }
                    }
                });
        nextButton.setTextColor(
                getResources().getColorStateList(R.color.text_sel_three21)
        );
    }

    @Override
    protected void initView() {
        tvPicHint.setVisibility(View.GONE);

        // Clicking the time row opens a date-and-slot dialog. The picked values go into
        // activityTime and slotTime rather than into the row's input.
        ItemViewHelper.bindArrowItem(
                this,
                clActTime,
                new String[]{"活动时间", "请选择活动时间", "1", "1"},
                v -> {
                    timeDialog = YMD_AMPMDialog
                            .newInstance(
                                    "请选择活动时间",
                                    0,
                                    0,
                                    0,
                                    "中午");
                    timeDialog.setListener(new YMD_AMPMDialog.DateSlotListener() {
                        @Override
                        public void onDateSelected(String year, String month, String day) {
                            // Only stores the date. The row's text is updated only when a slot is
                            // picked, so picking a date without a slot leaves the displayed time
                            // unchanged.
                            activityTime = getString(R.string.three21_date_ymd_simple_2, year, month, day);
                        }

                        @Override
                        public void onSlotSelected(String slot) {
                            slotTime = slot;
                            // The displayed value is the date, two spaces, then the slot.
                            // fillDetail instead joins them with a single space.
                            ItemViewHelper.setValueText(clActTime,
                                    TextUtils.concat(activityTime, "  ", slotTime).toString());
                        }
                    });
                    timeDialog.show(getSupportFragmentManager(), "act_date_select");
                });
        ItemViewHelper.bindHintItem(
                this,
                clActTitle,
                new String[]{"", "请输入活动标题", "0", "1"});

        ItemViewHelper.bindCountedInputItem(
                this,
                clActContent,
                new String[]{"活动内容", "请输入活动内容", String.valueOf(200), "1"});
        // The callback stores whether the content is within the 200 limit. checkContentLength
        // reports "活动内容超过了200字" while the flag is false.
        ItemViewHelper.addLengthLimit(clActContent, 200, isLessThan200 -> contentValid = isLessThan200);
        ItemViewHelper.bindArrowItem(
                this,
                clActType,
                new String[]{"活动类型", "", "1", "1"},
                v -> requestActTypes());
        ItemViewHelper.bindArrowItem(
                this,
                clActTheme,
                new String[]{"活动主题", "", "1", "1"},
                v -> requestActThemes());
        // The click handler is empty, so this row only displays the target text written by the tag
        // 41 result.
        ItemViewHelper.bindArrowItem(
                this,
                clActTarget,
                new String[]{"活动对象", "", "0", "1"},
                v -> {
                });
        TextView target = clActTarget.findViewById(R.id.tv_value);
        target.setTextColor(ContextCompat.getColor(this, R.color.blue_200));

        // A free-text target row. The 其他 branch of the tag 41 result shows it in place of
        // clActTarget, and checkSubmit reads it for that type.
        ItemViewHelper.bindHintItem(
                this,
                clActTargetOther,
                new String[]{"活动对象", "请输入活动对象", "0", "1"});
        ((EditText) clActTargetOther.findViewById(R.id.et_target)).setTextColor(
                ContextCompat.getColor(this, R.color.blue_200)
        );

        ItemViewHelper.bindCountedInputItem(
                this,
                clActProblem,
                new String[]{"存在的问题", "请输入存在的内容", String.valueOf(200), "1"});
        ItemViewHelper.addLengthLimit(clActProblem, 200, isLessThan200 -> problemValid = isLessThan200);
        ItemViewHelper.bindCountedInputItem(
                this,
                clActSolveProcess,
                new String[]{"解决过程", "请输入解决过程", String.valueOf(200), "1"});
        ItemViewHelper.addLengthLimit(clActSolveProcess, 200, isLessThan200 -> solveProcessValid = isLessThan200);
        ItemViewHelper.bindCountedInputItem(
                this,
                clActSolveResult,
                new String[]{"结果", "请输入结果", String.valueOf(200), "1"});
        ItemViewHelper.addLengthLimit(clActSolveResult, 200, isLessThan200 -> resultValid = isLessThan200);

        // Prefills the content with the user's default text when the content-display property is
        // on.
        if (userDataProvider.getUserProperty321IS("321_user_content_display")) {
            ItemViewHelper.setInputText(
                    clActContent,
                    userDataProvider.getUserProperty321("321_user_def_act_content"));
        }
        // When the problem-display property is on, the three problem rows are prefilled with
        // defaults, made visible and marked required through hasProblem.
        if (userDataProvider.getUserProperty321IS("321_user_problem_display")) {
            hasProblem = true;
            ItemViewHelper.setInputText(
                    clActProblem,
                    userDataProvider.getUserProperty321("321_user_def_exit_problem"));
            ItemViewHelper.setInputText(
                    clActSolveProcess,
                    userDataProvider.getUserProperty321("321_user_def_process_solve"));
            ItemViewHelper.setInputText(
                    clActSolveResult,
                    userDataProvider.getUserProperty321("321_user_def_solve_result"));

            clActProblem.setVisibility(View.VISIBLE);
            clActSolveProcess.setVisibility(View.VISIBLE);
            clActSolveResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUpListener() {
        // Opens the photo picker. Its result returns through onActivityResult with request code
        // 233.
        ivbAdd.setOnClickListener(v -> pickPhotos());
    }

    @Override
    protected void setUpAdapter() {
        // A four-column grid, matching the four-picture cap in pickPhotos and updateAddButton.
        rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));

        // Each String item is shown by ImageIV3. This page receives the item events 1005 and 1006
        // through onViewEvent.
        picsAdapter = SmartAdapter
                .empty()
                .map(String.class, ImageIV3.class)
                .listener(this)
                .into(rvPics);
    }

    @Override
    protected void onLoadingTask() {
        // The first request is the detail. The reply fills the page in handleResult, tag 4.
        requestDetail();
    }

    /**
     * Called only after the tag 4 result has set detail. It copies the student, time, pictures and
     * speech into the views and seeds the fields used by validation and submit.
     */
    private void fillDetail() {
        tvName.setText(detail.getStudentName());
        tvTime.setText(detail.getActivityTime());
        // An empty image string hides the grid. Otherwise the comma-separated string is split, so
        // "a.jpg,b.jpg" becomes two grid items.
        if (TextUtils.isEmpty(detail.getActivityImgUrl())) {
            rvPics.setVisibility(View.GONE);
        } else {
            String[] thumbs = detail.getActivityImgUrl().split(",");
            picsAdapter.setItems(new ArrayList<>(Arrays.asList(thumbs)));
        }
        ItemViewHelper.setValueText(
                clActTime,
                detail.getActivityTime() + " " + detail.getSlotTime());
        etStuSpeech.setText(detail.getSolveSpeech());

        // Seeding the time here lets checkBasicInfo pass without reopening the dialog. targetId
        // defaults to the student id until a type is picked.
        this.activityTime = detail.getActivityTime();
        this.slotTime = detail.getSlotTime();
        this.targetId = detail.getStudentId();
    }

    /**
     * Checks the time, speech, title and content in that order. It stops at the first empty one
     * and shows only that one toast.
     */
    private boolean checkBasicInfo() {
        boolean pass = false;
        if (TextUtils.isEmpty(activityTime)) {
            Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(etStuSpeech.getText().toString())) {
                Toast.makeText(this, "学生感言不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.isEmpty(ItemViewHelper.getInputText(clActTitle))) {
                    Toast.makeText(this, "请输入活动标题", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(ItemViewHelper.getInputText(clActContent))) {
                        Toast.makeText(this, "请输入活动内容", Toast.LENGTH_SHORT).show();
                    } else {
                        pass = true;
                    }
                }
            }
        }

        return pass;
    }

    /**
     * Validates step two: the type first, then the theme, then the problem texts and lengths when
     * hasProblem is set. Only the first failure is reported.
     */
    private boolean checkSubmit() {

        boolean pass = false;

        if (typeId == null) {
            Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
        } else {
            // For the type also handled by the 其他 branch of the tag 41 result, the target is taken
            // from the free-text row and overwrites any target id before validation.
            switch (typeId) {
                case "06d34953-742f-11e8-9bc4-00ffdda7e881":
                    targetId = ItemViewHelper.getInputText(clActTargetOther);
                    break;
            }

            // typeId is already non-null here, so this catches a type id that is an empty string.
            if (TextUtils.isEmpty(typeId)) {
                Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(themeId)) {
                Toast.makeText(this, "请选择活动主题", Toast.LENGTH_SHORT).show();
            } else {
                // Without the problem rows, step two passes once the type and theme are set, and
                // checkContentLength is not run.
                if (hasProblem) {
                    if (TextUtils.isEmpty(ItemViewHelper.getInputText(clActProblem))) {
                        Toast.makeText(this, "请输入活动存在问题", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(ItemViewHelper.getInputText(clActSolveProcess))) {
                        Toast.makeText(this, "请输入活动解决过程", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(ItemViewHelper.getInputText(clActSolveResult))) {
                        Toast.makeText(this, "请输入活动解决结果", Toast.LENGTH_SHORT).show();
                    } else {
                        pass = checkContentLength();
                    }
                } else {
                    pass = true;
                }
            }
        }

        return pass;
    }

    /**
     * The speech must be shorter than 200 characters, so 199 passes and 200 fails. The other texts
     * rely on the flags set by the length-limit callbacks. The checks run in the order speech,
     * content, problem, process, result, and each failure shows its own toast.
     */
    private boolean checkContentLength() {
        boolean pass = false;
        if (etStuSpeech.getText().length() < 200) {
            if (contentValid) {
                if (!hasProblem) {
                    pass = true;
                } else if (problemValid) {
                    if (solveProcessValid) {
                        if (resultValid) {
                            pass = true;
                        } else {
                            Toast.makeText(this, "结果超过了200字", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "解决过程超过了200字", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "存在问题超过了200字", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "活动内容超过了200字", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "学生感言超过了200字", Toast.LENGTH_SHORT).show();
        }
        return pass;
    }

    /**
     * The current grid items are preselected, so the result holds the full new selection and not
     * just the additions. The picker allows at most 4 photos and uses request code 233.
     */
    private void pickPhotos() {
        PhotoPicker
                .builder()
                .setSelected(new ArrayList<>(picsAdapter.getItems()))
                .setShowCamera(true)
                .setPhotoCount(4)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    /**
     * Shared by the toolbar back button and the system back key. On step two it returns to step
     * one and restores the button text, and on step one it closes the page.
     */
    private void goBackOrFinish() {
        if (TextUtils.equals("提交", nextButton.getText())) {
            stepOne.setVisibility(View.VISIBLE);
            stepTwo.setVisibility(View.GONE);
            nextButton.setText("下一步");
        } else {
            finish();
        }
    }

    /**
     * The add button is hidden only when exactly 4 pictures are in the grid, which is the picker's
     * cap.
     */
    private void updateAddButton() {
        if (picsAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends activityId as accountId. The reply arrives under tag 4.
     */
    private void requestDetail() {
        getPresenter().accountId = activityId;
        getPresenter().start(4);
    }

    /**
     * Before the detail arrives, a click on the type row only re-requests the detail and opens no
     * picker.
     */
    private void requestActTypes() {
        // A type (needed to submit) can be picked only once the detail has loaded; until then the
        // detail is requested again.
        if (detail == null) {
            requestDetail();
            return;
        }
        showWaitDialog();
        getPresenter().deptId = "1";
        getPresenter().start(39);
    }

    /**
     * Themes need nothing from the detail. The reply arrives under tag 40 and opens the theme
     * picker.
     */
    private void requestActThemes() {
        showWaitDialog();
        getPresenter().start(40);
    }

    /**
     * Called with the detail's student id and the chosen type, carried in accountId and
     * semesterId. The reply is handled under tag 41.
     */
    private void loadTargets(String classId, String typeId) {
        showWaitDialog();
        getPresenter().accountId = classId;
        getPresenter().semesterId = typeId;
        getPresenter().start(41);
    }

    /**
     * The presenter's fields carry the form: remark gets the target, phone the content, email the
     * theme, address the date, contentKey the title, orgId the type, token, keyword and pageNo the
     * three problem texts, stuNumber the speech and sortKey the slot. The problem texts are sent
     * whatever hasProblem is.
     */
    private void submitApplication() {
        getPresenter().accountId = activityId;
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
        // statusCode carries the student id from the detail, separately from targetId in remark.
        // detail has loaded here, since checkSubmit needs a type and requestActTypes waits for it.
        getPresenter().statusCode = detail.getStudentId();
        // The picture list is set only after a pick or a delete. Otherwise idList is not written
        // here.
        if (picsChanged) {
            getPresenter().idList = picsAdapter.getItems();
        }

        // The reply, tag 42, shows the server message and closes the page.
        getPresenter().start(42);
    }

    @Override
    public void onViewEvent(int viewCode, Object data, int position, View view) {
        // The adapter only holds String items, so the event data is cast to String.
        handleViewEvent(viewCode, (String) data, position, view);
    }

    /**
     * Code 1005 opens the large-picture viewer at the tapped position. Code 1006 removes the
     * tapped picture.
     */
    public void handleViewEvent(int viewCode, String data, int position, View view) {
        switch (viewCode) {
            case 1005:
                //查看大图
                // Once the pictures were changed, the grid's own items are shown, since the
                // original image list no longer matches the grid's positions.
                ArrayList<String> bigs = picsChanged
                        ? new ArrayList<String>(picsAdapter.getItems())
                        : new ArrayList<>(Arrays.asList(detail.getOriginalImgUrl().split(",")));
                navigator.navigateToPhotoView(
                        this,
                        position,
                        bigs,
                        (LinearLayoutManager) rvPics.getLayoutManager());
                break;
            case 1006:
                // Marking the pictures changed makes the submit send the reduced list. delItem
                // removes the item by its value.
                picsChanged = true;
                picsAdapter.delItem(data);
                updateAddButton();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object data, Object code) {

    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onInvalidateUI(Object data, int tag) {
        // Every result is cast to Three21_DataPattern and routed by its tag.
        handleResult((Three21_DataPattern) data, tag);
    }

    /**
     * Hides the wait dialog first for every tag, then casts the payload to the type that the tag's
     * request returns.
     */
    public void handleResult(Three21_DataPattern mData, int tag) {
        hideWaitDialog();
        switch (tag) {
            case 4:
                //活动详情
                detail = (ActivityDetail) mData.getData();
                fillDetail();
                break;
            case 39:
                //活动类型
                ArrayList<ActType> actTypes = (ArrayList<ActType>) mData.getData();
                // The dialog lists names built from the same list, so the picked index maps
                // straight back to actTypes.
                selectDialog = SelectThingDialog.newInstance("请选择活动类型", CheckedItemHelper.getActTypeNames(actTypes));
                selectDialog.setItemListener((index, name) -> {
                    ItemViewHelper.setValueText(clActType, name);
                    // A new type clears the target text and id, then loads the targets for the
                    // student and that type. The result goes to tag 41.
                    typeId = actTypes.get(index).getTypeId();
                    ItemViewHelper.setValueText(clActTarget, "");
                    targetId = "";
                    loadTargets(detail.getStudentId(), typeId);
                });
                selectDialog.show(getSupportFragmentManager(), "dialog_type");
                break;
            case 40:
                //活动主题
                ArrayList<ActTheme> actThemes = (ArrayList<ActTheme>) mData.getData();
                selectDialog = SelectThingDialog.newInstance("请选择活动主题", CheckedItemHelper.getActThemeNames(actThemes));
                selectDialog.setItemListener((index, name) -> {
                    ItemViewHelper.setValueText(clActTheme, name);
                    themeId = actThemes.get(index).getThemeId();
                });
                selectDialog.show(getSupportFragmentManager(), "dialog_type");
                break;
            case 41:
                //活动对象
                ActTargetData targetData = (ActTargetData) mData.getData();
                // typeId is the type that was just picked in the tag 39 dialog. Some types take a
                // single id from targetData, the canteen and parent types open a second picker,
                // and the types that show only the student name leave targetId empty.
                switch (typeId) {
                    case "06d34953-742f-11e8-9bc4-00ffdda7e874":
                        //宿舍
                        ItemViewHelper.setValueText(
                                clActTarget,
                                CheckedItemHelper.joinLines(
                                        detail.getStudentName(),
                                        "宿舍：",
                                        targetData.getName())
                        );
                        targetId = targetData.getId();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e876":
                        //食堂
                        final ArrayList<ActTargetData.CanteensBean> canteens =
                                targetData.getCanteens();
                        selectDialog = SelectThingDialog.newInstance("选择食堂", CheckedItemHelper.getCanteenNames(canteens));
                        // The target id is set only when an item is picked. Dismissing the dialog
                        // leaves targetId as the "" set when the type changed.
                        selectDialog.setItemListener((index, name) -> {
                            ItemViewHelper.setValueText(
                                    clActTarget,
                                    CheckedItemHelper.joinLines(detail.getStudentName(), "食堂：", name));
                            targetId = canteens.get(index).getId();
                        });
                        selectDialog.show(getSupportFragmentManager(), "dialog_canteen");
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e875":
                        //班级
                        ItemViewHelper.setValueText(
                                clActTarget,
                                CheckedItemHelper.joinLines(
                                        detail.getStudentName(),
                                        "班级：",
                                        targetData.getName())
                        );
                        targetId = targetData.getId();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e878":
                        //家长
                        final ArrayList<ActTargetData.HouseholdesBean> relations =
                                targetData.getHouseholdes();
                        selectDialog = SelectThingDialog.newInstance("选择家长", CheckedItemHelper.getHouseholdNames(relations));
                        selectDialog.setItemListener((index, name) -> {
                            ItemViewHelper.setValueText(
                                    clActTarget,
                                    CheckedItemHelper.joinLines(detail.getStudentName(), "家长：", name));
                            targetId = relations.get(index).getId();
                        });
                        selectDialog.show(getSupportFragmentManager(), "dialog_contact");
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e879":
                    case "06d34953-742f-11e8-9bc4-00ffdda7e877":
                        ItemViewHelper.setValueText(
                                clActTarget,
                                detail.getStudentName()
                        );
                        targetId = "";
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e880":
                        // Nothing is shown, and targetId keeps the "" set when the type changed.
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e881":
                        //其他
                        clActTarget.setVisibility(View.GONE);
                        clActTargetOther.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // Any type not listed shows the student's name and takes the id returned
                        // by the lookup.
                        ItemViewHelper.setValueText(
                                clActTarget,
                                detail.getStudentName()
                        );
                        targetId = targetData.getId();
                        break;
                }

                break;
            case 42:
                //提交
                Toast.makeText(this, mData.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, int tag, int however) {
        handleMoreData((Three21_DataPattern) data, tag, however);
    }

    public void handleMoreData(Three21_DataPattern mData, int tag, int however) {
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Clears the wait dialog and re-enables the right button for every failed request before
        // reporting the error.
        hideWaitDialog();
        nextButton.setEnabled(true);
        ResultException error = ExceptionHandler.handleException(e);
        switch (error.getErrCode()) {
            // Code 100 on the target lookup reports that the target does not exist. On any other
            // tag it reports that there is no more data.
            case 100:
                switch (tag) {
                    case 41:
                        Toast.makeText(
                                this,
                                "要获取的活动对象不存在",
                                Toast.LENGTH_SHORT)
                                .show();
                        break;
                    default:
                        Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            default:
                // Any other error code shows the handled exception's message in a long message.
                showError4Long(error.getMessage());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Handles only the request code used by pickPhotos, and only a result of RESULT_OK.
            case 233:
                //选择图片
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> strings = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    // The grid may have been hidden by fillDetail when the record had no images,
                    // so it is shown again before the selection replaces its items.
                    rvPics.setVisibility(View.VISIBLE);
                    picsAdapter.setItems(strings);
                    picsChanged = true;
                    updateAddButton();
                }
                break;
        }
    }
}
