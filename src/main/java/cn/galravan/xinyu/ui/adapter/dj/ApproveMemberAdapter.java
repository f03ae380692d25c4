/*
 * Drives an expandable list whose group rows carry a String heading and whose child rows carry
 * DJApproveMemberData.BaseBean entries. The base adapter asks it for the group and child layouts,
 * builds one holder type for both kinds of row, and calls the two bind methods. Groups show their
 * string. Children show a name plus a status text chosen from the bean's wait and type values.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.List;

public class ApproveMemberAdapter extends BaseRecyclerViewAdapter<String, DJApproveMemberData.BaseBean,
		ApproveMemberAdapter.ApproveMemberHolder> {

	private List items;
	/**
	 * Kept so the 8dp drawable padding can be converted to pixels.
	 */
	private Context context;
	private LayoutInflater inflater;

	public ApproveMemberAdapter(Context context, List<RecyclerViewData> items) {
		super(context, items);
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
	}

	// group row view
	@Override
	public View getGroupView(ViewGroup parent) {
		return inflater.inflate(R.layout.dj_dyfz_father_iv, parent, false);
	}

	// child row view
	@Override
	public View getChildView(ViewGroup parent) {
		return inflater.inflate(R.layout.dj_dyfz_child_iv, parent, false);
	}

	@Override
	public ApproveMemberHolder createRealViewHolder(Context context, View view, int viewType) {
		return new ApproveMemberHolder(context, view, viewType);
	}

	@Override
	public void onBindGroupHolder(ApproveMemberHolder holder, int viewType, int groupPosition, String group) {
		holder.fatherNameView.setText(group);
	}

	@Override
	public void onBindChildpHolder(ApproveMemberHolder holder, int viewType, int groupPosition, int childPosition, DJApproveMemberData.BaseBean child) {
		holder.childNameView.setText(child.getName());
		// wait == 1 takes precedence over type: the row shows "processing" (处理中) with no drawable,
		// whatever the type.
		if (child.getWait() == 1) {
			holder.statusView.setText("处理中");
			holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		} else {
			// Types 1 to 3 show a confirmed stage with an arrow padded by 8dp. Type 4 shows
			// "processing" and clears the drawables. Any other type sets nothing, so the view
			// keeps what its last bind left.
			switch (child.getType()) {
				case 1:
					holder.statusView.setText("确定为积极分子");
					// The arguments are left, top, right and bottom. Only the right slot gets the
					// arrow, and the zeros clear the other slots.
					holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more_arrow, 0);
					holder.statusView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 8.0F));
					break;
				case 2:
					holder.statusView.setText("确定为发展对象");
					holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more_arrow, 0);
					holder.statusView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 8.0F));
					break;
				case 3:
					holder.statusView.setText("确定为预备党员");
					holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more_arrow, 0);
					holder.statusView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 8.0F));
					break;
				case 4:
					holder.statusView.setText("处理中");
					holder.statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					break;
			}
		}
	}

	static class ApproveMemberHolder extends BaseViewHolder {

		TextView fatherNameView;
		TextView childNameView;
		TextView statusView;

		/**
		 * All three lookups run for both group and child layouts. findViewById returns null for an
		 * id the inflated layout lacks, so each bind method uses only the fields of its own row
		 * kind.
		 */
		public ApproveMemberHolder(Context context, View view, int viewType) {
			super(context, view, viewType);
			fatherNameView = (TextView) view.findViewById(R.id.tv_falter_name);
			childNameView = (TextView) view.findViewById(R.id.tv_child_name);
			statusView = (TextView) view.findViewById(R.id.tv_status);
		}

		@Override
		public int getGroupViewResId() {
			return R.id.group;
		}


		@Override
		public int getChildViewResId() {
			return R.id.child;
		}
	}
}
