/*
 * Binds the six contact-detail rows of StuInfoModPage by id when the page is created and clears
 * them on unbind. No click listeners are attached here, because the activity sets up the row
 * callbacks itself in initView. The one-argument constructor searches the window's decor view, and
 * a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuInfoModPage_ViewBinding extends BaseActivity_ViewBinding {
    private StuInfoModPage target;

    @UiThread
    public StuInfoModPage_ViewBinding(StuInfoModPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        StuInfoModPage target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clBirth = null;
        target.clIdentify = null;
        target.clEmail = null;
        target.clQq = null;
        target.clWeixin = null;
        target.clPhone = null;

        // The base binding releases its own fields after this subclass is done.
        super.unbind();
    }

    @UiThread
    public StuInfoModPage_ViewBinding(StuInfoModPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is not a ConstraintLayout.
        target.clBirth = Utils.findRequiredViewAsType(source, R.id.cl_birth, "field 'clBirth'", ConstraintLayout.class);
        target.clIdentify = Utils.findRequiredViewAsType(source, R.id.cl_identify, "field 'clIdentify'", ConstraintLayout.class);
        target.clEmail = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'clEmail'", ConstraintLayout.class);
        target.clQq = Utils.findRequiredViewAsType(source, R.id.cl_qq, "field 'clQq'", ConstraintLayout.class);
        target.clWeixin = Utils.findRequiredViewAsType(source, R.id.cl_weixin, "field 'clWeixin'", ConstraintLayout.class);
        target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    }
}
