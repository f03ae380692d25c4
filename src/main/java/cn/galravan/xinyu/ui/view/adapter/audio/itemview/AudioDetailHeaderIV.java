/*
 * Fills the header of an album detail screen with the album's cover image, name and summary. It
 * also hides the publish-time and menu views that the layout holds.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;
import cn.galravan.xinyu.ui.helper.RmsUrlBuilder;

import com.facebook.drawee.view.SimpleDraweeView;

public class AudioDetailHeaderIV extends BaseAdapterItemView4RL<AudioAlbumDetail> {

	@BindView(R.id.iv_icon)
	SimpleDraweeView mIvIcon;
	@BindView(R.id.tv_user_name)
	AppCompatTextView mTvAnchorName;
	@BindView(R.id.tv_school)
	AppCompatTextView mTvAnchorSummary;
	@BindView(R.id.tv_pub_time)
	AppCompatTextView mTvPubTime;
	@BindView(R.id.iv_menu)
	ImageView mMenu;

	/**
	 * Read from the hosting BaseActivity at construction, so the context must be one. Its endpoint
	 * prefixes the cover URLs.
	 */
	Config config;

	public AudioDetailHeaderIV(Context context) {
		super(context);
		config = ((BaseActivity) context).config;
	}

	@Override
	public int getLayoutId() {
		return R.layout.audio_detail_header;
	}

	@Override
	public void bind(AudioAlbumDetail data) {

		// Both views are hidden on every bind, whatever the data.
		mTvPubTime.setVisibility(View.GONE);
		mMenu.setVisibility(View.GONE);
		mIvIcon.setImageURI(RmsUrlBuilder.buildUrl(config.endpoint(), data.getCover()));
		mTvAnchorName.setText(data.getName());
		mTvAnchorSummary.setText(data.getSummary());
	}
}
