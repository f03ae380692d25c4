/*
 * Renders one track row of an album list: its title, a playing indicator and a download button.
 * bind asks the play service of the hosting AudioAlbumPage for the playing index, the current
 * audio and the play state. It then checks the configured audio folder for a file named after the
 * track, which sets the download icon and the item's path. Clicks go upward through driveAction:
 * 1010 from the download button, but only while the file is missing, and 1001 from the row.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.topic.audio.AudioAlbumPage;

public class Audio2AlbumIV extends BaseAdapterItemView4RL<Audio2Album> {
	@BindView(R.id.btn_download)
	ImageButton btnDownload;
	@BindView(R.id.iv_indicator)
	ImageView ivIndicator;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	int playState;
	/**
	 * Set in bind from the file check and read later by the download button's click handler.
	 */
	boolean downloaded;
	Context context;

	public Audio2AlbumIV(Context context) {
		super(context);
		this.context = context;
		// The height is fixed to 56dp, converted to pixels for the current screen density.
		setItemSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 56.0F));
		setPadding(DensityUtils.dp2px(getContext(), 12.0F), 0, 0, 0);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.rmdb_list_iv;
	}

	@Override
	public void bind(Audio2Album data) {
		// The context is cast to AudioAlbumPage, so this item view must be created by one.
		playState = ((AudioAlbumPage) context).getPlayService().getPlayingIndex();
		// The indicator only animates on the row that is currently being played
		if (playState == position) {
			// A matching position alone is not enough; the id must also match the current audio,
			// since the list may belong to another album. If the id differs, the indicator is
			// stopped and hidden.
			if (StringUtils.equals(data.getId(), ((AudioAlbumPage) context).getPlayService().getCurrentAudio().getId())) {
				// On the matching row the indicator stays visible, and its animation runs or stops
				// with the play state.
				if (((AudioAlbumPage) context).getPlayService().isPlaying()) {
					((AnimationDrawable) ivIndicator.getBackground()).start();
				} else {
					((AnimationDrawable) ivIndicator.getBackground()).stop();
				}
				ivIndicator.setVisibility(View.VISIBLE);
			} else {
				((AnimationDrawable) ivIndicator.getBackground()).stop();
				ivIndicator.setVisibility(View.GONE);
			}
		} else {
			((AnimationDrawable) ivIndicator.getBackground()).stop();
			ivIndicator.setVisibility(View.GONE);
		}
		tvTitle.setText(data.getName());

		String path = App.getInstance().getAppComponent().config().EDU_AUDIO_PATH();
		// The file is looked for as the audio folder path followed by the track name and .mp3.
		if (FileUtils.isExist(path + data.getName() + ".mp3")) {
			// When that file exists, the item's path becomes the folder as a local file URI plus
			// the same file name.
			getItem().setPath(UriUtils.parseLocalFileUri(path) + data.getName() + ".mp3");
			btnDownload.setImageResource(R.mipmap.ic_audio_download_success);
			downloaded = true;
		} else {
			btnDownload.setImageResource(R.drawable.ic_rmdb_download);
			downloaded = false;
		}

		btnDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Once the file is on disk the button reports nothing.
				if (!downloaded) {
					driveAction(1010);
				}
			}
		});

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				driveAction(1001);
			}
		});
	}
}
