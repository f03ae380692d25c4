/*
 * Draws one picture cell as a square Fresco image with a remove button. Taps go to the owning
 * adapter as action ids: 1005 for the picture and 1006 for remove. The remove button shows only
 * for values that don't contain "http".
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageIV extends BaseAdapterItemView4FL<String> {

	@BindView(R.id.sdv_pic)
	SimpleDraweeView mSdvPic;

	@BindView(R.id.iv_remove)
	AppCompatImageView mIvRemove;

	public ImageIV(Context context) {
		super(context);
	}

	@Override
	public void bind(String o) {
		// One computed size serves as both width and height, so the cell is square.
		int size = SizeUtils.calculateSize(mSdvPic, 32, 4);
		FrescoLoader.with(mSdvPic)
				.width(size)
				.height(size)
				.load(o);

		// Listeners are set on every bind, since the cell may be reused for another value.
		mSdvPic.setOnClickListener(v -> notifyItemAction(1005));
		// A value containing "http" hides the remove button; any other value shows it.
		if (o.contains("http")) {
			mIvRemove.setVisibility(GONE);
		} else {
			mIvRemove.setVisibility(View.VISIBLE);
		}
		mIvRemove.setOnClickListener(new OnClickListener() {//此处应当是点击了图标
			@Override
			public void onClick(View v) {
				notifyItemAction(1006);
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_image_percent100_2;
	}
}
