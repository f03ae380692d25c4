/*
 * Shows the signed-in user's identity record from userDataProvider: a card image, seven labelled
 * rows and a submit button. The button's label and enabled state follow the record's verify
 * status. Tapping the image opens it full size, from the server URL or else from a local passport
 * JPEG. When enabled, the button leads to identity verification.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.feature.helper.ImageUrlUtils;
import cn.galravan.xinyu.feature.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;

import com.facebook.drawee.view.SimpleDraweeView;

public class IdentifyInfoPage extends BaseActivity {

	@BindView(R.id.ll_name)
	LinearLayout mLlNameRoot;
	@BindView(R.id.ll_stu_id)
	LinearLayout mLlStuIDRoot;
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView mSdvAvatar;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;
	@BindView(R.id.ll_school)
	LinearLayout mLlSchoolRoot;
	@BindView(R.id.ll_academy)
	LinearLayout mLlAcademyRoot;
	@BindView(R.id.ll_major)
	LinearLayout mLlMajorRoot;
	@BindView(R.id.ll_clazz)
	LinearLayout mLlClazzRoot;
	@BindView(R.id.ll_grade)
	LinearLayout mLlGradeRoot;

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, IdentifyInfoPage.class);
		return intent;
	}

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.my_identify_info);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.my_identify_info;
	}

	@Override
	protected void initView() {
		// One record is read here and passed to both the display and the button setup.
		UserAuthenticate authenticate = userDataProvider.getAuthenticateUser();
		showAuthenticateInfo(authenticate);
		updateSubmitButton(authenticate);
	}

	@Override
	protected void setUpListener() {
		// Clicks only arrive while updateSubmitButton leaves the button enabled.
		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigator.toIdentifyVerifyPage(IdentifyInfoPage.this);
			}
		});
	}

	private void showAuthenticateInfo(UserAuthenticate authenticate) {
		ImageUrlUtils.loadImage(mSdvAvatar, config, authenticate.getImageCard(),
				authenticate.getByteCard());
		// 姓名
		InfoRowHelper.setupInfoRow(mLlNameRoot, new String[] {
				"姓名", authenticate.getName(), "0", "1",
		}, null);

		// 学号
		InfoRowHelper.setupInfoRow(mLlStuIDRoot, new String[] {
				"学号", authenticate.getStudentId(), "0", "0",
		}, null);
		// 学校
		InfoRowHelper.setupInfoRow(mLlSchoolRoot, new String[] {
				"学校", authenticate.getUniv(), "0", "1",
		}, null);
		// 学院
		InfoRowHelper.setupInfoRow(mLlAcademyRoot, new String[] {
				"学院", authenticate.getAcademy(), "0", "1",
		}, null);
		// 专业
		InfoRowHelper.setupInfoRow(mLlMajorRoot, new String[] {
				"专业", authenticate.getMajor(), "0", "1",
		}, null);
		// 年级
		InfoRowHelper.setupInfoRow(mLlGradeRoot, new String[] {
				"年级", authenticate.getGrade(), "0", "1",
		}, null);
		// 班级
		InfoRowHelper.setupInfoRow(mLlClazzRoot, new String[] {
				"班级", authenticate.getClazz(), "0", "0",
		}, null);

		// 查看大图
		mSdvAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A stored URL wins and gets the host prefix. Otherwise the local passport JPEG
				// opens only if that file exists, and when neither is available the tap does
				// nothing.
				if (!StringUtils.isEmpty(authenticate.getImageCard())) {
					navigator.toSinglePhotoBrowsePage(IdentifyInfoPage.this,
							UriUtils.addHostPrefix(authenticate.getImageCard()), null);
				} else {
					if (FileUtils.isExist(config.PASSPORT_JPEG_Path())) {
						navigator
								.toSinglePhotoBrowsePage(IdentifyInfoPage.this, config
								.PASSPORT_JPEG_Path(), null);
					}
				}
			}
		});

	}

	private void updateSubmitButton(UserAuthenticate authenticate) {
		// Status 0, 2 and 3 show a fixed label and disable the button, and 1 enables it with a
		// retry label. Any other value leaves the layout's label and state unchanged.
		switch (authenticate.getVerify()) {
		case 0:
			mBtnSubmit.setText("审核中");
			mBtnSubmit.setEnabled(false);
			break;
		case 1:
			mBtnSubmit.setText("认证失败(点击重新认证)");
			mBtnSubmit.setEnabled(true);
			// Like the listener in setUpListener, this opens identity verification, and whichever
			// is set later stays on the button.
			mBtnSubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					navigator.toIdentifyVerifyPage(IdentifyInfoPage.this);
				}
			});
			break;
		case 2:
			mBtnSubmit.setText("取消认证");
			mBtnSubmit.setEnabled(false);
			break;
		case 3:
			mBtnSubmit.setText("认证通过");
			mBtnSubmit.setEnabled(false);

			break;
		}
	}

}
