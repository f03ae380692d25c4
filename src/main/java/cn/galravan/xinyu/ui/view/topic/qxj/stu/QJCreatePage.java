/*
 * Runs a leave-request form that collects leave type, start and end time, emergency contact and
 * phone, cause, up to four photos and an approver, then sends it through QxjLeavePresenter.
 * Tapping a row asks the presenter to load data, and each result comes back through onInvalidateUI
 * to handleResult, which opens a SelectThingDialog and stores the chosen value in a field.
 * Submitting runs validateForm and then either posts at once or uploads the photos first; the
 * upload result arrives in onInvalidateView, which stores the URL and then posts. A pageType of
 * 115 or 116 prefills the form from the passed QXJQJDetail and routes submission to the
 * continuation call. A successful post finishes the activity with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.stu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.utils.FrescoUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJType;
import cn.galravan.xinyu.ui.helper.DateFormatter;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectDateDialog2;
import cn.galravan.xinyu.ui.view.topic.qxj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

/**
 * 发起申请
 */
@RequiresPresenter(QxjLeavePresenter.class)
public class QJCreatePage extends BaseActivity<QxjLeavePresenter> implements ViewEventListener, XCallBack2Paging {
    /**
     * Extra keys are built from the class's simple name; newIntent writes them and getIntentData
     * reads them back.
     */
    public static final String EXTRA_OBJECT = QJCreatePage.class.getSimpleName() + ".Object";
    public static final String EXTRA_TYPE = QJCreatePage.class.getSimpleName() + ".Type";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_type_root)
    ConstraintLayout clTypeRoot;
    @BindView(R.id.cl_begin_time_root)
    ConstraintLayout clBeginTimeRoot;
    @BindView(R.id.cl_finish_time_root)
    ConstraintLayout clFinishTimeRoot;
    @BindView(R.id.cl_day_count_root)
    ConstraintLayout clDayCountRoot;
    @BindView(R.id.cl_emergency_people_root)
    ConstraintLayout clEmergencyPeopleRoot;
    @BindView(R.id.cl_phone_root)
    ConstraintLayout clPhoneRoot;
    @BindView(R.id.cl_cause_root)
    ConstraintLayout clCauseRoot;
    @BindView(R.id.et_cause)
    EditText etCause;
    @BindView(R.id.rv_pics)
    RecyclerView mRvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;
    @BindView(R.id.cl_approve_people_root)
    ConstraintLayout clApproveRoot;
    @BindView(R.id.tv_approve)
    TextView tvApprove;

    /**
     * The toolbar's submit button, looked up in initView. It is disabled when a valid form is
     * submitted and re-enabled only in onError, so a failed request can be retried.
     */
    TextView tvCustom;

    SelectDateDialog2 dateDialog;
    SelectThingDialog thingDialog;
    RecyclerMultiAdapter picAdapter;
    /**
     * Starts false. For pageType 115 or 116, the first type list, loaded from onLoadingTask,
     * silently resolves leaveTypeValue and sets this flag; every later load opens the type dialog
     * instead.
     */
    boolean typesLoaded;
    /**
     * Null when the page is started through newIntent(Context); it is dereferenced only on the
     * 115/116 paths and in submitEditedLeave.
     */
    QXJQJDetail leaveDetail;
    /**
     * Defaults to 0 when the extra is absent, which selects the new-application title and
     * submission path.
     */
    int pageType;

    String beginTime;
    String endTime;
    String leaveTypeValue;
    /**
     * Set by calcDuration as days * 24 + hours and sent as a string.
     */
    int totalHours;
    String approverId;
    /**
     * Assigned only in onInvalidateView, so it is still null when a form without photos is posted.
     */
    String uploadedPicUrl;
    int leaveId;

    @Override
    public void onInvalidateListAndMore(Object datas, String tag, int page) {
        // Paged results go to handlePagingResult, whose body is empty, so they have no effect
        // here.
        handlePagingResult((QXJ_DataPattern<List<?>>) datas, tag, page);
    }

    @Override
    public void onInvalidateUI(Object datas, String tag) {
        // Every non-paged presenter result is dispatched by its tag in handleResult.
        handleResult((QXJ_DataPattern<?>) datas, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_qj_create;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, QJCreatePage.class);
    }

    /**
     * Passing 115 or 116 as pageType opens the continuation form prefilled from leaveDetail; any
     * other value gives the new-application form.
     */
    public static Intent newIntent(Context context, QXJQJDetail leaveDetail, int pageType) {
        Intent intent = new Intent(context, QJCreatePage.class);
        intent.putExtra(EXTRA_OBJECT, leaveDetail);
        intent.putExtra(EXTRA_TYPE, pageType);
        return intent;
    }

    @Override
    protected void getIntentData() {
        leaveDetail = getIntent().getParcelableExtra(EXTRA_OBJECT);
        pageType = getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    protected void initView() {
        // toolbar 赋值及初始化
        switch (pageType) {
            // Both values share the continuation title; setupFormRows and submitForm use the same
            // grouping.
            case 115:
            case 116:
                TitleBarHelper.setTitle(mFakeToolbar, "申请续假");
                break;
            default:
                TitleBarHelper.setTitle(mFakeToolbar, "发起申请");
                break;
        }
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        tvCustom = mFakeToolbar.findViewById(R.id.tv_custom);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> {
            // Disabling the button before the request starts blocks duplicate submissions. Without
            // photos the form is posted directly; with photos the post is deferred until
            // onInvalidateView receives the upload result.
            if(validateForm()) {
                // 禁用提交按钮
                tvCustom.setEnabled(false);
                // 检查是否需要上传图片
                ArrayList<String> pics = (ArrayList<String>) picAdapter.getItems();
                if(ListUtils.isEmpty(pics)) {
                    showWaitDialog();
                    submitForm();
                } else {
                    uploadPics(pics);
                }
            }
        }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
        // 初始化图片选择行
        int imageRootSize = FrescoUtils.dpToPx(ivbAdd, 40, 4);
        // The add button is made square, with both sides set to the computed size.
        ivbAdd.getLayoutParams().height = imageRootSize;
        ivbAdd.getLayoutParams().width = imageRootSize;
        // Four columns match the four-photo cap enforced in pickPhotos and updateAddButton.
        mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Each String path is rendered by ImageIV, and item events reach onViewEvent because this
        // activity is registered as the listener.
        picAdapter = SmartAdapter.empty()
                                  .map(String.class, ImageIV.class)
                                  .listener(this)
                                  .into(mRvPics);
        // 表单控件初始化
        setupFormRows();
    }

    /**
     * 事件处理中心
     */
    @OnClick({
             R.id.ivb_add
    })
    public void onClickEvent(View view) {
        // ivb_add is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.ivb_add:
                pickPhotos();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLoadingTask() {
        // When a detail is passed, the types are fetched at start so handleResult can map the
        // existing type name to its value. With a detail but a pageType other than 115 or 116, the
        // result opens the type dialog straight away.
        if(leaveDetail != null) {
            // 加载请假类型
            loadLeaveTypes();
        }
    }

    /**
     * 配置表单控件
     */
    private void setupFormRows() {
        // Tapping the type row only starts the load; the choice dialog is opened later by
        // handleResult.
        ItemViewHelper.bindArrowItem(this, clTypeRoot, new String[] {"请假类型", "", "1", "0"}, view -> loadLeaveTypes());
        ItemViewHelper.bindArrowItem(this, clBeginTimeRoot, new String[] {"开始时间", "", "1", "1"}, view -> {
            // 打开日期选择器
            dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, 0);
            dateDialog.setListener(new SelectDateDialog2.DateSelectListener() {
                @Override
                public void onDateTimeSelected(String dateTime) {
                    // A start time is kept only if it lies after the current time and before any
                    // chosen end time; on rejection the dialog stays open so the user can choose again.
                    if(!TimeUtils.isDateGreatThanCurrent(dateTime)) {
                        Toast.makeText(QJCreatePage.this, "开始时间必须大于当前时间", Toast.LENGTH_SHORT)
                                .show();
                    } else if(!TextUtils.isEmpty(endTime)
                              && !TimeUtils.isEndBigThanBegin(TimeUtils.parse(dateTime, TimeUtils.DEFAULT_DATE_FORMAT4),
                                                              TimeUtils.parse(endTime, TimeUtils.DEFAULT_DATE_FORMAT4))) {
                        // The ordering check runs only after an end time has been chosen.
                        Toast.makeText(QJCreatePage.this, "结束日期必须大于开始日期", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        beginTime = dateTime;
                        ItemViewHelper.setValueText(clBeginTimeRoot, beginTime);
                        // 计算耗时
                        ItemViewHelper.setValueText(clDayCountRoot, calcDuration(beginTime, endTime));
                        // 关闭对话框
                        dateDialog.dismiss();
                    }
                }

                @Override
                public void onDateSelected(int year, int month, int day) {

                }
            });
            dateDialog.show(getSupportFragmentManager(), "begin_time");
        });
        ItemViewHelper.bindHintItem(this, clEmergencyPeopleRoot, new String[] {"紧急联系人", "请输入联系人"});
        ItemViewHelper.bindHintItem(this, clPhoneRoot, new String[] {"紧急联系人电话", "请输入联系人电话"});
        EditText target = clPhoneRoot.findViewById(R.id.et_target);
        // The emergency phone field accepts at most 11 characters and shows a phone keypad.
        target.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
        target.setInputType(InputType.TYPE_CLASS_PHONE);
        ItemViewHelper.bindArrowItem(this, clFinishTimeRoot, new String[] {"结束时间", "", "1", "1"}, view -> {
            // 打开日期选择器
            dateDialog = SelectDateDialog2.newInstance("请选择结束时间", 0, 0, 0, 0);
            dateDialog.setListener(new SelectDateDialog2.DateSelectListener() {
                @Override
                public void onDateTimeSelected(String dateTime) {
                    // An end time is accepted only if it falls after the current beginTime; it is
                    // not compared with the current time. On rejection the dialog stays open so
                    // the user can choose again.
                    if(!TimeUtils.isEndBigThanBegin(TimeUtils.parse(beginTime, TimeUtils.DEFAULT_DATE_FORMAT4),
                                                    TimeUtils.parse(dateTime, TimeUtils.DEFAULT_DATE_FORMAT4))) {
                        Toast.makeText(QJCreatePage.this, "结束日期必须大于开始日期", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        endTime = dateTime;
                        ItemViewHelper.setValueText(clFinishTimeRoot, endTime);
                        // 计算耗时
                        ItemViewHelper.setValueText(clDayCountRoot, calcDuration(beginTime, endTime));
                        // 关闭对话框
                        dateDialog.dismiss();
                    }
                }

                @Override
                public void onDateSelected(int year, int month, int day) {

                }
            });
            dateDialog.show(getSupportFragmentManager(), "finish_time");
        });
        // The duration and cause rows get no click listener; the duration row is filled by
        // calcDuration.
        ItemViewHelper.bindArrowItem(this, clDayCountRoot, new String[] {"请假时长", "", "0", "1"}, null);
        ItemViewHelper.bindArrowItem(this, clCauseRoot, new String[] {"请假原因", "", "0", "0"}, null);
        // The approver list is requested with label type -1; the choice dialog opens from
        // handleResult.
        ItemViewHelper.bindArrowItem(this, clApproveRoot, new String[] {"选择审核人", "", "1", "1"}, view -> {
            // 打开选择框
            loadApprovers(-1);
        });

        switch (pageType) {
            case 115:
            case 116:
                // 对行赋值
                QJInfo leaveApplication = leaveDetail.getLeaveApplication();
                ItemViewHelper.setValueText(clTypeRoot, leaveApplication.getType());
                ItemViewHelper.setInputText(clEmergencyPeopleRoot, leaveApplication.getEmerg_contact());
                ItemViewHelper.setInputText(clPhoneRoot, leaveApplication.getEmerg_phone());
                // Type 115 starts at the earlier leave's end time and uses its id. Type 116 keeps
                // the earlier start time and uses extend_id, which must be numeric or
                // Integer.valueOf throws NumberFormatException.
                if(pageType == 115) {
                    beginTime = leaveApplication.getEnd_time();
                    leaveId = leaveApplication.getId();
                } else if(pageType == 116) {
                    beginTime = leaveApplication.getStart_time();
                    leaveId = Integer.valueOf(leaveApplication.getExtend_id());
                }
                ItemViewHelper.setValueText(clBeginTimeRoot, beginTime);
                clBeginTimeRoot.setClickable(false);
                break;
        }

    }

    // 计算耗时
    private String calcDuration(String beginTime, String endTime) {
        // Reads isBetweenTime as a {days, hours} pair. For example, {2, 5} sets totalHours to 53
        // and returns "2天5小时". If either time is empty, it returns "" and leaves totalHours
        // unchanged.
        String returner = "";
        if(!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            Date begin = TimeUtils.parse(beginTime, TimeUtils.DEFAULT_DATE_FORMAT4);
            Date end = TimeUtils.parse(endTime, TimeUtils.DEFAULT_DATE_FORMAT4);
            int[] times = TimeUtils.isBetweenTime(begin, end);
            totalHours = times[0] * 24 + times[1];
            returner = TextUtils.concat(String.valueOf(times[0]), "天", String.valueOf(times[1]), "小时")
                                .toString();
        }
        return returner;
    }

    // 检查输入表单
    private boolean validateForm() {
        // Fields are checked in a fixed order, and only the first missing one is reported by a
        // toast. It returns true only when every required field is set; photos are optional.
        boolean returner = false;
        if(!TextUtils.isEmpty(leaveTypeValue)) {
            if(!TextUtils.isEmpty(beginTime)) {
                if(!TextUtils.isEmpty(endTime)) {
                    if(!TextUtils.isEmpty(ItemViewHelper.getInputText(clEmergencyPeopleRoot))) {
                        if(!TextUtils.isEmpty(ItemViewHelper.getInputText(clPhoneRoot))) {
                            if(!TextUtils.isEmpty(etCause.getText())) {
                                if(!TextUtils.isEmpty(approverId)) {
                                    returner = true;
                                } else {
                                    Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                Toast.makeText(this, "请填写请假原因", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            Toast.makeText(this, "请填写紧急联系人电话", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        Toast.makeText(this, "请填写紧急联系人", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(this, "请选择请假类型", Toast.LENGTH_SHORT)
                    .show();
        }
        return returner;
    }

    // 选择图片
    private void pickPhotos() {
        // The current items are preselected, so the picker returns the full new selection, which
        // replaces the adapter's list in onActivityResult. Request code 233 is matched there.
        PhotoPicker.builder()
                   .setSelected((ArrayList<String>) picAdapter.getItems())
                   .setShowCamera(true)
                   .setPhotoCount(4)
                   .setPreviewEnabled(false)
                   .start(this, 233);
    }

    private void updateAddButton() {
        // The add button is hidden only at exactly four photos and shown again after any deletion.
        if(picAdapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    // 组装提交数据
    private void submitForm() {
        // 115 and 116 send a continuation through postXuj; every other pageType posts a new leave.
        switch (pageType) {
            case 115:
            case 116:
                submitEditedLeave();
                break;
            default:
                submitNewLeave();
                break;
        }
    }

    // 加载请假类型
    private void loadLeaveTypes() {
        // The wait dialog is hidden in handleResult or onError.
        showWaitDialog();
        getPresenter().loadQjTypes();
    }

    // 加载审核人列表
    private void loadApprovers(int labelType) {
        // Unlike the type load, no wait dialog is shown here. The result returns under the tag
        // "qxj_get_qj_next_persons".
        getPresenter().loadNextPersons(1,
                                      userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                                      String.valueOf(labelType));
    }

    // 上传图片
    private void uploadPics(ArrayList<String> paths) {
        // The wait dialog stays up through the upload and the following post until handleResult or
        // onError hides it.
        showWaitDialog();
        getPresenter().loadQjImgs(paths);
    }

    // 提交新的请假申请
    private void submitNewLeave() {
        // totalHours is sent as a string, and uploadedPicUrl may be null when no photos were
        // chosen.
        getPresenter().postQj(userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                             userDataProvider.getUserPropertyQXJ("qxj_user_name"),
                             leaveTypeValue,
                             ItemViewHelper.getInputText(clEmergencyPeopleRoot),
                             ItemViewHelper.getInputText(clPhoneRoot),
                             beginTime,
                             endTime,
                             String.valueOf(totalHours),
                             etCause.getText()
                                    .toString(),
                             uploadedPicUrl,
                             approverId
        );
    }

    // 提交续假申请
    private void submitEditedLeave() {
        // 编辑续假申请
        getPresenter().postXuj(userDataProvider.getUserPropertyQXJ("qxj_user_id"),
                              userDataProvider.getUserPropertyQXJ("qxj_user_name"),
                              leaveTypeValue,
                              ItemViewHelper.getInputText(clEmergencyPeopleRoot),
                              ItemViewHelper.getInputText(clPhoneRoot),
                              beginTime,
                              endTime,
                              String.valueOf(totalHours),
                              etCause.getText()
                                     .toString(),
                              uploadedPicUrl,
                              approverId,
                              leaveId,
                              leaveDetail.getLeaveApplication()
                                         .getDay()
        );
    }

    @Override
    public void onViewEvent(int eventIndex, Object data, int position, View view) {
        // 1005 opens the photo viewer at the tapped position over the current list. 1006 removes
        // that path and re-shows the add button if it was hidden.
        switch (eventIndex) {
            case 1005:
                navigator.navigateToPhotoView(this,
                                              position,
                                              (ArrayList<String>) picAdapter.getItems(),
                                              (GridLayoutManager) mRvPics.getLayoutManager(),
                                              true);
                break;
            case 1006:
                picAdapter.delItem(data);
                updateAddButton();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object datas, Object args) {
        // Receives the upload result, stores its data as the picture URL and then posts the form,
        // completing the sequence started by the submit button.
        uploadedPicUrl = (String) ((QXJ_DataPattern<?>) datas).getData();
        Toast.makeText(this, "图片上传完成，正在提交申请..", Toast.LENGTH_SHORT)
                .show();
        // 提交表单 提交图片 提交申请
        submitForm();
    }

    public void handlePagingResult(QXJ_DataPattern<List<?>> datas, String tags, int tagi) {

    }

    public void handleResult(QXJ_DataPattern<?> datas, String tags) {
        // The wait dialog is hidden for every tag, including ones that need no further action.
        hideWaitDialog();
        switch (tags) {
            case "qxj_get_qj_type":
                List<QXJQJType> types = (List<QXJQJType>) datas.getData();
                switch (pageType) {
                    case 115:
                    case 116:
                        // After the first load the user may pick another type; before it, the type
                        // name from the earlier application is used without asking.
                        if(typesLoaded) {
                            thingDialog = SelectThingDialog.newInstance("选择请假类型",
                                                                        new ArrayList<>(Arrays.asList(
                                                                                DateFormatter.getTypeNames(
                                                                                        types))));
                            thingDialog.setListener((position, type) -> {
                                ItemViewHelper.setValueText(clTypeRoot, type);
                                leaveTypeValue = types.get(position)
                                                      .getValue();
                                thingDialog.dismiss();
                            });
                            thingDialog.show(getSupportFragmentManager(), "qj_type");
                        } else {
                            // 选择返回的项目，对于续假来说无需手动填写，自动写
                            String typeName = leaveDetail.getLeaveApplication()
                                                         .getType();
                            // Types are matched by name, and a later match overwrites an earlier
                            // one. If none matches, leaveTypeValue stays null and validateForm
                            // asks the user to choose a type.
                            for(QXJQJType type : types) {
                                if(TextUtils.equals(type.getName(), typeName)) {
                                    leaveTypeValue = type.getValue();
                                }
                            }
                            typesLoaded = true;
                        }
                        break;
                    default:
                        thingDialog = SelectThingDialog.newInstance("选择请假类型",
                                                                    new ArrayList<>(Arrays.asList(
                                                                            DateFormatter.getTypeNames(types))));
                        thingDialog.setListener((position, type) -> {
                            ItemViewHelper.setValueText(clTypeRoot, type);
                            leaveTypeValue = types.get(position)
                                                  .getValue();
                            thingDialog.dismiss();
                        });
                        thingDialog.show(getSupportFragmentManager(), "qj_type");
                        break;
                }
                break;
            case "qxj_get_qj_next_persons":
                List<QXJQJTeacher> members = (List<QXJQJTeacher>) datas.getData();
                // 显示审核人列表
                thingDialog = SelectThingDialog.newInstance("选择审核人",
                                                            new ArrayList<>(Arrays.asList(DateFormatter.getTeacherNames(
                                                                    members))));
                // The chosen position indexes members, so the dialog's names must be in the same
                // order as that list.
                thingDialog.setListener((position, teacherName) -> {
                    ItemViewHelper.setValueText(clApproveRoot, teacherName);
                    approverId = members.get(position)
                                        .getTeaId();
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "qj_teacher");
                break;
            // A successful post shows the server's message, returns RESULT_OK to the caller and
            // closes the page.
            case "qxj_post_qj":
                Toast.makeText(this, datas.getMessage(), Toast.LENGTH_SHORT)
                     .show();
                setResult(RESULT_OK);
                finish();
                break;
            case "qxj_post_xuj_create":
                Toast.makeText(this, datas.getMessage(), Toast.LENGTH_SHORT)
                        .show();
                setResult(RESULT_OK);
                finish();
                break;
            // This tag is accepted but does nothing beyond hiding the wait dialog.
            case "qxj_post_xuj_reject":

                break;
        }
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Hides the wait dialog, passes the error to the shared handler, and re-enables the submit
        // button so the user can try again.
        hideWaitDialog();
        ExceptionHandler.handleException(e)
                        .getErrCode();
        resultErrorHelper.handler(this, null, null, tag, e);
        tvCustom.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the photo picker's request code is handled. On success, the returned selection
            // replaces the adapter's list and the add button is updated.
            case 233:
                if(resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    mRvPics.setVisibility(View.VISIBLE);
                    picAdapter.setItems(paths);
                    updateAddButton();
                }
                break;
        }
    }
}
