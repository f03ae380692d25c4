/*
 * Popup that shows the current track of an MP3PlayService, with previous, play/pause and next
 * buttons. Clicks call the service directly. Opening the popup and MP3Event bus events refresh the
 * title, the album name and the play icon. Dismissing the popup unbinds the service if it is still
 * bound. The service, the connection and the handler are assigned outside this class and must be
 * set before the popup is shown or clicked.
 */
package cn.galravan.xinyu.ui.view.topic.audio.base;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.topic.audio.MP3PlayService;

import com.hwangjr.rxbus.annotation.Subscribe;

public class PlayerPopup extends PopupWindow {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_list_name)
    TextView tvListName;
    @BindView(R.id.tv_currtime)
    TextView tvCurrtime;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.play)
    ImageButton btnPlay;
    /**
     * Used without a null check by every click, refresh and event path.
     */
    private MP3PlayService playService;
    /**
     * Cleared after the unbind in dismiss, so a second dismiss does not unbind again.
     */
    private boolean bound;
    Context context;
    ServiceConnection serviceConnection;

    @OnClick({R.id.prev, R.id.play, R.id.next})
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent(context, MP3PlayService.class);
        switch (id) {
            case R.id.prev:
                playService.prev();
                break;
            // Switches on the service's current state: a playing track is paused, otherwise
            // playback starts.
            case R.id.play: {
                if (playService.isPlaying()) {
                    playService.pause();
                } else {
                    playService.play();
                }
            }
            break;
            case R.id.next:
                playService.next();
                break;
        }
    }

    public Handler handler;

    /**
     * Playing shows the pause icon and stopped shows the play icon.
     */
    public void updateAlbumInfo(Audio2Album album) {
        tvName.setText(album.getName());
        tvListName.setText(album.get_albumName());

        if (playService.isPlaying()) {
            btnPlay.setImageResource(R.drawable.ic_audio_play_pause);
        } else {
            btnPlay.setImageResource(R.drawable.ic_audio_play);
        }
    }

    /**
     * Same text refresh, but the icon mapping is reversed: playing shows the play icon and stopped
     * shows the pause icon. Prev and next events use this.
     */
    public void updateAlbumInfoToggled(Audio2Album album) {
        tvName.setText(album.getName());
        tvListName.setText(album.get_albumName());

        if (playService.isPlaying()) {
            btnPlay.setImageResource(R.drawable.ic_audio_play);
        } else {
            btnPlay.setImageResource(R.drawable.ic_audio_play_pause);
        }
    }

    /**
     * Shows the popup first, then fills it from the service's current audio, so the service must
     * already be available.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        updateAlbumInfo(playService.getCurrentAudio());
    }

    /**
     * Ignored while the popup is hidden. Otherwise it updates according to the state string, and
     * every event that gets past the check, including an unmatched state or "play_start", queues
     * message 1.
     */
    @Subscribe
    public void onSubscribeMP3PlayState(MP3Event event) {
        if (!isShowing()) return;
        switch (event.getMp3State()) {
            case "play_start":
                break;
            case "play_go_on":
                btnPlay.setImageResource(R.drawable.ic_audio_play_pause);
                break;
            case "play_pause":
                btnPlay.setImageResource(R.drawable.ic_audio_play);
                break;
            case "play_completion":
                updateAlbumInfo(playService.getCurrentAudio());
                break;
            case "prev":
                updateAlbumInfoToggled(playService.getCurrentAudio());
                break;
            case "next":
                updateAlbumInfoToggled(playService.getCurrentAudio());
                break;
        }
        // Posts message what=1 on the handler after 1000 ms. The handler must be non-null here.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void dismiss() {
        // The service is unbound only after the window has closed, and only if it is still bound.
        super.dismiss();
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
    }
}
