/*
 * Fills a header row from an Action. The banner gets the action's banner list through BannerUtils,
 * and two name/tip text pairs are shown. Each of the two action blocks reports its own item action
 * code to the adapter's listener when tapped. The @BindView fields are filled by
 * ActionIV_ViewBinding, which finds each view by id.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.model.entity.element.lx.Action;

import com.youth.banner.Banner;

public class ActionIV extends BaseAdapterItemView4CL<Action> {
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.tv_name_1)
	TextView tvName1;
	@BindView(R.id.tv_tip_1)
	TextView tvTip1;
	@BindView(R.id.cl_action_1)
	ConstraintLayout clAction1;
	@BindView(R.id.tv_name_2)
	TextView tvName2;
	@BindView(R.id.tv_tip_2)
	TextView tvTip2;
	@BindView(R.id.cl_action_2)
	ConstraintLayout clAction2;

	public ActionIV(Context context) {
		super(context);
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_main_header_layout;
	}


	@Override
	public void bind(Action action) {
		// The list goes to BannerUtils only when ListUtils reports it non-empty. Otherwise
		// setBanners is not called and the banner keeps what it already showed.
		if (!ListUtils.isEmpty(action.getBanners())) {
			BannerUtils.setBanners(getContext(), action.getBanners(), banner);
		}

		tvName1.setText(action.getAction1());
		tvName2.setText(action.getAction2());

		tvTip1.setText(action.getTip1());
		tvTip2.setText(action.getTip2());

		// Setting the listener on each bind replaces the earlier one, so a reused view never
		// stacks listeners. The first block sends 1018 and the second sends 1019.
		clAction1.setOnClickListener(v -> {
			notifyItemAction(1018);
		});

		clAction2.setOnClickListener(v -> {
			notifyItemAction(1019);
		});
	}
}
