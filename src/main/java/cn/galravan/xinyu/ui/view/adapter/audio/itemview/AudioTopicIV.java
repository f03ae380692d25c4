/*
 * Shows one album card with cover, title, summary and play count. It matches the rows of
 * AlbumAdapter, but as an item view that reports clicks through driveAction. The label beside the
 * play count depends on the hosting page type. Clicks on the row are reported as action 1001 and
 * clicks on the label as action 1003.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.audio.AudioDownloadPage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioMainPage;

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
	public void bind(AudioAlbum data) {
		// On an AudioMainPage the text follows the album's collect flag, an AudioDownloadPage
		// always shows the collected text, and anywhere else the label is hidden.
		if (context instanceof AudioMainPage) {
			if (!data.isCollect())
				mTvAudioTopicLike.setText("收藏");
			else
				mTvAudioTopicLike.setText("已收藏");
		} else if (context instanceof AudioDownloadPage) {
			mTvAudioTopicLike.setText("已收藏");
		} else {
			mTvAudioTopicLike.setVisibility(View.GONE);
		}

		FrescoLoader.with(mSvAudioCover).load(AppViewUtils.buildAppUrl(data.getCover()));
		mTvAudioTopicTitle.setText(data.getTitle());
		mTvAudioTopicSummary.setText(data.getSummary());
		// The click count is turned into a string and placed in the listener_num format.
		mTvAudioTopicPlayNum.setText(context.getString(R.string.listener_num, String.valueOf(data.getClicks())));

		setOnClickListener(v -> driveAction(1001));

		mTvAudioTopicLike.setOnClickListener(v -> driveAction(1003));
	}
}
