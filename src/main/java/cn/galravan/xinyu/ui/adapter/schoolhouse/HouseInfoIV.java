/*
 * Shows a house as a fixed-height row whose single label is the campus, unit and dorm name.
 * Tapping the row reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseInfo;

public class HouseInfoIV extends BaseAdapterItemView4CL<HouseInfo> {

	@BindView(R.id.tv_name)
	TextView tvName;

	public HouseInfoIV(Context context) {
		super(context);
		// Height is 56dp converted to pixels, so every row has the same height whatever the text.
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dpToPx(getContext(), 56.0F));
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}

	@Override
	public void bind(HouseInfo data) {
		// The three parts are appended with no separator, so campus "A", unit "B" and dorm "C"
		// read "ABC".
		tvName.setText(data.getCampus() + data.getUnit() + data.getDormName());

		setOnClickListener(view -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.sh_house_iv_2;
	}
}
