/*
 * Row view for one Audio2Album track, hosted by an AudioAlbumPage. bind asks that page's play
 * service whether this row's animated indicator should show and run. It then checks the audio
 * folder for a file named after the track, which chooses the download icon and, when the file is
 * found, sets the item's local path. Row taps and download taps go to notifyItemAction with codes
 * 1001 and 1010. The constructor's context must be an AudioAlbumPage, or the casts in bind fail.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.audio.AudioAlbumPage;

public class Audio2AlbumIV extends BaseAdapterItemView4RL<Audio2Album> {

    @BindView(R.id.iv_indicator)
    ImageView     ivIndicator;
    @BindView(R.id.btn_download)
    ImageButton   btnDownload;
    @BindView(R.id.tv_title)
    TextView      tvTitle;

    /**
     * Written by bind and read by the download click listener, so a tap after a rebind sees the
     * latest file check.
     */
    boolean downloaded;
    int     playState;
    Context context;

    public Audio2AlbumIV(Context context) {
        super(context);
        this.context = context;
        // Each row is full width and 56dp tall with 12dp of left padding. dp2px converts these to
        // pixels for the screen density.
        setLayoutSize(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 56));
        setPadding(DensityUtils.dp2px(getContext(), 12), 0, 0, 0);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(Audio2Album audio2Album) {
        // Fails with ClassCastException unless context is an AudioAlbumPage.
        playState = ((AudioAlbumPage) context).getPlayService().getPlayState();
        // The indicator is only shown for the current track while in playingState. Other rows
        // have it stopped and hidden.
        if (playState == playingState) {
            // animate the indicator of the track the player is on
            if (StringUtils.equals(audio2Album.getId(), ((AudioAlbumPage) context).getPlayService().getCurrentAudio().getId())) {
                // On the current track the indicator stays visible but animates only while
                // isPlaying() is true, so a paused track shows a still indicator.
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

        tvTitle.setText(audio2Album.getName());

        // The track name plus .mp3 is appended straight onto this folder value, with no separator
        // added. For example, folder /a/ and name Intro give /a/Intro.mp3.
        String filePath = App.getInstance().getAppComponent().config().EDU_AUDIO_PATH();
        if (FileUtils.isExist(filePath + audio2Album.getName() + ".mp3")) {
            // Stores the path on the item returned by getItem(). The folder is first converted to
            // a local file URI, and then the name and .mp3 are appended.
            getItem().setPath(UriUtils.parseLocalFileUri(filePath) + audio2Album.getName() + ".mp3");
            btnDownload.setImageResource(R.mipmap.ic_audio_download_success);
            downloaded = true;
        } else {
            btnDownload.setImageResource(R.drawable.ic_rmdb_download);
            downloaded = false;
        }

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the file exists, download taps do nothing.
                if (!downloaded) {
                    notifyItemAction(1010);
                }
            }
        });

        // Row taps are reported whether or not the file has been downloaded.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.rmdb_list_iv;
    }
}
