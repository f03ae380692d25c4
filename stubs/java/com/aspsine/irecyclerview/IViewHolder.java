/*
 * Stand-in for IRecyclerView (Aspsine, com.aspsine.irecyclerview 0.0.x), which no reachable
 * registry serves (JitPack/JCenter only).
 * The base of the row holders of an adapter given to IRecyclerView.setIAdapter.
 */
package com.aspsine.irecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(View itemView) {
        super(itemView);
    }
}
