/*
 * Looks up the scanner's ZBarView when the page is bound and nulls it on unbind, chaining to the
 * base activity binding both times.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class QRScanPage_ViewBinding extends BaseActivity_ViewBinding {
    private QRScanPage target;

    @UiThread
    public QRScanPage_ViewBinding(QRScanPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        QRScanPage target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mZBarView = null;
        super.unbind();
    }

    @UiThread
    public QRScanPage_ViewBinding(QRScanPage target, View source) {
        super(target, source);
        this.target = target;
        // Throws an exception if R.id.zbarview is absent or is of another type.
        target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    }
}
