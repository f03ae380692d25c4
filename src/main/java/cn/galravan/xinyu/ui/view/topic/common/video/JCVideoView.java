/*
 * Video player view built on the library's standard player UI. It reports start, pause, error and
 * completion to a PlayerCallback after the base handling. It replaces the touch handling so that
 * fullscreen drags seek, change volume or change brightness, and it replaces the non-Wi-Fi warning
 * dialog. A gesture starts on ACTION_DOWN, gets at most one mode on a later ACTION_MOVE, applies
 * that mode on each move, and ends on ACTION_UP; the mode flags and start values live in
 * base-class fields across those events. wifiAllowed decides whether a position drag really seeks.
 */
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

public class JCVideoView extends JZVideoPlayerStandard {

	/**
	 * Each of the four playback overrides above calls this after super; it is filled by
	 * setPlayerCallback or by direct assignment.
	 */
	public PlayerCallback playerCallback;
	/**
	 * When false, a horizontal drag still enters position mode and still moves bottomProgressBar
	 * on release, but there is no seek preview, no seekTo call and no change to progressBar.
	 */
	public boolean wifiAllowed;

	public JCVideoView( Context context, AttributeSet attrs ) {
		super( context, attrs );
	}

	@Override
	public void startVideo() {
		super.startVideo();
		// The callback runs after super, so the base player has finished its own handling first;
		// playerCallback must be set before playback starts.
		playerCallback.onPlayStart();
	}

	@Override
	public void onStatePause() {
		super.onStatePause();
		playerCallback.onPlayPause();
	}

	@Override
	public void onError( int what, int extra ) {
		super.onError( what, extra );
		playerCallback.onPlayError();
	}

	@Override
	public void onAutoCompletion() {
		super.onAutoCompletion();
		playerCallback.onPlayComplete();
	}

	public void setPlayerCallback( PlayerCallback playerCallback ) {
		this.playerCallback = playerCallback;
	}

	public interface PlayerCallback {
		/**
		 * 开始播放时调用
		 */
		void onPlayStart();

		/**
		 * 暂停时调用
		 */
		void onPlayPause();

		/**
		 * 视频播放完成时调用
		 */
		void onPlayComplete();

		/**
		 * 播放出错时调用
		 */
		void onPlayError();
	}

