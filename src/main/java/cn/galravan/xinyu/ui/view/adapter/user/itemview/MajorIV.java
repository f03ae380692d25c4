/*
 * Shows a Major's name as one vertical list row on the shared me_change_item layout with a white
 * selector background, and reports action code 1001 when tapped.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Major;

public class MajorIV extends BaseAdapterItemView4LL<Major> {

  @BindView(R.id.appCompatTextView)
  TextView appCompatTextView;
  Context  mContext;

  public MajorIV(Context context) {
    super(context);
    mContext = context;
    setBackgroundResource(R.drawable.sel_item_white);
  }

  @Override
  public int getOrientation() {
    return VERTICAL;
  }

  @Override
  public int getLayoutId() {
    return R.layout.me_change_item;
  }

  @Override
  public void bind(Major major) {
    appCompatTextView.setText(major.getName());

    // A new listener is made on every bind, so a recycled row drops the one from its previous
    // item.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        notifyItemAction(1001);
      }
    });
  }
}
