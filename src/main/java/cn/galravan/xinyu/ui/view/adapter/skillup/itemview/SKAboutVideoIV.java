/*
 * Shows one SkillVideo as a padded card with a cover image, author, time and title, and passes
 * code 1001 to dispatchEvent when the card is tapped. The stored cover value is expanded into a
 * full URL by AppViewUtils.buildAppUrl before FrescoLoader loads it. The time is shown as
 * getInTime returns it, with no formatting applied here.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SKAboutVideoIV extends BaseAdapterItemView4RL<SkillVideo> {


    @BindView(R.id.video_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_video_name)
    TextView mVideoName;


    public SKAboutVideoIV(Context context) {
        super(context);
        // Width fills the parent and height wraps the inflated layout, so the card grows with the
        // length of the title.
        setLayoutParams(new PercentRelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Pads all four sides by 12dp, converted to pixels by DensityUtils.
        setPadding(DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12),
                DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_about_video;
    }

    @Override
    public void bind(SkillVideo item) {

        // The cover goes through buildAppUrl, not UriUtils.addHostPrefix, which SkVideoIV2 uses
        // for the same field.
        FrescoLoader.load(mVideoCover).setUri(AppViewUtils.buildAppUrl(item.getCover()));
        mTvTeacherName.setText(item.getAuthor());
        mTvTime.setText(item.getInTime());
        mVideoName.setText(item.getTitle());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1001);
            }
        });

    }


}
