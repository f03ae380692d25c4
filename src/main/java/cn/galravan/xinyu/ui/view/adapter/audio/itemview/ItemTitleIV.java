/*
 * Renders one audio row in a search list, showing the title, a playing indicator and a download
 * button whose icon depends on whether the mp3 already exists locally. bindData reads the playing
 * position from the hosting AudioSearchPage, then checks the file. When it is present, it rewrites
 * the item's path to the local file URI. Clicks are reported through sendEvent: 1010 for the
 * download button and 1001 for the row.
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

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.ui.view.topic.audio.AudioSearchPage;

public class ItemTitleIV extends BaseAdapterItemView4RL<Audio> {

    @BindView(R.id.btn_download)
    ImageButton btnDownload;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;

    /**
     * Set on every bind and read only when the download button is clicked, so a click always sees
     * the state of the latest bound item.
     */
    boolean downloaded;

    public ItemTitleIV(Context context) {
        super(context);
        // Rows are full width and 56dp tall, with a 12dp left inset and a selectable background.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(getContext(), 56f));
        setPadding(DensityUtils.dp(getContext(), 12f), 0, 0, 0);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rmdb_list_iv;
    }

    @Override
    public void bindData(Audio o) {

        // The context must be an AudioSearchPage, or the cast throws; the row animates only when
        // its adapter position equals the page's play state.
        if (((AudioSearchPage) getContext()).getPlayState() == position) {

            // The indicator's background must be an AnimationDrawable; it is started when shown
            // and stopped before hiding, so recycled rows do not keep animating.
            ivIndicator.setVisibility(VISIBLE);
            ((AnimationDrawable) ivIndicator.getBackground()).start();
        } else {
            ((AnimationDrawable) ivIndicator.getBackground()).stop();
            ivIndicator.setVisibility(GONE);
        }

        tvTitle.setText(o.getName());

        String audioPath = App.getInstance().getAppComponent()
                .config().EDU_AUDIO_PATH();

        // The local file is expected at audioPath + name + ".mp3", e.g. a name of "Lesson1" checks
        // audioPath + "Lesson1.mp3".
        if (FileUtils.isExist(audioPath + o.getName() + ".mp3")) {
            // Once the file exists, the item's path is switched to the local file URI so later
            // playback uses it.
            getItem().setPath(UriUtils
                    .parseLocalFileUri(audioPath) + o.getName() + ".mp3");
            btnDownload.setImageResource(R.mipmap.ic_audio_download_success);
            downloaded = true;
        } else {
            btnDownload.setImageResource(R.drawable.ic_rmdb_download);
            downloaded = false;
        }

        // Listeners are replaced on each bind; a click on an already downloaded item does nothing.
        btnDownload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!downloaded) {
                    sendEvent(1010);
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tap on the row itself, outside the button, reports event 1001.
                sendEvent(1001);
            }
        });
    }
}
