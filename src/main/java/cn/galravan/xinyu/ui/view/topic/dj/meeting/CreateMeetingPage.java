/*
 * Form screen that creates a meeting or, when launched with a Meeting extra, edits that meeting.
 * initView wires each row: date pickers for start and end, a presenter request for activity types,
 * a fixed choice of lead time and a separate picker activity for organs and members. In edit mode
 * fillForm then copies the meeting into the rows. The right toolbar button validates the form,
 * disables itself, sets submitting and calls submitCreate or submitUpdate. Presenter results
 * return to handleUiData by tag, where the type list opens a chooser and a create or update
 * success closes the screen; failures go to onError, which turns the button back on.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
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
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class CreateMeetingPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_begin_time)
    ConstraintLayout clBeginTime;
    @BindView(R.id.cl_end_time)
    ConstraintLayout clEndTime;
    @BindView(R.id.cl_activity_belong)
    ConstraintLayout clActivityBelong;
    @BindView(R.id.cl_place)
    ConstraintLayout clPlace;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cl_to_time)
    ConstraintLayout clToTime;
    @BindView(R.id.cl_attend)
    ConstraintLayout clParticipant;
    @BindView(R.id.tv_attends)
    TextView tvExecutors;

    /**
     * Id of the chosen activity type, set by the type chooser or by fillForm; validateInput
     * refuses to submit while it is empty.
     */
    String typeId;
    /**
     * Participant id string sent to the presenter, set from the picker result or by fillForm;
     * validateInput requires it.
     */
    String participantIds;
    /**
     * Shared by both date rows. Each tap replaces it, and the listener dismisses whichever dialog
     * the field holds when the date arrives.
     */
    SelectDateDialog dateDialog;
    /**
     * Shared by the lead-time and activity-type choosers in the same way as dateDialog.
     */
    SelectThingDialog thingDialog;

    /**
     * Handed to the picker each time it opens and replaced by its result. fillForm does not fill
     * these lists, so in edit mode the picker first opens with empty lists.
     */
    ArrayList<Organ> organs = new ArrayList<>();
    ArrayList<OrganMember> organMembers = new ArrayList<>();

    /**
     * Null means create mode; initView uses it to choose the title, the button and the submit
     * path.
     */
    Meeting meeting;

    /**
     * True from a submit tap until onError runs; on success the activity finishes, so it is not
     * reset there.
     */
    boolean submitting;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_meeting_create;
    }

    /**
     * Without an extra, meeting stays null and the page opens in create mode.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CreateMeetingPage.class);
    }

    public static Intent newEditIntent(Context context, Meeting meeting) {
        Intent intent = new Intent(context, CreateMeetingPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, meeting);
        return intent;
    }

    @Override
    protected void getIntentData() {
        meeting = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {

        ItemViewHelper.bindArrowItem(this,
                clBeginTime,
                new String[]{"会议开始时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateDialog.newInstance("请选择开始时间");
                    // The picked date is kept only as the row's value text, which validateInput
                    // and the submit methods read back.
                    dateDialog.setListener(date -> {
                        ItemViewHelper.setValueText(clBeginTime, date);
                        dateDialog.dismiss();
                    });
                    dateDialog.show(getSupportFragmentManager(), "begin_time");
                });

        ItemViewHelper.bindArrowItem(this,
                clEndTime,
                new String[]{"会议结束时间", "", "1", "1"},
                v -> {
                    dateDialog = SelectDateDialog.newInstance("请选择结束时间");
                    dateDialog.setListener(date -> {
                        ItemViewHelper.setValueText(clEndTime, date);
                        dateDialog.dismiss();
                    });
                    dateDialog.show(getSupportFragmentManager(), "end_time");
                });

        // Each tap loads the types again from the presenter; the chooser opens when the result
        // reaches handleUiData.
        ItemViewHelper.bindArrowItem(this,
                clActivityBelong,
                new String[]{"所属活动", "", "1", "0"},
                v -> loadActivityTypes());

        ItemViewHelper.bindHintItem(this,
                clPlace,
                new String[]{"会议地点", "请输入地点"});

        ItemViewHelper.bindHintItem(this,
                clTitle,
                new String[]{"会议议题", "请输入议题名称"});

        // The agenda row takes no click listener; the text itself is typed into etContent.
        ItemViewHelper.bindArrowItem(this,
                clContent,
                new String[]{"会议议程", "", "0", "0"}, null);

        etContent.setHint("请输入会议议程");

        ItemViewHelper.bindArrowItem(this,
                clToTime,
                new String[]{"请提前", "", "1", "0"},
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The options are the fixed strings "1", "2" and "3"; the chosen string is
                        // shown in the row and sent unchanged on submit. validateInput does not
                        // check this row, so it may be sent empty.
                        thingDialog = SelectThingDialog.newInstance("选择提前量", new ArrayList<String>() {{
                            add("1");
                            add("2");
                            add("3");
                        }});
                        thingDialog.setListener((id, value) -> {
                            ItemViewHelper.setValueText(clToTime, value);
                            thingDialog.dismiss();
                        });
                        thingDialog.show(getSupportFragmentManager(), "act_type");
                    }
                });

        // 947 is the request code for the organ/member picker, handled in onActivityResult
        ItemViewHelper.bindArrowItem(this,
                clParticipant,
                new String[]{"选择执行人：", "", "1", "0"},
                v -> navigator.toOranListPage(this, 947, organs, organMembers));

        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // A null meeting means create mode; otherwise the same form edits the given meeting.
        if (meeting == null) {
            TitleBarHelper.setTitle(mFakeToolbar, "新建会议");
            TitleBarHelper
                    .setCustomRightButton(mFakeToolbar, "发布", v -> {
                        if (validateInput()) {
                            // The button is disabled before the request so a second tap cannot
                            // send it twice; onError turns it back on if the request fails.
                            v.setEnabled(false);
                            submitting = true;
                            showWaitDialog();
                            submitCreate();
                        }
                    }).setTextColor(getResources().getColorStateList(R.color.text_sel_dj));
        } else {
            TitleBarHelper.setTitle(mFakeToolbar, "编辑任务");
            TitleBarHelper
                    .setCustomRightButton(mFakeToolbar, "确定", v -> {
                        if (validateInput()) {
                            v.setEnabled(false);
                            submitting = true;
                            showWaitDialog();
                            submitUpdate();
                        }
                    }).setTextColor(getResources().getColorStateList(R.color.text_sel_dj));
            // Besides filling the rows, fillForm sets typeId and participantIds, so an edit can
            // pass validation without choosing them again.
            fillForm(meeting);
        }
    }

    private void fillForm(Meeting meeting) {
        ItemViewHelper.setValueText(clBeginTime, meeting.getSatrtTime());
        ItemViewHelper.setValueText(clEndTime, meeting.getEndTime());
        ItemViewHelper.setValueText(clActivityBelong, meeting.getActTypeName());
        ItemViewHelper.setInputText(clPlace, meeting.getSpot());
        ItemViewHelper.setInputText(clTitle, meeting.getTitle());
        etContent.setText(meeting.getProcess());
        // String.valueOf turns the number into the same form the lead-time chooser shows, e.g. 2
        // becomes "2".
        ItemViewHelper.setValueText(clToTime, String.valueOf(meeting.getPreact()));
        ItemViewHelper.setValueText(clParticipant, ApproveItemFactory.getParticipantNames(meeting.getParticipants()));
        typeId = meeting.getActTypeId();
        participantIds = ApproveItemFactory.getParticipantIds(meeting.getParticipants());
    }

    /**
     * Checks run in a fixed order and only the first failure shows a toast; with a type chosen but
     * no participants, only the participant message appears and the dates are not checked yet.
     */
    private boolean validateInput() {

        if (TextUtils.isEmpty(typeId)) {
            Toast.makeText(this, "请选择活动那个类型", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(participantIds)) {
            Toast.makeText(this, "请选择执行组织或成员", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ItemViewHelper.getValueText(clBeginTime))) {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ItemViewHelper.getValueText(clEndTime))) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ItemViewHelper.getInputText(clTitle))) {
            Toast.makeText(this, "请填写会议议题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ItemViewHelper.getInputText(clPlace))) {
            Toast.makeText(this, "请填写会议地点", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etContent.getText().toString())) {
            Toast.makeText(this, "请填写会议议程", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }

        return false;
    }

    /**
     * Arguments go in this order: type id, participant ids, lead time, agenda, place, start, end,
     * title. They must match the presenter's parameter order, since all but one are plain strings
     * taken from the row text.
     */
    private void submitCreate() {
        PartyPresenter presenter = getPresenter();

        presenter.postCreateMeeting(
                typeId,
                participantIds,
                ItemViewHelper.getValueText(clToTime),
                etContent.getText().toString(),
                ItemViewHelper.getInputText(clPlace),
                ItemViewHelper.getValueText(clBeginTime),
                ItemViewHelper.getValueText(clEndTime),
                ItemViewHelper.getInputText(clTitle));
    }

    /**
     * Only the edit-mode button calls this, so meeting is non-null here.
     */
    private void submitUpdate() {
        PartyPresenter presenter = getPresenter();

        // Sends the same fields as creation in the same order, then the id of the meeting edited.
        presenter.updateMeeting(
                typeId,
                participantIds,
                ItemViewHelper.getValueText(clToTime),
                etContent.getText().toString(),
                ItemViewHelper.getInputText(clPlace),
                ItemViewHelper.getValueText(clBeginTime),
                ItemViewHelper.getValueText(clEndTime),
                ItemViewHelper.getInputText(clTitle),
                meeting.getId());
    }

    private void loadActivityTypes() {
        // The wait dialog shown here is hidden again in handleUiData or onError.
        showWaitDialog();
        getPresenter().loadCreateActivityType();
    }

    @Override
    public void onInvalidateListAndMore(Object o, String tag, int lastItemId) {
        handleListData((DataPattern) o, tag, lastItemId);
    }

    @Override
    public void onInvalidateUI(Object o, String tag) {
        handleUiData((DataPattern) o, tag);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    public void handleListData(DataPattern pattern, String tag, int id) {

    }

    /**
     * The wait dialog is hidden first for every tag, which covers both the type load and the
     * submits. The tag strings must match the ones the presenter sends.
     */
    public void handleUiData(DataPattern pattern, String tag) {

        hideWaitDialog();
        switch (tag) {
            case "dj_get_create_activity_type":
                final List<CommonValue> data = (List<CommonValue>) pattern.getData();

                // The listener uses the chosen index to read data, so it relies on the names being
                // in the same order as data; picking the third name takes data.get(2).getId().
                thingDialog = SelectThingDialog.newInstance("选择活动类型",
                        new ArrayList<String>(Arrays.asList(ApproveItemFactory.getActivityTypeNames(data))));
                thingDialog.setListener((id, value) -> {
                    ItemViewHelper.setValueText(clActivityBelong, value);
                    typeId = data.get(id).getId();
                    thingDialog.dismiss();
                });
                thingDialog.show(getSupportFragmentManager(), "act_type");

                break;
            case "dj_post_create_meeting":
                Toast.makeText(this, "创建会议成功", Toast.LENGTH_SHORT).show();
                // Closing on success leaves submitting and the disabled button as they are, which
                // does not matter once the screen is gone.
                finish();
                break;
            case "dj_update_meeting":
                Toast.makeText(this, "编辑会议成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int id) {
        // Toggles rather than enables, so it only runs when the button was disabled by the submit
        // path.
        if (submitting) {
            submitting = false;
            TitleBarHelper.toggleCustomButtonEnabled(mFakeToolbar);
        }
        hideWaitDialog();
        // The error is first turned into a ResultException. Codes 102 and 103 show its message for
        // a long time; any other code goes to the shared helper with null views, because this form
        // has no state view or refresh layout.
        ResultException exception = ExceptionHandler.handleException(e);
        switch (exception.getErrCode()) {
            case 102:
            case 103:
                showError4Long(exception.getMessage());
                break;
            default:
                resultErrorHelper.handler(this, null, null, id, e);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 947 is handled, and only with RESULT_OK; a cancelled pick keeps the
        // previous selection.
        switch (requestCode) {
            case 947:
                if (resultCode == Activity.RESULT_OK) {
                    // The result carries organs under "data1" and members under "data2". Both
                    // lists are replaced, and the ids and the shown names are rebuilt together
                    // from them.
                    organs = data.getParcelableArrayListExtra("data1");
                    organMembers = data.getParcelableArrayListExtra("data2");
                    participantIds = ApproveItemFactory.buildParticipantIds(organs, organMembers);
                    tvExecutors.setText(ApproveItemFactory.buildParticipantNames(organs, organMembers));
                }
                break;
            default:
                break;
        }
    }
}
