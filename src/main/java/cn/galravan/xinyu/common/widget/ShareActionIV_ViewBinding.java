/*
 * A Butter Knife binding: the constructor looks up the icon and name views in source and stores
 * them on the target. unbind nulls them and drops the target, so a second unbind throws.
 */
package cn.galravan.xinyu.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of ShareActionIV by id and clears them again on unbind.
 */
public class ShareActionIV_ViewBinding<T extends ShareActionIV> implements Unbinder {
    protected T target;

    @UiThread
    public ShareActionIV_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup fails when the layout has no view with this id, or when the view is of
        // another type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIcon = null;
        target.tvName = null;

        this.target = null;
    }
}
