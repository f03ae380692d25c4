/*
 * Square picture item that is itself the Fresco image view rather than a layout holding one. It
 * stretches to the parent width, shows a placeholder drawable until the image loads, and reports
 * taps as action 1005.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.iv.fresco.FrescoHierarchy;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.KeyBoardUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4SDV;
import cn.galravan.xinyu.R;

public class ImageIV2 extends BaseAdapterItemView4SDV<String> {

  public ImageIV2(Context context) {
    super(context);
    initLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void initPlaceholder() {
    // The hierarchy is built from the view's own resources and set once, while bindData only
    // changes what gets loaded.
    FrescoHierarchy.Builder builder = new FrescoHierarchy.Builder(getContext().getResources());
    builder.setPlaceholder(R.drawable.ic_placeholder);
    setHierarchy(builder.build());
  }

  @Override
  public void bindData(String data) {
    int width4Equie = KeyBoardUtils.getEqualWidth(this, 40, 4);
    FrescoLoader
        .with(this)
        .width(width4Equie)
        .height(width4Equie)
        .load(data);
    // A fresh listener replaces the earlier one each time the view is rebound.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyAction(1005);
      }
    });
  }
}
