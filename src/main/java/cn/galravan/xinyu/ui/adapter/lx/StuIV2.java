package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.StuBean;
import cn.galravan.xinyu.model.entity.element.lx.ProcessItemBean;

/**
 * Row of a student who has not left yet: name, student number and the steps still open, one line each. The phone
 * button sends 1011.
 */
public class StuIV2 extends BaseAdapterItemView4CL<StuBean> {
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_number)
	TextView tvNumber;
	@BindView(R.id.ll_process_root)
	LinearLayout llProcessRoot;
	@BindView(R.id.iv_phone)
	ImageButton ivPhone;

	public StuIV2(Context context) {
		super(context);
		setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT));
		setBackgroundResource(R.drawable.sel_item_white);
	}

	@Override
	public int getLayoutId() {
		return R.layout.lx_stu_iv_2;
	}

	@Override
	public void bind(StuBean bean) {
		tvName.setText(bean.getStudent_name());
		tvNumber.setText(bean.getStudent_stuid());
		// rows are reused, so the steps of the row's former student go first
		llProcessRoot.removeAllViews();
		// A student with no items shows an empty step list rather than failing.
		if (bean.getItems() != null) {
			for (ProcessItemBean item : bean.getItems()) {
				// Each step is a plain TextView in default style, built anew on every bind.
				TextView step = new TextView(getContext());
				step.setText(item.getProcessName());
				llProcessRoot.addView(step);
			}
		}
		// This row sends 1011 where StuIV sends 1001. A screen using both rows must handle each
		// code.
		ivPhone.setOnClickListener(v -> notifyItemAction(1011));
	}
}
