/*
 * Runs a form screen that creates a new meeting or, when the intent carries a Meeting, edits that
 * meeting. The time rows open a date picker and reject an end earlier than the begin. The
 * activity-type row asks the presenter for types; the reply arrives in onInvalidateUI, which opens
 * a picker and stores activityTypeId. The participants row launches another screen with request
 * code 46, and onActivityResult turns its result into participantIds. The toolbar action
 * validates, disables itself, shows a wait dialog and calls the presenter; the reply ends in
 * onInvalidateUI, which finishes the screen, or in onError, which re-enables the button.
 * setUpToolbarView reads meeting, so getIntentData must run before it.
 */
package cn.galravan.xinyu.ui.view.dj.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.FileIdJoiner;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.view.dj.common.SelectDateYMDHMDialog;
import cn.galravan.xinyu.ui.view.dj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Of the presenter callbacks, only onInvalidateUI and onError do any work; the paging and generic
 * view callbacks are left empty.
 */
@RequiresPresenter(DjApplyPresenter.class)
public class CreateMeetingPage extends BaseActivity<DjApplyPresenter>
        implements XCallBack2Paging<SlxyDataPattern> {
    @BindView(R.id.toolbar_fake)    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_begin_time)   ConstraintLayout clBeginTime;
    @BindView(R.id.cl_end_time)     ConstraintLayout clEndTime;
    @BindView(R.id.cl_activity_belong) ConstraintLayout clActivityBelong;
    @BindView(R.id.cl_place)        ConstraintLayout clPlace;
    @BindView(R.id.cl_title)        ConstraintLayout clTitle;

    @BindView(R.id.cl_content) ConstraintLayout clContent;
    @BindView(R.id.et_content) EditText         etContent;

    @BindView(R.id.cl_to_time)     ConstraintLayout clToTime;
    @BindView(R.id.cl_participants) ConstraintLayout clParticipants;

    /**
     * Not bound by the view binding: it is assigned in setUpToolbarView and used again in onError,
     * so it stays null until the toolbar has been set up.
     */
    TextView submitButton;

    /**
     * Carries no extra, so getIntentData leaves meeting null and the screen starts in create mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CreateMeetingPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_meeting_create;
    }

    Meeting meeting;

    @Override
    protected void getIntentData() {
        // Null when the screen was started through createIntent; setUpToolbarView uses this to
        // choose between create and edit mode.
        this.meeting = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }


    /**
     * Set either from the picker result in onActivityResult or from the meeting in fillForm;
     * validateInput rejects an empty value.
     */
    String participantIds;

    /**
     * Shared by every row that opens a dialog: each click replaces the instance, and the listeners
     * dismiss whichever instance the field holds at that moment.
     */
    SelectDateYMDHMDialog dateDialog;
    SelectThingDialog     thingDialog;

    // 所选活动类型及执行组织、成员
    String                   activityTypeId;
    /**
     * Passed to the participant screen on every click and replaced as a whole when that screen
     * returns a result.
     */
    ArrayList<Organ>       selectedOrgans   = new ArrayList<>();
    ArrayList<OrganMember> selectedMembers = new ArrayList<>();

    @Override
    protected void initView() {
        // The begin time is compared with the end only when an end time already exists. If the
        // picked begin is later, a toast appears and the dialog stays open because dismiss is
        // skipped; with an end of 10:00, a begin of 11:00 is rejected. Both strings are parsed
        // with DEFAULT_DATE_FORMAT2, so the dialog's output must use that format.
        InfoRowHelper.setupRow(this, clBeginTime, new String[]{"会议开始时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateYMDHMDialog.newInstance("请选择开始时间");
                    dateDialog.setListener(date -> {
                        if (!TextUtils.isEmpty(InfoRowHelper.getValue(clEndTime))
                                && TimeUtils.isFirstBigThanSecond(
                                TimeUtils.parse(date, TimeUtils.DEFAULT_DATE_FORMAT2),
                                TimeUtils.parse(InfoRowHelper.getValue(clEndTime), TimeUtils.DEFAULT_DATE_FORMAT2))) {
                            Toast.makeText(this, "结束日期必须大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        InfoRowHelper.setValue(clBeginTime, date);
                        dateDialog.dismiss();
                    });
                    dateDialog.show(getSupportFragmentManager(), "begin_time");
                });
        // An end time can only be picked after a begin time exists, and it is rejected with the
        // dialog left open when the begin is later.
        InfoRowHelper.setupRow(this, clEndTime, new String[]{"会议结束时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateYMDHMDialog.newInstance("请选择结束时间");
                    dateDialog.setListener(date -> {
                        if (TextUtils.isEmpty(InfoRowHelper.getValue(clBeginTime))) {
                            Toast.makeText(this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                        } else if (TimeUtils.isFirstBigThanSecond(
                                TimeUtils.parse(InfoRowHelper.getValue(clBeginTime), TimeUtils.DEFAULT_DATE_FORMAT2),
                                TimeUtils.parse(date, TimeUtils.DEFAULT_DATE_FORMAT2))) {
                            Toast.makeText(this, "结束日期必须大于开始日期", Toast.LENGTH_SHORT).show();
                        } else {
                            InfoRowHelper.setValue(clEndTime, date);
                            dateDialog.dismiss();
                        }
                    });
                    dateDialog.show(getSupportFragmentManager(), "end_time");
                });
        // Fetching is asynchronous: the picker opens later, in onInvalidateUI, once the types
        // arrive.
        InfoRowHelper.setupRow(this, clActivityBelong, new String[]{"所属活动", "", "1", "0"},
                v -> loadActivityTypes());
        InfoRowHelper.setupInputRow(this, clPlace, new String[]{"会议地点", "请输入地点"});
        InfoRowHelper.setupInputRow(this, clTitle, new String[]{"会议议题", "请输入议题名称"});



        // Receives no click handler; the agenda text is typed into etContent and read from there.
        InfoRowHelper.setupRow(this, clContent, new String[]{"会议议程", "", "0", "0"}, null);
        etContent.setHint("请输入会议议程");

        // Offers the fixed choices 1, 2 and 3. The chosen text becomes the row value, and submit
        // sends it unchanged.
        InfoRowHelper.setupRow(this, clToTime, new String[]{"请提前", "", "1", "0"},
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thingDialog = SelectThingDialog.newInstance("选择提前量", new ArrayList<String>() {{
                            add("1");
                            add("2");
                            add("3");
                        }});
                        thingDialog.setListener((position, text) -> {
                            InfoRowHelper.setValue(clToTime, text);
                            thingDialog.dismiss();
                        });
                        thingDialog.show(getSupportFragmentManager(), "act_type");
                    }
                });
        // Request code 46 must stay the same as the case in onActivityResult, or the selection is
        // never applied.
        InfoRowHelper.setupRow(this, clParticipants, new String[]{"选择执行人：", "", "1", "0"},
                v -> {navigator.toOranListPage(this,
                        46, selectedOrgans, selectedMembers);
                });
        InfoRowHelper.getValueView(clParticipants).setTextColor(ContextCompat.getColor(this, R.color.blue_200));

    }

    /**
     * Any result other than RESULT_OK for code 46, such as a cancelled picker, keeps the earlier
     * lists, ids and displayed names unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 选择执行组织和成员的返回结果
            case 46:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                selectedOrgans = data.getParcelableArrayListExtra("data1");
                selectedMembers = data.getParcelableArrayListExtra("data2");
                participantIds = FileIdJoiner.joinIds(selectedOrgans, selectedMembers);
                InfoRowHelper.setValue(clParticipants, FileIdJoiner.joinNames(selectedOrgans, selectedMembers));
                break;
        }
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern pattern, String method) {
        // Closes the wait dialog that loadActivityTypes or a submit opened, whichever request this
        // reply answers.
        hideWaitDialog();
        switch (method) {
            case "dj_get_create_activity_type":
                // The unchecked cast assumes the presenter delivers a list of CommonValue for this
                // method key. The listener then reads the id with the picker position, which
                // relies on the picker listing the names in the same order as activityTypes.
                List<CommonValue> activityTypes = (List<CommonValue>) pattern.getData();
                thingDialog = SelectThingDialog.newInstance("选择活动类型", new ArrayList<String>(Arrays.asList(
                        FileIdJoiner.toStringArray(activityTypes))));
                thingDialog.setListener((position, text) -> {
                    InfoRowHelper.setValue(clActivityBelong, text);
                    activityTypeId = activityTypes.get(position).getId();
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "act_type");
                break;
            // A create finishes without setting a result, while an update sets RESULT_OK so the
            // caller can tell the edit succeeded.
            case "dj_post_create_meeting":
                Toast.makeText(this, "创建会议成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "dj_update_meeting":
                Toast.makeText(this, "编辑会议成功", Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern pattern, String method, int totalPage) {

    }

    @Override
    public void onInvalidateView(Object data, Object msg) {

    }

    /**
     * The submit button is re-enabled so the user can retry. Codes 102 and 103 show a long error,
     * 109 shows a warning, and every other code goes to resultErrorHelper along with the retry
     * count.
     */
    @Override
    public void onError(Throwable e, int timesHasRequested) {
        hideWaitDialog();
        submitButton.setEnabled(true);
        final ResultException resultException = ExceptionHandler.handleException(e);
        switch (resultException.getErrCode()) {
            case 102:
            case 103:
                showError4Long(resultException.getMessage());
                break;
            case 109:
                showWaring(resultException.getMessage());
                break;
            default:
                resultErrorHelper.handler(this, null, null, timesHasRequested, e);
                break;
        }
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setBackAction(mFakeToolbar, null);
        // No meeting means create mode with the publish action; otherwise the form is prefilled
        // and the action submits an update.
        if (meeting == null) {
            ToolbarHelper.setTitle(mFakeToolbar, "新建会议");
            submitButton = ToolbarHelper.addRightAction(mFakeToolbar, "发布", v -> {
                if (validateInput()) {
                    v.setEnabled(false);
                    showWaitDialog();
                    submitCreate();
                }
            });
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.red_700));
        } else {
            ToolbarHelper.setTitle(mFakeToolbar, "编辑任务");
            submitButton = ToolbarHelper.addRightAction(mFakeToolbar, "确定", v -> {
                if (validateInput()) {
                    v.setEnabled(false);
                    showWaitDialog();
                    submitUpdate();
                }
            });
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.red_700));
            // Runs only in edit mode, after submitButton exists.
            fillForm(meeting);
        }
    }


    /**
     * Seeds activityTypeId and participantIds from the meeting, so validateInput passes without
     * picking them again. selectedOrgans and selectedMembers stay empty, so opening the
     * participant screen starts from empty lists. getPreact is turned into text with
     * String.valueOf.
     */
    private void fillForm(Meeting meeting) {
        InfoRowHelper.setValue(clBeginTime, meeting.getSatrtTime());
        InfoRowHelper.setValue(clEndTime, meeting.getEndTime());
        InfoRowHelper.setValue(clActivityBelong, meeting.getActTypeName());
        InfoRowHelper.setInputValue(clPlace, meeting.getSpot());
        InfoRowHelper.setInputValue(clTitle, meeting.getTitle());

        etContent.setText(meeting.getProcess());
        InfoRowHelper.setValue(clToTime, String.valueOf(meeting.getPreact()));
        InfoRowHelper.setValue(clParticipants, FileIdJoiner.extractNames(meeting.getParticipants()));

        this.activityTypeId = meeting.getActTypeId();
        this.participantIds = FileIdJoiner.extractIds(meeting.getParticipants());
    }

    /**
     * Puts the meeting under INTENT_EXTRA_OBJECT, where getIntentData reads it back to switch the
     * screen into edit mode.
     */
    public static Intent createEditIntent(Context context, Meeting meeting) {
        Intent intent = new Intent(context, CreateMeetingPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, meeting);
        return intent;
    }


    /**
     * The checks run in a fixed order: activity type, participants, begin time, end time, topic,
     * place and agenda. The first empty one shows its own toast and returns false. The
     * advance-time row is not checked.
     */
    private boolean validateInput() {
        boolean result;
        if (!TextUtils.isEmpty(activityTypeId)) {
            if (!TextUtils.isEmpty(participantIds)) {
                if (!TextUtils.isEmpty(InfoRowHelper.getValue(clBeginTime))) {
                    if (!TextUtils.isEmpty(InfoRowHelper.getValue(clEndTime))) {
                        if (!TextUtils.isEmpty(InfoRowHelper.getInputValue(clTitle))) {
                            if (!TextUtils.isEmpty(InfoRowHelper.getInputValue(clPlace))) {
                                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                                    result = true;
                                } else {
                                    result = false;
                                    Toast.makeText(this, "请填写会议议程", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                result = false;
                                Toast.makeText(this, "请填写会议地点", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            result = false;
                            Toast.makeText(this, "请填写会议议题", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        result = false;
                        Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    result = false;
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                }
            } else {
                result = false;
                Toast.makeText(this, "请选择执行组织或成员", Toast.LENGTH_SHORT).show();
            }
        } else {
            result = false;
            Toast.makeText(this, "请选择活动那个类型", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * The wait dialog stays up until onInvalidateUI or onError closes it.
     */
    private void loadActivityTypes() {
        showWaitDialog();
        getPresenter().loadCreateActivityTypes();
    }

    /**
     * The argument order must match the presenter's createMeeting parameters, since every argument
     * is a plain String.
     */
    private void submitCreate() {
        getPresenter().createMeeting(activityTypeId,
                participantIds,
                InfoRowHelper.getValue(clToTime),
                etContent.getText().toString(),
                InfoRowHelper.getInputValue(clPlace),
                InfoRowHelper.getValue(clBeginTime),
                InfoRowHelper.getValue(clEndTime),
                InfoRowHelper.getInputValue(clTitle)
        );
    }

    /**
     * Same fields as submitCreate plus meeting.getId(); reachable only from the edit-mode action,
     * where meeting is non-null.
     */
    private void submitUpdate() {
        getPresenter().updateMeeting(activityTypeId,
                participantIds,
                meeting.getId(),
                InfoRowHelper.getValue(clToTime),
                etContent.getText().toString(),
                InfoRowHelper.getInputValue(clPlace),
                InfoRowHelper.getValue(clBeginTime),
                InfoRowHelper.getValue(clEndTime),
                InfoRowHelper.getInputValue(clTitle)
        );
    }
}
