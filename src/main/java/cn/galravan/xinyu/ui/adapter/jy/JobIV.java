/*
 * Shows one JobBean as a full-width row. The constructor fixes the row's size and background,
 * getLayoutId names the row layout, and bind copies five bean fields into the bound TextViews and
 * turns a tap into an item action.
 */
package cn.galravan.xinyu.ui.adapter.jy;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.jy.JobBean;

/**
 * Row of a job posting: position, pay, company, region and deadline. A tap sends 1001.
 */
public class JobIV extends BaseAdapterItemView4CL<JobBean> {
    /**
     * JobIV_ViewBinding fills these fields; they are null before binding and again after unbind.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public JobIV(Context context) {
        super(context);
        // Full width with height taken from the content, so rows stack in a vertical list.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jy_job_iv;
    }

    @Override
    public void bind(JobBean bean) {
        tvName.setText(bean.getPositionName());
        tvMoney.setText(bean.getCompensation());
        tvCompany.setText(bean.getEnterpriseName());
        tvAddress.setText(bean.getRegionName());
        tvTime.setText(bean.getDeadline());
        // Set again on every bind; setOnClickListener replaces the earlier listener, so a reused
        // row keeps only one.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
