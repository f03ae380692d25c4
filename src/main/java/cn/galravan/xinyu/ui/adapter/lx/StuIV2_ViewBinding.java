/*
 * Connects a StuIV2 row to its name, number, process container and phone button views, and
 * releases them in unbind(). This has the same shape as the StuIV binding plus the llProcessRoot
 * container. The source view passed in must hold all four ids.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class StuIV2_ViewBinding implements Unbinder {
    private StuIV2 target;

    @UiThread
    public StuIV2_ViewBinding(StuIV2 target) {
        // Passes the row as both target and lookup root.
        this(target, target);
    }

    @UiThread
    public StuIV2_ViewBinding(StuIV2 target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The process container is cast to LinearLayout, so the layout must use that type under
        // ll_process_root.
        target.llProcessRoot = Utils.findRequiredViewAsType(source, R.id.ll_process_root, "field 'llProcessRoot'", LinearLayout.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuIV2 target = this.target;
        // A binding can be cleared only once, and a repeat call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are nulled in the same set as the constructor assigns them, so the row
        // holds no stale view references.
        target.tvName = null;
        target.tvNumber = null;
        target.llProcessRoot = null;
        target.ivPhone = null;
    }
}
