/*
 * Connects ChangeItemView's one text view from me_change_item and releases it in unbind, which is
 * allowed once per binding object.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ChangeItemView_ViewBinding implements Unbinder {
    private ChangeItemView target;

    @UiThread
    public ChangeItemView_ViewBinding(ChangeItemView target) {
        // Searches the item view itself.
        this( target, target );
    }

    @UiThread
    public ChangeItemView_ViewBinding(ChangeItemView target, View source) {
        this.target = target;

        // Fails and names the field if appCompatTextView is missing or not a TextView.
        target.appCompatTextView = Utils.findRequiredViewAsType( source, R.id.appCompatTextView, "field 'appCompatTextView'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeItemView target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.appCompatTextView = null;
    }
}
