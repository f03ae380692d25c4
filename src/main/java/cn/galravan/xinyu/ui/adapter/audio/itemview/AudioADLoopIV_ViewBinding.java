/*
 * Attaches the single AdLoopView of an AudioADLoopIV and clears it on unbind. The one-argument
 * constructor uses the item view as both the target and the root for the lookup.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melvavio.support.loopview.AdLoopView;
import cn.galravan.xinyu.R;

public class AudioADLoopIV_ViewBinding implements Unbinder {
    private AudioADLoopIV target;

    @UiThread
    public AudioADLoopIV_ViewBinding(AudioADLoopIV target) {
        this(target, target);
    }

    @UiThread
    public AudioADLoopIV_ViewBinding(AudioADLoopIV target, View source) {
        this.target = target;

        target.mVAdLoop = Utils.findRequiredViewAsType(source, R.id.v_ad_loop, "field 'mVAdLoop'", AdLoopView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioADLoopIV target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing the
        // field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVAdLoop = null;
    }
}
