/*
 * Builds a fixed-height, full-width form row from common_form_access_bar with a selectable white
 * background. bind sets only the name text and reports action 1001 on tap. The value, arrow and
 * divider fields are bound by ButterKnife but are not changed here.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Clazz;

public class ClazzIV extends BaseAdapterItemView4LL<Clazz> {

  @BindView(R.id.tv_value)TextView tvValue;
  @BindView(R.id.iv_arrow)ImageView ivArrow;
  @BindView(R.id.tv_name)TextView tvName;
  @BindView(R.id.v_divider)View vDivider;

  public ClazzIV(Context context) {
    super(context);
    setBackgroundResource(R.drawable.sel_item_white);
    // The height is fixed at 56dp converted to pixels, so every row has the same height whatever
    // its text.
    setLayoutParams(
        LayoutParams.MATCH_PARENT,
        DensityUtils.dp2px(context, 56.0f)
    );
  }

  @Override
  public int getLayoutId() {
    return R.layout.common_form_access_bar;
  }

  @Override
  public int getOrientation() {
    // The children from the layout are stacked vertically.
    return LinearLayout.VERTICAL;
  }

  @Override
  public void bind(Clazz clazz) {
    tvName.setText(clazz.getName());

    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyItemAction(1001);
      }
    });
  }
}
