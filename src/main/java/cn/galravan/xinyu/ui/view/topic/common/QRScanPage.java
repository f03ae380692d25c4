/*
 * Activity that scans a QR code with a full-screen ZBarView camera view and returns the decoded
 * text to its caller. initView sets this activity as the delegate and starts the camera and
 * spotting, and onDestroy stops both. The first successful scan is returned with RESULT_OK under
 * EXTRA_SCAN_RESULT and the activity finishes.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class QRScanPage extends BaseActivity
implements QRCodeView.Delegate {

	/**
	 * Callers read the scanned text from the result intent using this key.
	 */
	public static String EXTRA_SCAN_RESULT = QRScanPage.class.getSimpleName()
			+ ".Extra_Scan_Result";

	@BindView(R.id.zbarview)
	ZBarView mZBarView;

	public static Intent newIntent(Context context) {
		return new Intent(context, QRScanPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_qr;
	}

	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void initView() {
		// The delegate is set before spotting starts so that the first decode reaches
		// onScanQRCodeSuccess.
		mZBarView.setDelegate(this);
		mZBarView.startCamera();
		mZBarView.startSpot();
	}

	@Override
	protected void onDestroy() {
		mZBarView.stopSpot();
		mZBarView.stopCamera();
		super.onDestroy();
	}

	@Override
	public void onScanQRCodeSuccess(String result) {
		// Spotting stops first so that no further decodes arrive while the result is set and the
		// activity finishes.
		mZBarView.stopSpot();
		Intent intent = new Intent();
		intent.putExtra(EXTRA_SCAN_RESULT, result);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onScanQRCodeOpenCameraError() {
		// A camera failure only shows a toast; the activity stays open and sets no result.
		Toast.makeText(this, "二维码识别错误！", Toast.LENGTH_SHORT).show();
	}
}
