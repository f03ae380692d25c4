/*
 * Connects PlayDetailIV's four view fields to the child views with matching ids, and clears them
 * again on unbind. Each lookup throws an exception naming the field if its id is missing or its
 * view has another type.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class PlayDetailIV_ViewBinding implements Unbinder {
    private PlayDetailIV target;

    @UiThread
    public PlayDetailIV_ViewBinding(PlayDetailIV target) {
        // The item view itself is the root searched for every child view.
        this(target, target);
    }

    @UiThread
    public PlayDetailIV_ViewBinding(PlayDetailIV target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'mUsername'", AppCompatTextView.class);
        target.mPubTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mPubTime'", AppCompatTextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.item_put, "field 'mContent'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayDetailIV target = this.target;
        // Because target is cleared before the fields, a second unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fields are null, so bind would fail on this item until it is bound again.
        target.mAvatar = null;
        target.mUsername = null;
        target.mPubTime = null;
        target.mContent = null;
    }
}
