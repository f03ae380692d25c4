/*
 * Edits an existing activity record in two steps: step one holds the time, pictures, content and
 * student speech, and step two holds the type, theme, target and optional problem fields. Loading
 * runs through the presenter: onLoadingTask starts task 66, whose Display result configures the
 * form and then starts task 4, whose ActivityDetail fills the fields. Type, theme, user and target
 * choices are each fetched as a presenter task and shown as a dialog from onInvalidateUI. Search
 * screens and the photo picker report back through onActivityResult. The toolbar text button's
 * label records the current step, and submitting copies the form onto presenter fields before
 * starting task 42.
 */
package cn.galravan.xinyu.ui.view.three21.record;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.util.display.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.logic.helper.CountStatisticsUtils;
import cn.galravan.xinyu.logic.helper.InfoRowHelper;
import cn.galravan.xinyu.logic.helper.StateViewHelper;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.presenter.ActivityDetailPresenter;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.Display;
import cn.galravan.xinyu.model.entity.element.three21.SearchValue;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV3;
import cn.galravan.xinyu.ui.adapter.three21.itemview.UserConnectIV3;
import cn.galravan.xinyu.ui.view.three21.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.three21.common.YMD_AMPMDialog;
import cn.galravan.xinyu.ui.view.three21.create.UserConnectSelectDialog;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * Presenter results arrive in onInvalidateUI and failures in onError, both keyed by the number
 * passed to getPresenter().start. Item clicks from both list adapters reach onItemClick.
 */
@RequiresPresenter(ActivityDetailPresenter.class)
public class ActivityModPage extends BaseActivity<ActivityDetailPresenter> implements ItemClickListener<String>, XCallBackPlus<Three21_DataPattern> {

    /**
     * Sets the picture grid's column count, the spacing decoration's span and the picker's maximum
     * selection. updateAddButton compares against a literal 4, so the two must stay equal.
     */
    private static final int spanCount = 4;

    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;

    @BindView(R.id.rv_stu)
    RecyclerView rvStu;

    @BindView(R.id.rv_pics)
    RecyclerView rvPics;

    @BindView(R.id.rv_stu_divider)
    View vStuDivider;

    @BindView(R.id.tv_pic_hint)
    TextView tvPicHint;

    @BindView(R.id.nsv_step_1)
    NestedScrollView stepOne;

    @BindView(R.id.nsv_step_2)
    NestedScrollView stepTwo;

    @BindView(R.id.cl_act_time)
    ConstraintLayout clActTime;

    @BindView(R.id.cl_act_content)
    ConstraintLayout clActContent;

    @BindView(R.id.cl_act_type)
    ConstraintLayout clActType;

    @BindView(R.id.cl_act_theme)
    ConstraintLayout clActTheme;

    @BindView(R.id.cl_act_target)
    ConstraintLayout clActTarget;

    @BindView(R.id.cl_act_problem)
    ConstraintLayout clActProblem;

    @BindView(R.id.cl_act_solveProcess)
    ConstraintLayout clActSolveProcess;

    @BindView(R.id.cl_act_solveResult)
    ConstraintLayout clActSolveResult;

    @BindView(R.id.cl_act_stu_speech)
    ConstraintLayout clActStuSpeech;

    @BindView(R.id.cl_act_title)
    ConstraintLayout clActTitle;

    @BindView(R.id.tv_target_result)
    TextView tvTargetResult;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tvTime;


    @BindView(R.id.tv_sign_in_location)
    TextView tvSignInLocation;


    @BindView(R.id.tv_sign_in_time)
    TextView tvSignInTime;


    @BindView(R.id.tv_sign_out_location)
    TextView tvSignOutLocation;


    @BindView(R.id.tv_sign_out_time)
    TextView tvSignOutTime;


    /**
     * Not view-bound: setUpToolbarView creates it, so it is null until that runs. Its label, 下一步
     * or 提交, is the only record of which step is visible, and both the click handler and goBack
     * read it.
     */
    TextView actionButton;

    @BindView(R.id.et_target)
    EditText etOtherTarget;

    @BindView(R.id.ll_target_other)
    LinearLayout llOtherTarget;

    RecyclerMultiAdapter stuAdapter;
    RecyclerMultiAdapter picsAdapter;

    SelectThingDialog selectDialog;

    YMD_AMPMDialog dateDialog;

    /**
     * Date and day slot sent on submit. bindDisplayData sets today's values, showDetail then
     * overwrites them with the stored ones, and the date dialog replaces them when the user picks.
     */
    String slotTime;
    String activityTime;
    /**
     * Set only by the theme and type selection dialogs. showDetail fills the rows' text but not
     * these ids.
     */
    String themeId;
    String typeId;

    ActivityDetail activityDetail;

    /**
     * checkTarget requires this and typeId to be both empty or both non-empty. It is set to null
     * when the type changes or when resetTarget runs.
     */
    String targetId;

    /**
     * Set by the picker result and by deleting a picture; submitActivity reads it to decide
     * whether to send the picture list.
     */
    boolean picsSelected;
    /**
     * The two length flags follow the text watchers installed in setupFieldVisibility, and
     * checkStepOne reads them.
     */
    boolean speechLengthOk;
    UserConnectSelectDialog userSelectDialog;
    /**
     * True only when the Display's getPicDisplay is 1; checkStepOne then demands at least one
     * picture.
     */
    boolean picRequired;
    boolean contentLengthOk;
    /**
     * problemEnabled gates checkProblemInput. setupFieldVisibility starts the three ok flags below
     * at true.
     */
    boolean problemEnabled;
    boolean problemOk;
    boolean processOk;
    boolean resultOk;

