/*
 * Shows the signed-in user's identity verification record, read from userDataProvider. The page
 * has a card photo plus rows for name, student number, school, college, major, grade and class,
 * each filled through AppViewUtils.bindInfoRow. The bottom button reflects the verify status: it
 * is disabled with a status label while pending, cancelled or passed, and enabled after a failure.
 * Clicking the button opens the verification page, and clicking the photo opens a single-photo
 * browser for the card image. The record is read once, when the view is built, so changes made
 * elsewhere appear only when the page is opened again.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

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
import cn.galravan.xinyu.model.entity.element.UserAuthenticate;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * describe: 认证信息
 */

public class IdentifyInfoPage extends BaseActivity {
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView mSdvAvatar;
	@BindView(R.id.ll_name)
	LinearLayout mLlNameRoot;
	@BindView(R.id.ll_stu_id)
	LinearLayout mLlStuIDRoot;
	@BindView(R.id.ll_school)
	LinearLayout mLlSchoolRoot;
	@BindView(R.id.ll_academy)
	LinearLayout mLlAcademyRoot;
	@BindView(R.id.ll_major)
	LinearLayout mLlMajorRoot;
	@BindView(R.id.ll_grade)
	LinearLayout mLlGradeRoot;
	@BindView(R.id.ll_clazz)
	LinearLayout mLlClazzRoot;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;

	@Override
	protected CharSequence getTitleName() {
		return getString(R.string.my_identify_info);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.my_identify_info;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, IdentifyInfoPage.class);
	}

	@Override
	protected void initView() {
		// Both helpers dereference authenticate without a check, so the provider must hold a
		// record before this page opens.
		UserAuthenticate authenticate = userDataProvider.getAuthenticateUser();
		showUserInfo(authenticate);
		showVerifyStatus(authenticate);
	}

	@Override
	protected void setUpListener() {
		// This listener can fire only while the button is enabled; the pending, cancelled and
		// passed states disable it.
		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigator.toIdentifyVerifyPage(IdentifyInfoPage.this);
			}
		});
	}

	private void showUserInfo(final UserAuthenticate authenticate) {
		// 头像
		AppViewUtils.loadPassportAvatar(mSdvAvatar, config,
				authenticate.getImageCard(),
				authenticate.getByteCard());
		// 姓名
		AppViewUtils.bindInfoRow(mLlNameRoot,
				new String[]{
						"姓名",
						authenticate.getName(),
						"0",
						"1",
				});
		// 学号
		AppViewUtils.bindInfoRow(mLlStuIDRoot,
				new String[]{
						"学号",
						authenticate.getStudentId(),
						"0",
						"0",
				});
		// 学校
		AppViewUtils.bindInfoRow(mLlSchoolRoot,
				new String[]{
						"学校",
						authenticate.getUniv(),
						"0",
						"1",
				});
		// 学院
		AppViewUtils.bindInfoRow(mLlAcademyRoot,
				new String[]{
						"学院",
						authenticate.getAcademy(),
						"0",
						"1",
				});
		// 专业
		AppViewUtils.bindInfoRow(mLlMajorRoot,
				new String[]{
						"专业",
						authenticate.getMajor(),
						"0",
						"1",
				});
		// 年级
		AppViewUtils.bindInfoRow(mLlGradeRoot,
				new String[]{
						"年级",
						authenticate.getGrade(),
						"0",
						"1",
				});
		// 班级
		AppViewUtils.bindInfoRow(mLlClazzRoot,
				new String[]{
						"班级",
						authenticate.getClazz(),
						"0",
						"0",
				});

		// Prefers the uploaded card image, turned into a full address by UriUtils.addHostPrefix.
		// If none is stored, it shows the local passport JPEG from config when that file exists;
		// otherwise the click does nothing.
		mSdvAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!StringUtils.isEmpty(authenticate.getImageCard())) {
					navigator.toSinglePhotoBrowsePage(IdentifyInfoPage.this,
							UriUtils.addHostPrefix(authenticate.getImageCard()),
							null
					);
				} else if (FileUtils.isExist(
						config.PASSPORT_JPEG_Path())) {
					navigator.toSinglePhotoBrowsePage(IdentifyInfoPage.this,
							config.PASSPORT_JPEG_Path(),
							null
					);
				}
			}
		});
	}

	private void showVerifyStatus(UserAuthenticate authenticate) {
		// An unknown status leaves the button text and enabled state as the layout defines them.
		switch (authenticate.getVerify()) {
			case 0: // 等待
				mBtnSubmit.setText("审核中");
				mBtnSubmit.setEnabled(false);
				break;
			case 1:// 失败
				mBtnSubmit.setText("认证失败(点击重新认证)");
				mBtnSubmit.setEnabled(true);
				// Replaces the listener from setUpListener with one that does the same thing.
				mBtnSubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navigator.toIdentifyVerifyPage(IdentifyInfoPage.this);
					}
				});
				break;
			case 2: // 取消
				mBtnSubmit.setText("取消认证");
				mBtnSubmit.setEnabled(false);
				break;
			case 3:// 成功
				mBtnSubmit.setText("认证通过");
				mBtnSubmit.setEnabled(false);
				break;
			default:

				break;
		}
	}
}
