/*
 * Shows one Attend meeting as a row of labelled lines for time, place, topic and activity, plus a
 * "签到" sign button. bind hands off to the public bindAttend, which sets up two click targets: the
 * sign view reports action code 1011, and the rest of the row reports 1001. AttendIV_ViewBinding
 * fills the fields.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Attend;

public class AttendIV extends BaseAdapterItemView4CL<Attend> {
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


    public AttendIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_attend_iv;
    }

    @Override
    public void bind(Attend data) {
        bindAttend(data);
    }

    public void bindAttend(Attend data) {

        // Concatenation makes a null value appear as the text "null" after its label.
        tvTime.setText("会议时间："+data.getMeetingStartTime());
        tvPlace.setText("会议地点："+data.getMeetingSpot());
        tvTitle.setText("会议议题："+data.getMeetingTitle());
        // The activity line uses getActTypeName, while Attend2IV shows getMeetingActType for the
        // same field.
        tvActType.setText("所属活动："+data.getActTypeName());
        tvSign.setText("签到");

        // Giving the sign view its own listener makes it clickable, so taps on it are consumed
        // there and report 1011 instead of the row's 1001.
        tvSign.setOnClickListener(v -> notifyItemAction(1011))
        ;
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
