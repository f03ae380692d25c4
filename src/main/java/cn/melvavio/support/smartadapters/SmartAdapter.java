package cn.melvavio.support.smartadapters;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * Builds a {@link RecyclerMultiAdapter}: start from a list of items (or none), map each item class
 * to the item view that shows it, set the listener for the views' actions and, where one item
 * class maps to several views, a layout builder that picks one; then {@link #into} sets the
 * adapter on a RecyclerView and returns it. Several names of each step are kept for the callers
 * that use them.
 */
@SuppressWarnings("rawtypes")
public class SmartAdapter {

    /**
     * A raw list, so items of any mapped class can be mixed.
     */
    private final List items;
    private final Mapper mapper = new Mapper();
    private ViewEventListener listener;
    private DefaultBindableLayoutBuilder builder;

    protected SmartAdapter(List items) {
        // Null becomes a new empty list, so the adapter never gets null.
        this.items = items == null ? new ArrayList() : items;
    }

    // ---- start ------------------------------------------------------------------------------

    /** No items yet; they come later through the adapter's setItems. */
    public static SmartAdapter empty() {
        return new SmartAdapter(null);
    }

    public static SmartAdapter create() {
        return empty();
    }

    /**
     * The static builder() starts a chain; builder(DefaultBindableLayoutBuilder) on an instance
     * sets the layout builder.
     */
    public static SmartAdapter builder() {
        return empty();
    }

    /** Starts from items; the adapter keeps this list. */
    public static SmartAdapter items(List items) {
        // The list is passed to the adapter as given.
        return new SmartAdapter(items);
    }

    public static SmartAdapter create(List items) {
        return items(items);
    }

    public static SmartAdapter of(List items) {
        return items(items);
    }

    public static SmartAdapter with(List items) {
        return items(items);
    }

    public static SmartAdapter from(List items) {
        return items(items);
    }

    // ---- item class -> item view ------------------------------------------------------------

    public SmartAdapter map(Class<?> itemClass, Class<? extends BindableLayout> viewClass) {
        // A class mapped to several views needs a layout builder, set through builder(...).
        mapper.add(itemClass, viewClass);
        return this;
    }

    public SmartAdapter register(Class<?> itemClass, Class<? extends BindableLayout> viewClass) {
        return map(itemClass, viewClass);
    }

    public SmartAdapter bind(Class<?> itemClass, Class<? extends BindableLayout> viewClass) {
        return map(itemClass, viewClass);
    }

    public SmartAdapter item(Class<?> itemClass, Class<? extends BindableLayout> viewClass) {
        return map(itemClass, viewClass);
    }

    public SmartAdapter add(Class<?> itemClass, Class<? extends BindableLayout> viewClass) {
        return map(itemClass, viewClass);
    }

    // ---- listener for the item views' actions -----------------------------------------------

    public SmartAdapter listener(ViewEventListener listener) {
        // Every listener name below sets this one field; the last call wins.
        this.listener = listener;
        return this;
    }

    public SmartAdapter eventListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setEventListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setItemEventListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setOnItemEventListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter withListener(ViewEventListener listener) {
        return listener(listener);
    }

    /**
     * withContext, context and setContext take the listener too, not a Context.
     */
    public SmartAdapter withContext(ViewEventListener listener) {
        return listener(listener);
    }

    /**
     * with(null) does not compile, since it matches both with(List) and this method; cast the
     * null.
     */
    public SmartAdapter with(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter onAction(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter context(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setContext(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setItemClickListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setOnItemClickListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter itemClickListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter withClickListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter setClickListener(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter onItemClick(ViewEventListener listener) {
        return listener(listener);
    }

    public SmartAdapter onItemAction(ViewEventListener listener) {
        return listener(listener);
    }

    /**
     * attach(null) is ambiguous in the same way with attach(RecyclerView).
     */
    public SmartAdapter attach(ViewEventListener listener) {
        return listener(listener);
    }

    // ---- which view for an item, when a class maps to several -------------------------------

    public SmartAdapter builder(DefaultBindableLayoutBuilder builder) {
        this.builder = builder;
        return this;
    }

    public SmartAdapter withResolver(DefaultBindableLayoutBuilder builder) {
        return builder(builder);
    }

    public SmartAdapter selector(DefaultBindableLayoutBuilder builder) {
        return builder(builder);
    }

    // ---- finish -----------------------------------------------------------------------------

    /** Creates the adapter, sets it on recyclerView and returns it. */
    public RecyclerMultiAdapter into(RecyclerView recyclerView) {
        // listener and builder are passed as null when they were never set.
        RecyclerMultiAdapter adapter = new RecyclerMultiAdapter(mapper, items, listener, builder);
        // A RecyclerViewWithFooter wraps this adapter, so its getAdapter() returns the wrapper,
        // not the adapter returned here.
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public RecyclerMultiAdapter attachTo(RecyclerView recyclerView) {
        return into(recyclerView);
    }

    public RecyclerMultiAdapter attach(RecyclerView recyclerView) {
        return into(recyclerView);
    }

    public RecyclerMultiAdapter build(RecyclerView recyclerView) {
        return into(recyclerView);
    }
}
