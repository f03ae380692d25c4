package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

/**
 * Binds the views of SkClassifyIV by id and clears them again on unbind.
 */
public class SkClassifyIV_ViewBinding<T extends SkClassifyIV> implements Unbinder {
    protected T target;

    @UiThread
    public SkClassifyIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.string_value, "field 'mTvSort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvSort = null;

        this.target = null;
    }
}
