package cn.melvavio.support.smartadapters.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * RecyclerView adapter over a list of items of mixed classes: each item is shown by the item view
 * its class is mapped to (see {@link cn.melvavio.support.smartadapters.SmartAdapter}), bound to the
 * item, and reports its actions to the adapter's {@link ViewEventListener}. The adapter keeps the
 * list it is given, it does not copy it. Several names of the list operations are kept for the
 * callers that use them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RecyclerMultiAdapter extends RecyclerView.Adapter<RecyclerMultiAdapter.BindableViewHolder> {

    private final Mapper mapper;
    private final List<Class<? extends BindableLayout>> viewTypes = new ArrayList<>();
    private List items;
    private ViewEventListener viewEventListener;
    private final DefaultBindableLayoutBuilder builder;

    public RecyclerMultiAdapter(Mapper mapper, List items, ViewEventListener listener,
                                DefaultBindableLayoutBuilder builder) {
        this.mapper = mapper;
        // A null list becomes a new empty one, so the count and the add methods never meet null.
        // Any other list is kept and changed in place.
        this.items = items == null ? new ArrayList() : items;
        this.viewEventListener = listener;
        this.builder = builder == null ? new DefaultBindableLayoutBuilder() : builder;
    }

    @Override
    public int getItemViewType(int position) {
        // View type ids are indexes into viewTypes, handed out in order of first use and never
        // removed. Example: items A, B, A, with A mapped to V1 and B to V2, give types 0, 1, 0.
        Class<? extends BindableLayout> viewClass = builder.viewType(items.get(position), position, mapper);
        int type = viewTypes.indexOf(viewClass);
        if (type < 0) {
            viewTypes.add(viewClass);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always comes from getItemViewType, which has already put its class into
        // viewTypes.
        return new BindableViewHolder((View) builder.build(parent, viewTypes.get(viewType)));
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        BindableLayout view = (BindableLayout) holder.itemView;
        Object item = items.get(position);
        // item, position and listener are set before bind, so bind can read them and report
        // actions with the current values.
        view.setItem(item);
        view.setPosition(position);
        view.setViewEventListener(viewEventListener);
        view.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ---- the list -------------------------------------------------------------------------

    public List getItems() {
        return items;
    }

    public List getData() {
        return getItems();
    }

    /** Shows items (the list itself, not a copy) in place of the current ones. */
    public void setItems(List items) {
        this.items = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }

    public void setData(List items) {
        setItems(items);
    }

    public void setDataList(List items) {
        setItems(items);
    }

    public void replaceAll(List items) {
        setItems(items);
    }

    public void replaceItems(List items) {
        setItems(items);
    }

    public void replaceData(List items) {
        setItems(items);
    }

    /** Appends items after the current ones. */
    public void addItems(List items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // start is taken before addAll. For example, 3 items plus 2 new ones report an insert at 3
        // of 2 items.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addData(List items) {
        addItems(items);
    }

    public void addAll(List items) {
        addItems(items);
    }

    public void appendItems(List items) {
        addItems(items);
    }

    public void add(List items) {
        addItems(items);
    }

    /** Appends one item. */
    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void add(Object item) {
        addItem(item);
    }

    /** Replaces the item at position and rebinds its view. */
    public void updateItem(int position, Object item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void setItem(int position, Object item) {
        updateItem(position, item);
    }

    public void update(int position, Object item) {
        updateItem(position, item);
    }

    public void replaceItem(int position, Object item) {
        updateItem(position, item);
    }

    /** Removes the item at position; the views after it are rebound to their new positions. */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Views after the removed one keep the position of their last bind until they are rebound.
        // Removing position 2 of 5 items rebinds positions 2 and 3.
        notifyItemRangeChanged(position, items.size() - position);
    }

    /** Removes the items from position from (included) to position to (excluded). */
    public void removeItems(int from, int to) {
        if (from >= to) {
            return;
        }
        // Clearing the subList removes the range from the list itself. Removing from 1 to 3 of 5
        // items leaves 3 and rebinds positions 1 and 2.
        items.subList(from, to).clear();
        notifyItemRangeRemoved(from, to - from);
        notifyItemRangeChanged(from, items.size() - from);
    }

    public void removeItemAt(int position) {
        removeItem(position);
    }

    /** Removes item, if the list holds it. */
    public void removeItem(Object item) {
        // indexOf compares with equals, and only the first match is removed. An Integer argument
        // picks this overload, while an int picks removeItem(int).
        int position = items.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void delItem(Object item) {
        removeItem(item);
    }

    public void remove(Object item) {
        removeItem(item);
    }

    public void clearItems() {
        // This clears the list the caller passed in, not a copy.
        items.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        clearItems();
    }

    // ---- the listener -----------------------------------------------------------------------

    public void setViewEventListener(ViewEventListener listener) {
        this.viewEventListener = listener;
        // Views bound earlier keep the listener from their last bind, so all of them are rebound
        // to take the new one.
        notifyDataSetChanged();
    }

    public void setItemEventListener(ViewEventListener listener) {
        setViewEventListener(listener);
    }

    public static class BindableViewHolder extends RecyclerView.ViewHolder {
        BindableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
