/*
 * Renders one Audio row on the search page: a playing indicator, the title, and a download button
 * whose icon shows whether the mp3 already exists on disk. When the file is found, the item's path
 * is rewritten to the local file URI. Row and button clicks are reported as action codes via
 * performAction.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.ui.view.audio.AudioSearchPage;

public class ItemTitleIV extends BaseAdapterItemView4RL<Audio> {
	@BindView(R.id.iv_indicator)
	ImageView ivIndicator;
	@BindView(R.id.btn_download)
	ImageButton btnDownload;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	/**
	 * Set on every bind by the file check. The button listener reads it at click time, so a
	 * downloaded row ignores button taps.
	 */
	boolean downloaded;

	public ItemTitleIV(Context context) {
		super(context);
		setSize(-1, DensityUtils.dpToPx(getContext(), 56f));
		setPadding(DensityUtils.dpToPx(getContext(), 12f), 0, 0, 0);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public void bind(Audio item) {
		// The cast assumes the host Context is an AudioSearchPage and throws for any other host.
		// Only the row whose position matches the playing position runs the indicator animation.
		if (((AudioSearchPage) getContext()).getPlayingPosition() == position) {
			ivIndicator.setVisibility(VISIBLE);
			((AnimationDrawable) ivIndicator.getBackground()).start();
		} else {
			((AnimationDrawable) ivIndicator.getBackground()).stop();
			ivIndicator.setVisibility(GONE);
		}

		tvTitle.setText(item.getName());


		String fp = App.getInstance().getAppComponent().config().EDU_AUDIO_PATH();
		// The checked path is the configured directory, then the audio name, then ".mp3". For a
		// name Lesson1 this gives fp + "Lesson1.mp3", and the same name builds the URI stored on
		// the item.
		if (FileUtils.isExist(fp + item.getName() + ".mp3")) {
			getItem().setPath(UriUtils.parseLocalFileUri(fp) + item.getName() + ".mp3");
			btnDownload.setImageResource(R.mipmap.ic_audio_download_success);
			downloaded = true;
		} else {
			btnDownload.setImageResource(R.drawable.ic_rmdb_download);
			downloaded = false;
		}


		btnDownload.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!downloaded) {
					performAction(1010);
				}
			}
		});

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				performAction(1001);
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.rmdb_list_iv;
	}
}
