/*
 * Activity that shows the signed-in account's QR code beside the passed-in user's avatar, and
 * opens the scanner when the button is pressed. newIntent packs a User as a Parcelable extra,
 * getIntentData reads it back, and initView uses it, so getIntentData has to run before initView.
 * initView loads the avatar, encodes accountManager.getIdentity() as an 800 by 800 QR bitmap, and,
 * when the avatar URI is already in the Fresco cache, decodes that file and draws it scaled into
 * the centre of the code.
 */
package cn.galravan.xinyu.ui.view.topic.me;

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

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.util.text.StringUtils;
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

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyQRCodePage extends BaseActivity {

    /**
     * Built from the class name, so newIntent and getIntentData share the same key.
     */
    private static final String EXTRA_USER = MyQRCodePage.class.getSimpleName() + ".User";
    @BindView(R.id.m_btn)
    Button mBtn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;

    User user;

    @Override
    protected CharSequence getTitleName() {
        return "我的二维码";
    }

    @Override
    protected void setUpToolbarIndicator() {
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setHomeAsUpIndicator( R.mipmap.ic_back_white );
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onBackPressed();
            }
        } );
    }

    public static Intent newIntent( Context context, User user ) {
        Intent i = new Intent( context, MyQRCodePage.class );
        i.putExtra( EXTRA_USER, user );
        return i;
    }

    @Override
    protected void getIntentData() {
        user = getIntent().getParcelableExtra( EXTRA_USER );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_qr_code;
    }

    @Override
    protected void initView() {
        // A non-empty icon is loaded with the host prefix added; otherwise a local avatar JPEG is
        // used if it exists, and if neither applies the view is left unchanged.
        if (!StringUtils.isEmpty( user.getIicon() )) {
            FrescoLoader.with( mSdvAvatar ).load( UriUtils.addHostPrefix( user.getIicon() ) );
        } else {
            if (FileUtils.isExist( config.AVATAR_JPEG_PATH() )) {
                FrescoLoader.with( mSdvAvatar ).load( config.AVATAR_JPEG_PATH() );
            }
        }

        // The code encodes the account identity, not a field of the passed user.
        Bitmap qrCode = createQRCode( accountManager.getIdentity(), 800, 800 );
        // The URI is built even when the icon is empty, and the cache check below decides whether
        // a logo is merged.
        Uri uri = Uri.parse( UriUtils.addHostPrefix( user.getIicon() ) );

        if (FrescoLoader.isCached( uri )) {
            File mFile = FrescoLoader.getCachedFile( uri );
            Bitmap bitmap = BitmapFactory.decodeFile( mFile.getAbsolutePath() );
            Bitmap qrImage = mergeLogo( qrCode, bitmap );
            ivQrCode.setImageBitmap( qrImage );
        } else {
            ivQrCode.setImageBitmap( qrCode );
        }
    }

    @Override
    protected void setUpListener() {
        mBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                navigator.toScanQRCodePage( MyQRCodePage.this, "sacn_user_id", -1 );
            }
        } );
    }

    private Bitmap createQRCode( String str, int width, int height ) {
        BitMatrix bitMatrix = null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Level H is the highest QR error correction, which leaves room for the logo that
            // mergeLogo draws over the centre.
            hints.put( EncodeHintType.CHARACTER_SET, "utf-8" );
            hints.put( EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H );
            bitMatrix = new QRCodeWriter().encode( str, BarcodeFormat.QR_CODE, width, height, hints );
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Pixels are stored row by row, so module (x, y) goes to y * width + x; with width 800,
        // (3, 2) is index 1603. Set modules become opaque black and all others opaque white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get( x, y )) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        bitmap.setPixels( pixels, 0, width, 0, 0, width, height );

        return bitmap;
    }

    /**
     *  将LOGO缩放后绘制在二维码中心
     */
    private Bitmap mergeLogo( Bitmap barcode, Bitmap logo ) {
        Bitmap mainBitmap = barcode;
        Bitmap subBitmap = logo;
        int mainWidth = mainBitmap.getWidth();
        int mainHeight = mainBitmap.getHeight();
        // A zero-sized code gives null, and a zero-sized logo returns the code unchanged.
        if (0 == mainWidth || 0 == mainHeight) {
            return null;
        }
        int subWidth = subBitmap.getWidth();
        int subHeight = subBitmap.getHeight();
        if (0 == subWidth || 0 == subHeight) {
            return mainBitmap;
        }

        // ratio scales the logo to a fifth of the code's width: an 800-wide code and a 400-wide
        // logo give 0.4, so the logo is drawn 160 pixels wide.
        float ratio = mainWidth * 1.0F / 5 / subWidth;

        Bitmap newBitmap =
                Bitmap.createBitmap( mainWidth, mainHeight, Bitmap.Config.ARGB_8888 );
        try {
            Canvas canvas = new Canvas( newBitmap );
            canvas.drawBitmap( mainBitmap, 0, 0, null );

            // Scaling about the canvas centre and then centring the logo in unscaled coordinates
            // keeps it centred: at left 200 the 400-wide logo spans 200 to 600, and scaled by 0.4
            // about 400 it lands at 320 to 480.
            canvas.scale( ratio, ratio, mainWidth / 2, mainHeight / 2 );

            int left = (mainWidth - subWidth) / 2;
            int top = (mainHeight - subHeight) / 2;
            canvas.drawBitmap( subBitmap, left, top, null );
            canvas.save( Canvas.ALL_SAVE_FLAG );
            canvas.restore();
        } catch (Exception e) {
            newBitmap = null;
            e.getStackTrace();
        }
        return newBitmap;
    }
}
