/*
 * Shows one Univs name as a selectable white row. Clicking the row reports action code 1001 to the
 * adapter's listener.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Univs;

public class SchoolIV extends BaseAdapterItemView4RL<Univs> {
	@BindView(R.id.tv_name)	TextView tvName;

	public SchoolIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_expandls_item;
	}

	@Override
	public void bindData(Univs universities) {
		tvName.setText(universities.getName());
		// The click listener is set again on each bind, replacing the one from the previous item,
		// so a reused row reports for its current position.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyItemAction(1001);
			}
		});
	}
}
