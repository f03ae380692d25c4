/*
 * Full-screen camera screen built on a CameraSurfaceView. Before the layout is set, the window is
 * made fullscreen with a translucent status bar. Clicks on the close and capture buttons are
 * routed by ButterKnife to onClick. Close finishes without setting a result, so the caller
 * receives RESULT_CANCELED. Capture asks the view to take a photo and, once its Uri arrives,
 * returns the photo's path to the caller.
 */
package cn.galravan.xinyu.ui.view.topic.me.custom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.customview.CameraSurfaceView;
import cn.galravan.xinyu.common.util.StatusBarUtils;

/**
 *<pre>
 *    desc   : 自定义拍照页面
 *</pre>
 */
public class CustomTakePhotoActivity extends BaseActivity implements
        View.OnClickListener {
    @BindView(R.id.photo_view)
    CameraSurfaceView photo_view;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.take_bt)
    ImageView take_bt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_takephoto;
    }

    @Override
    protected void setContentViewBefore() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.translucentStatusBar(this, true);
    }

    @Override
    @OnClick({R.id.close, R.id.take_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.take_bt:
                photo_view.takePhoto(new CameraSurfaceView.OnTakePhotoListener() {
                    @Override
                    public void photoUri(String uri) {

                    }

                    @Override
                    public void photoUri(Uri uri) {
                        Intent intent = new Intent();
                        // The extra holds the Uri's path as a String, not the Uri itself, so
                        // callers must read "uri" as a String.
                        intent.putExtra("uri", uri.getPath());
                        // The result is set before finish() so that it reaches the calling
                        // activity.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }
    }
}
