/*
 * Connects a ScoreTopIV to its rank icon, name and score views and later disconnects them. The
 * constructor stores each view found under source; unbind clears the fields and the target, and a
 * second unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ScoreTopIV_ViewBinding<T extends ScoreTopIV> implements Unbinder {
    protected T target;

    @UiThread
    public ScoreTopIV_ViewBinding(T target, View source) {
        this.target = target;

        // A missing iv_icon or one that is not an ImageView throws here, with the field name in
        // the message.
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvRank'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null check stops a second unbind, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvRank = null;
        target.mTvName = null;
        target.mTvScore = null;

        this.target = null;
    }
}
