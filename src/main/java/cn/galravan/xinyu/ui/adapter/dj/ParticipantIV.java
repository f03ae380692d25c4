/*
 * Displays one participant of a Meeting as a white 40dp row holding the name and attendance status
 * text. It sets no click listeners, so these rows report no item actions.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;

public class ParticipantIV extends BaseAdapterItemView4CL<Meeting.ParticipantsBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public ParticipantIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 40.0F));
        // The color is resolved through ContextCompat against the row's context.
        setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
    }

    @Override public int getLayoutId() {
        return R.layout.dj_meeting_participant_iv;
    }

    @Override public void bind(Meeting.ParticipantsBean data) {
        tvName.setText(data.getName());
        // The status string is shown exactly as the bean returns it, with no mapping or label
        // prefix.
        tvStatus.setText(data.getAttendStatus());
    }
}
