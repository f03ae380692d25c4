/*
 * Adapts an expandable two-level list for member-development approval. Group rows show a String
 * header, and child rows show a DJApproveMemberData.BaseBean's name and an approval status. The
 * base adapter asks getGroupView or getChildView for a row view, wraps it through
 * createRealViewHolder, then calls onBindGroupHolder or onBindChildpHolder with the raw item
 * object. Those methods cast the holder and item and pass them to the typed bind helpers. One
 * holder class serves both row kinds. It looks up every view id, and ids that are absent from a
 * given layout come back null from findViewById, so each bind helper touches only the fields of
 * its own row kind.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * 党员发展：发展党员审批
 */
public class ApproveMemberAdapter extends BaseRecyclerViewAdapter {

    /**
     * The inflater is created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context mContext;
    private List mDataSet;

    public ApproveMemberAdapter(Context context, List
            dataset) {
        // The base adapter receives the same list, and it is the list the base adapter walks to
        // decide which rows exist.
        super(context, dataset);
        inflater = LayoutInflater.from(context);
        mContext = context;
        mDataSet = dataset;
    }

    // group row view
    @Override
    public View getGroupView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still lets the XML layout params apply.
        return inflater.inflate(R.layout.secure_father_iv, parent, false);
    }

    // child row view
    @Override
    public View getChildView(ViewGroup parent) {
        return inflater.inflate(R.layout.secure_child_iv, parent, false);
    }

    /**
     * Kept separate from createRealViewHolder so that callers get a typed ApproveMemberViewHolder.
     */
    public ApproveMemberViewHolder newViewHolder(Context context, View view, int viewType) {
        return new ApproveMemberViewHolder(context, view, viewType);
    }

    // view holder factory
    @Override
    public BaseViewHolder createRealViewHolder(Context context, View parent, int viewType) {
        return newViewHolder(context, parent, viewType);
    }

    public void bindGroupView(ApproveMemberViewHolder holder, int groupPostion,
                              int childPosition, String group) {
        // The group object is the header text itself.
        holder.groupName.setText(group);
    }

    public void bindChildView(ApproveMemberViewHolder holder, int groupPosition, int childPosition,
                              int viewType, DJApproveMemberData.BaseBean subject) {
        // When wait is 1 the row shows the in-progress text whatever the type; for example, wait 1
        // with type 3 shows "处理中", not the type-3 text.
        holder.childName.setText(subject.getName());
        if (subject.getWait() == 1) {
            holder.childStatus.setText("处理中");
        } else {
            // Type 4 clears the status text, and any type outside 1 to 4 leaves the text
            // unchanged.
            switch (subject.getType()) {
                case 1:
                    holder.childStatus.setText("确认为积极分子");
                    break;
                case 2:
                    holder.childStatus.setText("确认为发展对象");
                    break;
                case 3:
                    holder.childStatus.setText("确认为预备党员");
                    break;
                case 4:
                    holder.childStatus.setText("");
                    break;
            }
        }
    }

    // binds a child row
    @Override
    public void onBindChildpHolder(BaseViewHolder holder, int groupPosition, int childPosition, int childItemType, Object income) {
        // The item must be a BaseBean and the holder an ApproveMemberViewHolder, or the casts
        // throw ClassCastException.
        bindChildView((ApproveMemberViewHolder) holder, groupPosition, childPosition, childItemType, (DJApproveMemberData.BaseBean) income);
    }

    // binds a group row
    @Override
    public void onBindGroupHolder(BaseViewHolder holder, int groupPosition, int childPosition, Object group) {
        // Group items must be Strings for this cast to succeed.
        bindGroupView((ApproveMemberViewHolder) holder, groupPosition, childPosition, (String) group);
    }

    /**
     * Fields that are absent from the inflated layout stay null.
     */
    static class ApproveMemberViewHolder extends BaseViewHolder {
        TextView groupName;
        TextView childName;
        ImageView indicator;
        TextView childStatus;

        public ApproveMemberViewHolder(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            groupName = (TextView) itemView.findViewById(R.id.tv_falter_name);
            childName = (TextView) itemView.findViewById(R.id.tv_child_name);
            indicator = (ImageView) itemView.findViewById(R.id.iv_indicator);
            childStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }

        // id of the group container
        @Override
        public int getGroupViewResId() {
            // The base adapter uses these ids to find the group and child containers inside a row.
            return R.id.group;
        }

        // id of the child container
        @Override
        public int getChildViewResId() {
            return R.id.child;
        }

    }
}
