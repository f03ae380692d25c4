/*
 * Binds AlbumCommentFragment's state view, recycler view and load-more layout from the inflated
 * layout once the base binding has filled its own fields. On unbind it clears these fields again.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumCommentFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AlbumCommentFragment target;

    @UiThread
    public AlbumCommentFragment_ViewBinding(AlbumCommentFragment target, View source) {
        // The base binding runs first, so base-class fields are set before this class does its own
        // lookups.
        super(target, source);

        this.target = target;

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvComment'", RecyclerView.class);
        target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
    }

    @Override
    public void unbind() {
        AlbumCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRvComment = null;
        target.mLoadMoreLayout = null;

        // This class's fields are cleared before the base binding is released, the reverse of the
        // order used when binding.
        super.unbind();
    }
}
