package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of the item view by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class ActionIV_ViewBinding<T extends ActionIV> implements Unbinder {
    protected T target;

    @UiThread
    public ActionIV_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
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
