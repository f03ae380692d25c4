/*
 * Shows one Audio2Album row with its title, a playing indicator driven by the hosting RMDBPage's
 * play service, and a download button. The button's icon reflects whether the mp3 already exists
 * locally. When the file exists, bind also stores its local URI on the item. A row click produces
 * action 1001, and a download click produces action 1010 only while the file is missing.
 */
package cn.galravan.xinyu.ui.adapter.sjd.itemview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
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
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.sjd.RMDBPage;

public class ItemTitleIV extends BaseAdapterItemView4RL<Audio2Album> {
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;
    @BindView(R.id.btn_download)
    ImageButton btnDownload;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Context context;
    /**
     * Set by each bind and read when the download button is clicked, so the click follows the
     * latest file check.
     */
    boolean downloaded;
    int playState;

    public ItemTitleIV(Context context) {
        super(context);
        this.context = context;
        setSize(-1, DensityUtils.dp2px(getContext(), 56));
        setPadding(DensityUtils.dp2px(getContext(), 12), 0, 0, 0);
        setBackgroundResource(R.drawable.item_sel_white_gray);

    }

    @Override
    public int getLayoutId() {
        return R.layout.rmdb_list_iv;
    }

    @Override
    public void bind(Audio2Album data) {
        // The context must be an RMDBPage, or the cast throws ClassCastException. Until the page
        // reports that it has started, the indicator is left as it was.
        if (((RMDBPage) context).isStarted()) {
            playState = ((RMDBPage) context).getPlayService().getState();
            // The indicator follows only the service's overall state; the bound item is not
            // compared here. The indicator's background must be an AnimationDrawable for the casts
            // below.
            if (playState == STATE_PLAYING) {
                ivIndicator.setVisibility(View.VISIBLE);
                ((AnimationDrawable) ivIndicator.getBackground()).start();
            } else {
                ((AnimationDrawable) ivIndicator.getBackground()).stop();
                ivIndicator.setVisibility(View.GONE);
            }
        }
        tvTitle.setText(data.getName());
        // No separator is added between the path and the name: for a name "Intro", the checked
        // file is EDU_AUDIO_PATH followed by "Intro.mp3".
        String path = App.getInstance().getAppComponent().config().EDU_AUDIO_PATH();
        if (FileUtils.isExist(path + data.getName() + ".mp3")) {
            // The playable location is stored as a local-file URI built from the same path and
            // name as the existence check.
            getItem().setPath(UriUtils.parseLocalFileUri(path) + data.getName() + ".mp3");
            btnDownload.setImageResource(R.mipmap.ic_audio_download_success);
            downloaded = true;
        } else {
            btnDownload.setImageResource(R.drawable.ic_rmdb_download);
            downloaded = false;
        }
        btnDownload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!downloaded) {
                    notifyItemAction(1010);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        });
    }
}
