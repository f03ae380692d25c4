/*
 * Shows a playback popup for MP3PlayService: it binds to the service on construction, inflates the
 * player layout, injects its views and joins the event bus. Button clicks call straight into the
 * bound service, while MP3Event messages from the bus refresh the title, list name and play icon.
 * Each handled event posts a delayed message, and each progress tick while playing and visible
 * posts another, so the time labels and seek bar reload once a second. Dismissing unbinds the
 * service and leaves the bus, and showing again rejoins the bus.
 */
package cn.galravan.xinyu.ui.view.audio.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.event.bean.MP3Event;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.audio.MP3PlayService;

import com.hwangjr.rxbus.annotation.Subscribe;

import com.orhanobut.logger.Logger;

public class PlayerPopup extends PopupWindow {

    /**
     * Message what value that marks progress-refresh messages for the handler.
     */
    public static final int MSG_UPDATE_PROGRESS = 1;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_list_name)
    TextView tvListName;

    @BindView(R.id.currtime)
    TextView tvCurrtime;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.totaltime)
    TextView tvTotalTime;

    @BindView(R.id.play)
    ImageButton btnPlay;

    Context context;

    private MP3PlayService playService;
    /**
     * Set true only in onServiceConnected, not when bindService is called, and guards
     * unbindService in dismiss.
     */
    private boolean bound;
    /**
     * Tracks bus registration so register and unregister each happen once between a show and a
     * dismiss.
     */
    private boolean registered;

    public PlayerPopup(Context context) {
        super(context);
        this.context = context;
        // bound is still false here for a new instance; binding is asynchronous, so playService
        // stays null until onServiceConnected runs.
        if(!bound){
            context.bindService(new Intent(this.context, MP3PlayService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }

        init();
    }

    /**
     * The service is unbound only once, guarded by bound. The bus registration is removed on
     * dismiss and restored when the popup is shown again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(bound){
            context.unbindService(serviceConnection);
            bound = false;
        }
        if(registered){
            BusProvider.getInstance().unregister(this);
            registered = false;
        }
    }

    /**
     * All three buttons share this method and the view id picks the service call; play toggles
     * between pause and resume based on the service's current state.
     */
    @OnClick({R.id.play, R.id.prev, R.id.next})
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent(context, MP3PlayService.class);

        switch (id) {
            case R.id.play:
                if (playService.isPlaying()) {
                    playService.pausePlayback();
                } else {
                    playService.playCurrent();
                }
                break;
            case R.id.prev:
                playService.playPrevious();
                break;
            case R.id.next:
                playService.playNext();
                break;
            default:
                break;
        }
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_custom_audio, null);
        // Views are injected before the window is set up, so the fields are filled before any bus
        // event can reach this popup.
        ButterKnife.bind(this, contentView);
        BusProvider.getInstance().register(this);
        registered = true;
        setupWindow(contentView);
    }

    private void setupWindow(View contentView) {

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable popup with a background closes on an outside tap or the
        // back key, which runs the unbinding in dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_animation);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white_opacity_66)));

    }

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override

        // 当连接到service的时候，连接会自动调用这个方法Service里面的onBind方法的返回值binder将传递给参数service

        public void onServiceConnected(ComponentName name, IBinder service) {

            // The cast requires the binder to be MP3PlayService.LocalBinder, which hands back the
            // service itself through getService.
            MP3PlayService.LocalBinder binder = (MP3PlayService.LocalBinder) service;

            playService = binder.getService();

            bound = true;

            Logger.i("MP3PlayService","service connected..");
        }

        @Override

        public void onServiceDisconnected(ComponentName name) {

            // Clearing bound as well makes dismiss skip unbindService for a connection the system
            // has already dropped.
            playService = null;

            bound = false;

            Logger.i("MP3PlayService","service disconnected..");
        }

    };

    @Subscribe
    public void onSubscribeMP3PlayState(MP3Event event) {
        // Events that arrive while the popup is hidden are ignored, and no progress tick is
        // scheduled for them.
        if(!isShowing()){
            return;
        }

        String state = event.getMp3State();

        // States are matched as strings: prev and next reload the album text, play_pause and
        // play_go_on only swap the icon, and play_start or an unknown value only reaches the tick
        // scheduling below.
        switch (state) {
            case "prev":

                showAlbumInfo(playService.getCurrentAlbum());

                break;
            case "next":

                showAlbumInfo(playService.getCurrentAlbum());

                break;
            case "play_pause":

                btnPlay.setImageResource(R.drawable.ic_audio_play);

                break;
            case "play_go_on":

                btnPlay.setImageResource(R.drawable.ic_audio_play_pause);

                break;
            case "play_start":

                break;
            case "play_completion":

                updateAlbumInfo(playService.getCurrentAlbum());

                break;
            default:
                break;


        }

        // Restarts the one-second refresh; the handler keeps re-posting only while the service
        // reports playing.
        handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
    }


    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Re-registers after a dismiss removed the subscription; the flag prevents a second
        // registration while already registered.
        if (!registered) {
            BusProvider.getInstance().register(this);
            registered = true;
        }

        // Fills the labels at once instead of waiting for the next bus event.
        updateAlbumInfo(playService.getCurrentAlbum());
    }

    /**
     * Used for prev and next events; sets ic_audio_play while playing and ic_audio_play_pause
     * otherwise, the reverse of the mapping in updateAlbumInfo.
     */
    public void showAlbumInfo(Audio2Album album) {
        tvName.setText(album.getName());
        tvListName.setText(album.get_albumName());
        if (playService.isPlaying()) {
            btnPlay.setImageResource(R.drawable.ic_audio_play);
        } else {
            btnPlay.setImageResource(R.drawable.ic_audio_play_pause);
        }
    }

    /**
     * Used on show and on play_completion; sets ic_audio_play_pause while playing and
     * ic_audio_play otherwise.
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

    public Handler handler = new Handler(new Handler.Callback() {

        @Override

        public boolean handleMessage(Message msg) {

            // All three conditions must hold; once playback stops or the popup hides, no message
            // is posted and the loop ends until a bus event starts it again.
            if (msg.what == MSG_UPDATE_PROGRESS && playService.isPlaying() && isShowing()) {

                updateProgress(playService.getProgressPercent(), playService.getPlayTimeText(), playService.getDurationText());

                handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
            }

            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * percent goes to the seek bar unchanged, so it must be on the bar's scale; with a max of 100,
     * a value of 42 puts the thumb at 42 percent.
     */
    public void updateProgress(int percent, String progress, String duration) {

        tvCurrtime.setText(progress);

        tvTotalTime.setText(duration);

        seek.setProgress(percent);
    }

}
