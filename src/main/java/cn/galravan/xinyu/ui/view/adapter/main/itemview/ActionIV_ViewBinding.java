/*
 * Looks up ActionIV's icon and name views by id, stores them in its fields and clears them again
 * on unbind. The one-argument constructor searches the item view itself. A required id missing
 * from the layout makes the constructor throw, naming the field.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActionIV_ViewBinding implements Unbinder {
    private ActionIV target;

    @UiThread
    public ActionIV_ViewBinding(ActionIV target) {
        this(target, target);
    }

    @UiThread
    public ActionIV_ViewBinding(ActionIV target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionIV target = this.target;
        // A second unbind throws, because the first already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
    }
}
