/*
 * Item view for a FinishApply record. fillFinishApply writes the initiator, type, status and
 * launch time into four text views, each behind a fixed Chinese label, and a row click reports
 * action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.FinishApply;

public class FinishApplyIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;


    @Override
    public void bind(Object element) {
        // An element that is not a FinishApply makes this cast throw.
        fillFinishApply((FinishApply) element);
    }

    public FinishApplyIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_dyfz_finish_iv;
    }

    public void fillFinishApply(FinishApply finishApply) {
        // Label and value are joined by string concatenation, so a null value shows as the text
        // null after the label.
        tvCreate.setText("发起人：" + finishApply.getInitiator());
        tvType.setText("任务类型：" + finishApply.getType());
        tvStatus.setText("任务状态：" + finishApply.getStatus());
        tvTime.setText("发起时间：" + finishApply.getLaunch_tine());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
