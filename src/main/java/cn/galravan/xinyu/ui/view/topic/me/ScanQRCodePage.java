/*
 * Reads QR codes either live from the camera through a ZBarView or from an image picked from the
 * gallery, then acts on the decoded text according to the scan type given in the intent.
 * "sacn_user_id" sends the text to FeedPresenter.checkAttention, "activity" only resumes scanning,
 * and "unpay" returns the text to the caller and closes the page. Recognition is stopped on each
 * camera hit and restarted after handling, after errors and after a failed camera open. The camera
 * is started in initView and released in onDestroy.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;
import cn.galravan.xinyu.ui.view.behavior.BarPopupWindow;
import cn.galravan.xinyu.ui.view.topic.wallet.WalletMainPage;

import com.google.zxing.Result;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(FeedPresenter.class)
public class ScanQRCodePage extends BaseActivity<FeedPresenter>
        implements QRCodeView.Delegate, XCallBack2Paging {

    @BindView(R.id.zbarview)
    ZBarView zbarview;
    @BindView(R.id.m_btn)
    Button mBtn;
    @BindView(R.id.use_tip)
    Button mBtnUseTip;

    /**
     * Switching on a null String throws NullPointerException, so the intent must carry this extra,
     * as createIntent does.
     */
    String scanType;  //用来区分扫码跳转到哪个页面
    BarPopupWindow popupWindow;  //扫码使用说明的popupWindow
    /**
     * Resolves to "ScanQRCodePage.scan_type".
     */
    private static final String EXTRA_SCAN_TYPE = ScanQRCodePage.class.getSimpleName() + ".scan_type";

    @Override
    protected int getLayoutResId() {//  复写父类初始化布局
        return R.layout.scan_code_layout;
    }

    public static Intent createIntent(Context context, String scan_type) {
        Intent intent = new Intent(context, ScanQRCodePage.class);
        intent.putExtra(EXTRA_SCAN_TYPE, scan_type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        this.scanType = getIntent().getStringExtra(EXTRA_SCAN_TYPE);
    }

    @Override
    protected void initView() {
        // The delegate is set before the camera starts so that results reach onScanQRCodeSuccess;
        // startSpot is what turns on recognition.
        zbarview.setDelegate(this);
        zbarview.startCamera();
        zbarview.showScanRect();
        zbarview.startSpot();
    }

    @Override
    protected void setUpListener() {
        //  支付扫码时隐藏使用说明按钮
        switch (scanType) {
            case "unpay":
                mBtnUseTip.setVisibility(View.GONE);
                break;
        }
        // Opens the image picker with request code 1, whose result is decoded in onActivityResult.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent = new Intent(Intent.ACTION_PICK);
                mIntent.setType("image/*");
                startActivityForResult(mIntent, 1);
            }
        });

        // 点击使用说明
        mBtnUseTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and stored in popupWindow, so the dismiss
                // button always closes the latest one.
                popupWindow = new BarPopupWindow.Builder(ScanQRCodePage.this)
                        .setContentView(R.layout.qr_code_use_tip)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.popup_animation)
                        .setBackgroundAlpha(0.5f)
                        .setOnItemClickListener(new BarPopupWindow.OnItemClickListener2() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The item click only wires up the close button inside the popup's
                                // content view.
                                bindDismissButton(view);
                            }
                        })
                        .setFocusable(true)
                        .build();

                popupWindow.showAsDropDown(mBtnUseTip);
            }
        });
    }


    /**
     * 给PopupWindow布局控件添加监听
     */

    private void bindDismissButton(View relativeLayout) {
        // Looks the button up in the passed popup view.
        final Button button = (Button) relativeLayout.findViewById(R.id.btn_use);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        };
        button.setOnClickListener(listener);
    }

    /**
     * scan results for QR code from the picked image
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is decoded; other codes and a cancelled pick are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    handleScanResult(QRCodeUtil.scanPicResult(this, data));
                    break;
            }
        }
    }

    /**
     * Parse and resolve the scan result Code
     */
    private void handleScanResult(Result result) {
        // QRCodeUtil.scanPicResult returns null when no code was found in the picked image.
        if (result == null) {
            ToastUtils.showShortToast(ScanQRCodePage.this, "未发现二维码");
        } else {
            Log.e("Result---", result.getText().toString());
            handleByScanType(result.getText().toString());
        }
    }

    /**
     * scan results for QR code from the camera
     */

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Called before handling, then handleAndRestart calls startSpot again so scanning resumes for the
        // next code.
        zbarview.stopSpot();
        Log.e("result---", result);
        handleAndRestart(result);
    }

    /**
     * startSpot runs after every scan type, so the camera keeps scanning unless the handler
     * finishes the page.
     */
    private void handleAndRestart(String result) {
        handleByScanType(result);
        zbarview.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A toast is shown and recognition is restarted.
        ToastUtils.showShortToast(ScanQRCodePage.this, "识别错误");
        zbarview.startSpot();
    }

    /**
     * 处理结果
     */
    private void handleByScanType(String name) {
        // Scan types other than these three are ignored.
        switch (scanType) {
            case "sacn_user_id":
                // The outcome comes back through onInvalidateUI or onInvalidateView on success and
                // onError on failure.
                getPresenter().checkAttention(name);
                break;
            case "activity":
                // For "activity", scanning only restarts.
                zbarview.startSpot();
                break;
            case "unpay":
                Log.i("unpay", name);
                Intent intent = new Intent(ScanQRCodePage.this,
                        WalletMainPage.class);
                intent.putExtra("result", name);
                // The caller gets result code 1 rather than RESULT_OK, with the decoded text under
                // the extra "result".
                setResult(1, intent);
                ScanQRCodePage.this.finish();
                break;
        }
    }

    /**
     * Hides the wait dialog, confirms the promotion and closes the page.
     */
    @Override
    public void onInvalidateView(Object data, Object view) {
        hideWaitDialog();
        ToastUtils.showShortToast(this, "成功助力推广大使");
        finish();
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // data must be a BaseEntity; any other type makes the cast throw ClassCastException.
        onFollowSucceed((BaseEntity) data, tag);
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int action) {
        onListActionSucceed((BaseEntity) data, tag, action);
    }

    /**
     * Success returned
     */
    public void onListActionSucceed(BaseEntity data, String tag, int action) {

    }

    /**
     * Restarts recognition, confirms the follow and closes the page.
     */
    public void onFollowSucceed(BaseEntity data, String tag) {
        zbarview.startSpot();
        ToastUtils.showShortToast(ScanQRCodePage.this, "关注成功");
        finish();
    }

    /**
     * Error processing
     */
    @Override
    public void onError(Throwable e, int tag) {
        hideWaitDialog();
        // Only ResultException errors show a message and restart scanning. Codes other than 100,
        // 101, 109 and 104 restart silently, and any other exception only hides the dialog, which
        // leaves recognition stopped.
        if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            switch (resultException.getErrCode()) {
                case 100:
                    ToastUtils.showShortToast(ScanQRCodePage.this, "结果有误，请重新扫描");
                    break;
                case 101:
                    ToastUtils.showShortToast(ScanQRCodePage.this, "请重新扫码");
                    break;
                case 109:
                    ToastUtils.showShortToast(ScanQRCodePage.this, "上传失败，请重新扫码");
                    break;
                case 104:
                    ToastUtils.showShortToast(ScanQRCodePage.this, "该用户已被推广");
                    break;
            }
            zbarview.startSpot();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is stopped before the view releases its own resources.
        zbarview.stopCamera();
        zbarview.onDestroy();
    }
}
