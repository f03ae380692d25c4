/*
 * Looks up the four SkVideoIV2 views (cover, name, score and play time) by id in the constructor,
 * casts each to its field type, and nulls them again in unbind. The stored target doubles as a
 * cleared flag: unbind reads it and fails with IllegalStateException if it is already null.
 * Otherwise unbind sets it to null before clearing the fields.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoIV2_ViewBinding implements Unbinder {
    private SkVideoIV2 target;

    @UiThread
    public SkVideoIV2_ViewBinding(SkVideoIV2 target) {
        // The row view is its own search root, so its ids are looked up within it.
        this(target, target);
    }

    @UiThread
    public SkVideoIV2_ViewBinding(SkVideoIV2 target, View source) {
        this.target = target;

        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkVideoIV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvCover = null;
        target.tvName = null;
        target.tvScore = null;
        target.tvPlayTime = null;
    }
}
