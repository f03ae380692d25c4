/*
 * Shows one ApplyByMe record as a row of four labelled lines: initiator, task type, task status
 * and launch time. bind hands off to the public bindApplyByMe, which writes each value after a
 * fixed Chinese label and makes the row report action code 1001 through notifyItemAction. The
 * fields are filled by ApplyByMeIV_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyByMe;

public class ApplyByMeIV extends BaseAdapterItemView4CL<ApplyByMe> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    public ApplyByMeIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is a drawable resource, so the row can show state-dependent backgrounds
        // if that drawable defines them.
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_dyfz_finish_iv;
    }

    @Override
    public void bind(ApplyByMe data) {
        // bindApplyByMe is public, so other code can refill this row without going through the
        // adapter's bind path.
        bindApplyByMe(data);
    }

    public void bindApplyByMe(ApplyByMe data) {
        // String concatenation turns a null getter result into the literal text "null" after the
        // label.
        tvCreate.setText("发起人："+data.getInitiator());
        tvType.setText("任务类型："+data.getType());
        tvStatus.setText("任务状态："+data.getStatus());
        tvTime.setText("发起时间："+data.getLaunch_tine());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
