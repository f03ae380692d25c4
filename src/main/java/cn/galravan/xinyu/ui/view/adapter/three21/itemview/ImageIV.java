/*
 * Item view that shows one picture as a square Fresco image with a remove button. It reports taps
 * to its adapter as action codes: 1005 for the picture and 1006 for the remove button.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.KeyBoardUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageIV extends BaseAdapterItemView4FL<String> {

  Context context;

  @BindView(R.id.sdv_pic)
  SimpleDraweeView mSdvPic;
  @BindView(R.id.iv_remove)
  AppCompatImageView mIvRemove;

  public ImageIV(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_image_percent100_2;
  }

  @Override
  public void bindData(String data) {
    // The same value is used for both width and height below, so the loaded image is square.
    int width4Equie = KeyBoardUtils.getEqualWidth(mSdvPic, 40, 4);
    FrescoLoader
        .with(mSdvPic)
        .width(width4Equie)
        .height(width4Equie)
        .load(data);
    mSdvPic
        .setOnClickListener(v -> notifyAction(1005));
    // remote images cannot be removed
    if (data.contains("http")) {
      mIvRemove
          .setVisibility(View.GONE);
    } else {
      mIvRemove
          .setVisibility(View.VISIBLE);
    }
    mIvRemove.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        notifyAction(1006);
      }
    });
  }
}
