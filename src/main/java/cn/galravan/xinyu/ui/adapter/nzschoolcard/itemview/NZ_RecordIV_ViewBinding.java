/*
 * Binds the five row containers of NZ_RecordIV by id into its LinearLayout fields and nulls them
 * in unbind. The ids use an rl_ prefix while the fields use ll.
 */
package cn.galravan.xinyu.ui.adapter.nzschoolcard.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class NZ_RecordIV_ViewBinding implements Unbinder {
    private NZ_RecordIV target;

    @UiThread
    public NZ_RecordIV_ViewBinding(NZ_RecordIV target) {
        // The record view is both the owner of the fields and the search root.
        this(target, target);
    }

    @UiThread
    public NZ_RecordIV_ViewBinding(NZ_RecordIV target, View source) {
        this.target = target;

        // Each call throws IllegalStateException naming the field if the id is absent or the view
        // is not a LinearLayout, so the layout must declare all five rows as LinearLayouts.
        target.llCardType = Utils.findRequiredViewAsType(source, R.id.rl_card_type, "field 'llCardType'", LinearLayout.class);
        target.llCardStatus = Utils.findRequiredViewAsType(source, R.id.rl_card_status, "field 'llCardStatus'", LinearLayout.class);
        target.llCardDeptName = Utils.findRequiredViewAsType(source, R.id.rl_card_deptname, "field 'llCardDeptName'", LinearLayout.class);
        target.llCardBalance = Utils.findRequiredViewAsType(source, R.id.rl_card_balance, "field 'llCardBalance'", LinearLayout.class);
        target.llCardTmpBalance = Utils.findRequiredViewAsType(source, R.id.rl_card_tmpbalance, "field 'llCardTmpBalance'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NZ_RecordIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.llCardType = null;
        target.llCardStatus = null;
        target.llCardDeptName = null;
        target.llCardBalance = null;
        target.llCardTmpBalance = null;
    }
}
