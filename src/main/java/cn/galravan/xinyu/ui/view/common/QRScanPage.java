/*
 * Full-screen scanner activity. initView opens the camera preview and starts recognition. The
 * first decoded string goes back to the caller as an activity result, and then the page finishes.
 */
package cn.galravan.xinyu.ui.view.common;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

/**
 * @描述：二维码扫描辅助类
 */
public class QRScanPage extends BaseActivity implements QRCodeView.Delegate {
    /**
     * The caller reads the decoded text from the RESULT_OK intent under this key,
     * "QRScanPage.Extra_Scan_Result".
     */
    public static String EXTRA_SCAN_RESULT = QRScanPage.class.getSimpleName() + ".Extra_Scan_Result";

    @BindView(R.id.zbarview) ZBarView mZBarView;

    public static Intent newIntent(Context context) {
        return new Intent(context, QRScanPage.class);
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initView() {
        mZBarView.setDelegate(this);
        mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZBarView.startSpot(); // 开始识别
    }

    @Override
    protected void onDestroy() {
        mZBarView.stopSpot(); // 停止识别
        mZBarView.stopCamera();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        // Stops recognition before the result is returned; the camera itself is stopped later in
        // onDestroy.
        mZBarView.stopSpot();

        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_SCAN_RESULT, result);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // On camera failure only a toast is shown; the page stays open and no result is set.
        Toast.makeText(this, "二维码识别错误！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_qr;
    }
}
