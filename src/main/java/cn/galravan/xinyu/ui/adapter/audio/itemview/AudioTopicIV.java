/*
 * Fills one list row with an AudioAlbum: cover image, title, summary, listener count and a collect
 * label whose text depends on which page hosts the row. Taps on the row and on the label are not
 * handled here but reported through performAction as action codes. The view fields must already be
 * set by the binding lookup before bind runs.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.ImageLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.net.helper.ImageUrlHelper;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.view.audio.AudioDownloadPage;
import cn.galravan.xinyu.ui.view.audio.AudioMainPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class AudioTopicIV extends BaseAdapterItemView4RL<AudioAlbum> {
	@BindView(R.id.sv_audio_cover)
	SimpleDraweeView mSvAudioCover;
	@BindView(R.id.tv_audio_topic_title)
	TextView mTvAudioTopicTitle;
	@BindView(R.id.tv_audio_topic_summary)
	TextView mTvAudioTopicSummary;
	@BindView(R.id.tv_audio_topic_play_num)
	TextView mTvAudioTopicPlayNum;
	@BindView(R.id.tv_audio_topic_like)
	TextView mTvAudioTopicLike;

	/**
	 * Kept from the constructor to choose the label branch in bind and to format the listener_num
	 * string.
	 */
	Context context;

	public AudioTopicIV(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public int getLayoutId() {
		return R.layout.audio_topic_item;
	}

	@Override
	public void bind(AudioAlbum audioAlbum) {
		// On the main page the label follows the album's collect flag. On the download page it
		// always shows the collected text. Under any other host it is hidden.
		if (context instanceof AudioMainPage) {
			if (!audioAlbum.isCollect()) {
				mTvAudioTopicLike.setText("收藏");
			} else {
				mTvAudioTopicLike.setText("已收藏");
			}
		} else if (context instanceof AudioDownloadPage) {
			mTvAudioTopicLike.setText("已收藏");
		} else {
			mTvAudioTopicLike.setVisibility(GONE);
		}
		ImageLoader.with(mSvAudioCover).load(ImageUrlHelper.buildUrl(audioAlbum.getCover()));
		mTvAudioTopicTitle.setText(audioAlbum.getTitle());
		mTvAudioTopicSummary.setText(audioAlbum.getSummary());
		// getClicks is turned into a string and put into the listener_num format, so 250 clicks
		// fills that template with "250".
		mTvAudioTopicPlayNum.setText(context.getString(R.string.listener_num, String.valueOf(audioAlbum.getClicks())));
		setOnClickListener(v -> performAction(1001));
		// The row and its label report different codes, so the receiver can tell a row tap from a
		// label tap.
		mTvAudioTopicLike.setOnClickListener(v -> performAction(1003));
	}

}
