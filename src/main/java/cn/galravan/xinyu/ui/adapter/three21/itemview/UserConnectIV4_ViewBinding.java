/*
 * Fills and clears UserConnectIV4's tvName field. The constructors look the text view up by id,
 * and unbind releases it and works only once per binding object.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV4_ViewBinding implements Unbinder {
    private UserConnectIV4 target;

    @UiThread
    public UserConnectIV4_ViewBinding(UserConnectIV4 target) {
        // The item view is itself the view searched, because it holds its inflated layout.
        this( target, target );
    }

    @UiThread
    public UserConnectIV4_ViewBinding(UserConnectIV4 target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType( source, R.id.tv_value, "field 'tvName'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        UserConnectIV4 target = this.target;
        // The check works because target is cleared before the field, so a second unbind finds
        // null and throws.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tvName = null;
    }
}
