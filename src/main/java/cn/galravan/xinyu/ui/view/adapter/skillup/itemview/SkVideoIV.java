/*
 * Shows one SkillVideo as a padded row with a thumbnail, title, watch count and a formatted time,
 * and passes code 1001 to dispatchEvent on tap. Unlike the other video rows, the image is produced
 * by AsyncTaskUtil.loadingThumbnails from the video URL rather than from a cover path. The time
 * passes through TimeUtils.formatPrettyTime. SkVideoIV_ViewBinding fills and clears the four view
 * fields.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PRL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

public class SkVideoIV extends BaseAdapterItemView4PRL<SkillVideo> {
    @BindView(R.id.iv_icon)
    AppCompatImageView sdvCover;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_look_count)
    AppCompatTextView tvLookCount;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    public SkVideoIV(Context context) {
        super(context);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white_gray);
        // Pads all four sides by 12dp, converted to pixels by DensityUtils.
        setPadding(DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12),
                DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_up_video_iv_3;
    }

    @Override
    public void bind(SkillVideo video) {
        // Passes getUrl, not getCover, so the image comes from the video source itself.
        AsyncTaskUtil.loadingThumbnails(sdvCover, video.getUrl());
        tvTitle.setText(video.getTitle());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        tvLookCount.setText(String.valueOf(video.getWatchTime()));
        // The raw getInTime value becomes display text through TimeUtils, using the view's
        // context.
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), video.getInTime()));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1001);
            }
        });

    }
}
