package cn.galravan.xinyu.ui.view.topic.common.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.galravan.xinyu.R;

/**
 * Forwards player events to PlayerCallback and lets a horizontal drag seek only when wifiAllowed
 * is set.
 */
public class JCVideoView extends JZVideoPlayerStandard {

	public PlayerCallback listener;
	public boolean wifiAllowed;

	public JCVideoView( Context context, AttributeSet attrs ) {
		super( context, attrs );
	}

	@Override
	public void 藨() {
		super.藨();
		// The callback runs after super, so the base player has finished its own handling first;
		// listener must be set before playback starts.
		listener.onPrepared();
	}

	@Override
	public void 讬() {
		super.讬();
	}

	@Override
	public void 始( int curProgress, int secProgress ) {
		super.始( curProgress, secProgress );
		listener.onProgressChanged();
	}

	@Override
	public void 示() {
		super.示();
		listener.onComplete();
	}


	@Override
	public void 藡() {
		super.藡();
		listener.onReset();
	}

	public void setListener( PlayerCallback listener ) {
		this.listener = listener;
	}

	public interface PlayerCallback {
		/**
		 * 播放器初始化完成时调用
		 */
		void onPrepared();

		/**
		 * 视频播放进度改变时调用
		 */
		void onProgressChanged();

		/**
		 * 视频播放完成时调用
		 */
		void onComplete();

		/**
		 * 播放器重置时调用
		 */
		void onReset();
	}

