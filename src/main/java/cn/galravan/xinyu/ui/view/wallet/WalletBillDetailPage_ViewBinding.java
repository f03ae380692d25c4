/*
 * Binds and unbinds the nine view fields of WalletBillDetailPage on top of the base activity's
 * bindings. The two-argument constructor lets the base class bind its views first, then looks up
 * each of this page's views by id, throwing if any is missing or of another type. unbind clears
 * this page's fields before delegating to the base class.
 */
package cn.galravan.xinyu.ui.view.wallet;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class WalletBillDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private WalletBillDetailPage page;

    @UiThread
    public WalletBillDetailPage_ViewBinding(WalletBillDetailPage page) {
        // The decor view spans the whole window, so every id in the activity's layout can be found
        // from it.
        this(page, page.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        WalletBillDetailPage bind = this.page;
        // page is nulled on the first unbind, so a second call throws here before any field is
        // touched.
        if (bind == null) throw new IllegalStateException("Bindings already cleared.");
        this.page = null;

        bind.tvTxtamt = null;
        bind.tvOriginTxtamt = null;
        bind.tvCouponNumber = null;
        bind.clMerName = null;
        bind.clResult = null;
        bind.clCardNo = null;
        bind.clOrderTime = null;
        bind.clOrderId = null;
        bind.clOrderTxno = null;

        // The base bindings are released last, after this page's own fields.
        super.unbind();
    }

    @UiThread
    public WalletBillDetailPage_ViewBinding(WalletBillDetailPage bind, View source) {
        // The base class binds and records its own views before this page's fields are filled.
        super(bind, source);

        this.page = bind;
        bind.tvTxtamt = Utils.findRequiredViewAsType(source, R.id.tv_txtamt, "field 'tvTxtamt'", TextView.class);
        bind.tvOriginTxtamt = Utils.findRequiredViewAsType(source, R.id.tv_origin_txtamt, "field 'tvOriginTxtamt'", TextView.class);
        bind.tvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'tvCouponNumber'", TextView.class);
        bind.clMerName = Utils.findRequiredViewAsType(source, R.id.cl_mername, "field 'clMerName'", ConstraintLayout.class);
        bind.clResult = Utils.findRequiredViewAsType(source, R.id.cl_resutl, "field 'clResult'", ConstraintLayout.class);
        bind.clCardNo = Utils.findRequiredViewAsType(source, R.id.cl_cardno, "field 'clCardNo'", ConstraintLayout.class);
        bind.clOrderTime = Utils.findRequiredViewAsType(source, R.id.cl_order_time, "field 'clOrderTime'", ConstraintLayout.class);
        bind.clOrderId = Utils.findRequiredViewAsType(source, R.id.cl_order_id, "field 'clOrderId'", ConstraintLayout.class);
        bind.clOrderTxno = Utils.findRequiredViewAsType(source, R.id.cl_order_txno, "field 'clOrderTxno'", ConstraintLayout.class);
    }
}
