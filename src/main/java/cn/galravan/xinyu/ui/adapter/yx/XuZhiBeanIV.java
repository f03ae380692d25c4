/*
 * Shows a XuZhiBean as a 48dp, full-width row that holds only its title, hiding the layout's
 * comment view on every bind. Taps go to the adapter as action code 1001.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.XuZhiBean;

public class XuZhiBeanIV extends BaseAdapterItemView4CL<XuZhiBean> {
	@BindView(R.id.tv_title)TextView tvTitle;
	@BindView(R.id.tv_comment)TextView tvComment;

	public XuZhiBeanIV(Context context) {
		super(context);

		setBackgroundResource(R.drawable.sel_item_white_gray);
		setLayoutParams(new Constraints.LayoutParams(
				Constraints.LayoutParams.MATCH_PARENT,
				DimenUtil.dpToPx(context, 48.0f)
		));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_xuzhi_iv;
	}

	@Override
	public void bind(XuZhiBean xuZhiBean) {
		tvTitle.setText(xuZhiBean.getTitle());
		// GONE rather than INVISIBLE, so the hidden comment takes no space inside the fixed 48dp
		// row.
		tvComment.setVisibility(View.GONE);
		setOnClickListener(
				v->notifyItemAction(1001)
		);
	}
}
