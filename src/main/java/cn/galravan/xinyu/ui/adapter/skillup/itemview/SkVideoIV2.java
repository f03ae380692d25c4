/*
 * Full-width row for a SkillVideo on the plain white selector background, inflated from
 * R.layout.sk_up_video_iv_2. Its cover URL is built with UriUtils.addHostPrefix, and the watch
 * time is written into the play-time view. A tap on the row reports item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoIV2 extends BaseAdapterItemView4CL<SkillVideo> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;

    public SkVideoIV2(Context context) {
        super(context);
        // MATCH_PARENT width and WRAP_CONTENT height make the row fill the list width and take its
        // height from its layout.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_up_video_iv_2;
    }

    @Override
    public void bind(SkillVideo skillVideo) {
        FrescoLoader.with(sdvCover).load(UriUtils.addHostPrefix(skillVideo.getCover()));
        tvName.setText(skillVideo.getTitle());
        tvPlayTime.setText(String.valueOf(skillVideo.getWatchTime()));
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
