/*
 * Binds AlbumFavoriteFragment's recycler view, refresh layout and state view by id after the base
 * binding. On unbind it clears them before releasing the base binding.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumFavoriteFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AlbumFavoriteFragment target;

    @UiThread
    public AlbumFavoriteFragment_ViewBinding(AlbumFavoriteFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, quoting the field name, if the id is missing from the inflated
        // layout or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        AlbumFavoriteFragment target = this.target;
        // A second unbind throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
