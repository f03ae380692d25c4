/*
 * Fills a fixed four-row info card from a TecUserInfo: name, sex, class name and phone. Each row
 * goes through InfoRowHelper.bindRow with a label, the value and two "0" strings. Its value text
 * is then set to size 17 and colour black_opacity_87. Tapping the card reports action code 1001 to
 * the adapter.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.yx.TecUserInfo;

public class TecUserInfoIV extends BaseAdapterItemView4CL<TecUserInfo> {

	@BindView(R.id.cl_name)ConstraintLayout clName;
	@BindView(R.id.cl_sex)ConstraintLayout clSex;
	@BindView(R.id.cl_clazz)ConstraintLayout clClazz;
	@BindView(R.id.cl_phone)ConstraintLayout clPhone;

	public TecUserInfoIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(
				Constraints.LayoutParams.MATCH_PARENT,
				Constraints.LayoutParams.WRAP_CONTENT
		));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_tec_info_iv;
	}

	@Override
	public void bind(TecUserInfo yxUserInfo) {

		InfoRowHelper.bindRow(getContext(), clName, new String[]{"姓    名", yxUserInfo.getName(), "0", "0"}, null);
		// Size and colour are set after bindRow, so these are the last values this method writes
		// to the value view. The size 17 is in sp, the default unit of setTextSize(float).
		InfoRowHelper.getValueView(clName).setTextSize(17);
		InfoRowHelper.setValueColor(clName, R.color.black_opacity_87);

		// A getSex of 1 selects the first label; every other value, including 0, selects the
		// second.
		InfoRowHelper.bindRow(getContext(), clSex, new String[]{"性    别", yxUserInfo.getSex() == 1 ? "男" : "女", "0", "0"}, null);
		InfoRowHelper.getValueView(clSex).setTextSize(17);
		InfoRowHelper.setValueColor(clSex, R.color.black_opacity_87);

		InfoRowHelper.bindRow(getContext(), clClazz, new String[]{"班    级", yxUserInfo.getClassName(), "0", "0"}, null);
		InfoRowHelper.getValueView(clClazz).setTextSize(17);
		InfoRowHelper.setValueColor(clClazz, R.color.black_opacity_87);

		InfoRowHelper.bindRow(getContext(), clPhone, new String[]{"联系方式",yxUserInfo.getPhone()  , "0", "0"}, null);
		InfoRowHelper.getValueView(clPhone).setTextSize(17);
		InfoRowHelper.setValueColor(clPhone, R.color.black_opacity_87);

		setOnClickListener(
				v->notifyItemAction(1001)
		);
	}
}
