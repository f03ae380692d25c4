/*
 * Fills RsksIV's title, time, source and image fields from the item's child views, and nulls them
 * on unbind. Each lookup throws, naming the field, when its id is absent or the view has a
 * different type.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RsksIV_ViewBinding implements Unbinder {
    private RsksIV target;

    @UiThread
    public RsksIV_ViewBinding(RsksIV target) {
        // The item view is its own search root.
        this(target, target);
    }

    @UiThread
    public RsksIV_ViewBinding(RsksIV target, View source) {
        this.target = target;

        // These fields are what bind reads, so they stay null until this constructor runs.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RsksIV target = this.target;
        // target is nulled before the fields, so a repeated unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, bind would fail on the null fields until the item is bound
        // again.
        target.tvTitle = null;
        target.tvTime = null;
        target.tvFrom = null;
        target.simpleDraweeView = null;
    }
}
