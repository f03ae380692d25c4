/*
 * Fills a Meeting row with the same four labelled fields as the attendance row, but read from
 * Meeting's own getters, and hides the sign view. Only the whole row reports taps, through
 * notifyItemAction with code 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;

public class MeetingIV extends BaseAdapterItemView4CL<Meeting> {
    @BindView(R.id.tv_time)
    TextView      tvTime;
    @BindView(R.id.tv_place)
    TextView      tvPlace;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_act_type)
    TextView      tvActType;
    @BindView(R.id.tv_sign)
    TextView      tvSign;

    public MeetingIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override public int getLayoutId() {
        // Whatever this layout contains must still provide every id MeetingIV_ViewBinding
        // requires, including tv_sign, which is required even though bind always hides it.
        return R.layout.dj_meeting_iv;
    }

    @Override public void bind(Meeting data) {
        tvTime.setText("会议时间："+data.getSatrtTime());
        tvPlace.setText("会议地点："+data.getSpot());
        tvTitle.setText("会议议题："+data.getTitle());
        tvActType.setText("所属活动："+data.getActTypeName());
        // GONE rather than INVISIBLE, so the hidden view takes no space in the row.
        tvSign.setVisibility(View.GONE);

        setOnClickListener(v -> {
            notifyItemAction(1001);
        });

    }
}
