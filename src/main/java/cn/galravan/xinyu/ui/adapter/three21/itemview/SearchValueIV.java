/*
 * Shows one selectable search option: its name, plus a check image that is visible only while the
 * value is marked selected. A tap on the row reports action 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.SearchValue;

public class SearchValueIV extends BaseAdapterItemView4CL<SearchValue> {

	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_select)
	ImageView ivSelect;

	public SearchValueIV(Context context) {
		super(context);
		// Full width and a fixed 48 dp height, converted to pixels.
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(context, 48f));
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_search_iv;
	}

	@Override
	public void bind(SearchValue searchValue) {
		tvName.setText(searchValue.getName());

		// Both branches set the visibility, so a reused row never keeps the previous option's
		// check mark.
		if (searchValue.is_isSelected()) {
			ivSelect.setVisibility(VISIBLE);
		} else {
			ivSelect.setVisibility(GONE);
		}
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
