/*
 * Displays a resident's avatar and five labelled profile fields, each formatted through a string
 * resource template. When an image is present, the compressed version is loaded and tapping the
 * avatar opens the full image in a photo viewer. Otherwise a placeholder avatar is shown. The row
 * itself takes taps but does nothing with them.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;

import com.facebook.drawee.view.SimpleDraweeView;

public class HousePersonInfoIV extends BaseAdapterItemView4CL<
		HouseStuInfo> {

	@BindView(R.id.sdv_avatar)
	SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_stu_number)
	TextView tvStuNumber;
	@BindView(R.id.tv_academy)
	TextView tvAcademy;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_clazz)
	TextView tvClazz;

	Navigator navigator = new Navigator();

	public HousePersonInfoIV(Context context) {
		super(context);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getLayoutId() {
		return R.layout.sh_house_person_iv;
	}

	@Override
	public void bind(HouseStuInfo data) {
		// Both tags are reset to an empty string on every bind, so a recycled view carries no tag
		// values from its previous item.
		setTag(R.id.id, "");
		setTag(R.id.id2, "");

		// Presence is tested on getImage, while the thumbnail comes from getCompress and the
		// viewer receives getImage.
		if (!StringUtils.isEmpty(data.getImage())) {
			FrescoLoader.with(sdvAvatar).load(data.getCompress());
			// The click listener is set only when there is an image and cleared otherwise, so a
			// recycled view does not keep an old listener on the avatar.
			sdvAvatar.setOnClickListener(view -> {
				navigator.navigateToPhotoView(getContext(), data.getImage(), sdvAvatar);
			});
		} else {
			// Setting a null URI clears any image left from a previous bind, so the placeholder
			// shows.
			FrescoLoader.with(sdvAvatar).placeholder(R.mipmap.ic_sh_placeholder_avatar);
			sdvAvatar.setImageURI((String) null);
			sdvAvatar.setOnClickListener(null);
		}

		// Each template takes one argument, the matching field of the data.
		tvName.setText(getContext().getString(R.string.sh_house_name_tip, data.getName()));
		tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip, data.getStuid()));
		tvAcademy.setText(getContext().getString(R.string.sh_house_academy_tip, data.getDepartment()));
		tvMajor.setText(getContext().getString(R.string.sh_house_major_tip, data.getProfession()));
		tvClazz.setText(getContext().getString(R.string.sh_house_clazz_tip, data.getClasses()));

		// An empty listener makes the row clickable, so taps land on it without any action.
		setOnClickListener(view -> {
		});
	}
}
