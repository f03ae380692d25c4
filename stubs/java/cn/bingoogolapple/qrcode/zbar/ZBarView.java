/*
 * Stand-in for BGAQRCode-Android zbar (bingoogolapple, cn.bingoogolapple:bga-qrcode-zbar), which
 * no reachable registry serves. Needs the camera and the native zbar decoder, neither of which is
 * here: opening the camera reports the camera error to the delegate and nothing is ever scanned.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
