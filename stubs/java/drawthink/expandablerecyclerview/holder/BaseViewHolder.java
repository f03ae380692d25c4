/*
 * Stand-in for ExpandableRecyclerView (drawthink, com.drawthink:expandable-recyclerview 0.0.3),
 * which no reachable registry serves (it was on JCenter only).
 * A row holder for either kind of row: a group row (VIEW_TYPE_PARENT) finds groupView, a child
 * row (VIEW_TYPE_CHILD) finds childView, by the ids the subclass names.
 */
package drawthink.expandablerecyclerview.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_PARENT = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public ViewGroup groupView;
    public ViewGroup childView;

    public BaseViewHolder(Context ctx, View itemView, int viewType) {
        super(itemView);
        if (viewType == VIEW_TYPE_PARENT) {
            groupView = (ViewGroup) itemView.findViewById(getGroupViewResId());
        } else {
            childView = (ViewGroup) itemView.findViewById(getChildViewResId());
        }
    }

    /** The id of the root of a child row. */
    public abstract int getChildViewResId();

    /** The id of the root of a group row. */
    public abstract int getGroupViewResId();
}
