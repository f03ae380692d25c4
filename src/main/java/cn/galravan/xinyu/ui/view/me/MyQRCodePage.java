/*
 * Shows the user's avatar and a QR code that encodes the account identity, and draws that avatar
 * in the middle of the code when its image is already in the Fresco disk cache. createIntent
 * stores the User as a parcelable extra, getIntentData reads it back, and initView then reads its
 * icon path, so the extra has to be present before the views are set up. createQrBitmap renders
 * the code as an 800 by 800 black-on-white bitmap. overlayAvatarOnQrBitmap draws the scaled avatar
 * onto a copy of it. The button opens the scan page.
 */
package cn.galravan.xinyu.ui.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.User;

import com.facebook.drawee.view.SimpleDraweeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class MyQRCodePage extends BaseActivity {

    /**
     * The key is the simple class name plus ".User". createIntent and getIntentData both use it,
     * so the two sides always agree on it.
     */
    private static final String userExtraKey
            = MyQRCodePage.class.getSimpleName() + ".User";

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.m_btn)
    Button mBtn;


    /**
     * Filled by getIntentData from the launching intent. initView reads its icon path both for the
     * avatar and for the cache lookup.
     */
    User user;

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, MyQRCodePage.class);
        intent.putExtra(userExtraKey, user);
        return intent;
    }

    @Override
    protected void getIntentData() {
        user = getIntent().getParcelableExtra(userExtraKey);
    }

    @Override
    protected void initView() {
        // The avatar comes from the user's remote icon, with the host prefixed, when one is set.
        // Otherwise it comes from the locally saved avatar JPEG if that file exists. With neither,
        // the view keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(user.getIicon())) {
            FrescoLoader.with(mSdvAvatar).load(UriUtils.addHostPrefix(user.getIicon()));
        } else if (FileUtils.isExist(config.AVATAR_JPEG_PATH())) {
            FrescoLoader.with(mSdvAvatar).load(config.AVATAR_JPEG_PATH());
        }

        Bitmap bitmap;

        // The code encodes accountDataManager.getIdentity(), not a field of the User passed in the
        // intent.
        bitmap = createQrBitmap(accountDataManager.getIdentity(), 800, 800);


        // The URI is built from the same host-prefixed path given to the loader above, so the
        // cache check refers to that image.
        final Uri uri = Uri.parse(UriUtils.addHostPrefix(user.getIicon()));
        // Put the avatar in the middle of the code only when its image is already cached
        if (FrescoLoader.isInDiskCache(uri)) {
            final Bitmap bitmap1 = overlayAvatarOnQrBitmap(bitmap,
                    BitmapFactory.decodeFile(FrescoLoader.getCachedFile(uri).getAbsolutePath()));
            ivQrCode.setImageBitmap(bitmap1);
        } else {
            ivQrCode.setImageBitmap(bitmap);
        }


    }

    @Override
    protected void setUpListener() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the scanner page, passing this activity, the tag string and -1 as they
                // stand.
                navigator.toScanQRCodePage(MyQRCodePage.this, "sacn_user_id", -1);
            }
        });
    }

    @Override
    protected void setUpToolbarIndicator() {
        // Shows a white back arrow. The click goes through onBackPressed, so it acts like the
        // system back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected CharSequence getTitleName() {
        return "我的二维码";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_qr_code;
    }


    /**
     * The code is encoded as UTF-8 with error correction level H, the highest QR level, which
     * tolerates roughly 30 percent damaged codewords. That is what lets an avatar covering the
     * centre still scan: at one fifth of the width it covers about 4 percent of the area.
     */
    private Bitmap createQrBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        BitMatrix bitMatrix = null;
        try {
            // 生成二维码
            bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The pixel array is row-major with index y * width + x. For example, with width 800 the
        // module at (3, 2) is index 1603. Set modules become opaque black and the rest opaque
        // white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        // setPixels with a stride of width copies the whole array into the new ARGB_8888 bitmap in
        // one call.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * @param qrBitmap 生成的二维码图片
     * @param avatar   logo图片
     * @return bitmap
     */
    private Bitmap overlayAvatarOnQrBitmap(Bitmap qrBitmap, Bitmap avatar) {
        // A QR bitmap with a zero dimension gives null. An avatar with a zero dimension gives the
        // QR bitmap back unchanged. Otherwise the result is a new bitmap and the input is left as
        // it was.
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoWidth = avatar.getWidth();
        int logoHeight = avatar.getHeight();
        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        // The scale makes the avatar one fifth of the QR width, and using the same factor for both
        // axes keeps its aspect ratio. Example: with an 800 px code and a 400 px avatar, 800 / 5 /
        // 400 = 0.4, so the avatar is drawn 160 px wide.
        float scaleFactor = qrWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight,
                Bitmap.Config.ARGB_8888);
        // Any exception while drawing makes the method return null instead of a partial image.
        try {
            Canvas canvas = new Canvas(bitmap);
            // The QR is drawn before the canvas is scaled, so it fills the bitmap at full size.
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling pivots on the centre, so an avatar centred in unscaled coordinates stays
            // centred. Example: a 400 px avatar on 800 px spans 200 to 600, and at 0.4 around 400
            // that becomes 320 to 480.
            canvas.scale(scaleFactor, scaleFactor, qrWidth / 2, qrHeight / 2);
            canvas.drawBitmap(avatar, (qrWidth - logoWidth) / 2, (qrHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }


}
