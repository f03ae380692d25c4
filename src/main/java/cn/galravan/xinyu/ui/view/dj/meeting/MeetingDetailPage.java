/*
 * Shows one meeting's details and, depending on the mode string in the launch intent, either owner
 * actions or a sign-in button. getIntentData reads the meeting and mode, and onLoadingTask asks
 * DjApplyPresenter for the full record. Every presenter success comes back through onInvalidateUI
 * keyed by a function id, and failures go to onError. The "dj_get_meeting_detail" result fills the
 * info rows and, for "unsign", chains an attendance-status request, while the "mine" toolbar menu
 * edits or deletes the loaded meeting. Successful edits and deletions are reported to the caller
 * as RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.support.helper.ToolbarHelper;
import cn.galravan.xinyu.support.helper.InfoRowHelper;
import cn.galravan.xinyu.support.helper.FileIdJoiner;
import cn.galravan.xinyu.support.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Attend;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.ui.view.dj.common.IntentExtra;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class MeetingDetailPage
        extends BaseActivity<DjApplyPresenter>
        implements XCallBack2Paging<SlxyDataPattern> {

    /**
     * Request code that onActivityResult matches to recognize the return from the create/edit
     * page.
     */
    private static final int REQUEST_CODE_EDIT = 0x300;

    @BindView(R.id.cl_begin_time)
    ConstraintLayout clBeginTime;

    @BindView(R.id.cl_end_time)
    ConstraintLayout clEndTime;

    @BindView(R.id.cl_place)
    ConstraintLayout clPlace;

    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @BindView(R.id.cl_participants)
    ConstraintLayout clParticipants;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    /**
     * Toolbar "更多" item; it is created only in "mine" mode, so it stays null in the other modes.
     */
    TextView menuView;
    /**
     * Meeting from the launch intent; only its id is read, to request the detail and the
     * attendance status.
     */
    Meeting mIntentObj;
    /**
     * Server copy of the meeting, set by the detail callback; the edit, delete, sign-in and
     * participant actions all read it, so they depend on the detail having loaded first.
     */
    Meeting detailMeeting;

    /**
     * Page mode from the intent; "mine", "join" and "unsign" are the values the switches handle.
     */
    @IntentExtra
    String type;

    /**
     * Set once an edit returns RESULT_OK, so that leaving the page reports RESULT_OK to the
     * caller.
     */
    boolean dataChanged;

    /**
     * Packs the meeting and mode under the base class's extra keys; getIntentData reads them back
     * with the same keys.
     */
    public static Intent newIntent(Context context, Meeting obj, String type) {
        Intent intent = new Intent(context, MeetingDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, obj);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    private void deleteMeeting(String id) {
        showWaitDialog();
        getPresenter().deleteMeeting(id);
    }

    private void postAttend(String meetingId) {
        showWaitDialog();
        // The fixed status "MEETING_ATTEND_STATUS.ASSIGNED" marks the user as signed in; success
        // arrives in onInvalidateUI as "dj_post_meeting_attend".
        getPresenter().postMeetingAttend("MEETING_ATTEND_STATUS.ASSIGNED", meetingId);
    }

    @Override
    protected void getIntentData() {
        mIntentObj = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        type = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
    }

    @Override
    protected void initView() {
        // Only "unsign" shows the sign button; any other value keeps the layout's default
        // visibility.
        switch (type) {
            case "mine":
            case "join":
                tvSign.setVisibility(View.GONE);
                break;
            case "unsign":
                tvSign.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_EDIT) {
            // A cancelled edit changes nothing, so neither the flag nor a reload is needed.
            if (resultCode != RESULT_OK) return;
            dataChanged = true;
            // Reloads the detail so that the rows and detailMeeting reflect the edited meeting.
            onLoadingTask();
        }
    }

    @Override
    public void onBackPressed() {
        // Only a successful edit sets RESULT_OK here; otherwise finish() returns whatever result
        // was set before, which by default is RESULT_CANCELED.
        if (dataChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onError(Throwable e, int msgWhat) {
        // The dialog is hidden before the switch, so no branch leaves it showing, including the
        // silent one for code 100.
        hideWaitDialog();
        ResultException ex = ExceptionHandler.handleException(e);
        // The error code from ExceptionHandler picks the reaction. Code 100 is ignored. Code 103
        // shows a long error plus the server's message. Codes 601 and 602 only toast the message.
        // Any other code goes to resultErrorHelper with the request's msgWhat.
        switch (ex.getErrCode()) {
            case 100:
                break;
            case 103:
                showError4Long("服务器错误,请联系技术人员");
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 602:
            case 601:
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                return;
            default:
                resultErrorHelper.handler(this, null, null, msgWhat, e);
                return;
        }

    }

    @Override
    protected void onLoadingTask() {
        loadMeetingDetail();
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, (v) -> onBackPressed());
        // Only the owner's view ("mine") gets the edit/delete menu; the other modes get just the
        // title and back navigation.
        switch (type) {
            case "mine":
                menuView = ToolbarHelper.addRightMenu(mFakeToolbar, "更多", (v) ->
                        DialogUtils.getMenuDialog(this,
                                new String[]{"编辑", "删除"},
                                (dialog, which) -> {
                                    // which is the index in {"编辑", "删除"}: 0 edits and 1 deletes.
                                    switch (which) {
                                        case 0:
                                            // Editing is allowed only while the status is
                                            // "MEETING_STATUS.READY". Started or ended meetings
                                            // get a toast, and any other status does nothing.
                                            switch (detailMeeting.getStatusId()) {
                                                case "MEETING_STATUS.READY":
                                                    // This passes the loaded detailMeeting.
                                                    // Returning with REQUEST_CODE_EDIT triggers
                                                    // onActivityResult.
                                                    navigator.toCreateMeetingPage(this, detailMeeting, REQUEST_CODE_EDIT);
                                                    break;
                                                case "MEETING_STATUS.PROCESSING":
                                                    Toast.makeText(this, "已经开始的不能编辑", Toast.LENGTH_SHORT).show();
                                                    break;
                                                case "MEETING_STATUS.END":
                                                    Toast.makeText(this, "已经结束的不能编辑", Toast.LENGTH_SHORT).show();
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            // Deletion is allowed for meetings not yet started or
                                            // already ended, and refused while in progress. The
                                            // listener given to the confirm dialog runs
                                            // deleteMeeting, whose success arrives as
                                            // "dj_get_delete_meeting".
                                            switch (detailMeeting.getStatusId()) {
                                                case "MEETING_STATUS.READY":
                                                case "MEETING_STATUS.END":
                                                    DialogUtils.getConfirmDialog(this, "提示", "是否要删除会议？",
                                                            (dialog1, which1) ->
                                                                    deleteMeeting(detailMeeting.getId()))
                                                            .show();
                                                    break;
                                                case "MEETING_STATUS.PROCESSING":
                                                    Toast.makeText(this, "已经开始的不能删除", Toast.LENGTH_SHORT).show();
                                                    break;
                                            }
                                            break;
                                    }

                                }
                        ).show()
                );
                menuView.setTextColor(ContextCompat.getColor(this, R.color.red_700));
                break;
        }
    }

    /**
     * No wait dialog is shown here; this runs right after the detail callback has hidden the
     * dialog.
     */
    private void loadAttendStatus() {
        getPresenter().getAttendStatus(mIntentObj.getId());
    }

    private void loadMeetingDetail() {
        showWaitDialog();
        getPresenter().getMeetingDetail(mIntentObj.getId());
    }

    /**
     * Fills each info row with a label and the meeting's value and greys every label with
     * black_opacity_54. Only the participants row gets a click listener, which opens the attendee
     * list once detailMeeting is set.
     */
    private void showMeetingInfo(Meeting mObj) {
        // The menu exists only in "mine" mode; enabling it here ties it to having meeting data,
        // because its actions read detailMeeting.
        if (menuView != null) {
            menuView.setEnabled(true);
        }
        InfoRowHelper.bindRow(this, clBeginTime, new String[]{"会议时间", mObj.getSatrtTime(), "0", "0"}, null);
        InfoRowHelper.setTitleColor(clBeginTime, R.color.black_opacity_54);

        InfoRowHelper.bindRow(this, clEndTime, new String[]{"结束时间", mObj.getEndTime(), "0", "0"}, null);
        InfoRowHelper.setTitleColor(clEndTime, R.color.black_opacity_54);

        InfoRowHelper.bindRow(this, clPlace, new String[]{"会议地点", mObj.getSpot(), "0", "0"}, null);
        InfoRowHelper.setTitleColor(clPlace, R.color.black_opacity_54);

        InfoRowHelper.bindRow(this, clTitle, new String[]{"会议议题", mObj.getTitle(), "0", "0"}, null);
        InfoRowHelper.setTitleColor(clTitle, R.color.black_opacity_54);

        InfoRowHelper.bindRowWithLimit(this, clContent, new String[]{"会议议程", mObj.getProcess(), "0", "0"}, 150);
        InfoRowHelper.setTitleColor(clContent, R.color.black_opacity_54);

        // Participants are joined into one string by FileIdJoiner, shown in blue and clipped to
        // three lines with a trailing ellipsis.
        InfoRowHelper.bindRow(this, clParticipants, new String[]{"参会人员", FileIdJoiner.join(mObj.getParticipants()), "1", "0"}, (v) -> {
            if (null != detailMeeting)
                navigator.toAttendListPage(this, detailMeeting);
        });
        InfoRowHelper.setTitleColor(clParticipants, R.color.black_opacity_54);
        InfoRowHelper.setContentColor(clParticipants, R.color.blue_200);
        InfoRowHelper.getContentView(clParticipants).setLines(3);
        InfoRowHelper.getContentView(clParticipants).setEllipsize(TextUtils.TruncateAt.END);
    }

    private void showAttendStatus(Attend mAttend) {
        // Only an unassigned status makes the button clickable. Assigned and taken-off states just
        // set a label, and an unknown status leaves the text as it was.
        switch (mAttend.getAttendStatusId()) {
            case "MEETING_ATTEND_STATUS.UNASSIGN":
                tvSign.setText("签到");
                tvSign.setOnClickListener((v) -> {
                    postAttend(detailMeeting.getId());
                });
                break;
            case "MEETING_ATTEND_STATUS.ASSIGNED":
                tvSign.setText("已签到");
                break;
            case "MEETING_ATTEND_STATUS.TAKEOFF":
                tvSign.setText("已请假");
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_meeting_detail;
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    public void onInvalidateView(Object vContent, Object params) {

    }

    @Override
    public void onInvalidateUI(SlxyDataPattern obj, String funcId) {
        // Every presenter success passes through here, so the wait dialog shown by the load,
        // delete or sign-in call is hidden before the result is handled.
        hideWaitDialog();
        switch (funcId) {
            case "dj_get_meeting_detail":
                // For this function id the data is a Meeting; the attendance branch below casts it
                // to a list of Attend instead.
                detailMeeting = (Meeting) obj.getData();
                showMeetingInfo(detailMeeting);
                // Attendance status is fetched only after the detail arrives, so detailMeeting is
                // already set when the sign button posts.
                switch (type) {
                    case "unsign":
                        loadAttendStatus();
                        break;
                }
                break;
            case "dj_get_attend_status":
                List<Attend> attenders = (List<Attend>) obj.getData();
                // Only the first entry is used; an empty list throws IndexOutOfBoundsException
                // here.
                showAttendStatus(attenders.get(0));
                break;
            case "dj_post_meeting_attend":
                // Shows the assigned state locally instead of reloading, and stops further taps.
                tvSign.setText("已签到");
                tvSign.setClickable(false);
                break;
            case "dj_get_delete_meeting":
                // RESULT_OK tells the opener the meeting was deleted, and the page closes at once.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, String funcId, int curPage) {

    }
}
