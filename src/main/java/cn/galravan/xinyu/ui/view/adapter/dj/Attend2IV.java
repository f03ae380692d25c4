/*
 * Shows one Attend meeting as a row with start time, place, title and activity type written
 * without labels, plus a fixed prompt in the sign view. bind hands off to the public bindAttend,
 * and the whole row reports action code 1011 through notifyItemAction. Attend2IV_ViewBinding fills
 * the five fields.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Attend;

public class Attend2IV extends BaseAdapterItemView4CL<Attend> {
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


    public Attend2IV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is a drawable resource, which can supply different looks for different
        // view states.
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_meeting_iv;
    }

    @Override
    public void bind(Attend data) {
        bindAttend(data);
    }

    public void bindAttend(Attend data) {

        // Values are shown raw, so a null getter result passes null to setText.
        tvTime.setText(data.getMeetingStartTime());
        tvPlace.setText(data.getMeetingSpot());
        tvTitle.setText(data.getMeetingTitle());
        tvActType.setText(data.getMeetingActType());
        // The sign view always shows the same prompt, whatever the meeting data.
        tvSign.setText("去完成");

        // Unlike most rows here, the whole row reports 1011, not 1001.
        setOnClickListener(v -> notifyItemAction(1011));
    }
}
