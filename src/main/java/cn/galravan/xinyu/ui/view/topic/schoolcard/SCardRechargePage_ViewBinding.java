/*
 * Looks up every view the recharge page uses by resource id in the given source and assigns it to
 * the page's matching field. The constructor fails if any view is missing or of the wrong type.
 * unbind sets those fields back to null after the base binding unbinds. No listeners are attached
 * here, because the page registers its own in setUpListener, so unbind has none to remove.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SCardRechargePage_ViewBinding<T extends SCardRechargePage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SCardRechargePage_ViewBinding(T target, View source) {
        super(target, source);

        // Each description string names the field, so an error for a missing id points at that
        // field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", AppCompatSpinner.class);
        // These eight ids must match the cases in the page's onClick switch, otherwise a tap sets
        // priceValue to "0".
        target.btn10 = Utils.findRequiredViewAsType(source, R.id.btn_10, "field 'btn10'", Button.class);
        target.btn20 = Utils.findRequiredViewAsType(source, R.id.btn_20, "field 'btn20'", Button.class);
        target.btn30 = Utils.findRequiredViewAsType(source, R.id.btn_30, "field 'btn30'", Button.class);
        target.btn50 = Utils.findRequiredViewAsType(source, R.id.btn_50, "field 'btn50'", Button.class);
        target.btn100 = Utils.findRequiredViewAsType(source, R.id.btn_100, "field 'btn100'", Button.class);
        target.btn200 = Utils.findRequiredViewAsType(source, R.id.btn_200, "field 'btn200'", Button.class);
        target.btn300 = Utils.findRequiredViewAsType(source, R.id.btn_300, "field 'btn300'", Button.class);
        target.btn500 = Utils.findRequiredViewAsType(source, R.id.btn_500, "field 'btn500'", Button.class);
        // The submit button is bound here, but its click listener and its enabled state are both
        // managed by the page.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, and all thirteen fields are
        // cleared through it.
        T target = this.target;

        super.unbind();

        target.tvName = null;
        target.tvIdNumber = null;
        target.mSpinner = null;
        target.btn10 = null;
        target.btn20 = null;
        target.btn30 = null;
        target.btn50 = null;
        target.btn100 = null;
        target.btn200 = null;
        target.btn300 = null;
        target.btn500 = null;
        target.btnSubmit = null;
        target.tvErr = null;
    }
}
