/*
 * Binds the views of Apply4OrganPage to their fields by resource id and clears them again on
 * unbind, after the base class binding does its own part.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class Apply4OrganPage_ViewBinding<T extends Apply4OrganPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public Apply4OrganPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required and typed: a missing id or a view of another class fails at bind
        // time, and the quoted field name appears in that error.
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.rgOrganRoot = Utils.findRequiredViewAsType(source, R.id.rg_organ_root, "field 'rgOrganRoot'", RadioGroup.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.tvDangUnit = Utils.findRequiredViewAsType(source, R.id.tv_dang_unit, "field 'tvDangUnit'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvAcceptHint = Utils.findRequiredViewAsType(source, R.id.tv_accept_hint, "field 'tvAcceptHint'", TextView.class);
        target.rgAcceptRoot = Utils.findRequiredViewAsType(source, R.id.rg_accept_root, "field 'rgAcceptRoot'", RadioGroup.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() so its fields can still be nulled
        // through it afterward.
        T target = this.target;
        super.unbind();

        // Nulling every view field drops the page's hold on its views after unbinding.
        target.btnApply = null;
        target.tvUnit = null;
        target.rgOrganRoot = null;
        target.btnNext = null;
        target.tvDangUnit = null;
        target.etInput = null;
        target.tvAcceptHint = null;
        target.rgAcceptRoot = null;
        target.tvHint2 = null;
        target.btnSubmit = null;
        target.viewFlipper = null;
    }
}
