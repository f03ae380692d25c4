/*
 * Stand-in for ExpandableRecyclerView (drawthink, com.drawthink:expandable-recyclerview 0.0.3),
 * which no reachable registry serves (it was on JCenter only).
 */
package drawthink.expandablerecyclerview.listener;

import android.view.View;

public interface OnRecyclerViewListener {

    interface OnItemClickListener {

        /** position: the row in the list; groupPosition: the group's index. */
        void onGroupItemClick(int position, int groupPosition, View view);

        void onChildItemClick(int position, int groupPosition, int childPosition, View view);
    }
}
