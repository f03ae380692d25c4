/*
 * Shows one ApplyOrgan record as a white row with four labelled lines: initiator, task type, task
 * status and launch time. The ButterKnife fields are filled by ApplyOrganIV_ViewBinding. bind
 * hands off to the public bindApplyOrgan, which prefixes each value with a Chinese label and makes
 * the row report action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ApplyOrgan;

public class ApplyOrganIV extends BaseAdapterItemView4CL<ApplyOrgan> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    public ApplyOrganIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // ContextCompat.getColor resolves the color resource on every API level, including those
        // before the theme-aware Context.getColor.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_dyfz_apply_iv;
    }

    @Override
    public void bind(ApplyOrgan data) {
        // Routing through bindApplyOrgan lets callers fill the row directly with the same logic.
        bindApplyOrgan(data);
    }

    public void bindApplyOrgan(ApplyOrgan data) {
        // Concatenation means a null value prints as "null" after its label instead of throwing.
        tvCreate.setText("发起人："+data.getInitiator());
        tvType.setText("任务类型："+data.getType());
        tvStatus.setText("任务状态："+data.getStatus());
        tvTime.setText("发起时间："+data.getLaunch_tine());
        // Re-registering on each bind replaces the previous listener rather than stacking another
        // one.
        setOnClickListener(v -> notifyItemAction(1001));
    }

}
