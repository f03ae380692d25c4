/*
 * Full-width list row for a SkillVideo showing its cover, title, watch count and a relative
 * publish time, inflated from R.layout.sk_up_video_iv_3. SkVideoIV_ViewBinding fills the four view
 * fields from the ids in the annotations. bind copies the entity's values into those views and
 * makes a tap on the row report item action 1001 to the adapter.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.helper.util.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoIV extends BaseAdapterItemView4CL<SkillVideo> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_score)
    AppCompatTextView tvLookCount;
    @BindView(R.id.tv_play_time)
    AppCompatTextView tvTime;

    public SkVideoIV(Context context) {
        super(context);
        // Width is MATCH_PARENT so the row spans the list, and height is WRAP_CONTENT so it
        // follows the layout's content.
        setLayoutParams(new Constraints.LayoutParams(
                Constraints.LayoutParams.MATCH_PARENT,
                Constraints.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_up_video_iv_3;
    }

    @Override
    public void bind(SkillVideo skillVideo) {
        FrescoLoader.with(sdvCover).load(ImageUrlUtils.resolve(skillVideo.getCover()));
        tvTitle.setText(skillVideo.getTitle());
        // String.valueOf turns the count into its decimal text, so 1520 shows as "1520".
        tvLookCount.setText(String.valueOf(skillVideo.getWatchTime()));
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), skillVideo.getInTime()));
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
