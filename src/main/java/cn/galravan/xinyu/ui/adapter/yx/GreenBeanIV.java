/*
 * Shows a GreenBean application as a row with an avatar that opens a photo view when tapped, the
 * student name, college, major and class, a fixed green project label, and a status colored by the
 * remark. bind handles items with and without an image and resets the avatar's image and click
 * listener in each case. This way a recycled row never shows or opens a previous student's photo.
 * Taps elsewhere on the row are reported as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.yx.GreenBean;

import com.facebook.drawee.view.SimpleDraweeView;

public class GreenBeanIV extends BaseAdapterItemView4CL<GreenBean> {

	@BindView(R.id.sdv_avatar) SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name) TextView tvName;
	@BindView(R.id.tv_stu_number) TextView tvStuNumber;
	@BindView(R.id.tv_major_clazz) TextView tvMajorClazz;
	@BindView(R.id.tv_project) TextView tvProject;
	@BindView(R.id.tv_status) TextView tvStatus;

	/**
	 * One Navigator is created per item view and reused across binds for the photo-view
	 * navigation.
	 */
	Navigator navigator = new Navigator();

	public GreenBeanIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_green_iv;
	}

	@Override
	public void bind(GreenBean data) {

		// StringUtils.isEmpty on the image URL decides between loading it and showing the
		// placeholder avatar.
		if (!StringUtils.isEmpty(data.getImage())) {
			FrescoLoader.with(sdvAvatar)
					.load(data.getImage());

			// On a recycled row that now has no image, the else branch clears this listener
			// from an earlier bind.
			sdvAvatar.setOnClickListener(v -> {
				navigator.navigateToPhotoView(getContext(), data.getImage(), sdvAvatar);
			});
		} else {
			FrescoLoader.with(sdvAvatar)
					.placeholder(R.mipmap.ic_sh_placeholder_avatar);
			// A null URI drops any image loaded for an earlier item, so the placeholder shows
			// through.
			sdvAvatar.setImageURI((String) null);
			sdvAvatar.setOnClickListener(null);
		}
		tvName.setText(data.getStudentName());
		tvStuNumber.setText(getContext().getString(R.string.yx_green_college, data.getCollegeName()));
		// Major and class are joined with no separator before formatting. For example, "Math" and
		// "Class 2" become "MathClass 2" inside the yx_green_major_clazz string.
		tvMajorClazz.setText(getContext().getString(R.string.yx_green_major_clazz, data.getMajorName() + data.getClassName()));
		tvProject.setText("绿色通道");
		tvProject.setTextColor(ContextCompat.getColor(getContext(), R.color.green));

		// Only the exact remark "通过" is colored blue_200. Any other value, including null, turns
		// red_300.
		if (TextUtils.equals(data.getRemark(), "通过")) {
			tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_200));
		} else {
			tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red_300));
		}
		tvStatus.setText(data.getRemark());
		setOnClickListener(v -> {
			notifyItemAction(1001);
		});
	}
}
