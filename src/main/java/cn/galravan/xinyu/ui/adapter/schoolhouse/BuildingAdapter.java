/*
 * Feeds an expandable list whose groups are plain text headers and whose children are member
 * entries with a status line. Group rows and child rows inflate different layouts, yet both are
 * wrapped in the same BuildingViewHolder, which looks up all three text fields in whichever layout
 * it receives. The group binder then writes only the header text. The child binder writes the name
 * and picks a status label and trailing arrow from the entry's wait flag and type.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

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

public class BuildingAdapter extends
        BaseRecyclerViewAdapter<String, DJApproveMemberData.BaseBean, BuildingAdapter.BuildingViewHolder> {

    private Context hostContext;
    private List dataList;
    private LayoutInflater inflater;

    public BuildingAdapter(Context context, List<RecyclerViewData> dataList) {
        super(context, dataList);
        this.inflater = LayoutInflater.from(context);
        this.hostContext = context;
        this.dataList = dataList;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        // attachToRoot is false, so the returned row is left for the list to attach.
        return inflater.inflate(R.layout.secure_father_iv, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return inflater.inflate(R.layout.secure_child_iv, parent, false);
    }

    @Override
    public BuildingAdapter.BuildingViewHolder createRealViewHolder(Context ctx, View itemView, int viewType) {
        return new BuildingViewHolder(ctx, itemView, viewType);
    }

    @Override
    public void onBindGroupHolder(BuildingViewHolder holder, int groupPosition, int viewType, String data) {
        holder.groupName.setText(data);
    }

    @Override
    public void onBindChildpHolder(BuildingViewHolder holder, int groupPosition, int childPosition,
                   int viewType, DJApproveMemberData.BaseBean data) {
        holder.childName.setText(data.getName());
        // A wait flag of 1 wins over type: such an entry shows the in-progress label whatever its
        // type is.
        if (data.getWait() == 1) {
            holder.childValue.setText("处理中");
            // Passing 0 for all four sides removes any arrow that a recycled row still carries
            // from an earlier binding.
            holder.childValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            switch (data.getType()) {
                case 1:
                    holder.childValue.setText("确定为积极分子");
                    holder.childValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_more_arrow, 0);
                    // The 8 dp gap between the label and the arrow is converted to pixels for the
                    // device's screen density.
                    holder.childValue.setCompoundDrawablePadding(DensityUtils.dp2px(hostContext, 8.0F));
                    break;
                case 2:
                    holder.childValue.setText("确定为发展对象");
                    holder.childValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_more_arrow, 0);
                    holder.childValue.setCompoundDrawablePadding(DensityUtils.dp2px(hostContext, 8.0F));
                    break;
                case 3:
                    holder.childValue.setText("确定为预备党员");
                    holder.childValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_more_arrow, 0);
                    holder.childValue.setCompoundDrawablePadding(DensityUtils.dp2px(hostContext, 8.0F));
                    break;
                case 4:
                    // Type 4 is shown like a waiting entry, with in-progress text and no arrow.
                    holder.childValue.setText("处理中");
                    holder.childValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
            }
        }
    }

    static class BuildingViewHolder extends BaseViewHolder {
        TextView groupName;
        TextView childName;
        TextView childValue;

        public BuildingViewHolder(Context ctx, View itemView, int viewType) {
            super(ctx, itemView, viewType);
            // findViewById returns null for ids that are not in the inflated layout. A group
            // holder therefore has only groupName set, and a child holder only the two child
            // fields. Each binder touches just the fields that its row type owns.
            groupName = (TextView) itemView.findViewById(R.id.tv_falter_name);
            childName = (TextView) itemView.findViewById(R.id.tv_child_name);
            childValue = (TextView) itemView.findViewById(R.id.tv_child_value);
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
