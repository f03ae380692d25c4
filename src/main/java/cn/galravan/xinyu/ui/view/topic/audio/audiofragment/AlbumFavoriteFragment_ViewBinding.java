/*
 * Looks up the favorites fragment's recycler view, refresh layout and state view by id from the
 * inflated layout and assigns them to its fields, then clears the fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumFavoriteFragment_ViewBinding<T extends AlbumFavoriteFragment>
        extends BaseFragment_ViewBinding<T> {

    @UiThread
    public AlbumFavoriteFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefresh =
                Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
        target.mMultiStateView =
                Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs, so the fields are nulled on
        // that reference whatever super.unbind does to this.target.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mRefresh = null;
        target.mMultiStateView = null;
    }
}
