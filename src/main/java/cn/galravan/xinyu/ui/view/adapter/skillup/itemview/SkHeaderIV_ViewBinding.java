package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of SkHeaderIV by id and clears them again on unbind.
 */
public class SkHeaderIV_ViewBinding<T extends SkHeaderIV> implements Unbinder {
    protected T target;

    @UiThread
    public SkHeaderIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;

        this.target = null;
    }
}
