/*
 * Shows one audio entry in a list hosted by RMDBPage: a title, a download button and an animated
 * playing indicator. On bind, the view asks the page's play service which index is playing and
 * lights the indicator only on the row whose position matches. It then checks the configured audio
 * folder for a file named after the audio plus ".mp3". When that file exists, it writes the local
 * URI into the bound item and shows a finished icon. Button taps dispatch 1010 only while the file
 * is absent, and row taps dispatch 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.sjd.itemview;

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
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.ui.view.topic.sjd.RMDBPage;

public class ItemTitleIV extends BaseAdapterItemView4RL<Audio2Album> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_download)
    ImageButton btnDownload;
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;

    /**
     * Set by each bind from the file check and read later by the button's click listener.
     */
    boolean downloaded;
    /**
     * Cast to RMDBPage in bind, so this view works only when it is created with that page as its
     * context; any other context throws ClassCastException.
     */
    Context pageContext;
    int playingId;

    public ItemTitleIV(Context context) {
        super(context);
        pageContext = context;

        setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 56));
        setPadding(DensityUtils.dp2px(getContext(), 12), 0, 0, 0);
        setBackgroundResource(R.drawable.item_sel_white_gray);


    }

    @Override
    public int getLayoutId() {
        return R.layout.rmdb_list_iv;
    }

    @Override
    public void bind(Audio2Album audio) {

        // When no play has been requested, the indicator is left untouched, so a recycled row
        // keeps the state its last bind gave it.
        if (((RMDBPage) pageContext).isPlayRequested()) {
            playingId = ((RMDBPage) pageContext).getPlayService().getPlayingIndex();
            // position is this row's index from the base item view. For example, a playing index
            // of 3 shows and starts the animation only on the row at position 3. The background
            // must be an AnimationDrawable or the casts below throw.
            if (playingId == position) {
                ivIndicator.setVisibility(View.VISIBLE);
                ((AnimationDrawable) ivIndicator.getBackground()).start();//开始
            } else {
                ((AnimationDrawable) ivIndicator.getBackground()).stop();//停止
                ivIndicator.setVisibility(View.GONE);
            }
        }

        tvTitle.setText(audio.getName());

        /** 判断这个audio是否下载过 若存在 则更新视图并更改uri变为本地路径*/
        String path = App.getInstance().getAppComponent().config().EDU_AUDIO_PATH();

        // The name is built by plain concatenation, so the file is found only if path already ends
        // with a separator. For example, a name of lesson1 is looked up as lesson1.mp3 directly
        // under path.
        if (FileUtils.isExist(path + audio.getName() + ".mp3")) {
            // Writes the local file URI into the item held by the base view, so code that reads
            // its path afterwards gets the local file.
            getItem().setPath(UriUtils.parseLocalFileUri(path) + audio.getName() + ".mp3");
            btnDownload.setImageResource(R.mipmap.ic_audio_download_success);
            downloaded = true;
        } else {
            btnDownload.setImageResource(R.drawable.ic_rmdb_download);
            downloaded = false;
        }

        btnDownload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once the file exists, button taps do nothing; the flag reflects the most recent
                // bind.
                if (!(downloaded)) {
                    dispatchEvent(1010);
                }

            }
        });

        // Row taps dispatch 1001 whether or not the file has been downloaded.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1001);
            }
        });
    }


}
