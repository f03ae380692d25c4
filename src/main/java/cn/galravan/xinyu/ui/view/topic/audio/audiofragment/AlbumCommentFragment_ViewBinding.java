/*
 * Looks up the comment fragment's three views by id from the inflated layout and assigns them to
 * its fields. findRequiredViewAsType fails when a view is missing or has another type, and unbind
 * clears the fields again.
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

public class AlbumCommentFragment_ViewBinding<T extends AlbumCommentFragment>
        extends BaseFragment_ViewBinding<T> {

    @UiThread
    public AlbumCommentFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mMultiStateView =
                Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRvComment =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvComment'", RecyclerView.class);
        target.mLoadMoreLayout =
                Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs, so the fields are nulled on
        // that reference whatever super.unbind does to this.target.
        T target = this.target;
        super.unbind();

        target.mMultiStateView = null;
        target.mRvComment = null;
        target.mLoadMoreLayout = null;
    }
}
