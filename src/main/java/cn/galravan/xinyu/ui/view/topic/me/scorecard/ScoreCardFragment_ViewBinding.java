/*
 * Binds the RecyclerView and MultiStateView fields of a ScoreCardFragment from its root view and
 * clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.me.scorecard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ScoreCardFragment_ViewBinding<T extends ScoreCardFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ScoreCardFragment_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRecyclerView'", RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local so its fields can still be cleared after the base class
        // unbinds.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mMultiStateView = null;
    }
}
