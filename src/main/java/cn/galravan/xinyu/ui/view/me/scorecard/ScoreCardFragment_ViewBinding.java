/*
 * Binds ScoreCardFragment's recycler view and state view from the given fragment root, failing at
 * once if either id is missing or has the wrong type. unbind nulls both fields before the base
 * binding clears its own.
 */
package cn.galravan.xinyu.ui.view.me.scorecard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ScoreCardFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ScoreCardFragment target;

    @UiThread
    public ScoreCardFragment_ViewBinding(ScoreCardFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity,
                "field 'mRecyclerView'",
                RecyclerView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'mMultiStateView'",
                MultiStateView.class);
    }

    @Override
    public void unbind() {
        ScoreCardFragment target = this.target;
        // Guards against unbinding twice: target is cleared just below, so a second call ends up
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mMultiStateView = null;

        super.unbind();

    }

}
