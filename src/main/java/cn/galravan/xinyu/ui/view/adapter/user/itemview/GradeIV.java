/*
 * Shows a GradeValue's value text as one vertical list row on the same me_change_item layout as
 * ChangeItemView and MajorIV, and reports action code 1001 on tap.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.GradeValue;

public class GradeIV extends BaseAdapterItemView4LL<GradeValue> {

  @BindView(R.id.appCompatTextView)
  AppCompatTextView appCompatTextView;
  Context mContext;

  public GradeIV(Context context) {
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
  public void bind(GradeValue gradeValue) {
    appCompatTextView.setText(gradeValue.getValue());

    // Replaced on each bind, so a reused row never keeps the listener of its earlier item.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyItemAction(1001);
      }
    });
  }
}
