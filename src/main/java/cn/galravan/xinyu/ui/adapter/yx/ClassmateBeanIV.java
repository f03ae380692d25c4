/*
 * Binds a ClazzMateBean to a classmate row showing an avatar, a name, a sex label in tvStuNumber,
 * a major and a red or gray registration status. Every view is written on each bind, including the
 * color in both status branches, so a recycled row keeps nothing from its previous item. Taps on
 * the row are reported as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.ClazzMateBean;

import com.facebook.drawee.view.SimpleDraweeView;

public class ClassmateBeanIV extends BaseAdapterItemView4CL<ClazzMateBean> {

	@BindView(R.id.sdv_avatar) SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name) TextView tvName;
	@BindView(R.id.tv_stu_number) TextView tvStuNumber;
	@BindView(R.id.tv_major) TextView tvMajor;
	@BindView(R.id.tv_baodao) TextView tvBaodao;

	public ClassmateBeanIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_classmate_iv;
	}

	@Override
	public void bind(ClazzMateBean data) {
		if (data.get_iconResId() != 0) {
			sdvAvatar.setImageResource(data.get_iconResId());
		} else {
			FrescoLoader.with(sdvAvatar)
					.load(data.getStu_img());
		}

		tvName.setText(data.getStudent_name());
		// student_sex 1 gives "男". Any other value, whether 0 or 2, gives "女".
		tvStuNumber.setText(data.getStudent_sex() == 1 ? "男" : "女");
		tvMajor.setText(data.getProfession());

		// TextUtils.equals tolerates null, so a null is_reality falls to the gray "未报到" branch
		// just like "0" does. Only the exact string "1" shows the red "已报到".
		if (TextUtils.equals(data.getIs_reality(), "1")) {
			tvBaodao.setText("已报到");
			tvBaodao.setTextColor(ContextCompat.getColor(getContext(), R.color.red_700));
		} else {
			tvBaodao.setText("未报到");
			tvBaodao.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_500));
		}

		setOnClickListener(v -> {
			notifyItemAction(1001);
		});
	}
}
