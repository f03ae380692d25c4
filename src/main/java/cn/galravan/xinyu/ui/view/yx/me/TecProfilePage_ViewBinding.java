/*
 * Binds the five row layouts of the profile page, from the window decor view or a given view, and
 * sets them all back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.yx.me;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class TecProfilePage_ViewBinding extends BaseActivity_ViewBinding {
    private TecProfilePage target;

    @UiThread
    public TecProfilePage_ViewBinding(TecProfilePage target) {
        // With no source view given, the lookup covers the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TecProfilePage_ViewBinding(TecProfilePage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a ConstraintLayout, and the
        // quoted field name goes into the error message.
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clSex = Utils.findRequiredViewAsType(source, R.id.cl_sex, "field 'clSex'", ConstraintLayout.class);
        target.clClazz = Utils.findRequiredViewAsType(source, R.id.cl_clazz, "field 'clClazz'", ConstraintLayout.class);
        target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
        // The introduction row is bound like the others, so the layout must contain cl_introduce
        // or binding fails.
        target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TecProfilePage target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clName = null;
        target.clSex = null;
        target.clClazz = null;
        target.clPhone = null;
        target.clIntroduce = null;

        // The base binding is released only after all five rows are cleared.
        super.unbind();
    }
}
