/*
 * Renders a Meeting3 as a list row: four text views each get a fixed label prefix joined to one
 * meeting value, and a fifth shows a sign-in text. Taps are not handled here but reported upward
 * through notifyItemAction, with one code for the sign view and another for the whole row.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Meeting3;

public class Meeting3IV extends BaseAdapterItemView4CL<Meeting3> {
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

    public Meeting3IV(Context context) {
        super(context);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the row spans its
        // parent's width and takes the height of its content.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override public int getLayoutId() {
        return R.layout.dj_attend_iv;
    }

    @Override public void bind(Meeting3 data) {
        tvTime.setText("会议时间："+data.getMeetingStartTime());
        tvPlace.setText("会议地点："+data.getMeetingSpot());
        tvTitle.setText("会议议题："+data.getMeetingTitle());
        tvActType.setText("所属活动："+data.getActTypeName());
        tvSign.setText("签到");
        // The sign view has its own listener, so a tap on it sends 1011 and is consumed there; the
        // row listener below does not also fire 1001 for that tap.
        tvSign.setOnClickListener(v -> notifyItemAction(1011));
        setOnClickListener(v -> {
            notifyItemAction(1001);
        });
    }

}
