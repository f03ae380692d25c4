/*
 * Binds the zbarview view of QRScanPage to mZBarView when the binding is built, and clears that
 * field after the base binding unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class QRScanPage_ViewBinding<T extends QRScanPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public QRScanPage_ViewBinding(T target, View source) {
		super(target, source);
		// This throws if no view with the zbarview id exists or if it is not a ZBarView.
		target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();
		// target is the local taken before super.unbind(), so this still works if the base binding
		// drops its reference.
		target.mZBarView = null;
	}
}
