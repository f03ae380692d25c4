/*
 * Item view that shows one SkillVideo as a wrap-content card with a cover image and a title,
 * inflated from R.layout.about_video. Binding resolves the cover path with ImageUrlUtils before
 * handing it to Fresco. A tap on the whole row is reported to the adapter as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.helper.util.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoCourseIV extends BaseAdapterItemView4CL<SkillVideo> {
    @BindView(R.id.sdv_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public SkVideoCourseIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_video;
    }

    @Override
    public void bind(SkillVideo skillVideo) {
        FrescoLoader.with(mVideoCover)
                .load(ImageUrlUtils.resolve(skillVideo.getCover()));
        mTvName.setText(skillVideo.getTitle());
        // The listener is reinstalled on every bind, and setOnClickListener replaces the previous
        // one rather than adding a second.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