    String activityId;

    /**
     * Student ids sent on submit come from this list. updateUsers appends to it, and showDetail
     * seeds it with the record's own student. clearTargets and the replacing path in updateUsers
     * empty it.
     */
    ArrayList<UserConnect> selectedUsers = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_approve_detail;
    }

    @Override
    protected void getIntentData() {
        // Pairs with newIntent, which stores the id under INTENT_EXTRA_ID.
        activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void initView() {
        // Sizes the add-picture button like one cell of the picture grid, passing 40 and spanCount
        // to SizeUtils.getGridItemSize.
        int px = SizeUtils.getGridItemSize(this, 40, spanCount);
        ivbAdd.getLayoutParams().height = px;
        ivbAdd.getLayoutParams().width = px;
        tvPicHint.setVisibility(View.GONE);
        // The page stays in the loading view until sign 4 shows content or onError shows the error
        // view.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Results of the class, dormitory and student searches started from the target row,
            // which all use request code 888.
            case 888:
                if (resultCode == RESULT_OK) {
                    // Both extras are read under the key "data". The branches below use
                    // searchValue when it is non-null and otherwise index users, so they need
                    // users to be non-empty there.
                    SearchValue searchValue = data.getParcelableExtra("data");
                    ArrayList<UserConnect> users = data.getParcelableArrayListExtra("data");
                    // typeId holds the activity type key sent by the server
                    switch (typeId) {
                        // A picked group becomes the target directly: targetId takes its id, the
                        // prefixed name is shown, and stuAdapter.ʻ() is called before leaving the
                        // switch. Picked students go to updateUsers instead. Task 41 is started
                        // for the first student only while stuAdapter.ʿ() is empty.
                        case "06d34953-742f-11e8-9bc4-00ffdda7e875":
                            if (searchValue != null) {
                                targetId = searchValue.getId();
                                showTargetResult("班级：" + searchValue.getName(), targetId);
                                stuAdapter.ʻ();
                                vStuDivider.setVisibility(View.VISIBLE);
                                break;
                            }
                            if (stuAdapter.ʿ().isEmpty()) {
                                loadTargets(users.get(0).getStudentUnique(), typeId);
                            }
                            InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
                            updateUsers(users, false);
                            break;
                        // Same flow as the branch above, with the dormitory prefix 宿舍： on the
                        // shown group name.
                        case "06d34953-742f-11e8-9bc4-00ffdda7e874":
                            if (searchValue != null) {
                                targetId = searchValue.getId();
                                showTargetResult("宿舍：" + searchValue.getName(), targetId);
                                stuAdapter.ʻ();
                                vStuDivider.setVisibility(View.VISIBLE);
                                break;
                            }
                            if (stuAdapter.ʿ().isEmpty()) {
                                loadTargets(users.get(0).getStudentUnique(), typeId);
                            }
                            InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
                            updateUsers(users, false);
                            break;
                        // These two types look their target up from the first student. Under sign
                        // 41 that becomes a canteen or parent choice dialog, and it starts only
                        // while stuAdapter.ʿ() is empty.
                        case "06d34953-742f-11e8-9bc4-00ffdda7e878":
                        case "06d34953-742f-11e8-9bc4-00ffdda7e876":
                            if (stuAdapter.ʿ().isEmpty()) {
                                loadTargets(users.get(0).getStudentUnique(), typeId);
                            }
                            InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
                            updateUsers(users, false);
                            break;
                        // These types take no separate target lookup. targetId is set to the empty
                        // string after the users are added.
                        case "06d34953-742f-11e8-9bc4-00ffdda7e877":
                        case "06d34953-742f-11e8-9bc4-00ffdda7e879":
                        case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
                            InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
                            updateUsers(users, false);
                            targetId = "";
                            break;
                        // The free-text type shows the text box and passes true to updateUsers.
                        // checkTarget later reads the target from etOtherTarget.
                        case "06d34953-742f-11e8-9bc4-00ffdda7e881":
                            llOtherTarget.setVisibility(View.VISIBLE);
                            InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
                            updateUsers(users, true);
                            break;
                        default:
                            break;
                    }
                }
                break;
            // Photo picker result for request code 233. The returned list replaces the adapter's
            // items as a whole, then the add button is shown or hidden for the new count.
            case 233:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");

                    rvPics.setVisibility(View.VISIBLE);
                    picsAdapter.setItems(photos);
                    picsSelected = true;
                    updateAddButton();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onError(Throwable error, int type) {
        // Every failure closes the wait dialog and re-enables the toolbar button, which is
        // disabled before submitting, so a failed submit can be tried again.
        hideWaitDialog();
        actionButton.setEnabled(true);

        ResultException exception = ExceptionHandler.handleException(error);
        switch (type) {
            // For the target lookup, error code 100 gives a long toast asking to complete the
            // student's dormitory, class and parent data; other codes go to resultErrorHelper.
            case 41:
                if (exception.getErrCode() == 100) {
                    Toast.makeText(this, "学生的宿舍，班级，家长信息不全，请补全", Toast.LENGTH_LONG).show();
                } else {
                    resultErrorHelper.handler(this, null, null, type, error);
                }
                break;
            // Failures of the two loading tasks switch the page to its error view with the
            // exception's message. The retry listener restarts loading from task 66.
            case 4:
            case 66:
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                StateViewHelper.setErrorText(multiStateView, exception.getMessage());
                break;
            default:
                // For any other task, error code 100 is shown as a no-more-data toast, and
                // everything else is passed to resultErrorHelper.
                if (exception.getErrCode() == 100) {
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                } else {
                    resultErrorHelper.handler(this, null, null, type, error);
                }
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        // Loading always begins with the Display, because the detail request is only made after it
        // is bound.
        loadInitialData();
    }

    @Override
    protected void setUpAdapter() {

        // The picture grid renders String entries with ImageIV3, and the student list below
        // renders UserConnect with UserConnectIV3. Both adapters report item clicks to this
        // activity's onItemClick.
        rvPics.setLayoutManager(new GridLayoutManager(this, spanCount));
        rvPics.addItemDecoration(new PicsItemDecoration(this, spanCount, 8));
        picsAdapter = AdapterBuilder.create()
                .map(String.class, ImageIV3.class)
                .listener(this).into(rvPics);


        rvStu.setLayoutManager(new LinearLayoutManager(this));
        stuAdapter = AdapterBuilder.create()
                .map(UserConnect.class, UserConnectIV3.class)
                .listener(this)
                .into(rvStu);

    }

    @Override
    protected void setUpListener() {
        ivbAdd.setOnClickListener(view ->
                openPhotoPicker());
        // Retry returns to the loading view and reruns the whole chain from task 66, which
        // rebuilds the form rows and refetches the detail.
        StateViewHelper.setRetryListener(multiStateView, v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "编辑修改");
        // The navigation icon shares goBack with the system back key, so on step two it returns to
        // step one instead of closing.
        ToolbarHelper.setNavigationListener(mFakeToolbar, v -> {
            goBack();
        });
        // One listener serves both steps by reading the button's own label. On 下一步 it validates
        // step one and swaps the scroll views. On 提交 it validates the target and problem fields,
        // then disables itself before submitting so that a second tap cannot start task 42 again
        // until onError re-enables it or the page finishes.
        actionButton = ToolbarHelper.addMenuText(mFakeToolbar, "下一步", v -> {
            String title = actionButton.getText().toString();
            if (TextUtils.equals("下一步", title)) {
                if (checkStepOne()) {
                    stepTwo.setVisibility(View.VISIBLE);
                    stepOne.setVisibility(View.GONE);
                    actionButton.setText("提交");
                }
            } else {
                if (checkTarget()) {
                    showWaitDialog();
                    actionButton.setEnabled(false);
                    submitActivity();
                }
            }
        });
        actionButton.setTextColor(getResources().getColorStateList(R.color.text_sel_three21));
    }

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ActivityModPage.class);
        intent.putExtra(BaseActivity.INTENT_EXTRA_ID, id);
        return intent;
    }

    /**
     * Each opens the wait dialog, which onInvalidateUI or onError closes. The list comes back
     * under sign 40 or 39 and is shown as a selection dialog there.
     */
    private void loadThemes() {
        showWaitDialog();
        getPresenter().start(40);
    }

    private void loadTypes() {
        showWaitDialog();

        // Empties the presenter's keyword first, so any value left from an earlier call is not
        // sent with task 39.
        getPresenter().keyword = "";

        getPresenter().start(39);
    }

    private void loadInitialData() {
        // No wait dialog here; the MultiStateView loading view set in initView covers the first
        // load.
        getPresenter().start(66);

    }


    private void openPhotoPicker() {
        // Passes a copy of the current pictures to the picker as its preselection and caps the
        // count at spanCount. The result returns with request code 233.
        PhotoPicker.builder()
                .setSelected(new ArrayList<String>(picsAdapter.getItems()))
                .setShowCamera(true)
                .setPhotoCount(spanCount)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    @SuppressWarnings("unchecked")
    private void submitActivity() {
        getPresenter().activityId = activityId;
        getPresenter().targetId = targetId;
        getPresenter().content = InfoRowHelper.getInput(clActContent);
        getPresenter().themeId = themeId;
        getPresenter().activityTime = activityTime;
        getPresenter().title = InfoRowHelper.getInput(clActTitle);
        getPresenter().typeKey = typeId;
        getPresenter().problem = InfoRowHelper.getInput(clActProblem);
        getPresenter().processSolve = InfoRowHelper.getInput(clActSolveProcess);
        getPresenter().solveResult = InfoRowHelper.getInput(clActSolveResult);
        getPresenter().speech = InfoRowHelper.getInput(clActStuSpeech);
        getPresenter().slotTime = slotTime;

        // Example: no users gives "", one user gives that user's studentUnique alone, and two or
        // more are combined by CountStatisticsUtils.joinStudentIds.
        if (selectedUsers.size() == 0) {
            getPresenter().studentIds = "";
        } else if (selectedUsers.size() == 1) {
            getPresenter().studentIds = selectedUsers.get(0).getStudentUnique();
        } else {
            getPresenter().studentIds = CountStatisticsUtils.joinStudentIds(selectedUsers);
        }

        // Pictures are sent only after the picker returned a selection or a picture was removed in
        // this screen. Otherwise pics is null, and the URLs loaded from the detail are not resent.
        if (picsSelected) {
            getPresenter().pics = picsAdapter.getItems();
        } else {
            getPresenter().pics = null;
        }
        getPresenter().start(42);
    }


    /**
     * Shows a group chosen from a search as the target text and stores its id. Its callers in
     * onActivityResult already set targetId to the same value before calling.
     */
    private void showTargetResult(String name, String result) {
        InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
        tvTargetResult.setText(name);
        tvTargetResult.setVisibility(View.VISIBLE);
        targetId = result;
    }

    /**
     * Runs when onItemClick leaves stuAdapter.ʿ() empty. It shows the row's indicator again, hides
     * the group text and the free-text box, and sets targetId to null.
     */
    private void resetTarget() {
        InfoRowHelper.getIndicator(clActTarget).setVisibility(View.VISIBLE);
        stuAdapter.ʻ();

        rvStu.setVisibility(View.GONE);
        vStuDivider.setVisibility(View.GONE);
        tvTargetResult.setText("");
        tvTargetResult.setVisibility(View.GONE);
        targetId = null;
        llOtherTarget.setVisibility(View.GONE);
    }

    /**
     * Called only from the sign 66 handler, after the Display is bound, so showDetail's values
     * overwrite the defaults written by setupFieldVisibility.
     */
    private void requestDetail() {
        getPresenter().activityId = activityId;

        getPresenter().start(4);
    }

    @SuppressWarnings("unchecked")
    private void updateUsers(List<UserConnect> stus, boolean isAddActivity) {
        if (!isAddActivity && !stuAdapter.ʿ().isEmpty()) {
            List<UserConnect> adapters = stuAdapter.ʿ();
            for (UserConnect uc : adapters) {
                // When appending, drops from stus any user whose studentUnique is already shown in
                // stuAdapter; a replacing list is taken as given. It
                // mutates the caller's list. The break after a removal means each shown user
                // removes at most one entry, so the shifted indices are never revisited.
                for (int i = 0; i < stus.size(); i++) {
                    if (uc.getStudentUnique().equals(stus.get(i).getStudentUnique())) {
                        stus.remove(i);
                        break;
                    }
                }
            }
        }

        // Only the free-text target type takes the other adapter call, which replaces the listed
        // students, so the selected users are replaced too. All other types use the same call from
        // onActivityResult and the user dialog.
        if (isAddActivity) {
            stuAdapter.ʼ(stus);
            selectedUsers.clear();
        } else {
            stuAdapter.ʻ(stus);
        }
        // Both paths then add the new users. Repeated appends keep growing selectedUsers, because
        // only the replacing path clears it first.
        selectedUsers.addAll(stus);
        rvStu.setVisibility(View.VISIBLE);
        vStuDivider.setVisibility(View.VISIBLE);
    }


    /**
     * Looks up the target for one student and the current type. The answer arrives under sign 41,
     * where the branch depends on typeId at that moment.
     */
    private void loadTargets(String uuid, String typeId) {
        showWaitDialog();

        getPresenter().userUnique = uuid;
        getPresenter().typeId = typeId;

        getPresenter().start(41);
    }

    /**
     * Runs after every type choice. It empties the target row's value and hides it, clears
     * selectedUsers and calls stuAdapter.ʻ(), so no target or user list is kept across a type
     * change.
     */
    private void clearTargets() {
        InfoRowHelper.setValue(clActTarget, "");
        InfoRowHelper.getValueView(clActTarget).setVisibility(View.GONE);
        selectedUsers.clear();
        stuAdapter.ʻ();

        rvStu.setVisibility(View.GONE);
        vStuDivider.setVisibility(View.GONE);
        targetId = null;
    }

    private boolean checkTarget() {
        // For the free-text type, the typed text becomes targetId here, just before the
        // comparison.
        if (!TextUtils.isEmpty(typeId)) {
            if (typeId.equals("06d34953-742f-11e8-9bc4-00ffdda7e881")) {
                targetId = etOtherTarget.getText().toString();
            }
        }


        // Passes when typeId and targetId are both empty or both set. Example: a chosen type with
        // targetId null compares false with true and shows the toast. No type and no target
        // compares true with true and moves on to the problem fields.
        if (TextUtils.isEmpty(typeId) == TextUtils.isEmpty(targetId)) {
            if (checkProblemInput()) {
                return true;
            }
        } else {
            Toast.makeText(this, "请选择相关对象", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    private boolean checkProblemInput() {
        // Only checks when the Display enabled the problem rows. The first failing flag, in the
        // order problem, process, result, decides the toast.
        if (problemEnabled) {
            if (problemOk) {
                if (processOk) {
                    if (resultOk) {
                        return true;
                    } else {
                        Toast.makeText(this, "请检查结果的字数", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    Toast.makeText(this, "请检查解决过程的字数", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(this, "请检查存在问题的字数", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void updateAddButton() {
        // Hides the add button once the grid holds four pictures, the picker's limit, and shows it
        // again after a deletion drops the count.
        if (picsAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    private void showDetail() {
        // Uses the activity type as the heading when the record has no student name.
        if (TextUtils.isEmpty(activityDetail.getStudentName())) {
            tvName.setText(activityDetail.getActivityType());
        } else {
            tvName.setText(activityDetail.getStudentName());
        }

        tvTime.setText(activityDetail.getActivityTime());

        if (TextUtils.isEmpty(activityDetail.getActivityImgUrl())) {
            rvPics.setVisibility(View.GONE);
        } else {
            // Pictures load from getOriginalImgUrl as a comma-separated list, so "a,b" gives two
            // items. picsSelected stays false, so these URLs are not sent back unless the user
            // changes the pictures.
            String[] urls = activityDetail.getOriginalImgUrl().split(",");

            picsAdapter.setItems(new ArrayList<>(Arrays.asList(urls)));

        }

        // All four sign-in and sign-out lines are filled and shown on the same condition, a
        // non-empty getSignInLocation. Otherwise they keep the visibility given by the layout.
        if (!TextUtils.isEmpty(activityDetail.getSignInLocation())) {
            tvSignInLocation.setText(getString(R.string.three21_sign_in_fix,
                    activityDetail.getSignInLocation()));
            tvSignInLocation.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(activityDetail.getSignInLocation())) {
            tvSignInTime.setText(getString(R.string.three21_sign_in_time_fix,
                    activityDetail.getSignInTime()));
            tvSignInTime.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(activityDetail.getSignInLocation())) {
            tvSignOutLocation.setText(getString(R.string.three21_sign_out_fix,
                    activityDetail.getSignBackLocation()));
            tvSignOutLocation.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(activityDetail.getSignInLocation())) {
            tvSignOutTime.setText(getString(R.string.three21_sign_out_time_fix,
                    activityDetail.getSignBackTime()));
            tvSignOutTime.setVisibility(View.VISIBLE);
        }

        // Example: time T with no slot yields "T " with a trailing space, and with slot S it
        // yields "T S".
        InfoRowHelper.setValue(clActTime, activityDetail.getActivityTime() + " " +
                (TextUtils.isEmpty(activityDetail.getSlotTime()) ? "" : activityDetail.getSlotTime()));

        InfoRowHelper.setInput(clActStuSpeech, activityDetail.getSolveSpeech());

        InfoRowHelper.setInput(clActTitle, activityDetail.getActivityTitle());

        InfoRowHelper.setInput(clActContent, activityDetail.getActivityContent());

        InfoRowHelper.setValue(clActType, activityDetail.getActivityType());

        InfoRowHelper.setValue(clActTheme, activityDetail.getActivityTheme());

        InfoRowHelper.setValue(clActTarget, activityDetail.getActivityTarget());

        InfoRowHelper.setInput(clActProblem, TextUtils.isEmpty(activityDetail.getExitProblem()) ? "" : activityDetail.getExitProblem());

        InfoRowHelper.setInput(clActSolveProcess, TextUtils.isEmpty(activityDetail.getProcessSolve()) ? "" : activityDetail.getProcessSolve());

        InfoRowHelper.setInput(clActSolveResult, TextUtils.isEmpty(activityDetail.getSolveResult()) ? "" : activityDetail.getSolveResult());

        // The stored time and slot replace the current-date defaults from bindDisplayData, so an
        // unedited record submits its own time.
        activityTime = activityDetail.getActivityTime();
        slotTime = activityDetail.getSlotTime();


        // The record's own student is added as a placeholder UserConnect, so submitActivity sends
        // its id even though stuAdapter does not list it. Users picked later are appended, which
        // turns the single id into a joined list.
        UserConnect place = new UserConnect();
        place.setStudentUnique(activityDetail.getStudentId());
        place.setStudentName(activityDetail.getStudentName());
        selectedUsers.add(place);

    }

    private boolean checkStepOne() {
        // Checks in a fixed order: time, pictures when required, content present, speech present,
        // speech length, then content length. Only the first failure is toasted.
        if (!TextUtils.isEmpty(activityTime)) {
            if (picRequired) {
                if (ListUtils.isEmpty(picsAdapter.getItems())) {
                    Toast.makeText(this, "请选择活动图片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (!TextUtils.isEmpty(InfoRowHelper.getInput(clActContent))) {
                if (!TextUtils.isEmpty(InfoRowHelper.getInput(clActStuSpeech))) {
                    if (speechLengthOk) {
                        if (contentLengthOk) {
                            return true;
                        } else {
                            Toast.makeText(this, "请检查活动内容的字数", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请检查学生感言的字数", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入学生感言", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入活动内容", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请选择活动时间", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private void goBack() {
        // On step two it returns to step one and restores the 下一步 label. On step one it finishes
        // the activity without saving.
        if (TextUtils.equals("提交", actionButton.getText())) {
            stepOne.setVisibility(View.VISIBLE);
            stepTwo.setVisibility(View.GONE);
            actionButton.setText("下一步");
        } else {
            finish();
        }
    }

    private void bindDisplayData(Display display) {
        // Defaults the activity time to now, formatted as YMD, plus
        // CountStatisticsUtils.getDaySlot for the same moment. The row shows them separated by two
        // spaces.
        Date date = TimeUtils.getCurrentDate();
        activityTime = TimeUtils.getStringByFormat(date, TimeUtils.DATE_FORMAT_DATE_YMD);
        slotTime = CountStatisticsUtils.getDaySlot(this, date);
        String allTime = TextUtils.concat(activityTime, "  ", slotTime).toString();

        InfoRowHelper.initSelectRow(this, clActTime, new String[]{"选择时间", allTime, "1", "1"}, view -> {
            // A new dialog is created on each tap. Picking stores the chosen date in YMD format
            // together with the slot text the dialog returns.
            dateDialog = YMD_AMPMDialog.newInstance("请选择活动时间", 0, 0, 0, "中午");
            dateDialog.setListener(new YMD_AMPMDialog.OnYMDSelectListener() {
                @Override
                public void onSelected(Date date, String slot) {
                    String activityDate = TimeUtils.getStringByFormat(date, TimeUtils.DATE_FORMAT_DATE_YMD);
                    activityTime = activityDate;
                    slotTime = slot;
                }
            });
            dateDialog.show(getSupportFragmentManager(), "act_date_select");
        });

        InfoRowHelper.initSelectRow(this, clActType, new String[]{"活动类型", "", "1", "1"}, view -> {
            loadTypes();
        });

        InfoRowHelper.initSelectRow(this, clActTheme, new String[]{"活动主题", "", "1", "1"}, view -> {
            loadThemes();
        });

        // The target row's menu depends on typeId. Some types offer a student search or 我的学生, the
        // class and dormitory types add a group search, one type goes straight to
        // loadUserConnects("1"), and any other type calls loadUserConnects(""). Every search uses
        // request code 888, handled in onActivityResult.
        InfoRowHelper.initSelectRow(this, clActTarget, new String[]{"活动对象", "", "1", "1"}, view -> {
            if (!TextUtils.isEmpty(typeId)) {
                switch (typeId) {
                    case "06d34953-742f-11e8-9bc4-00ffdda7e878":
                    case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
                        DialogUtils.getMenuDialog(this, new String[]{"搜索学生", "我的学生"}, (dialogInterface, i) -> {
                            switch (i) {
                                case 0:
                                    navigator.toStuSearchPage(ActivityModPage.this, "1",
                                            888, false, true);
                                    break;
                                case 1:
                                    loadUserConnects("");
                                    break;
                                default:
                                    break;
                            }
                        }).show();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e876":
                    case "06d34953-742f-11e8-9bc4-00ffdda7e881":
                    case "06d34953-742f-11e8-9bc4-00ffdda7e879":
                    case "06d34953-742f-11e8-9bc4-00ffdda7e877":
                        DialogUtils.getMenuDialog(this, new String[]{"搜索学生", "我的学生"}, (dialogInterface, i) -> {
                            switch (i) {
                                case 0:
                                    navigator.toStuSearchPage(ActivityModPage.this, "1",
                                            888, true, true);
                                    break;
                                case 1:
                                    loadUserConnects("");
                                    break;
                                default:
                                    break;
                            }
                        }).show();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e880":
                        loadUserConnects("1");
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e875":
                        DialogUtils.getMenuDialog(this, new String[]{"搜索班级", "搜索学生", "我的学生班级"},
                                (dialogInterface, i) -> {
                                    switch (i) {
                                        case 0:
                                            navigator.toThree21SearchPage(ActivityModPage.this,
                                                    2, 888);
                                            break;
                                        case 1:
                                            navigator.toStuSearchPage(ActivityModPage.this, "1",
                                                    888, true, true);
                                            break;
                                        case 2:
                                            loadUserConnects("");
                                            break;
                                        default:
                                            break;
                                    }
                                }).show();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e874":
                        DialogUtils.getMenuDialog(this, new String[]{"搜索宿舍", "搜索学生", "我的学生宿舍"},
                                (dialogInterface, i) -> {
                                    switch (i) {
                                        case 0:
                                            navigator.toThree21SearchPage(ActivityModPage.this,
                                                    1, 888);
                                            break;
                                        case 1:
                                            navigator.toStuSearchPage(ActivityModPage.this, "1",
                                                    888, true, true);
                                            break;
                                        case 2:
                                            loadUserConnects("");
                                            break;
                                        default:
                                            break;
                                    }
                                }).show();
                        break;
                    default:
                        loadUserConnects("");
                        break;
                }
            } else {
                // Without a type there is nothing to match a target against, so the row only shows
                // a toast.
                Toast.makeText(this, "请先选择活动类型", Toast.LENGTH_SHORT).show();
            }
        });
        TextView tvValue = (TextView) clActTarget.findViewById(R.id.tv_value);
        tvValue.setTextColor(ContextCompat.getColor(this, R.color.blue_200));

        setupFieldVisibility(display);
    }

    private void loadUserConnects(String str) {
        // Requests the current user's connections as task 11, with userType "1" and str as the
        // search key. The result opens the user selection dialog under sign 11.
        getPresenter().userType = "1";
        getPresenter().userId = userDataProvider.getUserProperty321("321_user_id");
        getPresenter().searchKey = str;
        getPresenter().start(11);

    }

    private void setupFieldVisibility(Display display) {
        // Pictures become mandatory in checkStepOne only when getPicDisplay is exactly 1.
        if (display.getPicDisplay() == 1) {
            picRequired = true;
        }
        int maxLen = 0, minLen = 0;
        // Lengths arrive as strings, and empty means 0. A non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(display.getMaxLength())) {
            maxLen = Integer.valueOf(display.getMaxLength());
        }

        if (!TextUtils.isEmpty(display.getMinLength())) {
            minLen = Integer.valueOf(display.getMinLength());
        }

        InfoRowHelper.initCountedInputRow(this, clActContent, new String[]{"活动内容", "请输入活动内容", String.valueOf(maxLen), "1"});

        // The watcher keeps contentLengthOk in step with the text length against minLen and
        // maxLen.
        InfoRowHelper.watchLengthRange(clActContent, minLen, maxLen, ok -> {
            contentLengthOk = ok;
        });

        // Default content is applied only when non-empty. showDetail later overwrites it with the
        // record's content.
        if (!TextUtils.isEmpty(display.getDefActivityContent())) {
            InfoRowHelper.setInput(clActContent, display.getDefActivityContent());
        }

        InfoRowHelper.initInputRow(this, clActStuSpeech, new String[]{"学生感言", "请输入学生感言", "", "1"});

        InfoRowHelper.watchLength(clActStuSpeech, 0, 0, ok -> {
            speechLengthOk = ok;
        });

        // All three ok flags start true in both branches, so checkProblemInput passes whether or
        // not the rows are shown. The rows are built, prefilled and made visible only when
        // getIsProblems is 1.
        if (display.getIsProblems() == 1) {
            problemEnabled = true;
            problemOk = true;
            processOk = true;
            resultOk = true;
            InfoRowHelper.initInputRow(this, clActProblem, new String[]{"存在的问题", "请输入存在的内容", "", "1"});

            InfoRowHelper.initInputRow(this, clActSolveProcess, new String[]{"解决过程", "请输入解决过程", "", "1"});

            InfoRowHelper.initInputRow(this, clActSolveResult, new String[]{"结果", "请输入结果", "", "1"});


            if (!TextUtils.isEmpty(display.getDefExitProblem())) {
                InfoRowHelper.setInput(clActProblem, display.getDefExitProblem());
            }
            if (!TextUtils.isEmpty(display.getDefProcessSolve())) {
                InfoRowHelper.setInput(clActSolveProcess, display.getDefProcessSolve());
            }
            if (!TextUtils.isEmpty(display.getDefSolveResult())) {
                InfoRowHelper.setInput(clActSolveResult, display.getDefSolveResult());
            }


            clActProblem.setVisibility(View.VISIBLE);
            clActSolveProcess.setVisibility(View.VISIBLE);
            clActSolveResult.setVisibility(View.VISIBLE);
        } else {
            problemOk = true;
            processOk = true;
            resultOk = true;
        }
    }

    @Override
    public void onItemClick(int toDo, String data, int pos, View view) {
        switch (toDo) {
            // Opens the picture viewer at the tapped position over a copy of the current list.
            case 1005:
                navigator.navigateToPhotoView(this, pos, new ArrayList<String>(picsAdapter.getItems()),
                        (GridLayoutManager) rvPics.getLayoutManager(), true);
                break;
            // Removing a picture counts as a change, so the shortened list is sent on submit and
            // the add button can reappear.
            case 1006:
                picsAdapter.delItem(data);
                picsSelected = true;
                updateAddButton();
                break;
            // After stuAdapter.ʻ(pos), an empty stuAdapter.ʿ() resets the target row.
            case 1018:
                stuAdapter.ʻ(pos);
                if (stuAdapter.ʿ().isEmpty()) {
                    resetTarget();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Required by XCallBackPlus; this page handles all of its results in onInvalidateUI instead.
     */
    @Override
    public void onInvalidateView(Object t, Object t1) {

    }


    @Override
    public void onInvalidateListAndMore(Three21_DataPattern pattern, int sign, int more) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInvalidateUI(Three21_DataPattern data, int sign) {
        // Every result closes the wait dialog, including results of tasks that did not open one.
        hideWaitDialog();

        switch (sign) {
            // Detail arrived, so the content view replaces the loading view before the fields are
            // filled.
            case 4:
                activityDetail = (ActivityDetail) data.getData();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                showDetail();
                break;
            // The Display must be bound before the detail is requested, because showDetail writes
            // into rows that setupFieldVisibility initialises.
            case 66:
                bindDisplayData((Display) data.getData());
                requestDetail();
                break;
            case 40:
                ArrayList<ActTheme> themes = (ArrayList<ActTheme>) data.getData();
                selectDialog = SelectThingDialog.newInstance("请选择活动主题",
                        CountStatisticsUtils.getThemeNames(themes));
                // The theme list is captured by the listener, so the picked position maps straight
                // to a themeId.
                selectDialog.setOnItemSelectListener((position, name) -> {
                    InfoRowHelper.setValue(clActTheme, name);
                    themeId = themes.get(position).getThemeId();
                });
                selectDialog.show(getSupportFragmentManager(), "dialog_type");
                break;
            case 39:
                ArrayList<ActType> types = (ArrayList<ActType>) data.getData();
                selectDialog = SelectThingDialog.newInstance("请选择活动类型",
                        CountStatisticsUtils.getTypeNames(types));
                // Choosing a type always runs clearTargets, and it hides the free-text box unless
                // the new type is the free-text one.
                selectDialog.setOnItemSelectListener((position, name) -> {
                    InfoRowHelper.setValue(clActType, name);
                    typeId = types.get(position).getTypeId();

                    if (!typeId.equals("06d34953-742f-11e8-9bc4-00ffdda7e881")) {
                        llOtherTarget.setVisibility(View.GONE);
                        InfoRowHelper.getIndicator(clActTarget).setVisibility(View.VISIBLE);
                    }
                    clearTargets();
                });
                selectDialog.show(getSupportFragmentManager(), "dialog_type");
                break;
            case 41:
                ActTargetData targets = (ActTargetData) data.getData();
                // The target row text joins the selected students' names with a prefixed group
                // name. The canteen and parent types instead open a choice dialog and set targetId
                // only when the user picks, and an empty list gives a toast.
                InfoRowHelper.getValueView(clActTarget).setVisibility(View.VISIBLE);
                switch (typeId) {
                    case "06d34953-742f-11e8-9bc4-00ffdda7e874":
                        InfoRowHelper.setValue(clActTarget,
                                CountStatisticsUtils.joinTarget(CountStatisticsUtils.joinStudentNames(selectedUsers),
                                        "宿舍：", targets.getName()));
                        targetId = targets.getId();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e875":
                        InfoRowHelper.setValue(clActTarget,
                                CountStatisticsUtils.joinTarget(CountStatisticsUtils.joinStudentNames(selectedUsers),
                                        "班级：", targets.getName()));
                        targetId = targets.getId();
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e876":
                        final ArrayList<ActTargetData.CanteensBean> canteens =
                                (ArrayList<ActTargetData.CanteensBean>) targets.getCanteens();
                        if (ListUtils.isEmpty(canteens)) {
                            Toast.makeText(this, "学生的食堂信息不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            selectDialog = SelectThingDialog.newInstance("选择食堂",
                                    CountStatisticsUtils.getCanteenNames(canteens));
                            selectDialog.setOnItemSelectListener((position, name) -> {
                                InfoRowHelper.setValue(clActTarget,
                                        CountStatisticsUtils.joinTarget(CountStatisticsUtils.joinStudentNames(selectedUsers),
                                                "食堂：", name));
                                targetId = canteens.get(position).getId();
                            });
                            selectDialog.show(getSupportFragmentManager(), "dialog_canteen");
                        }
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e878":
                        final ArrayList<ActTargetData.HouseholdesBean> householdes =
                                (ArrayList<ActTargetData.HouseholdesBean>) targets.getHouseholdes();
                        if (ListUtils.isEmpty(householdes)) {
                            Toast.makeText(this, "学生家长不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            selectDialog = SelectThingDialog.newInstance("选择家长",
                                    CountStatisticsUtils.getHouseholdNames(householdes));
                            selectDialog.setOnItemSelectListener((position, name) -> {
                                InfoRowHelper.setValue(clActTarget,
                                        CountStatisticsUtils.joinTarget(CountStatisticsUtils.joinStudentNames(selectedUsers),
                                                "家长：", name));
                                targetId = householdes.get(position).getId();
                            });
                            selectDialog.show(getSupportFragmentManager(), "dialog_contact");
                        }
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e877":
                    case "06d34953-742f-11e8-9bc4-00ffdda7e879":
                        InfoRowHelper.setValue(clActTarget, CountStatisticsUtils.joinStudentNames(selectedUsers));
                        // The string "null" is non-empty, so checkTarget accepts it alongside a
                        // set typeId.
                        targetId = "null";
                        break;
                    // The free-text type leaves targetId alone here, because checkTarget copies
                    // etOtherTarget into it.
                    case "06d34953-742f-11e8-9bc4-00ffdda7e881":
                        InfoRowHelper.setValue(clActTarget, CountStatisticsUtils.joinStudentNames(selectedUsers));
                        InfoRowHelper.getIndicator(clActTarget).setVisibility(View.GONE);
                        llOtherTarget.setVisibility(View.VISIBLE);
                        break;
                    default:
                        InfoRowHelper.setValue(clActTarget, CountStatisticsUtils.joinStudentNames(selectedUsers));
                        targetId = targets.getId();
                        break;
                }
                break;
            case 42:

                // Successful submit: shows the returned message, reports RESULT_OK to the caller
                // and closes the page.
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            case 11:
                ArrayList<UserConnect> mUserList = (ArrayList<UserConnect>) data.getData();
                // The dialog's title and third argument depend on typeId; the type labelled 选择老师
                // lists teachers.
                switch (typeId) {
                    case "06d34953-742f-11e8-9bc4-00ffdda7e878":
                    case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
                        userSelectDialog = UserConnectSelectDialog.newInstance("选择学生", mUserList, false);
                        break;
                    case "06d34953-742f-11e8-9bc4-00ffdda7e880":
                        userSelectDialog = UserConnectSelectDialog.newInstance("选择老师", mUserList, true);
                        break;
                    default:
                        userSelectDialog = UserConnectSelectDialog.newInstance("选择学生", mUserList, true);
                        break;
                }
                // Types without a separate target set targetId to empty. The others start task 41
                // with the first picked user only while stuAdapter.ʿ() is empty, so users.get(0)
                // must exist there.
                userSelectDialog.setOnSelectListener(users -> {
                    switch (typeId) {
                        case "06d34953-742f-11e8-9bc4-00ffdda7e877":
                        case "06d34953-742f-11e8-9bc4-00ffdda7e879":
                        case "06d34953-742f-11e8-9bc4-00ffdda7e880":
                        case "3c5a81a6-8465-46b8-a7e7-4f1bcf65187c":
                            targetId = "";
                            break;
                        default:
                            if (stuAdapter.ʿ().isEmpty()) {
                                loadTargets(users.get(0).getStudentUnique(), typeId);
                            }
                            break;
                    }
                    updateUsers(users, false);
                });
                userSelectDialog.show(this.getSupportFragmentManager(), "dialog_stus");
                break;
            default:
                break;
        }
    }
}
