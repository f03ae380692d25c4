/*
 * Binds AlbumDetailFragment's recycler view and state view on top of the base binding and sets
 * them to null on unbind, which may run only once.
 */
package cn.galravan.xinyu.ui.view.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AlbumDetailFragment target;

    @UiThread
    public AlbumDetailFragment_ViewBinding(AlbumDetailFragment target, View source) {
        // The base class's fields are bound before this class's own fields.
        super(target, source);

        this.target = target;

        target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        AlbumDetailFragment target = this.target;
        // Stops a second unbind, which would otherwise clear the fields and release the base
        // binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvDetail = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
