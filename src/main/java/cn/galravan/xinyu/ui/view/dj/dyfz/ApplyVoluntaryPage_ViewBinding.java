/*
 * Finds each view that ApplyVoluntaryPage binds, by id inside a root view, and stores it in the
 * page's fields; unbind clears those fields again. The superclass binds the base activity's views
 * first and is unbound last. The one-argument constructor uses the page window's decor view as the
 * root.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplyVoluntaryPage_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyVoluntaryPage target;

    @UiThread
    public ApplyVoluntaryPage_ViewBinding(ApplyVoluntaryPage target) {
        // The decor view holds the views only after the page's content has been set, so this must
        // run after that point or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyVoluntaryPage_ViewBinding(ApplyVoluntaryPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type, and the
        // quoted field name appears in that message.
        target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.clIntroducer = Utils.findRequiredViewAsType(source, R.id.cl_introducer, "field 'clIntroducer'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        ApplyVoluntaryPage target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clApply = null;
        target.clTime = null;
        target.clIntroducer = null;
        target.clBelongOrgan = null;
        // The fields are cleared before super.unbind, the reverse of the binding order.
        target.etContent = null;

        super.unbind();
    }
}
