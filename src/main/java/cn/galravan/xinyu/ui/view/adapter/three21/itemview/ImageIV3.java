/*
 * Item view showing one picture as a square Fresco image with a remove button that is shown
 * whatever the source string is. Taps on the picture report action 1005, and taps on the remove
 * button report 1006.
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

public class ImageIV3 extends BaseAdapterItemView4FL<String> {

  @BindView(R.id.sdv_pic)
  SimpleDraweeView mSdvPic;
  @BindView(R.id.iv_remove)
  AppCompatImageView mIvRemove;
  Context context;

  public ImageIV3(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_image_percent100_2;
  }

  @Override
  public void bindData(String data) {
    int width4Equie = KeyBoardUtils.getEqualWidth(mSdvPic, 40, 4);
    FrescoLoader
        .with(mSdvPic)
        .width(width4Equie)
        .height(width4Equie)
        .load(data);
    mSdvPic
        .setOnClickListener(v -> notifyAction(1005));

    // Visibility is set on every bind, so a reused view cannot keep a hidden button.
    mIvRemove.setVisibility(View.VISIBLE);
    mIvRemove.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        notifyAction(1006);
      }
    });
  }
}
