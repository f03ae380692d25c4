/*
 * Item view for a Meeting3. It shows the start time, place, topic and activity type under fixed
 * labels and offers a sign-in button. Taps on the button report action 1011, and taps anywhere
 * else on the row report 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Meeting3;

public class Meeting3IV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_act_type)
    TextView tvActType;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @Override
    public void bind(Object element) {
        fillMeeting3((Meeting3) element);
    }

    public Meeting3IV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_attend_iv;
    }

    public void fillMeeting3(Meeting3 meeting) {
        tvTime.setText("会议时间：" + meeting.getMeetingStartTime());
        tvPlace.setText("会议地点：" + meeting.getMeetingSpot());
        tvTitle.setText("会议议题：" + meeting.getMeetingTitle());
        tvActType.setText("所属活动：" + meeting.getActTypeName());
        // The button text is fixed, and nothing in the Meeting3 decides whether sign-in is
        // offered.
        tvSign.setText("签到");
        // The button has its own listener, so a tap on it reports only 1011 and not the row's
        // 1001.
        tvSign.setOnClickListener(v -> notifyItemAction(1011));
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
