/*
 * A vertical LinearLayout that inflates an audio-player layout and shows a track name, current and
 * total time labels and a seek bar running from 0 to 100. Taps on its play, next and prev buttons
 * become Intents started on MP3PlayService with the actions "play_pause", "next" and "prev".
 * Display state only comes in through setAudioName and updateProgress from the caller. Only the
 * (Context, AttributeSet) constructor stores the context and inflates and binds the child views.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.ui.view.topic.audio.MP3PlayService;

public class MP3ProfileWidget extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.currtime)
    TextView tvCurrtime;
    @BindView(R.id.totaltime)
    TextView tvTotalTime;
    @BindView(R.id.tv_list_name)
    TextView tvListName;

    UpdateProcessListener updateProcessListener;
    Context context;

    /**
     * Stores no context and inflates nothing, so the bound views stay null after this constructor.
     */
    public MP3ProfileWidget(Context context) {
        super(context);
    }

    public MP3ProfileWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added to this widget and the widget
        // itself is returned.
        View view = layoutInflater.inflate(R.layout.view_custom_audio,
                this,
                true);

        // Fills the @BindView fields from the inflated children, so none of the setters below may
        // run before initView.
        ButterKnife.bind(this, view);
        // A max of 100 lets updateProgress pass a percentage straight through: 45 fills 45% of the
        // bar.
        seek.setMax(100);
        seek.setProgress(0);
    }

    public UpdateProcessListener getUpdateProcessListener() {
        return updateProcessListener;
    }

    public void setUpdateProcessListener(UpdateProcessListener updateProcessListener) {
        this.updateProcessListener = updateProcessListener;
    }

    public void setAudioName(Audio audio) {
        tvName.setText(audio.getName());
    }

    /**
     * The time strings are shown as given, and percent is read against the 0 to 100 range set in
     * initView.
     */
    public void updateProgress(int percent, String currentTime, String totalTime) {
        tvCurrtime.setText(currentTime);
        tvTotalTime.setText(totalTime);
        seek.setProgress(percent);
    }


    @OnClick({R.id.play, R.id.next, R.id.prev})
    public void onClick(View view) {
        int id = view.getId();

        // Each click builds a new Intent, and the service tells the buttons apart only by its
        // action string.
        Intent intent = new Intent(context, MP3PlayService.class);

        switch (id) {
            case R.id.play:
                intent.setAction("play_pause");
                context.startService(intent);
                break;
            case R.id.next:
                intent.setAction("next");
                context.startService(intent);
                break;
            case R.id.prev:
                intent.setAction("prev");
                context.startService(intent);
                // Only prev notifies the listener, and it calls onPrev when a listener is set.
                if (updateProcessListener != null) {
                    updateProcessListener.onPrev();
                }
                break;
        }
    }

    /**
     * Of these callbacks, the widget itself only calls onPrev.
     */
    interface UpdateProcessListener {

        void onPlay();

        void onPause();

        void onPrev();
    }
}
