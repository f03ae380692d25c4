/*
 * Shows an Academic's name as one vertical list row with a white selector background, and reports
 * action code 1001 when the row is tapped.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Academic;

public class ChangeItemView extends BaseAdapterItemView4LL<Academic> {

  @BindView(R.id.appCompatTextView)
  TextView appCompatTextView;
  Context mContext;

  public ChangeItemView(Context context) {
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
  public void bind(Academic academic) {
    appCompatTextView.setText(academic.getName());

    // Set on each bind, so a reused row replaces its earlier listener. Only the code 1001 is
    // passed from here.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        notifyItemAction(1001);
      }
    });
  }
}
