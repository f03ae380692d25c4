/*
 * Looks up the detail fragment's recycler view and state view by id from the inflated layout and
 * assigns them to its fields, then clears the fields on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.audio.audiofragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class AlbumDetailFragment_ViewBinding<T extends AlbumDetailFragment>
        extends BaseFragment_ViewBinding<T> {

    @UiThread
    public AlbumDetailFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mRvDetail =
                Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
        target.mMultiStateView =
                Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs, so the fields are nulled on
        // that reference whatever super.unbind does to this.target.
        T target = this.target;
        super.unbind();

        target.mRvDetail = null;
        target.mMultiStateView = null;
    }
}
