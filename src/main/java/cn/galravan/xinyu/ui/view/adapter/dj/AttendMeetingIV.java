/*
 * Shows one AttendMeeting participant record as a row bound from an AttendMeeting object. bind
 * hands off to the public bindAttendMeeting, which writes attend time, organization name and
 * attend status into the bound text views. AttendMeetingIV_ViewBinding fills the five fields.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.AttendMeeting;

/**
 * Description:参会人IV
 */

public class AttendMeetingIV extends BaseAdapterItemView4CL<AttendMeeting> {
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_act_type)
    TextView tvActType;


    public AttendMeetingIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is a drawable resource, so it can vary with the view's state.
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_attendmeeting_iv;
    }

    @Override
    public void bind(AttendMeeting data) {
        bindAttendMeeting(data);
    }

    public void bindAttendMeeting(AttendMeeting data) {
        // The place view and the activity-type view both receive getAttendStatusName, and the sign
        // view keeps whatever text its layout gives it.
        tvTime.setText(data.getAttendTime());
        tvPlace.setText(data.getAttendStatusName());
        tvTitle.setText(data.getOrganizationName());
        // No click listener is set here, so bind makes this row report no item action.
        tvActType.setText(data.getAttendStatusName());
    }

}
