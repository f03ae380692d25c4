/*
 * Butter Knife-style binding for PKSPage. The constructor looks up each required view by id in the
 * source view and assigns it to the activity's field, then loads the two string arrays from
 * resources. unbind nulls the same view fields and can be called only once. Both steps call the
 * BaseActivity_ViewBinding superclass, which binds and releases the base class's own fields.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class PKSPage_ViewBinding extends BaseActivity_ViewBinding {
    private PKSPage target;

    @UiThread
    public PKSPage_ViewBinding(PKSPage target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PKSPage target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.llForms = null;
        target.clName = null;
        target.clIdentityType = null;
        target.clIdentityNumber = null;
        target.clLevel = null;
        target.clReason = null;
        target.btnSubmit = null;
        target.rvPics = null;
        target.ivbAdd = null;

        super.unbind();
    }

    @UiThread
    public PKSPage_ViewBinding(PKSPage target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws when the id is missing or the view has another type; the
        // quoted field name is used for that error.
        target.multiStateView = Utils.findRequiredViewAsType(source,
                R.id.multiStateView,
                "field 'multiStateView'",
                MultiStateView.class);
        target.llForms = Utils.findRequiredViewAsType(source, R.id.ll_forms, "field 'llForms'", LinearLayout.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.clIdentityType = Utils.findRequiredViewAsType(source,
                R.id.cl_identity_type,
                "field 'clIdentityType'",
                ConstraintLayout.class);
        target.clIdentityNumber = Utils.findRequiredViewAsType(source,
                R.id.cl_identity_number,
                "field 'clIdentityNumber'",
                ConstraintLayout.class);
        target.clLevel = Utils.findRequiredViewAsType(source, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
        target.clReason = Utils.findRequiredViewAsType(source, R.id.cl_reason, "field 'clReason'", ConstraintLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);

        // The string arrays come from resources rather than views, so unbind leaves them in place.
        Resources resources = source.getContext().getResources();

        target.identifyType = resources.getStringArray(R.array.subs_identify_type);
        target.level = resources.getStringArray(R.array.subs_level);
    }
}
