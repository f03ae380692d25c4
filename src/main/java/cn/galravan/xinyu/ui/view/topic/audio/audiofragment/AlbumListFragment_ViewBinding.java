/*
 * Assigns AlbumListFragment's three view fields from the inflated layout by id when the binding is
 * created, and sets them back to null in unbind so the fragment holds no views afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumListFragment_ViewBinding<T extends AlbumListFragment>
        extends BaseFragment_ViewBinding<T> {

    @UiThread
    public AlbumListFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'",
                MultiStateView.class);
        target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'",
                MaterialLoadMoreLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind so the fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.mMultiStateView = null;
        target.mLoadMoreLayout = null;
        target.mRecyclerView = null;
    }
}
