/*
 * Displays an Album in a history list: cover image, name, author and click count, with a tap
 * reported as action 1001. The constructor sets full-width, content-high FrameLayout params and a
 * selectable white background before any bind; bind then refills the views and the click listener
 * on each reuse.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Album;

import com.facebook.drawee.view.SimpleDraweeView;

public class HistoryIV extends BaseAdapterItemView4RL<Album> {
    @BindView(R.id.iv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView         tvName;
    @BindView(R.id.tv_score)
    TextView         tvScore;
    @BindView(R.id.tv_play_time)
    TextView         tvPlayTime;

    public HistoryIV(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_history_item;
    }

    @Override
    public void bind(Album entity) {
        tvName.setText(entity.getName());
        // The author goes into the view bound as tv_score, and the click count into tv_play_time,
        // converted with String.valueOf, e.g. 42 becomes "42".
        tvScore.setText(entity.getAuthor());
        tvPlayTime.setText(String.valueOf(entity.getClicks()));
        // The cover path is passed through UriUtils.addHostPrefix before Fresco loads it into the
        // drawee view.
        FrescoLoader.with(sdvCover)
                .load(UriUtils.addHostPrefix(entity.getCover()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
