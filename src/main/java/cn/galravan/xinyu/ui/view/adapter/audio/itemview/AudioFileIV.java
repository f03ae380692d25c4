/*
 * Lists one local audio file with a fixed audio icon, the file name and its size in megabytes. Row
 * clicks are reported as action 1001 and long presses as action 1007 through driveAction.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.FileUtils;

import java.io.File;

public class AudioFileIV extends BaseAdapterItemView4RL<File> {
	@BindView(R.id.m_iv)
	ImageView mMIv;
	@BindView(R.id.tv_audio_name)
	TextView mTvAudioName;
	@BindView(R.id.tv_audio_size)
	TextView mTvAudioSize;


	String thumbnailDirectory =
			Environment.getExternalStorageDirectory() + "/RecordScreen/Thumbanil/";

	public AudioFileIV(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.audio_file_item;
	}

	@Override
	public void bind(File data) {

		mMIv.setImageResource(R.mipmap.ic_audio);

		mTvAudioName.setText(data.getName());

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				driveAction(1);
			}
		});

		// The size comes from FileUtils with argument 3 and is shown with one decimal, for example
		// 2.38 becomes 2.4. The default locale formats the number, so the decimal separator can
		// differ.
		mTvAudioSize.setText(String.format("%.1f",
				FileUtils.getFileOrFilesSize(data.getAbsolutePath(), 3)) + " MB");

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				driveAction(1001);
			}
		});

		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				showActionMenu();
				// Returning true consumes the long press, so a click does not also fire.
				return true;
			}
		});
	}

	/**
	 * Also callable from outside the long-press handler, and reports the same action 1007.
	 */
	public void showActionMenu() {
		driveAction(1007);
	}
}
