/*
 * Stand-in for ExpandableRecyclerView (drawthink, com.drawthink:expandable-recyclerview 0.0.3),
 * which no reachable registry serves (it was on JCenter only).
 *
 * Shows each group's row followed, while the group is expanded, by its children's rows. Tapping
 * a group row tells the listener and expands or collapses the group; tapping a child row tells
 * the listener. T is the group data, S the child data.
 */
package drawthink.expandablerecyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context ctx;
    private List<RecyclerViewData> allDatas;
    /** One {groupPosition, childPosition} per row shown; childPosition is -1 for a group row. */
    private final List<int[]> rows = new ArrayList<>();
    private OnRecyclerViewListener.OnItemClickListener itemClickListener;

    public BaseRecyclerViewAdapter(Context ctx, List<RecyclerViewData> datas) {
        this.ctx = ctx;
        this.allDatas = datas;
        buildRows();
    }

    public void setOnItemClickListener(OnRecyclerViewListener.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows another list of groups. */
    public void setAllDatas(List<RecyclerViewData> allDatas) {
        this.allDatas = allDatas;
        notifyRecyclerViewData();
    }

    /** Call after adding to or removing from the list given to the constructor. */
    public void notifyRecyclerViewData() {
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        for (int g = 0; g < allDatas.size(); g++) {
            rows.add(new int[]{g, -1});
            if (allDatas.get(g).isExpand()) {
                for (int c = 0; c < allDatas.get(g).getChildCount(); c++) {
                    rows.add(new int[]{g, c});
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_PARENT : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(ctx, view, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final int groupPos = rows.get(position)[0];
        final int childPos = rows.get(position)[1];
        final RecyclerViewData data = allDatas.get(groupPos);
        if (childPos < 0) {
            onBindGroupHolder(holder, groupPos, position, (T) data.getGroupData());
            holder.groupView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onGroupItemClick(holder.getAdapterPosition(), groupPos, holder.groupView);
                }
                toggleGroup(holder.getAdapterPosition(), data);
            });
        } else {
            onBindChildpHolder(holder, groupPos, childPos, position, (S) data.getChild(childPos));
            holder.childView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onChildItemClick(holder.getAdapterPosition(), groupPos, childPos, holder.childView);
                }
            });
        }
    }

    private void toggleGroup(int position, RecyclerViewData data) {
        data.setExpand(!data.isExpand());
        buildRows();
        if (data.isExpand()) {
            notifyItemRangeInserted(position + 1, data.getChildCount());
        } else {
            notifyItemRangeRemoved(position + 1, data.getChildCount());
        }
    }

    /** A new group row. */
    public abstract View getGroupView(ViewGroup parent);

    /** A new child row. */
    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    /** position is the row in the list; groupPos the group's index. */
    public abstract void onBindGroupHolder(VH holder, int groupPos, int position, T groupData);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int position, S childData);
}
