/*
 * Full-screen camera activity that takes one photo and hands its file path back to the caller.
 * Taps on the close and shutter views reach onClick, which either finishes with no result or asks
 * the CameraSurfaceView for a photo and finishes with RESULT_OK once it is taken.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.widget.customview.CameraSurfaceView;

public class StudentPicPage extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.photo_view)
    CameraSurfaceView photo_view;

    public static Intent createIntent(Context context) {
        return new Intent(context, StudentPicPage.class);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_takephoto;
    }

    @OnClick({R.id.close, R.id.take_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.take_bt:
                // The photo arrives asynchronously through this callback, so the activity stays
                // open until onPhotoTaken runs.
                photo_view.takePhoto(new CameraSurfaceView.PhotoCallback() {
                    @Override
                    public void onPhotoTaken(Uri photoUri) {
                        Intent intent = new Intent();
                        // Stores Uri.getPath(), a plain path rather than the whole Uri string,
                        // under the key "uri". The caller reads it back as a String.
                        intent.putExtra("uri", photoUri.getPath());
                        setResult(RESULT_OK, intent);
                        finish();
                    }


                    @Override
                    public void onError(String message) {

                    }
                });
                break;
        }
    }
    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
