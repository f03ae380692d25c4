/*
 * Item view for a Meeting. It shows the start time, place, topic and activity type under fixed
 * labels and hides the sign-in view. A long press reports action 1007 and a plain click reports
 * action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;

public class MeetingIV extends BaseAdapterItemView4CL {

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
        fillMeeting((Meeting) element);
    }

    public MeetingIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_meeting_iv;
    }

    public void fillMeeting(Meeting meeting) {
        tvTime.setText("会议时间：" + meeting.getSatrtTime());
        tvPlace.setText("会议地点：" + meeting.getSpot());
        tvTitle.setText("会议议题：" + meeting.getTitle());
        tvActType.setText("所属活动：" + meeting.getActTypeName());
        // tv_sign is bound but set to GONE, so this row has no sign-in control and leaves no space
        // for one.
        tvSign.setVisibility(View.GONE);
        // Returning true consumes the long press, so the click does not also fire
        // after action 1007 is reported.
        setOnLongClickListener(v -> {
            notifyItemAction(1007);
            return true;
        });
        // Both listeners are set anew on each bind and replace any earlier ones on the same view.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
