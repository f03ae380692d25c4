/*
 * Binds the CommonSSPage activity's view fields to views in its layout and loads five string
 * arrays from resources into it, then drops the view references on unbind. The one-argument
 * constructor uses the window's decor view as the search root and hands off to the two-argument
 * one, which runs the base binding first. Butter Knife's required lookups throw if a view is
 * absent or of the wrong type, while optional lookups leave the field null. unbind may run only
 * once, because it clears target before doing anything else.
 */
package cn.galravan.xinyu.ui.view.subs.scholarship2;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class CommonSSPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the page until unbind; null afterwards marks this binding as already cleared.
     */
    private CommonSSPage target;

    @UiThread
    public CommonSSPage_ViewBinding(CommonSSPage target) {
        // An activity binds against its whole decor view, so any view in the inflated content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CommonSSPage target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only view fields are nulled; the string arrays set in the constructor stay on the page
        // because they hold no views.
        target.multiStateView = null;
        target.clName = null;
        target.btnSubmit = null;
        target.clApplyType = null;
        target.clJdr = null;
        target.clJdrGx = null;
        target.clType = null;
        target.clDks = null;
        target.clYhks = null;
        target.clDkyt = null;
        target.clQsnf = null;
        target.clDknf = null;
        target.clReason = null;
        target.clEduType = null;
        target.clBcType = null;
        target.clBcReasonType = null;
        target.rvPics = null;
        target.ivbAdd = null;
        // The base class clears its own bindings last, after this class's fields.
        super.unbind();
    }

    @UiThread
    public CommonSSPage_ViewBinding(CommonSSPage target, View source) {
        // The base binding runs first, so the base class's views are bound before the fields
        // below.
        super(target, source);
        this.target = target;
        // A missing id or a view of another class throws IllegalStateException, and the message
        // names the field given here.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'multiStateView'", MultiStateView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name,
                "field 'clName'", ConstraintLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit,
                "field 'btnSubmit'", Button.class);
        // From here through clBcReasonType the lookups are optional: a layout without one of these
        // rows leaves that field null, so the page must null-check these containers before use.
        target.clApplyType = Utils.findOptionalViewAsType(source, R.id.cl_apply_type,
                "field 'clApplyType'", ConstraintLayout.class);
        target.clJdr = Utils.findOptionalViewAsType(source, R.id.cl_jdr,
                "field 'clJdr'", ConstraintLayout.class);
        target.clJdrGx = Utils.findOptionalViewAsType(source, R.id.cl_jdr_gx,
                "field 'clJdrGx'", ConstraintLayout.class);
        target.clType = Utils.findOptionalViewAsType(source, R.id.cl_type,
                "field 'clType'", ConstraintLayout.class);
        target.clDks = Utils.findOptionalViewAsType(source, R.id.cl_dks,
                "field 'clDks'", ConstraintLayout.class);
        target.clYhks = Utils.findOptionalViewAsType(source, R.id.cl_yhks,
                "field 'clYhks'", ConstraintLayout.class);
        target.clDkyt = Utils.findOptionalViewAsType(source, R.id.cl_dkyt,
                "field 'clDkyt'", ConstraintLayout.class);
        target.clQsnf = Utils.findOptionalViewAsType(source, R.id.cl_qsnf,
                "field 'clQsnf'", ConstraintLayout.class);
        target.clDknf = Utils.findOptionalViewAsType(source, R.id.cl_dknf,
                "field 'clDknf'", ConstraintLayout.class);
        target.clReason = Utils.findOptionalViewAsType(source, R.id.cl_reason,
                "field 'clReason'", ConstraintLayout.class);
        target.clEduType = Utils.findOptionalViewAsType(source, R.id.cl_edu_type,
                "field 'clEduType'", ConstraintLayout.class);
        target.clBcType = Utils.findOptionalViewAsType(source, R.id.cl_bc_type,
                "field 'clBcType'", ConstraintLayout.class);
        target.clBcReasonType = Utils.findOptionalViewAsType(source, R.id.cl_bc_reason_type,
                "field 'clBcReasonType'", ConstraintLayout.class);
        // rvPics and ivbAdd are required again, so every layout used with this page must contain
        // them.
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics,
                "field 'rvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add,
                "field 'ivbAdd'", AppCompatImageButton.class);


        // Resources are resolved once, at bind time, from the source view's context.
        Resources res = source.getContext().getResources();
        target.zxjType = res.getStringArray(R.array.subs_zxj_type);
        target.dkType = res.getStringArray(R.array.subs_dk_type);
        target.eduType = res.getStringArray(R.array.subs_edu_type);
        target.bcType = res.getStringArray(R.array.subs_bc_type);
        target.bcReasonType = res.getStringArray(R.array.subs_bc_reason_type);
    }
}
