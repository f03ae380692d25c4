/*
 * Stand-in for IRecyclerView (Aspsine, com.aspsine.irecyclerview 0.0.x), which no reachable
 * registry serves (JitPack/JCenter only).
 */
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
