/*
 * Stand-in for ExpandableRecyclerView (drawthink, com.drawthink:expandable-recyclerview 0.0.3),
 * which no reachable registry serves (it was on JCenter only).
 * One group of the list: its data, its children and whether it shows them.
 */
package drawthink.expandablerecyclerview.bean;

import java.util.List;

public class RecyclerViewData<T, S> {

    private final T groupData;
    private final List<S> childDatas;
    private boolean expand;

    public RecyclerViewData(T groupData, List<S> childDatas, boolean isExpand) {
        this.groupData = groupData;
        this.childDatas = childDatas;
        this.expand = isExpand;
    }

    public T getGroupData() {
        return groupData;
    }

    public S getChild(int childPosition) {
        return childDatas.get(childPosition);
    }

    public int getChildCount() {
        return childDatas == null ? 0 : childDatas.size();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
