/*
 * Square picture cell like ImageIV, except that the remove button is always shown. Taps go to the
 * owning adapter as action 1005 for the picture and 1006 for remove.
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
	public void bind(String o) {
		// Width and height share one computed size, so the picture is square.
		int size = SizeUtils.calculateSize(mSdvPic, 40, 4);
		FrescoLoader.with(mSdvPic)
				.width(size)
				.height(size)
				.load(o);

		// Listeners are reattached on each bind, because the cell can be reused for another value.
		mSdvPic.setOnClickListener(v -> notifyItemAction(1005));
		// Shown on every bind with no condition, unlike ImageIV, which hides it for values
		// containing "http".
		mIvRemove.setVisibility(View.VISIBLE);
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
