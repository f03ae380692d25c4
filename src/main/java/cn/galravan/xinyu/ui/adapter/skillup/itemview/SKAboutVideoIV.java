/*
 * Binds one SkillVideo into a related-video row: a cover image loaded through FrescoLoader, plus
 * title, author and time text. Each row click passes code 1001 to notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.support.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 技能提升相关视频的列表项
 */
public class SKAboutVideoIV extends BaseAdapterItemView4CL<SkillVideo> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.video_name)
    TextView mVideoName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;

    public SKAboutVideoIV(Context context) {
        super(context);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the full width
        // and its height grows to fit its content.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(SkillVideo data) {
        // The cover value is rewritten by ImageUrlUtils.format, and the loader fetches that result
        // rather than the raw field.
        FrescoLoader.with(mVideoCover)
                .load(ImageUrlUtils.format(data.getCover()));
        mTvTeacherName.setText(data.getAuthor());
        mTvTime.setText(data.getInTime());
        mVideoName.setText(data.getTitle());
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_about_video;
    }
}
