/*
 * Shows one audio File as a list row with a fixed icon, its name and its size in megabytes, and
 * passes taps and long presses on as performAction codes.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.FileUtils;

import java.io.File;

public class AudioFileIV extends BaseAdapterItemView4RL<File> {
	String thumbnailDir = Environment.getExternalStorageDirectory() + "/RecordScreen/Thumbanil/";
	Handler handler ;

	@BindView(R.id.m_iv)
	ImageView mMIv;
	@BindView(R.id.tv_audio_name)
	TextView mTvAudioName;
	@BindView(R.id.tv_audio_size)
	TextView mTvAudioSize;

	public AudioFileIV(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.audio_file_item;
	}

	@Override
	public void bind(File data) {
		// Every file gets the same icon; only the name and size texts depend on data.
		mMIv.setImageResource(R.mipmap.ic_audio);
		mTvAudioName.setText(data.getName());
		setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						performAction(1);
					}
				});
		// The size is formatted with one decimal digit and then given the unit, so a value of 2.46
		// shows as "2.5 MB".
		mTvAudioSize.setText(String.format("%.1f", FileUtils.getFileOrFilesSize(data.getAbsolutePath(), 3)) + " MB");
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				performAction(1001);
			}
		});
		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				showOptions();
				// Returning true consumes the long press, so it does not also fire the click
				// listener.
				return true;
			}
		});
	}

	/**
	 * Also callable directly, sending the same 1007 code that a long press sends.
	 */
	public void showOptions() {
		performAction(1007);
	}
}
