/*
 * Renders one history entry as a row whose text depends on a display mode read once from the
 * hosting SHHistoryListPage. A delete label appears only for selected entries. Row taps report
 * action 1001 and delete taps report 1012 to the owning adapter.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.AreaFormatter;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SHHistoryListPage;

public class HistoryHouseIV2 extends BaseAdapterItemView4CL<Dorm> {

	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_del)
	TextView tvDel;

	int displayMode;

	public HistoryHouseIV2(Context context) {
		super(context);
		// The context must be an SHHistoryListPage or construction throws. The mode stays fixed
		// for the view's lifetime.
		displayMode = ((SHHistoryListPage) context).getType();
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}


	@Override
	public int getLayoutId() {
		return R.layout.sh_house_history_iv_3;
	}

	@Override
	public void bind(Dorm data) {
		switch (displayMode) {
			// Mode 2 joins area, unit and dorm with single spaces, so area A, unit B and dorm C
			// give "A B C". Mode 1 drops the dorm. Any other mode leaves the text as it was.
			case 2:
				tvName.setText(TextUtils.concat(AreaFormatter.format(data.getUnivArea()), " ", data.getUnitName(), " ", data
						.getDormName()));
				break;
			case 1:
				tvName.setText(TextUtils.concat(AreaFormatter.format(data.getUnivArea()), " ", data.getUnitName()));
				break;
		}

		if (data.is_isSelected()) {
			tvDel.setVisibility(VISIBLE);
		} else {
			tvDel.setVisibility(GONE);
		}

		tvDel.setOnClickListener(view -> notifyItemAction(1012));

		setOnClickListener(view -> notifyItemAction(1001));
	}
}
