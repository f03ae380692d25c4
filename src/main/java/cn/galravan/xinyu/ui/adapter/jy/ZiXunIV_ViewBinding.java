/*
 * Looks up four views of a ZiXunIV by id, stores them in its fields, and nulls those fields on
 * unbind. The one-argument constructor searches the item view itself. unbind clears target first,
 * so a second call finds null and throws.
 */
package cn.galravan.xinyu.ui.adapter.jy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of ZiXunIV by id and clears them again on unbind.
 */
public class ZiXunIV_ViewBinding implements Unbinder {
    private ZiXunIV target;

    @UiThread
    public ZiXunIV_ViewBinding(ZiXunIV target) {
        this(target, target);
    }

    @UiThread
    public ZiXunIV_ViewBinding(ZiXunIV target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so the layout must hold all four ids.
        target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZiXunIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvCover = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvLikeCount = null;
    }
}
