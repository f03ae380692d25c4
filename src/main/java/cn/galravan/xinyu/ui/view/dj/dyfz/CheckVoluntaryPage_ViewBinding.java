/*
 * Binds the eight views of CheckVoluntaryPage to its fields and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as the source and delegates to
 * the two-argument one. That constructor lets the superclass bind its own views first, then looks
 * up each field's view by id. ButterKnife's findRequiredViewAsType throws if an id is missing or
 * has the wrong type. unbind nulls this class's fields before handing off to the superclass, and a
 * second call throws.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckVoluntaryPage_ViewBinding extends BaseActivity_ViewBinding {
    private CheckVoluntaryPage target;

    @UiThread
    public CheckVoluntaryPage_ViewBinding(CheckVoluntaryPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckVoluntaryPage_ViewBinding(CheckVoluntaryPage target, View source) {
        super(target, source);

        this.target = target;

        target.clApplyName = Utils.findRequiredViewAsType(source, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
        target.clDevName = Utils.findRequiredViewAsType(source, R.id.cl_dev_name, "field 'clDevName'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
        target.clIntroduceName = Utils.findRequiredViewAsType(source, R.id.cl_introduce_name, "field 'clIntroduceName'", ConstraintLayout.class);
        target.clPartyApplyContent = Utils.findRequiredViewAsType(source, R.id.cl_party_apply_content, "field 'clPartyApplyContent'", ConstraintLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.clApprove = Utils.findRequiredViewAsType(source, R.id.cl_approve, "field 'clApprove'", ConstraintLayout.class);
        // The layout id here is et_reson while the field is etReason, so a layout change must keep
        // that exact id for the lookup to succeed.
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'etReason'", EditText.class);
    }

    @Override
    public void unbind() {
        CheckVoluntaryPage target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clApplyName = null;
        target.clDevName = null;
        target.clBelongOrgan = null;
        target.clIntroduceName = null;
        target.clPartyApplyContent = null;
        target.radioGroup = null;
        target.clApprove = null;
        target.etReason = null;

        super.unbind();
    }
}
