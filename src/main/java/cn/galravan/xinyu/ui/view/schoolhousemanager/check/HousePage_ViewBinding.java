/*
 * Binds the views of a HousePage activity's layout to its fields and later clears them. The
 * one-argument constructor looks the views up in the window's decor view and hands off to the
 * two-argument one. That constructor lets the base binding run first and then fills each listed
 * field by resource id. unbind reverses this, clearing the fields before the base binding releases
 * its own, and a binding can be unbound only once.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.check;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class HousePage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by the first unbind; unbind uses the null to reject a
     * second call.
     */
    private HousePage target;

    @UiThread
    public HousePage_ViewBinding(HousePage target) {
        // Searches the whole window, so the activity's layout must already be its content view
        // when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousePage_ViewBinding(HousePage target, View source) {
        // The base binding runs first, so its fields are filled before the ones here.
        super(target, source);

        this.target = target;

        // Each lookup is required: if the id is missing from source, or the view is not of the
        // given class, it throws, and the quoted string names the field in that error.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvYz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tvYz'", TextView.class);
        target.tvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'tvQj'", TextView.class);
        target.tvLhpy = Utils.findRequiredViewAsType(source, R.id.tv_lhpy, "field 'tvLhpy'", TextView.class);
        target.tvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tvQt'", TextView.class);
        target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
        target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
        target.tvJhs = Utils.findRequiredViewAsType(source, R.id.tv_jhs, "field 'tvJhs'", TextView.class);
        target.tvXxxs = Utils.findRequiredViewAsType(source, R.id.tv_xxxs, "field 'tvXxxs'", TextView.class);
        target.tvWj = Utils.findRequiredViewAsType(source, R.id.tv_wj, "field 'tvWj'", TextView.class);
        target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.rgWsqk = Utils.findRequiredViewAsType(source, R.id.rg_wsqk, "field 'rgWsqk'", LinearLayout.class);
        // The rb_ ids are bound with the CheckBox type, so the layout must declare those views as
        // CheckBox or a subclass for the type check to pass.
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'cb1'", CheckBox.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'cb2'", CheckBox.class);
        target.cb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'cb3'", CheckBox.class);
        target.cb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'cb4'", CheckBox.class);
        target.btnDoPoint = Utils.findRequiredViewAsType(source, R.id.btn_do_point, "field 'btnDoPoint'", Button.class);
        // The field name and the id differ here: btnCancelPoint comes from btn_cancel, so renaming
        // either side must keep this pairing.
        target.btnCancelPoint = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancelPoint'", Button.class);
        target.btnDoRepair = Utils.findRequiredViewAsType(source, R.id.btn_do_repair, "field 'btnDoRepair'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HousePage target = this.target;
        // A second unbind throws here, because the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the activity does
        // not keep them alive after unbinding.
        target.mMultiStateView = null;
        target.nestedScrollView = null;
        target.tvTip = null;
        target.tvYz = null;
        target.tvQj = null;
        target.tvLhpy = null;
        target.tvQt = null;
        target.tvZs = null;
        target.tvXx = null;
        target.tvJhs = null;
        target.tvXxxs = null;
        target.tvWj = null;
        target.tvSx = null;
        target.ivFlag = null;
        target.rgWsqk = null;
        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;
        target.cb4 = null;
        target.btnDoPoint = null;
        target.btnCancelPoint = null;
        target.btnDoRepair = null;
        target.btnSubmit = null;
        target.mRv4Content = null;

        // The base binding is released last, after this subclass's fields.
        super.unbind();
    }
}
