package cn.galravan.xinyu.ui.view.topic.dj.meeting;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

/**
 * 三会一课: a menu of arrow rows opening the meeting pages (create a meeting, the user's joined and
 * created meetings, all meetings). Opened by Navigator.toMeetingMainPage from the dj main grid.
 */
public class MeetingMainPage extends BaseActivity<PartyPresenter> {
    /**
     * Filled by MeetingMainPage_ViewBinding; all three rows are required in dj_meeting_main.
     */
    @BindView(R.id.cl_create) ConstraintLayout clCreate;
    @BindView(R.id.cl_my_meeting) ConstraintLayout clMyMeeting;
    @BindView(R.id.cl_all_meeting) ConstraintLayout clAllMeeting;

    @Override
    protected CharSequence getTitleName() {
        return "三会一课";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_meeting_main;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MeetingMainPage.class);
    }

    @Override
    protected void initView() {
        // All three rows use the same four-value spec; only the label and the target page differ.
        ItemViewHelper.bindArrowItem(this, clCreate, new String[]{"新建会议", "", "1", "1"},
                v -> navigator.toCreateMeetingPage(this));

        // Tabs of the meetings the user joined and the ones the user created.
        ItemViewHelper.bindArrowItem(this, clMyMeeting, new String[]{"我的会议", "", "1", "1"},
                v -> navigator.toMeetingHistoryPage(this));

        // This row, cl_all_meeting, opens MeetingListPage.
        ItemViewHelper.bindArrowItem(this, clAllMeeting, new String[]{"历史会议", "", "1", "1"},
                v -> navigator.toMeetingListPage(this));
    }
}
