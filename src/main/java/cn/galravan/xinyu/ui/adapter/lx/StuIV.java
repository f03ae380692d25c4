/*
 * A full-width, content-high list row. The base class uses getLayoutId's layout, ButterKnife fills
 * the three fields by id, and bind copies one StuBean into them each time the row is used.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.StuBean;

/**
 * Row of a graduate leaving school: name and student number. The phone button sends 1001.
 */
public class StuIV extends BaseAdapterItemView4CL<StuBean> {
	/**
	 * ButterKnife writes these fields directly, so they stay package-private rather than private.
	 */
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_number)
	TextView tvNumber;
	@BindView(R.id.iv_phone)
	ImageButton ivPhone;

	public StuIV(Context context) {
		super(context);
		setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
				ConstraintLayout.LayoutParams.WRAP_CONTENT));
		setBackgroundResource(R.drawable.sel_item_white);
	}

	@Override
	public int getLayoutId() {
		return R.layout.lx_stu_iv;
	}

	@Override
	public void bind(StuBean bean) {
		tvName.setText(bean.getStudent_name());
		tvNumber.setText(bean.getStudent_stuid());
		// The listener is replaced on every bind and captures no bean, so the action carries only
		// the code.
		ivPhone.setOnClickListener(v -> notifyItemAction(1001));
	}
}
