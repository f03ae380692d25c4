package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

/**
 * Placeholder row whose Integer picks how the icon is shown.
 */
public class ViewStateIV extends BaseAdapterItemView4RL<Integer> {
	@BindView(R.id.iv_icon)	ImageView	ivIcon;
	@BindView(R.id.tv_err)	TextView tvErr;

	public ViewStateIV(Context context) {
		super(context);
		initLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_custom_state;
	}

	@Override
	public void bindData(Integer state) {
		// A null state throws when it is unboxed. Values other than 1 and 2 leave the icon as it
		// was, and state 1 shows a view that state 2 hid.
		switch (state) {
			case 1:

				ivIcon.setVisibility(View.VISIBLE);
				ivIcon.setBackgroundResource(R.drawable.ic_reload);

				break;
			case 2:

				ivIcon.setVisibility(View.GONE);
				break;
		}
	}
}
