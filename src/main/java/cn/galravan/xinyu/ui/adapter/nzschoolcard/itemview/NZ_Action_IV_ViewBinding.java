/*
 * Sets NZ_Action_IV's icon and name fields from the views with ids iv_icon and tv_name, and clears
 * them in unbind.
 */
package cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NZ_Action_IV_ViewBinding implements Unbinder {
    private NZ_Action_IV target;

    @UiThread
    public NZ_Action_IV_ViewBinding(NZ_Action_IV target) {
        // The item view serves as its own search root.
        this(target, target);
    }

    @UiThread
    public NZ_Action_IV_ViewBinding(NZ_Action_IV target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException naming the field.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NZ_Action_IV target = this.target;
        // Unbind works only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
    }
}
