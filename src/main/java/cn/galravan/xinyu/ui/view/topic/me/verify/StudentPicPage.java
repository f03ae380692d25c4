/*
 * Full-screen camera screen that returns a captured photo to its caller. The take button asks
 * CameraSurfaceView to shoot, and its callback puts the photo's path under the "uri" extra, sets
 * RESULT_OK and finishes. Close finishes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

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

/**
 * describe: 自定义拍照
 */
public class StudentPicPage extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.photo_view)
	CameraSurfaceView photo_view;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_custom_takephoto;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, StudentPicPage.class);
	}

	/**
	 * set full screen
	 */
	@Override
	protected void setContentViewBefore() {
		super.setContentViewBefore();
		// Hides the status bar so the camera preview fills the screen; it runs in the hook before
		// the content view is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	@OnClick({R.id.take_bt, R.id.close})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:
				finish();
				break;
			case R.id.take_bt:
				photo_view.takePhoto(new CameraSurfaceView.PhotoCallback() {
					@Override
					public void onPhotoTaken(Uri uri) {
						Intent intent = new Intent();
						// Only the path part of the Uri is returned, so callers read a file path
						// string rather than a Uri.
						intent.putExtra("uri", uri.getPath());
						setResult(RESULT_OK, intent);
						finish();
					}
				});
				break;

		}
	}
}
