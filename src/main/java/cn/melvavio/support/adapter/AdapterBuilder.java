/*
 * Static shortcuts that each hand back a SmartAdapter builder, either empty or started from a
 * list, under the names that callers use.
 */
package cn.melvavio.support.adapter;

import java.util.List;

import cn.melvavio.support.smartadapters.SmartAdapter;

/**
 * Entry point to the multi-adapter builder under the names the list screens use; each starts a
 * {@link SmartAdapter}.
 */
@SuppressWarnings("rawtypes")
public final class AdapterBuilder {

    /**
     * Static methods only, so no instances.
     */
    private AdapterBuilder() {
    }

    /**
     * This and the next seven no-argument names all return SmartAdapter.empty() and differ in name
     * only.
     */
    public static SmartAdapter create() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter empty() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter builder() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter newBuilder() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter newInstance() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter getInstance() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter instance() {
        return SmartAdapter.empty();
    }

    public static SmartAdapter obtain() {
        return SmartAdapter.empty();
    }

    /**
     * This, from and of pass the list unchanged to SmartAdapter.items.
     */
    public static SmartAdapter items(List items) {
        return SmartAdapter.items(items);
    }

    public static SmartAdapter from(List items) {
        return SmartAdapter.items(items);
    }

    public static SmartAdapter of(List items) {
        return SmartAdapter.items(items);
    }
}
