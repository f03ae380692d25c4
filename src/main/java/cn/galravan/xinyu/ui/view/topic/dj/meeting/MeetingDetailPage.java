/*
 * Shows one meeting's details and, when the page was opened with an attend id, lets the user sign
 * in to it. The meeting id and attend id come from the launching Intent built by newIntent.
 * onLoadingTask asks the presenter for the detail, and results come back through onInvalidateUI
 * into handleResult, dispatched by a string key. The detail result is stored in meeting and
 * rendered, and only then is the attend status requested. The status result may attach a sign-in
 * click that posts attendance, and the post result marks the button as signed.
 */
package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Attend;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class MeetingDetailPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

    /**
     * Extra key for the attend id, prefixed with the simple class name, giving
     * "MeetingDetailPage.AttendId".
     */
    private static final String attendIdExtra = MeetingDetailPage.class.getSimpleName() + ".AttendId";

    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_place) TextView tvPlace;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.cl_attend) ConstraintLayout clExecutor;
    @BindView(R.id.tv_attends) TextView tvExecutor;
    @BindView(R.id.tv_sign) TextView tvSign;

    String meetingId;
    String attendId;

    /**
     * Last meeting returned by the detail request; null until that result arrives, which is why
     * the attendee row click and the status chain depend on it.
     */
    Meeting meeting;

    @Override
    public void onInvalidateView(Object it, Object info) {
    }

    @Override
    public void onInvalidateListAndMore(Object t, String info, int pageCount) {
        // Paged results go to onPagedData, whose body is empty; this page acts only on single
        // results.
        onPagedData((DataPattern) t, info, pageCount);
    }

    @Override
    public void onInvalidateUI(Object t, String info) {
        // Casts the result to DataPattern and dispatches on the key in handleResult.
        handleResult((DataPattern) t, info);
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_meeting_detail;
    }

    /**
     * Builds the launch Intent; both values are read back in getIntentData, and a null or empty
     * attendId hides the sign-in button in initView.
     */
    public static Intent newIntent(Context context, String id, String attendId) {
        Intent intent = new Intent(context, MeetingDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        intent.putExtra(attendIdExtra, attendId);
        return intent;
    }

    @Override
    protected void getIntentData() {
        meetingId = getIntent().getStringExtra(INTENT_EXTRA_ID);
        attendId = getIntent().getStringExtra(attendIdExtra);
    }

    @Override
    protected void initView() {
        // The click opens the attendee list only once meeting has loaded, so taps before the
        // detail result arrives do nothing.
        ItemViewHelper.bindArrowItem(this, clExecutor, new String[]{"参会人员", "", "1", "0"},
                view -> {
                    if (meeting != null) {
                        navigator.toAttendListPage(this, meeting);
                    }
                });
        // Sign-in is offered only when an attend id was passed; TextUtils.isEmpty treats null and
        // an empty string alike.
        if (TextUtils.isEmpty(attendId)) {
            tvSign.setVisibility(View.GONE);
        } else {
            tvSign.setText("签到");
            tvSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    protected void onLoadingTask() {
        loadDetail();
    }

    /**
     * Prefixes the time, place and title with their labels; the process text is shown as is, and
     * the participants go through ApproveItemFactory for display.
     */
    private void showMeeting(Meeting m) {
        tvTime.setText("会议时间：" + m.getSatrtTime());
        tvPlace.setText("会议地点：" + m.getSpot());
        tvTitle.setText("会议议题：" + m.getTitle());
        tvContent.setText(m.getProcess());
        tvExecutor.setText(ApproveItemFactory.formatParticipants(m.getParticipants()));
    }

    /**
     * Shows the status id itself as the button text and attaches the sign-in click only for
     * MEETING_ATTEND_STATUS.UNASSIGN; any other status sets no listener here.
     */
    private void showAttendStatus(Attend a) {
        tvSign.setText(a.getAttendStatusId());
        switch (a.getAttendStatusId()) {
            case "MEETING_ATTEND_STATUS.UNASSIGN":
                tvSign.setOnClickListener(view -> signIn(meeting));
                break;
            default:
                break;
        }
    }

    private void loadDetail() {
        getPresenter().loadMeetingDetail(meetingId);
    }

    private void loadAttendStatus() {
        getPresenter().loadAttendStatus(meetingId);
    }

    /**
     * Shows a wait dialog, then posts attendance with the meeting's status id and id; the result
     * comes back to handleResult under dj_post_meeting_attend.
     */
    private void signIn(Meeting meeting) {
        showWaitDialog();
        getPresenter().postMeetingAttend(meeting.getStatusId(), meeting.getId());
    }

    public void onPagedData(DataPattern dataPattern, String key, int curpage) {

    }

    /**
     * Each key matches one presenter request made on this page; unknown keys are ignored.
     */
    public void handleResult(DataPattern dataPattern, String key) {
        switch (key) {
            case "dj_get_meeting_detail":
                meeting = (Meeting) dataPattern.getData();
                showMeeting(meeting);
                // The status request is chained here so it starts only after meeting is set, which
                // the sign-in click later reads.
                loadAttendStatus();
                break;
            case "dj_get_attend_status":
                Attend attend = (Attend) dataPattern.getData();
                showAttendStatus(attend);
                break;
            case "dj_post_meeting_attend":
                tvSign.setText("已签到");
                // Turns the button off after a successful sign-in so its click no longer fires.
                tvSign.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int key) {
        // The page has no state view or refresh layout, so both are passed as null to the shared
        // handler.
        resultErrorHelper.handler(this, null, null, key, throwable);
    }

}
