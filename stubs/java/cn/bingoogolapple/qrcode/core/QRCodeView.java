/*
 * Stand-in for BGAQRCode-Android zbar (bingoogolapple, cn.bingoogolapple:bga-qrcode-zbar), which
 * no reachable registry serves. Needs the camera and the native zbar decoder, neither of which is
 * here: opening the camera reports the camera error to the delegate and nothing is ever scanned.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** No camera can be opened here: the delegate hears onScanQRCodeOpenCameraError. */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
    }

    public void showScanRect() {
    }

    /**
     * Does nothing here, so onScanQRCodeSuccess never fires; the library starts decoding frames.
     */
    public void startSpot() {
    }

    public void stopSpot() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
