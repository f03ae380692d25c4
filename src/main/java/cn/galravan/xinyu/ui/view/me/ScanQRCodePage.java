/*
 * Scans QR codes with a ZBar camera view, or decodes one from a gallery image, and acts on the
 * text according to the scan type in the intent. Both paths meet in handleScanResult.
 * "sacn_user_id" sends the text to AttentionPresenter.scanCode, "activity" only resumes scanning,
 * and "unpay" returns the text to the caller with result code 1 and closes. The presenter answers
 * through onInvalidateView or onInvalidateUI, which close the page, or through onError, which
 * shows a message and resumes scanning. A usage-tip popup opens from a button that is hidden for
 * "unpay".
 */
package cn.galravan.xinyu.ui.view.me;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.QRCodeUtil;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.logic.presenter.AttentionPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.ui.behavior.PopupWindowHelper;
import cn.galravan.xinyu.ui.view.wallet.WalletMainPage;

import com.google.zxing.Result;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AttentionPresenter.class)
public class ScanQRCodePage extends BaseActivity<AttentionPresenter> implements QRCodeView.Delegate
        , XCallBack2Paging<SlxyDataPattern> {
    /**
     * 调取相册的值
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1;

    /**
     * Intent extra holding the scan type; getIntentData reads it into scanType, which both
     * setUpListener and handleScanResult switch on.
     */
    private static final String SCAN_TYPE_EXTRA_KEY = ScanQRCodePage.class.getSimpleName() + ".scan_type";

    String scanType;
    @BindView(R.id.zbarview)
    ZBarView zbarview;
    @BindView(R.id.m_btn)
    Button mBtn;
    @BindView(R.id.use_tip)
    Button mBtnUseTip;

    /**
     * Opens the scanner with scan type v, one of the values handleScanResult switches on.
     */
    public static Intent createIntent(Context context, String v) {
        Intent intent = new Intent(context, ScanQRCodePage.class);
        intent.putExtra(SCAN_TYPE_EXTRA_KEY, v);
        return intent;
    }


    /**
     * Rebuilt on each tip-button click. Its dismiss button reads this field only when clicked, and
     * by then build has returned and the field is set.
     */
    PopupWindowHelper scanPopup;

    private void setUpDismissButton(View view) {
        // Looks up btn_use in the inflated popup view passed in.
        view.findViewById(R.id.btn_use)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scanPopup.dismiss();
                    }
                });
    }

    private void handleScanResult(String scanResult) {
        // Any scan type other than these three is ignored.
        switch (scanType) {
            case "sacn_user_id":
                getPresenter().scanCode(scanResult);
                break;
            case "activity":
                zbarview.startSpot();
                break;
            // Hands the text back through setResult with result code 1 in an Intent aimed at
            // WalletMainPage, then finishes.
            case "unpay":
                Intent intent = new Intent(this, WalletMainPage.class);
                intent.putExtra("result", scanResult);
                setResult(1, intent);
                finish();
                break;
            default:
        }
    }

    /**
     * Handles the result, then restarts scanning. For type "activity", handleScanResult only
     * restarts scanning.
     */
    private void handleScanAndRestart(String scanResult) {
        handleScanResult(scanResult);
        zbarview.startSpot();
    }

    @Override
    protected void getIntentData() {
        scanType = getIntent().getStringExtra(SCAN_TYPE_EXTRA_KEY);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.scan_code_layout;
    }

    @Override
    protected void initView() {
        zbarview.setDelegate(this);
        // The delegate is set before the camera, scan frame and spotting start, so results reach
        // this page from the first scan.
        zbarview.startCamera();
        zbarview.showScanRect();
        zbarview.startSpot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 调用相册，并读取二维码
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // QRCodeUtil decodes the picked image; a null result means no code was found,
                    // and handleScanPicResult reports it.
                    Result result = QRCodeUtil.scanPicResult(this, data);
                    handleScanPicResult(result);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the camera and releases the scanner view when the page is destroyed.
        zbarview.stopCamera();
        zbarview.onDestroy();
    }

    @Override
    public void onError(Throwable e, int requestId) {
        hideWaitDialog();
        // Only ResultException is handled here. For any other error the wait dialog is hidden and
        // scanning is not resumed.
        if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            switch (resultException.getErrCode()) {
                case 100:
                    ToastUtils.showShortToast(this, "结果有误，请重新扫描");
                    break;
                case 101:
                    ToastUtils.showShortToast(this, "请重新扫码");
                    break;
                case 104:
                    ToastUtils.showShortToast(this, "该用户已被推广");
                    break;
                case 109:
                    ToastUtils.showShortToast(this, "上传失败，请重新扫码");
                    break;
            }
            // Scanning resumes after every ResultException, including codes that have no message.
            zbarview.startSpot();
        }
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data, String mIdentifyingCode, int count) {

    }

    @Override
    public void onInvalidateView(Object data, Object mIdentifyingCode) {
        hideWaitDialog();
        ToastUtils.showShortToast(this, "成功助力推广大使");
        finish();
    }

    @Override
    protected void setUpListener() {
        // For "unpay" the usage-tip button is hidden, so the popup cannot be opened.
        switch (scanType) {
            case "unpay":
                mBtnUseTip.setVisibility(View.GONE);
                break;
            default:
                break;
        }


        //打开相册
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

            }
        });

        mBtnUseTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is full width, wraps its height and dims the window behind it to half.
                // Touching outside it or pressing btn_use closes it.
                scanPopup = new PopupWindowHelper.PopupBuilder(ScanQRCodePage.this)
                        .contentView(R.layout.qr_code_use_tip)
                        .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .animationStyle(R.style.popup_animation)
                        .dimAmount(0.5f)
                        .setOnViewInflatedListener(new PopupWindowHelper.OnViewInflatedListener() {
                            @Override
                            public void onViewInflated(View view, int layoutResId) {
                                setUpDismissButton(view);
                            }
                        })
                        .outsideTouchable(true)
                        .build();
                scanPopup.showAsDropDown(mBtnUseTip);
            }
        });
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data, String mIdentifyingCode) {
        zbarview.startSpot();
        ToastUtils.showShortToast(this, "关注成功");
        finish();
    }

    /**
     * 处理扫描结果
     *
     * @param result 扫描或者读取二维码返回的结果
     */
    private void handleScanPicResult(Result result) {
        if (null == result) {
            ToastUtils.showShortToast(ScanQRCodePage.this, "未发现二维码");
        } else {
            // Picked-image text goes through the same type dispatch as a camera scan, but no
            // startSpot follows on this path.
            Log.e("Result---", result.getText().toString());
            handleScanResult(result.getText().toString());
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Spotting stops before the result is handled so the code is not reported again meanwhile;
        // handleScanAndRestart starts it again.
        zbarview.stopSpot();
        Log.e("result---", result);
        handleScanAndRestart(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Shows a recognition-error toast and tries spotting again.
        ToastUtils.showShortToast(ScanQRCodePage.this, "识别错误");
        zbarview.startSpot();
    }
}