	@Override
	public boolean onTouch( View v, MotionEvent event ) {
		float x = event.getX();
		float y = event.getY();

		int id = v.getId();
		// Only two child views are handled: the video surface runs the whole drag gesture, and the
		// bottom seek bar only holds or restarts the control auto-hide timer.
		if (id == R.id.surface_container) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Log.i( "JiaoZiVideoPlayer", "onTouch surfaceContainer actionDown [" + this.hashCode() + "] " );
					// Each press records the start point and clears all three mode flags, so a
					// mode from an earlier gesture never carries into this one.
					mTouchingProgressBar = true;
					mDownX = x;
					mDownY = y;
					mChangeVolume = false;
					mChangePosition = false;
					mChangeBrightness = false;
					break;
				case MotionEvent.ACTION_UP:
					Log.i( "JiaoZiVideoPlayer", "onTouch surfaceContainer actionUp [" + this.hashCode() + "] " );
					mTouchingProgressBar = false;
					dismissProgressDialog();
					dismissVolumeDialog();
					dismissBrightnessDialog();
					// A position drag is committed only on release. The media seeks to
					// mSeekTimePosition and progressBar shows it as a percent of duration, with a
					// zero duration replaced by 1 to avoid dividing by zero; 30000 of 120000 gives
					// 25.
					if (mChangePosition && wifiAllowed) {
					onEvent( 12 );
					JZMediaManager.seekTo( mSeekTimePosition );
					long duration = getDuration();
					long progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
					progressBar.setProgress( (int) progress );
				}
				if (mChangeVolume) {
					onEvent( 11 );
				}
				// Both timers restart on every release whatever the mode, because starting a mode
				// cancels the progress timer.
				startProgressTimer();
				startDismissControlViewTimer();
				// bottomProgressBar follows mSeekTimePosition for any position drag, whether or
				// not wifiAllowed let the seek happen.
				if (mChangePosition) {
					long duration = getDuration();
					long progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
					bottomProgressBar.setProgress( (int) progress );
				}
				// A release with neither position nor volume mode counts as a tap and toggles the
				// controls; brightness is not tested here, so a brightness drag also reaches this
				// toggle.
				if (!mChangePosition && !mChangeVolume) {
					onEvent( 102 );
					onClickUiToggle();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				Log.i( "JiaoZiVideoPlayer", "onTouch surfaceContainer actionMove [" + this.hashCode() + "] " );
				float deltaX = x - mDownX;
				float deltaY = y - mDownY;
				float absDeltaX = Math.abs( deltaX );
				float absDeltaY = Math.abs( deltaY );
				// A mode is chosen once per gesture, when movement first passes 80 px on either
				// axis, and only in fullscreen (currentScreen 2).
				if (currentScreen == 2) {
					if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
						if (absDeltaX > 80 || absDeltaY > 80) {
							cancelProgressTimer();
							// If the horizontal move is at least 80 px it wins; otherwise a start
							// left of half mScreenWidth adjusts brightness and a start right of it adjusts
							// volume.
							if (absDeltaX >= 80) {
								// No mode is set while currentState is 7, so later moves in this
								// gesture keep entering this branch with no effect.
								if (currentState != 7) {
									mChangePosition = true;
									// The playback position at mode start is the base that every
									// later move adds its offset to.
									mGestureDownPosition = getCurrentPositionWhenPlaying();
								}
							} else {
								if (mDownX < mScreenWidth * 0.5f) {
									mChangeBrightness = true;
									WindowManager.LayoutParams lp = JZUtils.scanForActivity( getContext() ).getWindow()
											.getAttributes();
									// A negative window brightness means the window follows the
									// system setting, so the 0 to 255 system value is read;
									// otherwise the window's 0 to 1 value is scaled onto 0 to 255,
									// so 0.5 becomes 127.5.
									if (lp.screenBrightness < 0) {
										try {
											mGestureDownBrightness = Settings.System.getInt( getContext()
													.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS );
											Log.i( "JiaoZiVideoPlayer", "current system brightness: " + mGestureDownBrightness );
										} catch (Settings.SettingNotFoundException e) {
											e.printStackTrace();
										}
									} else {
										mGestureDownBrightness = (lp.screenBrightness * 255);
										Log.i( "JiaoZiVideoPlayer", "current activity brightness: " + mGestureDownBrightness );
									}
								} else {
									mChangeVolume = true;
									mGestureDownVolume = mAudioManager.getStreamVolume( AudioManager.STREAM_MUSIC );
								}
							}
						}
					}
				}
				if (mChangePosition && wifiAllowed) {
					long duration = getDuration();
					// A drag across the whole of mScreenWidth moves one full duration from mGestureDownPosition. For example,
					// with duration 100000, a quarter of mScreenWidth adds 25000. Only the upper bound is
					// clamped.
					mSeekTimePosition = (int) (mGestureDownPosition + duration * deltaX / mScreenWidth);
					if (mSeekTimePosition > duration)
						mSeekTimePosition = duration;
					String curTimeText = JZUtils.stringForTime( mSeekTimePosition );
					String totalTimeText = JZUtils.stringForTime( duration );
					showProgressDialog( deltaX, curTimeText, mSeekTimePosition, totalTimeText, duration );
				}
				if (mChangeVolume) {
					deltaY = -deltaY;
					int max = mAudioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
					// deltaY is negated so an upward drag raises the volume. A drag of a third of
					// mScreenHeight spans the full range; with max 15, a sixth upward adds 7 (7.5 truncated).
					int deltaV = (int) (max * deltaY * 3 / mScreenHeight);
					// Flags 0 shows no system volume UI, so showVolumeDialog below is the only
					// feedback.
					mAudioManager.setStreamVolume( AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0 );
					//dialog中显示百分比
					int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / mScreenHeight);
					showVolumeDialog( -deltaY, volumePercent );
				}
				if (mChangeBrightness) {
					deltaY = -deltaY;
					int deltaV = (int) (255 * deltaY * 3 / mScreenHeight);
					WindowManager.LayoutParams params = JZUtils.scanForActivity( getContext() ).getWindow()
							.getAttributes();
					// The sum goes back to a 0 to 1 window value and is clamped. A start of 200
					// plus 100 gives 300/255, which becomes 1, and any result at or below 0
					// becomes 0.01 rather than 0.
					if (((mGestureDownBrightness + deltaV) / 255) >= 1) {//这和声音有区别，必须自己过滤一下负值
						params.screenBrightness = 1;
					} else if (((mGestureDownBrightness + deltaV) / 255) <= 0) {
						params.screenBrightness = 0.01f;
					} else {
						params.screenBrightness = (mGestureDownBrightness + deltaV) / 255;
					}
					JZUtils.scanForActivity( getContext() ).getWindow().setAttributes( params );
					//dialog中显示百分比
					int brightnessPercent = (int) (mGestureDownBrightness * 100 / 255 + deltaY * 3 * 100 / mScreenHeight);
					showBrightnessDialog( brightnessPercent );
				}
				break;
			}
		} else if (id == R.id.bottom_seek_progress) {
			// Holding the seek bar stops the controls from hiding, and releasing it starts the
			// hide countdown again.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					cancelDismissControlViewTimer();
					break;
				case MotionEvent.ACTION_UP:
					startDismissControlViewTimer();
					break;
				default:
					break;
			}
		}

		// Returning false leaves the event unconsumed, so the view's own touch handling still runs
		// after this listener.
		return false;
	}

	@Override
	public void showWifiDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder( getContext() );
		builder.setMessage( getResources().getString( R.string.tips_not_wifi ) );
		builder.setPositiveButton( getResources().getString( R.string.tips_not_wifi_confirm ),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which ) {
						dialog.dismiss();
						// Unless currentState is 5, confirming starts playback and sets the shared
						// static WIFI_TIP_DIALOG_SHOWED; in state 5 it resumes the media directly
						// and leaves the flag alone.
						if (currentState != 5) {
							onEvent( 101 );
							startVideo();
							JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
						} else {
							onEvent( 4 );
							JZMediaManager.start();
							onStatePlaying();
						}
					}
				} );
		// Cancel and back only dismiss, leaving playback as it was.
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
