/*
 * Binds SCardMainPage's view fields to views in its layout, on top of the bindings set up by
 * BaseActivity_ViewBinding, and clears them again on unbind. The constructor looks up each view
 * once under the given root and stores it on the page, and unbind nulls those fields before
 * letting the parent clean up its own.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class SCardMainPage_ViewBinding extends BaseActivity_ViewBinding {
    private SCardMainPage target;

    @UiThread
    public SCardMainPage_ViewBinding(SCardMainPage target) {
        // With no explicit root, lookups run against the activity window's decor view, so the
        // page's layout must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCardMainPage_ViewBinding(SCardMainPage target, View source) {
        super(target, source);

        // Kept so unbind can reach the page; nulling it there is what marks this binding as
        // cleared.
        this.target = target;

        // Each lookup throws with a message naming the field if the id is absent or the view has
        // another type, so a layout change that drops one of these ids fails at bind time rather
        // than later.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.llContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_content_root, "field 'llContentRoot'", LinearLayout.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
        target.tvCardUser = Utils.findRequiredViewAsType(source, R.id.tv_card_user, "field 'tvCardUser'", TextView.class);
        target.rvActions = Utils.findRequiredViewAsType(source, R.id.rv_actions, "field 'rvActions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SCardMainPage target = this.target;
        // A second unbind call is rejected instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.llContentRoot = null;
        target.tvCash = null;
        target.tvCardNo = null;
        target.tvCardUser = null;
        target.rvActions = null;

        // The parent runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
