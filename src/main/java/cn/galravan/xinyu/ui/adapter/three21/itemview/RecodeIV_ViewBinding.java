/*
 * Butter Knife binding for RecodeIV: it finds crpv, ll_root and divider_100 in the source view,
 * assigns them to the item's fields, and unbind nulls them again. Calling unbind a second time
 * throws.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class RecodeIV_ViewBinding implements Unbinder {
    private RecodeIV target;

    @UiThread
    public RecodeIV_ViewBinding(RecodeIV target) {
        this(target, target);
    }

    @UiThread
    public RecodeIV_ViewBinding(RecodeIV target, View source) {
        this.target = target;

        target.crpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'crpv'", RoundProgressView.class);
        target.llAddRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llAddRoot'", LinearLayout.class);
        // vDivider is declared as a plain View, so findRequiredView is used here with no type
        // cast. It still fails if the id is missing.
        target.vDivider = Utils.findRequiredView(source, R.id.divider_100, "field 'vDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecodeIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crpv = null;
        target.llAddRoot = null;
        target.vDivider = null;
    }
}