	@Override
	public boolean onTouch( View v, MotionEvent event ) {
		float x = event.getX();
		float y = event.getY();

		int id = v.getId();
		if (id == R.id.surface_container) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Log.i( "JiaoZiVideoPlayer", "onTouch surfaceContainer actionDown [" + this.hashCode() + "] " );
					// Records the start point and clears all three gesture flags, so each drag
					// picks its mode afresh.
					藠藠 = true;
					藦藦 = x;
					藥藥 = y;
					藨藨 = false;
					岬斸禂 = false;
					讬讬 = false;
					break;
				case MotionEvent.ACTION_UP:
					Log.i( "JiaoZiVideoPlayer", "onTouch surfaceContainer actionUp [" + this.hashCode() + "] " );
					藠藠 = false;
					賭賭();
					藛藛();
					藟藟();
					// The seek is applied only for a horizontal drag with wifiAllowed. Progress is
					// a percent of duration, e.g. 30000 of 120000 gives 25; a zero duration is
					// treated as 1 to avoid dividing by zero.
					if (岬斸禂 && wifiAllowed) {
					驶( 12 );
					JZMediaManager.驶( 锕筹钩 );
					long duration = getDuration();
					long progress = 锕筹钩 * 100 / (duration == 0 ? 1 : duration);
					岽.setProgress( (int) progress );
				}
				if (藨藨) {
					驶( 11 );
				}
				锞();
				俅俅();
				if (岬斸禂) {
					long duration = getDuration();
					long progress = 锕筹钩 * 100 / (duration == 0 ? 1 : duration);
					驶式.setProgress( (int) progress );
				}
				// Neither the horizontal flag nor the volume flag was set, so the touch is handled
				// as a tap.
				if (!岬斸禂 && !藨藨) {
					驶( 102 );
					藞藞();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				Log.i( "JiaoZiVideoPlayer", "onTouch surfaceContainer actionMove [" + this.hashCode() + "] " );
				float deltaX = x - 藦藦;
				float deltaY = y - 藥藥;
				float absDeltaX = Math.abs( deltaX );
				float absDeltaY = Math.abs( deltaY );
				// A mode is chosen once per gesture, when movement first passes 80 px on either
				// axis, and only while 讬 is 2.
				if (讬 == 2) {
					if (!岬斸禂 && !藨藨 && !讬讬) {
						if (absDeltaX > 80 || absDeltaY > 80) {
							锞烇緸();
							// If the horizontal move is at least 80 px it wins; otherwise a start
							// left of half 賭賭 adjusts brightness and a start right of it adjusts
							// volume.
							if (absDeltaX >= 80) {
								if (藨 != 7) {
									岬斸禂 = true;
									岬庒祹 = getCurrentPositionWhenPlaying();
								}
							} else {
								if (藦藦 < 賭賭 * 0.5f) {
									讬讬 = true;
									WindowManager.LayoutParams lp = JZUtils.式( getContext() ).getWindow()
											.getAttributes();
									// A negative screenBrightness means the window follows the
									// system, so the 0–255 system value is read. Otherwise the
									// window's 0–1 value is scaled to 0–255.
									if (lp.screenBrightness < 0) {
										try {
											鈦扁伇 = Settings.System.getInt( getContext()
													.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS );
											Log.i( "JiaoZiVideoPlayer", "current system brightness: " + 鈦扁伇 );
										} catch (Settings.SettingNotFoundException e) {
											e.printStackTrace();
										}
									} else {
										鈦扁伇 = (lp.screenBrightness * 255);
										Log.i( "JiaoZiVideoPlayer", "current activity brightness: " + 鈦扁伇 );
									}
								} else {
									藨藨 = true;
									耽 = 藟藟.getStreamVolume( AudioManager.STREAM_MUSIC );
								}
							}
						}
					}
				}
				if (岬斸禂 && wifiAllowed) {
					long duration = getDuration();
					// A drag across the whole of 賭賭 moves one full duration from 岬庒祹. For example,
					// with duration 100000, a quarter of 賭賭 adds 25000. Only the upper bound is
					// clamped.
					锕筹钩 = (int) (岬庒祹 + duration * deltaX / 賭賭);
					if (锕筹钩 > duration)
						锕筹钩 = duration;
					String curTimeText = JZUtils.驶( 锕筹钩 );
					String totalTimeText = JZUtils.驶( duration );
					驶( deltaX, curTimeText, 锕筹钩, totalTimeText, duration );
				}
				if (藨藨) {
					deltaY = -deltaY;
					int max = 藟藟.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
					// deltaY is negated so an upward drag raises the volume. A drag of a third of
					// 藛藛 spans the full range; with max 15, a sixth upward adds 7 (7.5 truncated).
					int deltaV = (int) (max * deltaY * 3 / 藛藛);
					藟藟.setStreamVolume( AudioManager.STREAM_MUSIC, 耽 + deltaV, 0 );
					//dialog中显示百分比
					int volumePercent = (int) (耽 * 100 / max + deltaY * 3 * 100 / 藛藛);
					驶( -deltaY, volumePercent );
				}
				if (讬讬) {
					deltaY = -deltaY;
					// This uses the same scaling as volume, on the 0–255 brightness scale. The
					// window value is then kept between 0.01 and 1.
					int deltaV = (int) (255 * deltaY * 3 / 藛藛);
					WindowManager.LayoutParams params = JZUtils.式( getContext() ).getWindow()
							.getAttributes();
					if (((鈦扁伇 + deltaV) / 255) >= 1) {//这和声音有区别，必须自己过滤一下负值
						params.screenBrightness = 1;
					} else if (((鈦扁伇 + deltaV) / 255) <= 0) {
						params.screenBrightness = 0.01f;
					} else {
						params.screenBrightness = (鈦扁伇 + deltaV) / 255;
					}
					JZUtils.式( getContext() ).getWindow().setAttributes( params );
					//dialog中显示百分比
					int brightnessPercent = (int) (鈦扁伇 * 100 / 255 + deltaY * 3 * 100 / 藛藛);
					式( brightnessPercent );
				}
				break;
			}
		} else if (id == R.id.bottom_seek_progress) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					锕讹苟();
					break;
				case MotionEvent.ACTION_UP:
					俅俅();
					break;
				default:
					break;
			}
		}

		// Returning false leaves the event unconsumed, so the base handling still receives it.
		return false;
	}

	@Override
	public void 始( int state ) {
		AlertDialog.Builder builder = new AlertDialog.Builder( getContext() );
		builder.setMessage( getResources().getString( R.string.tips_not_wifi ) );
		builder.setPositiveButton( getResources().getString( R.string.tips_not_wifi_confirm ),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which ) {
						dialog.dismiss();
						if (藨 != 5) {
							驶( 101 );
							示();
							JZVideoPlayer.藛 = true;
						} else {
							驶( 4 );
							JZMediaManager.藛();
							藠();
						}
					}
				} );
		builder.setNegativeButton( getResources().getString( R.string.tips_not_wifi_cancel ),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which ) {
						dialog.dismiss();
					}
				} );
		builder.setOnCancelListener( new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel( DialogInterface dialog ) {
				dialog.dismiss();
			}
		} );
		builder.create().show();
	}

}
