/*
 * Connects a UserConnectIV to the name text view and the phone image button in its layout, and
 * later drops both references. Each binding object serves one target, and unbind may be called
 * once.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class UserConnectIV_ViewBinding implements Unbinder {
    private UserConnectIV target;

    @UiThread
    public UserConnectIV_ViewBinding(UserConnectIV target) {
        this( target, target );
    }

    @UiThread
    public UserConnectIV_ViewBinding(UserConnectIV target, View source) {
        this.target = target;

        // Each lookup fails if source lacks the id or the view found is not of the requested
        // class. The layout must therefore contain both tv_name and btn_parent_1_phone.
        target.tvName = Utils.findRequiredViewAsType( source, R.id.tv_name, "field 'tvName'", TextView.class );
        target.btnParent1Phone = Utils.findRequiredViewAsType( source, R.id.btn_parent_1_phone, "field 'btnParent1Phone'", ImageButton.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        UserConnectIV target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // Nulling target first makes a repeated unbind throw instead of clearing again.
        this.target = null;

        target.tvName = null;
        target.btnParent1Phone = null;
    }
}
